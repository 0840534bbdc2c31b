/*
 * Runs the whole reading screen as one ListView whose adapter is swapped by a small state machine.
 * The fields level, book, chapter and words hold the state. Taps, the back key, the options menu
 * and the navigation buttons only change that state and then call show(), which rebuilds the
 * titlebar text, the navigation's visibility and the list's adapter from it. Search, marker and
 * favourite hits jump straight to their verse's chapter. At the verse level a long press opens a
 * context menu whose actions write markers and favourites through App, and then the current rows
 * are rebound rather than rebuilt.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zenlelor.android.BibleLib.model.App;
import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.model.Item;
import com.zenlelor.android.BibleLib.model.SearchResult;
import com.zenlelor.android.BibleLib.model.Section;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.view.ColorView;
import com.zenlelor.android.BibleLib.view.Navigation;
import com.zenlelor.android.BibleLib.view.Titlebar;
import com.zenlelor.android.BibleLib.view.adapter.HighlightAdapter;
import com.zenlelor.android.BibleLib.view.adapter.HolderTypeAdapter;
import com.zenlelor.android.BibleLib.view.adapter.IntegerListAdapter;
import com.zenlelor.android.BibleLib.view.adapter.ModelListAdapter;
import com.zenlelor.android.BibleLib.view.adapter.SectionAdapter;
import com.zenlelor.android.BibleLib.view.holder.ListItemHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: one list that shows the books, a book's chapters, a chapter's verses, search
 * hits, markers or favourites, under the Titlebar and, for verses, the Navigation.
 */
public class LibraryActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * The screen's levels, kept in level. Back goes from VERSES to CHAPTERS, and from every other
     * level except BOOKS straight to BOOKS. So leaving a verse reached from search, markers or
     * favourites lands on that book's chapters, not on the hit list. These values are separate
     * from Item.MARKER and Item.FAVORITE, which the context menu uses as item ids.
     */
    protected static final int BOOKS = 0, CHAPTERS = 1, VERSES = 2, SEARCH = 3, MARKERS = 4, FAVORITES = 5;

    protected Titlebar titlebar;
    protected Navigation navigation;
    protected ListView list;
    /**
     * Starts at BOOKS, so the first show() from onResume lists the books.
     */
    protected int level = BOOKS;
    /**
     * Set by a book tap or by opening a hit; CHAPTERS and VERSES read it, so it must be set before
     * either level is shown.
     */
    protected Book book;
    /**
     * 1-based number of the chapter whose verses are shown; the navigation buttons step it by one.
     */
    protected int chapter;
    /**
     * Words split from the dialog's trimmed input, so they never contain empty strings; used for
     * matching and passed on for highlighting.
     */
    protected List<String> words;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        titlebar = (Titlebar) findViewById(R.id.titlebar);
        navigation = (Navigation) findViewById(R.id.navigation);
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(this);
        // Makes a long press on a row open the menu built in onCreateContextMenu.
        registerForContextMenu(list);
        // The buttons pass chapter ± 1 to showChapter, which ignores numbers outside the book, so
        // Left on chapter 1 and Right on the last chapter do nothing.
        navigation.getLeftButton().setOnClickListener(v -> showChapter(chapter - 1));
        navigation.getRightButton().setOnClickListener(v -> showChapter(chapter + 1));
    }

    // The settings may have changed; holders read them when they are built, so the rows are made anew.
    @Override
    protected void onResume() {
        super.onResume();
        ListItemHolder.loadColors(this);
        // Theme 1 paints the list with the black colour resource; any other value paints it white.
        list.setBackgroundColor(ColorPalette.getTheme() == 1 ? getResources().getColor(R.color.black) : Color.WHITE);
        // Runs on first start too, because onResume follows onCreate, and again after returning
        // from settings, rebuilding whichever level was showing.
        show();
    }

    protected void show() {
        App app = App.getInstance();
        // Only the verse level shows the chapter bar; GONE on the other levels means it takes no
        // space.
        navigation.setVisibility(level == VERSES ? View.VISIBLE : View.GONE);
        switch (level) {
            case BOOKS:
                titlebar.setText(getString(R.string.str_books));
                list.setAdapter(new ModelListAdapter(this, app.getBooks()));
                break;
            case CHAPTERS:
                // Chapter rows are their own numbers, 1 to the chapter count: a book with 3
                // chapters gives [1, 2, 3], and a tap hands that Integer back to onItemClick as
                // the chapter.
                List<Integer> numbers = new ArrayList<Integer>();
                for (int i = 1; i <= book.chapters.size(); i++)
                    numbers.add(i);
                titlebar.setText(book.getTitle());
                list.setAdapter(new IntegerListAdapter(this, numbers));
                break;
            case VERSES:
                titlebar.setText(book.getTitle());
                navigation.setTitle(book.getTitle());
                navigation.setText(getString(R.string.str_chapter, chapter));
                // Book.getSections is 1-based, so chapter 2 reads chapters.get(1).
                list.setAdapter(new SectionAdapter(this, book.getSections(chapter)));
                break;
            case SEARCH:
                // The search is redone on every show(), including each onResume. It scans every
                // verse of every book in order, so hits stay in book, chapter and verse order.
                List<SearchResult> results = new ArrayList<SearchResult>();
                for (Section section : app.getSections()) {
                    String text = section.getText().toLowerCase();
                    boolean found = true;
                    // A verse is a hit only if it contains every word as a case-insensitive
                    // substring. For words [light, WORD], "The Word of light" matches, and
                    // "lighted" would also satisfy "light". The loop does not stop at the first
                    // miss.
                    for (String word : words)
                        found &= text.contains(word.toLowerCase());
                    if (found)
                        results.add(new SearchResult(section));
                }
                // The title joins the words with single spaces, however much space was typed
                // between them.
                titlebar.setText(getString(R.string.str_search) + ": " + TextUtils.join(" ", words));
                list.setAdapter(new HighlightAdapter(this, results, words));
                break;
            default:
                // MARKERS and FAVORITES share this branch; the Item type picks both the stored
                // items and the adapter's row type.
                int type = level == MARKERS ? Item.MARKER : Item.FAVORITE;
                titlebar.setText(getString(level == MARKERS ? R.string.str_markers : R.string.str_favorites));
                list.setAdapter(new HolderTypeAdapter(this, app.getItems(type), type));
        }
    }

    protected void showChapter(int number) {
        // Numbers outside 1..chapter count are dropped without changing chapter or redrawing.
        if (number >= 1 && number <= book.chapters.size()) {
            chapter = number;
            show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Verse rows do nothing on a tap; they act only through the long-press context menu.
        if (level == VERSES)
            return;
        // The clicked object's type decides the step. A Book opens its chapters, and an Integer
        // opens that chapter of the current book. Anything else is taken as a marker or favourite
        // Item, or a SearchResult, and its verse's book and chapter are opened.
        if (item instanceof Book) {
            book = (Book) item;
            level = CHAPTERS;
        } else if (item instanceof Integer) {
            chapter = (Integer) item;
            level = VERSES;
        } else {
            Section section = item instanceof Item ? ((Item) item).section : ((SearchResult) item).section;
            // Opening a hit replaces book, so a later Back shows the chapters of the hit's book.
            book = section.book;
            chapter = section.chapter;
            level = VERSES;
        }
        show();
    }

    @Override
    public void onBackPressed() {
        // Only the book list hands Back to the system, which finishes the activity.
        if (level == BOOKS) {
            super.onBackPressed();
        } else {
            level = level == VERSES ? CHAPTERS : BOOKS;
            show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.mnm_search) {
            showSearchDialog();
        } else if (id == R.id.mnm_markers || id == R.id.mnm_favorites) {
            // Markers and favourites open from any level; book and chapter keep their old values
            // until a hit replaces them.
            level = id == R.id.mnm_markers ? MARKERS : FAVORITES;
            show();
        } else if (id == R.id.mnm_settings) {
            // Changes made in settings are applied when this screen's onResume runs again.
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    protected void showSearchDialog() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.str_search).setView(input)
                .setPositiveButton(R.string.str_search, (dialog, which) -> {
                    // Input is trimmed and then split on runs of whitespace, so " a  b " gives [a,
                    // b]. Blank input leaves level and words unchanged, and the dialog just
                    // closes.
                    String query = input.getText().toString().trim();
                    if (query.length() > 0) {
                        words = Arrays.asList(query.split("\\s+"));
                        level = SEARCH;
                        show();
                    }
                }).show();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Only verse rows get actions; at other levels no items are added, so a long press shows
        // no menu. The item ids are Item.MARKER and Item.FAVORITE, added in that order.
        if (level == VERSES) {
            menu.add(0, Item.MARKER, 0, R.string.str_marker);
            menu.add(0, Item.FAVORITE, 0, R.string.str_favorite);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position comes from the long-pressed row; the cast to Section relies on the menu
        // existing only at the verse level.
        int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        Section section = (Section) list.getItemAtPosition(position);
        // Any id other than MARKER is treated as the favourite toggle.
        if (item.getItemId() == Item.MARKER) {
            showMarkerDialog(section);
        } else {
            // An existing favourite is removed; otherwise one is saved with an empty comment and
            // colour index 0.
            if (section.isFavorite())
                App.getInstance().removeItem(Item.FAVORITE, section);
            else
                App.getInstance().saveItem(new Item(Item.FAVORITE, section, "", 0));
            // The store changed but the list's contents did not, so the existing adapter is told
            // to rebind its rows.
            refresh();
        }
        return true;
    }

    // A comment and one of ten swatches; the tapped swatch is the selected one.
    protected void showMarkerDialog(final Section section) {
        // Inflated without a parent, because the dialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.marker_dialog, null);
        final EditText comment = (EditText) view.findViewById(R.id.comment);
        final ViewGroup colors = (ViewGroup) view.findViewById(R.id.colors);
        Item marker = section.getMarker();
        // With no marker yet, the swatch whose colour index is 0 starts selected and the comment
        // starts empty. An existing marker preselects its own swatch and comment.
        int selected = marker == null ? 0 : marker.getColorIndex();
        if (marker != null)
            comment.setText(marker.getComment());
        for (int i = 0; i < colors.getChildCount(); i++) {
            // Swatches are matched by each ColorView's own colour index, not by child position.
            ColorView color = (ColorView) colors.getChildAt(i);
            color.setSelected(color.getColorIndex() == selected);
            // Tapping a swatch selects it and clears every other one, so at most one is selected
            // when Save is pressed.
            color.setOnClickListener(v -> {
                for (int j = 0; j < colors.getChildCount(); j++)
                    colors.getChildAt(j).setSelected(colors.getChildAt(j) == v);
            });
        }
        new AlertDialog.Builder(this).setTitle(R.string.str_marker).setView(view)
                .setPositiveButton(R.string.str_save, (dialog, which) -> {
                    // If no swatch is selected, index 0 is saved; otherwise the selected swatch's
                    // index is used.
                    int colorIndex = 0;
                    for (int i = 0; i < colors.getChildCount(); i++) {
                        ColorView color = (ColorView) colors.getChildAt(i);
                        if (color.getSelected())
                            colorIndex = color.getColorIndex();
                    }
                    // Saving writes under the verse's marker key, replacing any earlier marker on
                    // that verse.
                    App.getInstance().saveItem(new Item(Item.MARKER, section, comment.getText().toString(), colorIndex));
                    refresh();
                })
                .setNegativeButton(R.string.str_remove, (dialog, which) -> {
                    // The negative button removes the marker whether or not one exists; removing
                    // an absent key leaves the store as it was.
                    App.getInstance().removeItem(Item.MARKER, section);
                    refresh();
                }).show();
    }

    // The verse rows read the markers and favourites when they are bound.
    protected void refresh() {
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
    }
}
