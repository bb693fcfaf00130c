/*
 * Clips an image view to a rounded rectangle with one radius for all corners. With a radius of
 * zero or below it draws as a plain image view.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that clips its content to a rounded rectangle.
 */
public class RoundRectImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private int drawableRadius;

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the corner radius in px without redrawing.
     */
    public void setDrawableRadiusNoInvalidate(int radius) {
        // The new radius is used at the next draw that happens for another reason, for example a
        // radius set before the view is first drawn.
        drawableRadius = radius;
    }

    public void setDrawableRadius(int radius) {
        drawableRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or below draws unclipped and skips building the path.
        if (drawableRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, drawableRadius, drawableRadius, Path.Direction.CW);
        // The clip is limited to this image's drawing and is removed once super.onDraw returns.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
