/*
 * A marker or favourite attached to one verse. It holds a comment and colour index, which
 * favourites leave empty and 0, and gives the title and reference strings a list row shows.
 */
package com.zenlelor.android.BibleLib.model;

/**
 * A marker or a favourite on a verse; the types are HolderTypeAdapter's view types.
 */
public class Item {
    public static final int MARKER = 1;
    public static final int FAVORITE = 2;

    public final int type;
    public final Section section;
    private final String comment;
    private final int colorIndex;

    public Item(int type, Section section, String comment, int colorIndex) {
        this.type = type;
        this.section = section;
        this.comment = comment;
        this.colorIndex = colorIndex;
    }

    public String getBookTitle() {
        return section.book.getTitle();
    }

    public String getReference() {
        // Chapter and verse joined by a colon, for example "1:2".
        return section.chapter + ":" + section.getNumber();
    }

    public String getComment() {
        return comment;
    }

    public int getColorIndex() {
        return colorIndex;
    }
}
