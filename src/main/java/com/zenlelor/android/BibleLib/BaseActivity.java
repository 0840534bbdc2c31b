/*
 * Shows a subclass's HTML about text as the screen's only view: onCreate asks getAboutText for the
 * markup, parses it in legacy mode and places it in a padded plain TextView.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * A screen that shows its about text, written as HTML.
 */
public abstract class BaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setPadding(24, 24, 24, 24);
        view.setText(Html.fromHtml(getAboutText(), Html.FROM_HTML_MODE_LEGACY));
        setContentView(view);
    }

    protected abstract String getAboutText();
}
