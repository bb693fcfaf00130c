/*
 * Keeps the slice list, the hollow flag and an animation progress from 0 to 1. onDraw sums the
 * non-negative values, then draws each slice as an arc whose sweep is its share of 360 degrees
 * times progress, each one starting where the previous ended. With no positive total, it draws one
 * full grey circle or ring. Progress starts at 1, so without startAnim the chart is drawn
 * complete.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cynonor.filinovel.model.PieDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie (or ring, when hollow) of the given slices, each sized by its share of the total, drawn
 * clockwise from the top; startAnim sweeps it in.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieDataEntity> dataList = new ArrayList<>();
    private boolean hollow;
    private float progress = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<PieDataEntity> dataList) {
        // A null list becomes empty; a given list is kept by reference, so a caller's later edits
        // show on the next draw.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        invalidate();
    }

    public void setHollow(boolean hollow) {
        this.hollow = hollow;
        invalidate();
    }

    /**
     * Sweeps the slices in over the given time in ms.
     */
    public void startAnim(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width: at most 400 wide under an AT_MOST height of 300, the view measures
        // 400x300; otherwise it is square unless the height spec is exact.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieDataEntity entity : dataList) {
            // Negative values count as zero, both here and in the sweeps.
            total += Math.max(0, entity.getValue());
        }
        float size = Math.min(getWidth(), getHeight());
        // A ring is a sixth of the square's side, and the oval is inset by half of it so the
        // stroke stays inside; a size of 300 gives a 50 px ring inset 25.
        float ring = hollow ? size / 6 : 0;
        oval.set((getWidth() - size) / 2 + ring / 2, (getHeight() - size) / 2 + ring / 2,
                (getWidth() + size) / 2 - ring / 2, (getHeight() + size) / 2 - ring / 2);
        paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(ring);
        if (total <= 0) {
            paint.setColor(Color.parseColor("#F0F0F0"));
            // useCenter is true only when solid, so solid slices are filled wedges and ring slices
            // are plain arcs.
            canvas.drawArc(oval, 0, 360, !hollow, paint);
            return;
        }
        float start = -90;
        for (PieDataEntity entity : dataList) {
            // Example: values 1 and 3 at progress 0.5 sweep 45 and 135 degrees, drawn from -90 to
            // -45 and from -45 to 90.
            float sweep = Math.max(0, entity.getValue()) / total * 360 * progress;
            paint.setColor(entity.getColor());
            canvas.drawArc(oval, start, sweep, !hollow, paint);
            start += sweep;
        }
    }
}
