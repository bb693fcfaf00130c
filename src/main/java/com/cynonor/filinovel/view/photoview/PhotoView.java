/*
 * Zooms and pans by changing the view's own scaleX, scaleY and translation, with the current zoom
 * kept in scale. Each touch event goes first to a ScaleGestureDetector for pinching, then to a
 * GestureDetector for double tap and drag. Only single-pointer events that neither detector
 * consumed, outside a pinch, fall through to the normal ImageView handling that delivers clicks.
 */
package com.cynonor.filinovel.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable image: pinch to zoom (1x to 3x), drag to pan while zoomed, double tap to toggle zoom.
 * A single tap still reaches the click listener.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies by the pinch factor, so zoom builds up across a gesture, e.g. 1.5
                // then 1.2 gives 1.8.
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between 1x and 2x (3 / 1.5), not the 3x maximum. Any zoom
                // above 1x, including one reached by pinching, goes back to 1x.
                setZoom(scale > 1f ? 1f : MAX_SCALE / 1.5f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                // Scaling about the centre makes the view overhang each side by size*(scale-1)/2.
                // A 1000px wide view at 2x can therefore move 500px either way.
                float maxX = getWidth() * (scale - 1) / 2;
                float maxY = getHeight() * (scale - 1) / 2;
                // Subtracting distanceX moves the view with the finger, since the detector reports
                // the previous position minus the current one.
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - distanceX)));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - distanceY)));
                return true;
            }
        });
    }

    private void setZoom(float newScale) {
        // Clamped to 1..3, so pinching past either end stops there.
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        // Back at 1x the pan is cleared, because onScroll ignores drags at 1x and the view could
        // not be dragged back.
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    public float getScale() {
        return scale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector has to see every event, including those the gesture detector
        // consumes, to keep track of the pointers.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        // Pinch and multi-touch events are consumed here, so they never reach the ImageView's own
        // click handling.
        if (scaleDetector.isInProgress() || handled || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
