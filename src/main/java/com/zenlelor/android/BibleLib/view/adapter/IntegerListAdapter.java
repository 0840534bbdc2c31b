/*
 * Lists integers, with each row drawn by a ChapterHolder built from the shared inflater, while
 * BaseListAdapter handles recycling and binding.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.view.holder.ChapterHolder;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;

import java.util.List;

public class IntegerListAdapter extends BaseListAdapter<Integer> {
	public IntegerListAdapter(Context context, List<Integer> items) {
		super(context, items);
	}

	@Override
	public ListItemHolder<Integer> createHolder() {
		// A new holder is made only when the base adapter has no recycled row.
		return new ChapterHolder(inflater);
	}
}
