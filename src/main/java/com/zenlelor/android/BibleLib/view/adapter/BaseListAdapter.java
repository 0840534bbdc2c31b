/*
 * Supplies list rows from a List and leaves row creation to each subclass's ListItemHolder.
 * getView builds a holder only when it is given no recycled view. Otherwise it reuses the holder
 * stored in that view's tag, and then binds the item at that position.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> items;
	protected Context context;
	protected LayoutInflater inflater;
	
	public BaseListAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Each subclass returns a fresh holder for its row type, and it is called once for each newly
	 * created row.
	 */
	abstract public ListItemHolder<T> createHolder();

	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	
	public T getItemAt(int position) {
		return (T) getItem(position);
	}
	
	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when items are inserted or removed before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder<T> holder;		
		
		if (convertView == null) {
			holder = createHolder();
			
			convertView = holder.getItemView();
		} else {
			// Relies on the recycled view's tag holding its holder.
			holder = (ListItemHolder<T>) convertView.getTag();
		}
		
		holder.bind(getItemAt(position));
		
		return convertView;
	}
	
	@Override
	public int getViewTypeCount() {
		// With a single view type, any recycled row may be handed to any position.
		return 1;
	}
}
