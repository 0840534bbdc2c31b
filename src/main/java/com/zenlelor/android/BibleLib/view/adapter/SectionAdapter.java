/*
 * Lists Section objects, with each row shown by a VerseHolder, while BaseListAdapter handles reuse
 * and binding by position.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.model.Section;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;
import com.zenlelor.android.BibleLib.view.holder.VerseHolder;

import java.util.List;

public class SectionAdapter extends BaseListAdapter<Section> {
	public SectionAdapter(Context context, List<Section> items) {
		super(context, items);
	}

	@Override
	public ListItemHolder<Section> createHolder() {
		// Holders are created for each new row, not for each item.
		return new VerseHolder(inflater);
	}
}
