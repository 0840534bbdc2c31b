/*
 * Lists Book objects, building each new row with a BookHolder and leaving recycling and binding to
 * BaseListAdapter.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.view.holder.BookHolder;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;

import java.util.List;

public class ModelListAdapter extends BaseListAdapter<Book> {
	public ModelListAdapter(Context context, List<Book> items) {
		super(context, items);
	}

	@Override
	public ListItemHolder<Book> createHolder() {
		// Called only for rows that have no recycled view to reuse.
		return new BookHolder(inflater);
	}

}
