/*
 * Shows a chapter number as a list row, e.g. chapter 3 becomes "3.". The base constructor has
 * already inflated the row when this constructor runs, so the theme 1 branch can restyle it: dark
 * rounded background, grey title text and a grey shadow.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.ResourceIds.Colors;
import com.zenlelor.android.BibleLib.ResourceIds.Drawables;
import com.zenlelor.android.BibleLib.ResourceIds.Ids;
import com.zenlelor.android.BibleLib.ResourceIds.Layouts;
import com.zenlelor.android.BibleLib.util.ColorPalette;

public class ChapterHolder extends ListItemHolder<Integer>{
    protected TextView titleView = null;

    public ChapterHolder(LayoutInflater inflater) {
        super(inflater);
        if(ColorPalette.getTheme() == 1){
            itemView.setBackgroundResource(Drawables.list_item_rounded_black);
            getTitleView().setTextColor(getResources().getColor(Colors.gray));
            // Shadow with radius 1, shifted 1.2 pixels right and down, in the same grey as the
            // text.
            getTitleView().setShadowLayer(1, 1.2f, 1.2f, getResources().getColor(Colors.gray));
        }
    }

    @Override
    public void bind(Integer chapterNo){
        // A null Integer goes through String.valueOf(Object), so it shows as "null.".
        getTitleView().setText(String.valueOf(chapterNo)+".");
    }

    @Override
    protected int getLayoutId() {
        return Layouts.list_item_chapter;
    }

    public TextView getTitleView(){
        if(titleView == null)
            titleView = (TextView)itemView.findViewById(Ids.title);
        return titleView;
    }
}
