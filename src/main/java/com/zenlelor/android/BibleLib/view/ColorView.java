/*
 * Draws a filled swatch whose fill comes from ColorPalette by a clamped index, with a border
 * around it whose paint depends on the selected state. Both border paints are static and shared by
 * every instance. The first view constructed sets their colors from its resources, and later views
 * reuse them. Changing the index or the selection stores the new state and calls invalidate so
 * that onDraw repaints the swatch.
 */
package com.zenlelor.android.BibleLib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenlelor.android.BibleLib.util.ColorPalette;
import com.zenlelor.android.BibleLib.ResourceIds;

public class ColorView extends View {
	/**
	 * Shared by all instances; the static block sets the stroke style and initColors sets the
	 * color.
	 */
	private static Paint normalPaint = new Paint();
	private static Paint selectedPaint;
	private static Boolean initialized = false;
	
	static {
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(2f);
        
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(3);
	}
	
	protected int colorIndex = 0;
	protected int backgroundColor = 0;
	protected boolean selected = false;
	
	private void initColors() {
		// The initialized flag makes the color lookup run once for the whole class rather than
		// once per view.
		synchronized (initialized) {
			if (!initialized) {
				Resources resources = getContext().getResources();
				
		        normalPaint.setColor(resources.getColor(ResourceIds.Colors.dark_44));
		        
		        selectedPaint.setColor(resources.getColor(ResourceIds.Colors.light_cc));
		        
		        initialized = true;
			}
		}
	}
	
    public ColorView(Context context) {
        this(context, null);
    }
    
    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initColors();

		// If reading the colorId attribute throws, the exception is swallowed, so the view keeps
		// index 0 and backgroundColor 0, which draws as fully transparent.
		try {
	        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ColorView);
	        setColorIndex(array.getInt(ResourceIds.Styleable.ColorView_colorId, 0));
	        array.recycle();
        
		} catch (RuntimeException re) {
			
		}
    }

    /**
     * Unlike the two-argument constructor, this one never reads the colorId attribute, so the fill
     * stays at 0 until setColorIndex is called.
     */
    public ColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        initColors();
    }
    
    public int getColorIndex() {
    	return colorIndex;
    }
    
    public boolean getSelected() {
    	return selected;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // The border is stroked around the current clip bounds after the fill, so it sits on top
        // of the background.
        canvas.drawRect(canvas.getClipBounds(), selected ? selectedPaint : normalPaint);
    }
    
    public void setColorIndex(int index) {
    	// Indexes outside 0..9 fall back to 0, so setColorIndex(-3) and setColorIndex(12) both
    	// store 0, while 9 is kept.
    	if (index < 0)
    		index = 0;
    	else {
    		if (index > 9)
    			index = 0;
    	}
    	
    	this.colorIndex = index;
    	this.backgroundColor = ColorPalette.getColor(colorIndex);
    	
    	invalidate();
    }
    
    @Override
    public void setSelected(boolean selected) {
    	this.selected = selected;
    	invalidate();
    }
}
