/*
 * Clips an image view's drawing to a rounded rectangle whose four corners each have their own
 * radius. Each setter stores its radius and invalidates the view; onDraw rebuilds the clip path
 * from the current size on every draw.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with a separate radius for each corner.
 */
public class RoundRadiusView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    public RoundRadiusView(Context context) {
        this(context, null);
    }

    public RoundRadiusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTopRadius(float radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(float radius) {
        rightTopRadius = radius;
        invalidate();
    }

    public void setRightBottomRadius(float radius) {
        rightBottomRadius = radius;
        invalidate();
    }

    public void setLeftBottomRadius(float radius) {
        leftBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Taken from the current size on every draw, so the rounded outline follows any resize.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The array holds x,y radius pairs clockwise from top-left to bottom-left; equal x and y
        // give circular corners, and all four at 0 clip to a plain rectangle.
        clipPath.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // Restoring to the saved count after drawing stops the clip from affecting whatever the
        // view draws after onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
