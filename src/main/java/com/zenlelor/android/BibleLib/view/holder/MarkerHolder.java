/*
 * Shows a marked verse row: the reference title, the marker's comment, and a strip filled with the
 * marker's color. Styling happens once in the constructor, from the shared static colors and the
 * font size step. bind sets only content and the strip color, and it rewrites all three views on
 * every call, so a reused row keeps nothing from its earlier item.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.model.App;
import com.zenlelor.android.BibleLib.model.Item;
import com.zenlelor.android.BibleLib.model.Section;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.ResourceIds.Strings;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.util.DisplayUtils;

public class MarkerHolder extends ListItemHolder<Item> {
    protected TextView titleView = null;
    protected TextView textView = null;
    protected View markView = null;

    public MarkerHolder(LayoutInflater inflater) {
        super(inflater);
        // The title uses secondaryTextColor as it is. The comment text below keeps that color's
        // RGB but replaces its alpha with 0xaa, so black 0xff000000 becomes 0xaa000000.
        getTitleView().setTextColor(secondaryTextColor);
        // same color with a partially transparent alpha
        getTextView().setTextColor((secondaryTextColor & 0xffffff) | 0xaa000000);
        // Title and comment share one size, 16 plus 2 per font size step.
        int size = DisplayUtils.getTextSize(getItemView().getContext(), ColorPalette.getFontSizeStep()*2+16);
        getTitleView().setTextSize(size);
        getTextView().setTextSize(size);
        // Only the title takes the palette typeface; the comment keeps the font from the layout.
        if(ColorPalette.typeface != null){
            getTitleView().setTypeface(ColorPalette.typeface);
        }
    }

    @Override
    public void bind(Item item){
        String title = item.getBookTitle()+" "+item.getReference();
        if(App.getInstance().isFormattingEnabled()){
            getTitleView().setText(Section.toSpannable(title), TextView.BufferType.SPANNABLE);
        }else{
            getTitleView().setText(title);
        }

        CharSequence text = item.getComment();
        // A null comment is treated like an empty one, so in both cases the str_no_comment text is
        // shown.
        if (text == null) text = "";
        getTextView().setText(text.length()==0? getResources().getText(Strings.str_no_comment) : text);
        // The strip color is looked up in the palette by the marker's color index.
        getMarkView().setBackgroundColor(ColorPalette.getMarkerColor(item.getColorIndex()));
    }

    @Override
    protected int getLayoutId() {
        return Layouts.list_item_marker;
    }

    public TextView getTitleView(){
        if(titleView == null)
            titleView = (TextView)itemView.findViewById(Ids.title);
        return titleView;
    }

    public TextView getTextView(){
        if(textView == null)
            textView = (TextView)itemView.findViewById(Ids.text);
        return textView;
    }

    public View getMarkView(){
        if(markView == null)
            markView = itemView.findViewById(Ids.mark_color1);
        return markView;
    }
}
