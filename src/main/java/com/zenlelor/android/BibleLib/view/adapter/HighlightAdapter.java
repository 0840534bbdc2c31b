/*
 * Shows search results with every occurrence of the search terms colored and, in bracket mode,
 * bracketed spans set in italics. The styled text is built once per result on its first getView
 * call and cached on the result. The base adapter then binds it through a SearchHolder. Both the
 * bracket ranges and the term matches refer to the text after the brackets are stripped, so their
 * spans line up.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.zenlelor.android.BibleLib.model.App;
import com.zenlelor.android.BibleLib.model.SearchResult;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;
import com.zenlelor.android.BibleLib.view.holder.SearchHolder;

import java.util.ArrayList;
import java.util.List;

public class HighlightAdapter extends BaseListAdapter<SearchResult> {
	private List<String> highlights = new ArrayList<String>();

	public HighlightAdapter(Context context, List<SearchResult> items, List<String> highlights) {
		super(context, items);
		
		this.highlights = highlights;
	}
	
	private Spannable highlight(String text) {
		BracketParser parser = null;
		
		if (App.getInstance().isBracketMode()){
			parser = new BracketParser();
			parser.parseBrackets(text);
			
			text = parser.text;
		}

		List<Integer> starts = new ArrayList<Integer>();
		List<Integer> ends = new ArrayList<Integer>();
		for (String hl : highlights) {
			// Matching ignores case, and start advances one character after each hit, so
			// overlapping matches are all found; for example, the term aa in aaa gives the ranges
			// 0-2 and 1-3.
			int start = text.toLowerCase().indexOf(hl.toLowerCase(), 0);
			while (start > -1) {
				starts.add(start);
				int stop = start + hl.length();
				ends.add(stop);
				start++;
				// Stops once the search position has passed the last character.
				if (start == text.length())
					break;
				start = text.toLowerCase().indexOf(hl.toLowerCase(), start);
			}
		}
		
		Spannable spannable = new SpannableString(text);
		
		for (int i = 0; i < starts.size(); i++) {
			int start = starts.get(i);
			int end = ends.get(i);
			// Every matched range gets the color at palette index 1, and overlapping spans are
			// layered on the same text.
			ForegroundColorSpan span = new ForegroundColorSpan(ColorPalette.getColor(1));
			
			spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		// Make italic
		if (App.getInstance().isBracketMode()){
			// The parser's ends are already exclusive, which matches the end argument of setSpan.
			for (int i = 0; i < parser.starts.size(); i++) {
				int start = parser.starts.get(i);
				int end = parser.ends.get(i);
			    StyleSpan span = new StyleSpan(android.graphics.Typeface.ITALIC);
			    
				spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		
		return spannable;
	}

	@Override
	public ListItemHolder<SearchResult> createHolder() {
		return new SearchHolder(inflater);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchResult result = this.items.get(position);
		// Building the spannable only when it is missing keeps scrolling from running the search
		// again each time the row is shown.
		if (result.highlighted == null) {
			result.highlighted = highlight(result.getText());
		}
		
		return super.getView(position, convertView, parent);
	}
}
