/*
 * Base for list row holders. The constructor inflates the subclass's layout and tags the view with
 * the holder, so the view can be mapped back to its holder later. The text colors are static and
 * shared by every holder, and they stay 0 until loadColors runs, so loadColors must be called
 * before building holders that read them.
 */
package com.zenlelor.android.BibleLib.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlelor.android.BibleLib.ResourceIds.Colors;
import com.zenlelor.android.BibleLib.util.ColorPalette;

public abstract class ListItemHolder<T>{
    protected View itemView;
    protected static int primaryTextColor = 0;
    protected static int secondaryTextColor = 0;

    public static void loadColors(Context context){
        // Both branches use dark_99 for the primary color; only the secondary color differs, grey
        // under theme 1 and black otherwise.
        if(ColorPalette.getTheme() == 1){
            primaryTextColor = context.getResources().getColor(Colors.dark_99);
            secondaryTextColor = context.getResources().getColor(Colors.gray);
        }else{
            primaryTextColor = context.getResources().getColor(Colors.dark_99);
            secondaryTextColor = context.getResources().getColor(Colors.black);
        }
    }

    public ListItemHolder(LayoutInflater inflater){
        // getLayoutId is called here, before the subclass's field initializers run, so an override
        // must not depend on subclass fields.
        itemView = inflater.inflate(getLayoutId(), null);
        itemView.setTag(this);
    }

    public abstract void bind(T item);

    protected abstract int getLayoutId();
    public View getItemView(){
        return itemView;
    }
    public Resources getResources() {
        return itemView.getResources();
    }
}
