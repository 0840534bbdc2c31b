/*
 * Supplies marker colours by index and reads the font size step and the theme from the default
 * preferences on each call.
 */
package com.zenlelor.android.BibleLib.util;

import android.graphics.Typeface;

import com.zenlelor.android.BibleLib.model.App;

/**
 * The ten marker colours and the display settings that the rows read.
 */
public class ColorPalette {
    /** A typeface for the row titles; null keeps the layouts' own. */
    public static Typeface typeface = null;

    /**
     * Ten opaque ARGB colours; valid indexes are 0 to 9.
     */
    private static final int[] colors = {
            0xffcc0000, 0xff0055cc, 0xff008800, 0xffcc6600, 0xff880088,
            0xff008888, 0xff885500, 0xffcc0077, 0xff667700, 0xff4444aa };

    public static int getColor(int index) {
        return colors[index];
    }

    public static int getMarkerColor(int index) {
        return getColor(index);
    }

    /** -2 to 4; each step makes the text larger. */
    public static int getFontSizeStep() {
        // List preferences store strings, hence the parse; with nothing saved, the step is 0.
        return Integer.parseInt(App.getInstance().getPreferences().getString("font_size_step", "0"));
    }

    /** 0 light, 1 dark. */
    public static int getTheme() {
        return Integer.parseInt(App.getInstance().getPreferences().getString("theme", "0"));
    }
}
