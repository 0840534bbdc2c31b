package com.zenlelor.android.BibleSR_ek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.view.adapter.ModelListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheBooksUnderTheTitlebar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        assertTrue(list.getAdapter() instanceof ModelListAdapter);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Излазак", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TextSwitcher title = activity.findViewById(R.id.titlebar).findViewById(R.id.nav_btn_text);
        assertEquals("Књиге", ((TextView) title.getCurrentView()).getText().toString());
    }

    @Test
    public void aboutShowsTheAppNameInBold() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.mnm_about) != null);
        shadowOf(activity).clickMenuItem(R.id.mnm_about);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        CharSequence shown = ((TextView) content.getChildAt(0)).getText();
        String name = "Библија (екавски)";
        int at = shown.toString().indexOf(name);
        assertTrue(at > 0);
        StyleSpan[] bold = ((Spanned) shown).getSpans(at, at + name.length(), StyleSpan.class);
        assertEquals(android.graphics.Typeface.BOLD, bold[0].getStyle());
    }
}
