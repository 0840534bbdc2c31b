/*
 * Small display helpers: a text size that passes straight through, and the app name, optionally
 * followed by the installed version name.
 */
package com.zenlelor.android.BibleLib.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zenlelor.android.BibleLib.R;

public class DisplayUtils {
    /** The text size in sp for a size that the rows work out from the font size step. */
    public static int getTextSize(Context context, int size) {
        // Returns the size unchanged; no scaling happens here.
        return size;
    }

    public static String getAppName(Context context, boolean withVersion) {
        String name = context.getString(R.string.app_name);
        if (withVersion) {
            try {
                // Appends a space and the package's versionName; if the lookup throws, the plain
                // name is returned.
                name += " " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the running package is always found
            }
        }
        return name;
    }
}
