/*
 * Re-exports the package's generated resource ids as constants grouped by kind. Code can then name
 * colours, the ColorView attribute set, layouts, view ids, drawables and strings through one
 * class. Each constant holds the same value as the R field it copies.
 */
package com.zenlelor.android.BibleLib;

/**
 * The library's one table of resource ids, pointing at the R that aapt writes for this package.
 */
public final class ResourceIds {
    public static final class Colors {
        public static final int dark_44 = R.color.dark_44;
        public static final int light_cc = R.color.light_cc;
        public static final int dark_99 = R.color.dark_99;
        public static final int gray = R.color.gray;
        public static final int black = R.color.black;
    }

    /**
     * The ColorView attribute array and the index of colorId within it, the pair that
     * obtainStyledAttributes and TypedArray lookups take.
     */
    public static final class Styleable {
        public static final int[] ColorView = R.styleable.ColorView;
        public static final int ColorView_colorId = R.styleable.ColorView_colorId;
    }

    /**
     * One row layout per list kind (book, chapter, verse, search hit, marker and favourite), plus
     * the navigation and titlebar layouts.
     */
    public static final class Layouts {
        public static final int navigation = R.layout.navigation;
        public static final int titlebar = R.layout.titlebar;
        public static final int list_item_book = R.layout.list_item_book;
        public static final int list_item_chapter = R.layout.list_item_chapter;
        public static final int list_item_verse = R.layout.list_item_verse;
        public static final int list_item_search = R.layout.list_item_search;
        public static final int list_item_marker = R.layout.list_item_marker;
        public static final int list_item_fav = R.layout.list_item_fav;
    }

    public static final class Ids {
        public static final int title = R.id.title;
        public static final int text = R.id.text;
        public static final int no = R.id.no;
        public static final int fav = R.id.fav;
        public static final int mark_color1 = R.id.mark_color1;
        public static final int img_list_next = R.id.img_list_next;
        public static final int nav_btn_left = R.id.nav_btn_left;
        public static final int nav_btn_right = R.id.nav_btn_right;
        public static final int nav_btn_text = R.id.nav_btn_text;
    }

    public static final class Drawables {
        public static final int list_next_black = R.drawable.list_next_black;
        public static final int list_item_rounded_black = R.drawable.list_item_rounded_black;
    }

    public static final class Strings {
        public static final int str_no_comment = R.string.str_no_comment;
    }
}
