/*
 * Builds a navigation bar by inflating a layout into itself and then exposes its left and right
 * buttons, a plain title and a text line that cross-fades when it changes. The view is its
 * TextSwitcher's factory, so makeView styles the text views the switcher swaps between. Callers
 * attach listeners to the returned buttons, push labels through setText and set titles through
 * setTitle.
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

public class Navigation extends RelativeLayout implements ViewSwitcher.ViewFactory {
	private TextView titleView;
	private TextSwitcher textSwitcher;
	private View leftButton;
	private View rightButton;
	
    public Navigation(Context context) {
        this(context, null);
    }
    
    public Navigation(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ResourceIds.Layouts.navigation, this, true);
        
        titleView = (TextView) this.findViewById(ResourceIds.Ids.title);
        leftButton = this.findViewById(ResourceIds.Ids.nav_btn_left);
        rightButton = this.findViewById(ResourceIds.Ids.nav_btn_right);
        textSwitcher = (TextSwitcher) this.findViewById(ResourceIds.Ids.nav_btn_text);
        // The factory must be set before any setText call, because the switcher needs its child
        // views to swap between.
        textSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);
    }
    
    public View getLeftButton() {
    	return leftButton;
    }
    
    public View getRightButton() {
    	return rightButton;
    }
    
	@Override
	public View makeView() {
		TextView view = new TextView(getContext());
		view.setGravity(Gravity.CENTER);
		view.setTextSize(16);
		view.setTextColor(0xffaaaaaa);
		
		return view;
	}
	
	public void setText(String text) {
		// Animates from the current text to the new text using the fade animations set in the
		// constructor.
		textSwitcher.setText(text);
	}
	
    public void setTitle(String title) {
    	// Sets the title directly, with no animation.
    	titleView.setText(title);
    }
}
