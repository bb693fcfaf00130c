/*
 * Paints white over the four corners of its area so whatever lies beneath appears to have 8dp
 * rounded corners. onLayout sizes two rects to the view, and draw calls drawRoundFrame before
 * normal View drawing. In an offscreen layer it fills the full rect white, erases a rounded rect
 * with CLEAR, and composites the leftover corner pieces onto the canvas.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.module.common.utils.DimensionPixelUtil;

public class StoreBannerRoundFrame  extends View {

    public final RectF roundRect = new RectF();
    public final RectF frameRect = new RectF();
    public final Paint paint = new Paint();
    /**
     * Pixel radius; the 8 here holds only until initView replaces it with 8dp converted for the
     * screen density.
     */
    public float cornerRadius = 8.0f;

    public StoreBannerRoundFrame(Context context) {
        super(context);
        initView(context);
    }

    public StoreBannerRoundFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StoreBannerRoundFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        cornerRadius = DimensionPixelUtil.dip2px(context,8);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    public final void updateBounds(int width, int height) {
        // Both rects span the whole view from its own origin, so the cleared rounded rect covers
        // the filled one exactly and only the corner curves differ.
        roundRect.set(0f, 0f, width, height);
        frameRect.set(0f, 0f, width, height);
    }

    // Fills the whole view, then clears the rounded rect so only the corners stay painted.
    public final void drawRoundFrame(Canvas canvas) {
        canvas.drawARGB(0, 0, 0, 0);

        // Saving layer is necessary for different xfermode.
        final int saved = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRect(frameRect, paint);
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
        // Reset so the shared paint fills normally on the next frame; left on CLEAR, the drawRect
        // above would erase instead of painting white.
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    @Override
    public void draw(Canvas canvas) {
        drawRoundFrame(canvas);
        super.draw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Width and height are known only after layout, so the rects are refreshed here; before
        // the first layout they are empty and nothing shows.
        updateBounds(getWidth(), getHeight());
    }
}
