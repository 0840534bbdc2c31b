/*
 * A verse with a back-reference to its book. Its key names it in the item store. The favourite and
 * marker checks query App's store on every call, so they reflect the latest save. toSpannable
 * turns a BracketParser result into italic spans.
 */
package com.zenlelor.android.BibleLib.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.zenlelor.android.BibleLib.view.adapter.BracketParser;

/**
 * One verse of a chapter.
 */
public class Section {
    public final Book book;
    public final int chapter;
    private final int number;
    private final String text;

    public Section(Book book, int chapter, int number, String text) {
        this.book = book;
        this.chapter = chapter;
        this.number = number;
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        // Book 0, chapter 1, verse 2 gives "0:1:2".
        return book.index + ":" + chapter + ":" + number;
    }

    public boolean isFavorite() {
        return App.getInstance().getItem(Item.FAVORITE, this) != null;
    }

    public Item getMarker() {
        return App.getInstance().getItem(Item.MARKER, this);
    }

    /**
     * The text with its [bracketed] words in italics and the brackets gone.
     */
    public static Spannable toSpannable(String text) {
        BracketParser parser = new BracketParser();
        parser.parseBrackets(text);
        Spannable spannable = new SpannableString(parser.text);
        // starts and ends are parallel lists of positions in the bracket-free text; for "[а] бв"
        // the italic span runs from 0 to 1. Exclusive edges keep text inserted at a span's border
        // upright.
        for (int i = 0; i < parser.starts.size(); i++) {
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), parser.starts.get(i), parser.ends.get(i),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
