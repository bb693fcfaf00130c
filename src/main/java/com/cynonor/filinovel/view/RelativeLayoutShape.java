/*
 * Gives a RelativeLayout a rounded, single-colour background that callers set at runtime rather
 * than from a drawable resource.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a rounded solid background set from code.
 */
public class RelativeLayoutShape extends RelativeLayout {

    public RelativeLayoutShape(Context context) {
        super(context);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cornerRadius is in pixels and applies to all four corners; each call builds a new drawable,
     * which replaces any background set before.
     */
    public void setSolidBackground(int cornerRadius, int solidColor) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        background.setColor(solidColor);
        setBackground(background);
    }
}
