/*
 * Rebuilds the paint's shader on every size change so that the gradient spans exactly the view's
 * width.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text filled with a left-to-right pink gradient.
 */
public class GradientColorTextView extends AppCompatTextView {

    /**
     * Both colors are parsed once, for all instances.
     */
    private static final int START_COLOR = Color.parseColor("#D81B60");
    private static final int END_COLOR = Color.parseColor("#B71069");

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // START_COLOR sits at x = 0 and END_COLOR at x = w; at width 300, text at x = 150 gets the
        // midpoint color, and CLAMP holds the end colors beyond the edges.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
