/*
 * Renders a favorite entry as one line made of the book title and the reference. The constructor
 * styles the holder once from shared state: the secondary color loaded by
 * ListItemHolder.loadColors, a text size from the font size step, and the palette typeface when
 * one is set. bind then writes spannable or plain text, depending on whether formatting is enabled
 * for the whole app.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.model.App;
import com.zenlelor.android.BibleLib.model.Item;
import com.zenlelor.android.BibleLib.model.Section;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.util.DisplayUtils;

public class FavHolder extends ListItemHolder<Item> {
    protected TextView titleView = null;

    public FavHolder(LayoutInflater inflater) {
        super(inflater);
        getTitleView().setTextColor(secondaryTextColor);
        // The base size 16 grows by 2 per font size step before DisplayUtils converts it, e.g.
        // step 1 gives 18 and step -2 gives 12.
        getTitleView().setTextSize(DisplayUtils.getTextSize(getItemView().getContext(), ColorPalette.getFontSizeStep()*2+16));
        if(ColorPalette.typeface != null){
            getTitleView().setTypeface(ColorPalette.typeface);
        }
    }

    @Override
    public void bind(Item item){
        // Book title and reference are joined with a single space.
        String title = item.getBookTitle()+" "+item.getReference();
        if(App.getInstance().isFormattingEnabled()){
            getTitleView().setText(Section.toSpannable(title), TextView.BufferType.SPANNABLE);
        }else{
            getTitleView().setText(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return Layouts.list_item_fav;
    }

    public TextView getTitleView(){
        if(titleView == null)
            titleView = (TextView)itemView.findViewById(Ids.title);
        return titleView;
    }
}
