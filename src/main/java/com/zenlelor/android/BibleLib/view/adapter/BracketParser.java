/*
 * Removes square-bracket markers from a string and records, in starts and ends, where each
 * bracketed span lies in the stripped result.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import java.util.ArrayList;
import java.util.List;

public class BracketParser {
	public String text;
	public List<Integer> starts;
	public List<Integer> ends;
	
	public BracketParser() {
		starts = new ArrayList<Integer>();
		ends = new ArrayList<Integer>();
	}
	
	// Strips the [ and ] markers from the text and records the ranges they enclosed
	public void parseBrackets(String text) {
		StringBuffer sb = new StringBuffer(text);
		
		int start = sb.indexOf("[");
		while (start > -1) {
			int end = sb.indexOf("]");
			
			if (end > 0) {
				starts.add(start);
				// For a[bc]d, start is 1 and end is 4; after both deletions the text is abcd, and
				// bc runs from 1 up to exclusive 3, which is end - 1.
				ends.add(end - 1);
				// The closing mark is deleted first so that the start index stays valid.
				sb.delete(end, end + 1);
				sb.delete(start, start + 1);
			} else {
				break;
			}

			start = sb.indexOf("[");
		}
		
		this.text = sb.toString();
	}
}
