/*
 * Holds process-wide state as a static singleton. It keeps the parsed books, loaded lazily from an
 * asset and cached. It also keeps two preference stores: the default one for settings and a
 * private "items" file for markers and favourites. Models and screens reach it through
 * getInstance, which is set in onCreate.
 */
package com.zenlelor.android.BibleLib.model;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Null until onCreate runs, so getInstance must not be used before the Application starts.
     */
    private static App instance;
    private List<Book> books;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The settings that the settings screen writes. */
    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public boolean isBracketMode() {
        return getPreferences().getBoolean("bracket_mode", true);
    }

    public boolean isFormattingEnabled() {
        return getPreferences().getBoolean("formatting", true);
    }

    public List<Book> getBooks() {
        // Parsed once on first use and then reused; an unreadable asset surfaces as an unchecked
        // exception.
        if (books == null) {
            try {
                books = Book.load(getAssets().open("bible.txt"));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return books;
    }

    /** Every verse of every book, in order. */
    public List<Section> getSections() {
        List<Section> sections = new ArrayList<Section>();
        for (Book book : getBooks()) {
            for (List<Section> chapter : book.chapters)
                sections.addAll(chapter);
        }
        return sections;
    }

    // Markers and favourites: the key is "type:book:chapter:verse", the value "colorIndex:comment".
    private SharedPreferences getItemStore() {
        return getSharedPreferences("items", MODE_PRIVATE);
    }

    /**
     * A marker on book 0, chapter 1, verse 2 gives "1:0:1:2".
     */
    private static String getItemKey(int type, Section section) {
        return type + ":" + section.getKey();
    }

    public Item getItem(int type, Section section) {
        String value = getItemStore().getString(getItemKey(type, section), null);
        if (value == null)
            return null;
        // Only the first colon splits the value, so a comment may contain colons: "3:see: here"
        // gives colour 3 and comment "see: here".
        int colon = value.indexOf(':');
        return new Item(type, section, value.substring(colon + 1), Integer.parseInt(value.substring(0, colon)));
    }

    public List<Item> getItems(int type) {
        List<Item> items = new ArrayList<Item>();
        // Items come back in verse order, not save order, and every verse is looked up on each
        // call.
        for (Section section : getSections()) {
            Item item = getItem(type, section);
            if (item != null)
                items.add(item);
        }
        return items;
    }

    public void saveItem(Item item) {
        // commit writes synchronously, so a getItem right afterwards sees the change; saving the
        // same type on a verse again overwrites it.
        getItemStore().edit().putString(getItemKey(item.type, item.section),
                item.getColorIndex() + ":" + item.getComment()).commit();
    }

    public void removeItem(int type, Section section) {
        getItemStore().edit().remove(getItemKey(type, section)).commit();
    }
}
