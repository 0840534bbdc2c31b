/*
 * Renders one verse row with a number, the verse text and a favorite icon. Favorite verses show
 * the icon and get leading spaces before their text, fewer at larger font steps. The text color
 * follows the verse's marker when it has one and falls back to the shared secondary color
 * otherwise; bind sets the color on every call, so a reused row never keeps an earlier marker's
 * color.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.model.App;
import com.zenlelor.android.BibleLib.model.Item;
import com.zenlelor.android.BibleLib.model.Section;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.util.DisplayUtils;

public class VerseHolder extends ListItemHolder<Section> {
    protected TextView numberView = null;
    protected TextView titleView = null;
    protected ImageView favView = null;

    public VerseHolder(LayoutInflater inflater) {
        super(inflater);
        getNumberView().setTextColor(primaryTextColor);
        getTitleView().setTextColor(secondaryTextColor);
        // The number scales more slowly than the text, at 14 plus 1 per step, e.g. step 2 gives 16
        // against 20 for the text.
        getNumberView().setTextSize(DisplayUtils.getTextSize(getItemView().getContext(), ColorPalette.getFontSizeStep()+14));
        getTitleView().setTextSize(DisplayUtils.getTextSize(getItemView().getContext(), ColorPalette.getFontSizeStep()*2+16));
        if(ColorPalette.typeface != null){
            getTitleView().setTypeface(ColorPalette.typeface);
        }
    }

    // leading spaces whose count depends on the font size step
    protected static String getIndentPrefix(){
        // Step -2 gives six spaces, -1 and 0 give four, 1 through 4 give three, and any other step
        // gives two.
        switch(ColorPalette.getFontSizeStep()){
            case -2: return "      ";
            case -1: return "    ";
            case 0:  return "    ";
            case 1:  return "   ";
            case 2:  return "   ";
            case 3:  return "   ";
            case 4:  return "   ";
            default: return "  ";
        }
    }

    @Override
    public void bind(Section item){
        boolean indent = item.isFavorite();
        getNumberView().setText(""+item.getNumber());
        // For example, a favorite at step 0 gets four spaces before its text, while a non-favorite
        // gets none.
        String txt = indent ? getIndentPrefix() : "";
        txt += item.getText();

        // The prefix is added before toSpannable, so it becomes part of the spannable text.
        if(App.getInstance().isFormattingEnabled()){
            getTitleView().setText(Section.toSpannable(txt), TextView.BufferType.SPANNABLE);
        }else{
            getTitleView().setText(txt);
        }

        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE, so rows line up
        // the same whether or not they are favorites.
        getFavView().setVisibility(indent ? View.VISIBLE : View.INVISIBLE);
        Item marker = item.getMarker();
        if(marker == null)
            getTitleView().setTextColor(secondaryTextColor);
        else
            getTitleView().setTextColor(ColorPalette.getMarkerColor(marker.getColorIndex()));
    }

    @Override
    protected int getLayoutId() {
        return Layouts.list_item_verse;
    }

    public TextView getNumberView(){
        if(numberView == null)
            numberView = (TextView)itemView.findViewById(Ids.no);
        return numberView;
    }

    public TextView getTitleView(){
        if(titleView == null)
            titleView = (TextView)itemView.findViewById(Ids.title);
        return titleView;
    }

    public ImageView getFavView(){
        if(favView == null)
            favView = (ImageView)itemView.findViewById(Ids.fav);
        return favView;
    }
}
