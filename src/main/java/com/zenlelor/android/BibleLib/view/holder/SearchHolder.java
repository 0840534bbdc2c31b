/*
 * Shows a search hit as a "book chapter:verse" title above the matching text. Unlike the other
 * holders, both views take the palette typeface, and the title uses the primary color while the
 * text uses the secondary color. bind shows the result's highlighted field as it is and does no
 * highlighting itself.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.model.SearchResult;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.util.DisplayUtils;

public class SearchHolder extends ListItemHolder<SearchResult>{
    protected TextView titleView = null;
    protected TextView textView = null;

    public SearchHolder(LayoutInflater inflater){
        super(inflater);
        getTitleView().setTextColor(primaryTextColor);
        getTextView().setTextColor(secondaryTextColor);
        // Title and text share one size, 16 plus 2 per font size step.
        int size = DisplayUtils.getTextSize(getItemView().getContext(), ColorPalette.getFontSizeStep()*2+16);
        getTitleView().setTextSize(size);
        getTextView().setTextSize(size);
        if(ColorPalette.typeface != null){
            getTitleView().setTypeface(ColorPalette.typeface);
            getTextView().setTypeface(ColorPalette.typeface);
        }
    }

    @Override
    public void bind(SearchResult item){
        // For example, book title T, chapter 3 and verse 16 give "T 3:16".
        getTitleView().setText(item.getBookTitle()+" "+item.getChapter()+":"+ item.getVerse());

        // HighlightAdapter fills in highlighted before binding; while it is null, the text view is
        // cleared, so a reused row shows no other verse's text.
        if(item.highlighted != null)
            getTextView().setText(item.highlighted);
        else
            getTextView().setText(null);
    }

    @Override
    protected int getLayoutId(){
        return Layouts.list_item_search;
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
}
