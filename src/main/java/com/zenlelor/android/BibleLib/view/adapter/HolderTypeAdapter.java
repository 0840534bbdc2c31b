/*
 * Shows a list of Item as either marker rows or favorite rows, chosen once by the viewType passed
 * to the constructor and applied to every holder it creates.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.model.Item;
import com.zenlelor.android.BibleLib.view.holder.FavHolder;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;
import com.zenlelor.android.BibleLib.view.holder.MarkerHolder;

import java.util.List;

public class HolderTypeAdapter extends BaseListAdapter<Item> {
	private int viewType;
	
	public HolderTypeAdapter(Context context, List<Item> items, int viewType) {
		super(context, items);
		
		this.viewType = viewType;
	}

	@Override
	public ListItemHolder<Item> createHolder() {
		// Any viewType other than Item.MARKER or Item.FAVORITE leaves the holder null.
		ListItemHolder<Item> holder = null;
		
		switch (viewType) {
			case Item.MARKER:
				holder = new MarkerHolder(inflater);
				break;
				
			case Item.FAVORITE:
				holder = new FavHolder(inflater);
				break;
		}
		
		return holder;
	}
}
