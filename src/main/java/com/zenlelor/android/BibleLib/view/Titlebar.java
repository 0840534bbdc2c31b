/*
 * Builds a title bar by inflating a layout into itself and showing one line of text in a
 * TextSwitcher that fades between values. The bar is the switcher's own factory, so makeView
 * decides how every shown line looks, with larger, lighter text than Navigation uses.
 */
package com.zenlelor.android.BibleLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zenlelor.android.BibleLib.ResourceIds;

public class Titlebar extends RelativeLayout implements ViewSwitcher.ViewFactory {
	private TextSwitcher textSwitcher;
	
    public Titlebar(Context context) {
        this(context, null);
    }
    
    public Titlebar(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ResourceIds.Layouts.titlebar, this, true);
        
        // Looks up the same nav_btn_text id that Navigation uses, here inside the titlebar layout.
        textSwitcher = (TextSwitcher) this.findViewById(ResourceIds.Ids.nav_btn_text);
        textSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);
    }
    
	@Override
	public View makeView() {
		TextView view = new TextView(getContext());
		view.setGravity(Gravity.CENTER);
		view.setTextSize(18);
		view.setTextColor(0xffeeeeee);
		
		return view;
	}
	
	public void setText(String text) {
		// Fades the old text out and fades the new text in.
		textSwitcher.setText(text);
	}
}
