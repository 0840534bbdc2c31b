/*
 * Shows the preference screen defined in XML. Its values land in the default shared preferences,
 * which App.getPreferences and ColorPalette read when the main list resumes.
 */
package com.zenlelor.android.BibleLib;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: font size step, theme, bracket mode and formatting.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
