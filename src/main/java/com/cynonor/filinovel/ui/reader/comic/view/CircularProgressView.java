/*
 * Keeps a progress value clamped to 0 to 100 and redraws on every change. onDraw fits a circle
 * centred in the view, inset by half the stroke so the stroke isn't clipped, then draws the full
 * track and the arc over it.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

/**
 * Ring that shows a comic picture's download progress (0 to 100) as a growing arc over a faint
 * full circle.
 */
public class CircularProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints use the same 3 dp stroke, so the arc lies exactly over the track.
        float stroke = DimensionPixelUtil.dip2px(context, 3);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(getResources().getColor(R.color.color_040_FFFFFF));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.color_100_ffffff));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2;
        // Example: a 100x80 view with a 6 px stroke gives inset 3 and size 74, so left is 13, top
        // is 3, and the oval runs from (13, 3) to (87, 77).
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawOval(bounds, trackPaint);
        // The arc starts at -90 degrees, which is the top, and grows clockwise; a progress of 25
        // sweeps 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arcPaint);
    }
}
