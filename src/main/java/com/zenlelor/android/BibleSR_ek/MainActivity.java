/*
 * Handles only the about menu item itself: it opens AboutActivity and returns true to mark the
 * selection as consumed. Every other item goes to the handler in LibraryActivity, and onCreate
 * adds nothing beyond the base class.
 */
package com.zenlelor.android.BibleSR_ek;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.zenlelor.android.BibleLib.LibraryActivity;

public class MainActivity extends LibraryActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == R.id.mnm_about){
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }
}
