/*
 * Builds and fills one row of a book list. The base constructor inflates the book row layout, and
 * under theme 1 this constructor greys the title text and swaps the arrow image for its dark
 * variant. bind only writes the book title.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.ResourceIds.Colors;
import com.zenlelor.android.BibleLib.ResourceIds.Drawables;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.util.ColorPalette;

public class BookHolder extends ListItemHolder<Book>{
    protected TextView titleView = null;

    public BookHolder(LayoutInflater inflater) {
        super(inflater);
        // Any theme other than 1 keeps the text color and arrow image set in the layout.
        if(ColorPalette.getTheme() == 1){
            getTitleView().setTextColor(getResources().getColor(Colors.gray));
            itemView.findViewById(Ids.img_list_next).setBackgroundResource(Drawables.list_next_black);
        }
    }

    @Override
    public void bind(Book item){
        getTitleView().setText(item.getTitle());
    }

    @Override
    protected int getLayoutId(){
        return Layouts.list_item_book;
    }

    public TextView getTitleView(){
       // The title view is found once and cached, so later binds of a reused row skip the lookup.
       if(titleView == null)
           titleView = (TextView)itemView.findViewById(Ids.title);
       return titleView;
    }
}
