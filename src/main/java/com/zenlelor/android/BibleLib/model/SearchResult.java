/*
 * Wraps one matching verse and exposes the book title, chapter, verse number and raw text that a
 * search row needs; nothing here does the matching.
 */
package com.zenlelor.android.BibleLib.model;

import android.text.Spannable;

/**
 * A verse that holds the searched words; HighlightAdapter fills in highlighted.
 */
public class SearchResult {
    public final Section section;
    public Spannable highlighted;

    public SearchResult(Section section) {
        this.section = section;
    }

    public String getBookTitle() {
        return section.book.getTitle();
    }

    public int getChapter() {
        return section.chapter;
    }

    public int getVerse() {
        return section.getNumber();
    }

    public String getText() {
        return section.getText();
    }
}
