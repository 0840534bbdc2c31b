/*
 * Drives the app's main screen through Robolectric with the bundled test data. It covers the book
 * list, chapter and verse navigation, search with highlighting, markers and favourites through the
 * long-press menu, settings applied on resume, and the about screen. Static helpers tap rows, work
 * dialogs and build single rows from the current adapter, so assertions read rendered text,
 * colours and sizes. A restart means building a new activity; markers and favourites set before it
 * are expected to remain, because they live in shared preferences.
 */
package com.zenlelor.android.BibleSR_ek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.SettingsActivity;
import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.view.ColorView;
import com.zenlelor.android.BibleLib.view.Navigation;
import com.zenlelor.android.BibleLib.view.adapter.ModelListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Robolectric's ViewAnimator shadow keeps its own displayed index, so TextSwitcher.setText always
    // writes the view that getNextView() returns.
    static String shown(View switcher) {
        return ((TextView) ((TextSwitcher) switcher).getNextView()).getText().toString();
    }

    /**
     * Builds a fresh row for a position with no recycled view, so the check does not depend on
     * which rows are laid out.
     */
    static View view(ListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    static TextView row(ListView list, int position, int id) {
        return (TextView) view(list, position, id);
    }

    /**
     * Fires the list's item-click listener as a tap would. The same ListView stays in place while
     * its adapter changes, so the returned list can be read after each step.
     */
    static ListView click(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        shadowOf(list).performItemClick(position);
        return list;
    }
    @Test
    public void startShowsTheBooksUnderTheTitlebar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        assertTrue(list.getAdapter() instanceof ModelListAdapter);
        // The test data has three books; row 1 holds the second one, and the titlebar shows the
        // books heading.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Излазак", row(list, 1, R.id.title).getText().toString());
        assertEquals("Књиге", shown(activity.findViewById(R.id.titlebar).findViewById(R.id.nav_btn_text)));
    }

    @Test
    public void readingGoesToChaptersVersesAndTheNextChapterAndBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Opening the second book lists its three chapters, each shown with a trailing dot.
        ListView list = click(activity, 1);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3.", row(list, 2, R.id.title).getText().toString());
        // Chapter 1 opens the verse level, the only level whose navigation bar is visible; the bar
        // is titled with the book.
        click(activity, 0);
        Navigation navigation = activity.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals("Излазак", ((TextView) navigation.findViewById(R.id.title)).getText().toString());
        // Left on chapter 1 is ignored, so the label still reads chapter 1. Right then moves to
        // chapter 2, whose only verse is row 0.
        navigation.getLeftButton().performClick();
        assertEquals("Глава 1", shown(navigation.findViewById(R.id.nav_btn_text)));
        navigation.getRightButton().performClick();
        assertEquals("Глава 2", shown(navigation.findViewById(R.id.nav_btn_text)));
        assertEquals("Друга глава друге књиге има један стих.", row(list, 0, R.id.title).getText().toString());
        // Back goes from verses to chapters and hides the bar, then from chapters to books; a
        // third Back on the books finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, navigation.getVisibility());
        assertEquals("2.", row(list, 1, R.id.title).getText().toString());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static void search(Activity activity, String words) {
        shadowOf(activity).clickMenuItem(R.id.mnm_search);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(words);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button callback through a posted message, so the main looper is
        // idled for the search to take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchColoursTheWordsAndAHitOpensItsChapter() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        // Blank input is dropped after trimming, so the book list stays.
        search(activity, "  ");
        assertTrue(list.getAdapter() instanceof ModelListAdapter);
        // Extra spaces and upper case do not matter: the two words are matched without regard to
        // case, giving two verses.
        search(activity, " реч  СВЕТЛО ");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Постање 2:2", row(list, 0, R.id.title).getText().toString());
        Spanned text = (Spanned) row(list, 0, R.id.text).getText();
        assertEquals("Овде стоји реч у заградама и Реч светло.", text.toString());
        // Every coloured span is expected to use palette colour 1 and to cover each occurrence
        // regardless of case, in text order.
        StringBuilder coloured = new StringBuilder();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(ColorPalette.getColor(1), span.getForegroundColor());
            coloured.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(' ');
        }
        assertEquals("реч Реч светло ", coloured.toString());
        // Bracket formatting still applies under the highlight; the first italic span covers the
        // word that was in brackets.
        StyleSpan italic = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals("стоји", text.subSequence(text.getSpanStart(italic), text.getSpanEnd(italic)).toString());
        // Tapping the second hit opens its chapter at verse level.
        click(activity, 1);
        assertEquals("Реч и светло иду заједно у трећој глави.", row(list, 0, R.id.title).getText().toString());
    }

    // Long-presses a row and chooses an action of its context menu: 0 marker, 1 favourite.
    static AlertDialog contextAction(ListView list, int position, int action) {
        // Idling before the long press and after the menu choice runs pending main-looper work, so
        // the row exists and the action has finished.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(position).performLongClick();
        shadowOf((ListView) ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(action);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the marker dialog on a verse row, enters the comment, taps the swatch at child
     * position colorId and presses the given button. The asserts check that the tap selected that
     * swatch and left swatch 0 selected only when it was the one tapped.
     */
    static void mark(ListView list, int position, String comment, int colorId, int button) {
        AlertDialog dialog = contextAction(list, position, 0);
        ((EditText) dialog.findViewById(R.id.comment)).setText(comment);
        ViewGroup colors = dialog.findViewById(R.id.colors);
        colors.getChildAt(colorId).performClick();
        assertTrue(((ColorView) colors.getChildAt(colorId)).getSelected());
        assertEquals(colorId == 0, ((ColorView) colors.getChildAt(0)).getSelected());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a book and then one of its chapters by list position, so (0, 0) is the first book's
     * first chapter.
     */
    static ListView chapter(Activity activity, int book, int chapter) {
        click(activity, book);
        return click(activity, chapter);
    }

    @Test
    public void markersShowTheirColourAndOutliveARestart() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = chapter(activity, 0, 0);
        // Verse 1 gets a comment and colour 3, and verse 2 an empty marker with colour 0; verse 3
        // is marked and then removed with the negative button.
        mark(list, 0, "Мој коментар", 3, AlertDialog.BUTTON_POSITIVE);
        mark(list, 1, "", 0, AlertDialog.BUTTON_POSITIVE);
        mark(list, 2, "", 5, AlertDialog.BUTTON_POSITIVE);
        mark(list, 2, "", 5, AlertDialog.BUTTON_NEGATIVE);
        // A marked verse's title takes its marker colour; the verse whose marker was removed is
        // back to black.
        assertEquals(ColorPalette.getMarkerColor(3), row(list, 0, R.id.title).getCurrentTextColor());
        assertEquals(Color.BLACK, row(list, 2, R.id.title).getCurrentTextColor());

        // A new activity reads the same stored items. The markers list shows the two kept markers
        // in verse order: the first with its comment and swatch colour, the second with the
        // no-comment text.
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.mnm_markers);
        list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Постање 1:1", row(list, 0, R.id.title).getText().toString());
        assertEquals("Мој коментар", row(list, 0, R.id.text).getText().toString());
        assertEquals(ColorPalette.getMarkerColor(3), ((ColorDrawable) view(list, 0, R.id.mark_color1).getBackground()).getColor());
        assertEquals("Без коментара", row(list, 1, R.id.text).getText().toString());
        click(activity, 1);
        assertEquals("Ово је први пробни стих прве главе.", row(list, 0, R.id.title).getText().toString());
    }

    @Test
    public void favouritesAreIndentedListedAndTakenOut() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = chapter(activity, 0, 0);
        // Action 1 toggles the favourite on verse 2, which indents its title by four spaces and
        // shows its fav icon; verse 1's icon stays invisible.
        contextAction(list, 1, 1);
        assertEquals("    Други стих говори о светлу и води.", row(list, 1, R.id.title).getText().toString());
        assertEquals(View.VISIBLE, view(list, 1, R.id.fav).getVisibility());
        assertEquals(View.INVISIBLE, view(list, 0, R.id.fav).getVisibility());

        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.mnm_favorites);
        list = activity.findViewById(R.id.list);
        assertEquals("Постање 1:2", row(list, 0, R.id.title).getText().toString());
        // Opening the favourite and toggling it again removes it, so reopening the favourites list
        // shows nothing.
        click(activity, 0);
        contextAction(list, 1, 1);
        assertEquals(View.INVISIBLE, view(list, 1, R.id.fav).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.mnm_favorites);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void settingsChangeTheRows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Settings run as a separately built activity started from the captured intent; the values
        // set there reach the main screen only through the pause and resume.
        shadowOf(activity).clickMenuItem(R.id.mnm_settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((ListPreference) settings.findPreference("font_size_step")).setValue("2");
        ((ListPreference) settings.findPreference("theme")).setValue("1");
        ((CheckBoxPreference) settings.findPreference("formatting")).setChecked(false);
        controller.pause().resume();

        ListView list = activity.findViewById(R.id.list);
        // Theme 1 gives a black list and 0xffaaaaaa titles at both the book and chapter levels.
        assertEquals(Color.BLACK, ((ColorDrawable) list.getBackground()).getColor());
        assertEquals(0xffaaaaaa, row(list, 0, R.id.title).getCurrentTextColor());
        click(activity, 0);
        assertEquals(0xffaaaaaa, row(list, 0, R.id.title).getCurrentTextColor());
        click(activity, 0);
        // With formatting off the brackets stay and the favourite's indent is three spaces; font
        // step 2 is expected to give a size of 20 for the verse text and 16 for its number.
        contextAction(list, 1, 1);
        TextView verse = row(list, 1, R.id.title);
        assertEquals("   Други стих говори о [светлу] и води.", verse.getText().toString());
        assertEquals(20f, verse.getTextSize(), 0f);
        assertEquals(16f, row(list, 1, R.id.no).getTextSize(), 0f);
    }

    @Test
    public void aboutShowsTheAppNameInBold() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The about item must exist in the inflated options menu and start AboutActivity.
        assertTrue(menu.findItem(R.id.mnm_about) != null);
        shadowOf(activity).clickMenuItem(R.id.mnm_about);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        CharSequence shown = ((TextView) content.getChildAt(0)).getText();
        String name = "Библија (екавски)";
        // The app name must appear after the start of the text, not at position 0, and carry a
        // bold span, which shows that the about text is parsed as HTML.
        int at = shown.toString().indexOf(name);
        assertTrue(at > 0);
        StyleSpan[] bold = ((Spanned) shown).getSpans(at, at + name.length(), StyleSpan.class);
        assertEquals(android.graphics.Typeface.BOLD, bold[0].getStyle());
    }
}
