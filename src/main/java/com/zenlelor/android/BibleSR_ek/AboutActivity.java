/*
 * Supplies the about text that the base activity displays: an HTML-marked Serbian Cyrillic message
 * that asks for support through clicks on the ad panel, with the app name in bold and quotes on
 * its own line. onCreate only calls the base class.
 */
package com.zenlelor.android.BibleSR_ek;

import android.os.Bundle;

import com.zenlelor.android.BibleLib.BaseActivity;
import com.zenlelor.android.BibleLib.util.DisplayUtils;

public class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getAboutText() {
        return "Уколико желите да подржите и убрзате даљи развој пројекта<br>\"<b>" +
                DisplayUtils.getAppName(this, false) +
                "</b>\"<br>" +
                "то можете учинити <b>БЕСПЛАТНО</b>, неограниченим бројем кликова на рекламни панел.<br><br>Захваљујемо Вам на поверењу!";
    }
}
