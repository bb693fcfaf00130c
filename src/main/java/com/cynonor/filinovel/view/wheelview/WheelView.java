/*
 * Draws adapter labels in a vertical list around a centre slot and turns touch into totalScrollY,
 * a pixel offset from the item at initPosition. A drag changes totalScrollY directly. A fling
 * starts an InertiaTimerTask on a java.util.Timer, given this view and the velocity; the
 * main-looper handler turns MSG_INVALIDATE and MSG_SETTLE into invalidate and settle. settle
 * converts the offset to an index, makes it the new initPosition with zero offset, and reports it.
 * setCurrentItem sets the same state without reporting.
 */
package com.cynonor.filinovel.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cynonor.filinovel.view.wheelview.adapter.WheelAdapter;
import com.cynonor.filinovel.view.wheelview.interfaces.IPickerViewData;
import com.cynonor.filinovel.view.wheelview.listener.OnItemSelectedListener;
import com.cynonor.filinovel.view.wheelview.timer.InertiaTimerTask;
import com.module.common.utils.DimensionPixelUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A vertical picker wheel: drag or fling to turn it, it settles on the nearest item and reports
 * the selected index. Loop mode wraps around the ends.
 */
public class WheelView extends View {

    /** Handler messages: redraw, settle on the nearest item. */
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SETTLE = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Bound to the main looper, so messages sent from the timer thread run invalidate and settle
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    private Timer timer;
    /**
     * Non-null only while a fling task is scheduled. onTouchEvent checks it to decide whether
     * lifting the finger settles at once.
     */
    private TimerTask future;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop = true;
    /**
     * Positive values bring higher indices to the centre. It is reset to 0 by every settle and
     * setCurrentItem.
     */
    private int totalScrollY;
    private int initPosition;
    /**
     * Changed only by settle and setCurrentItem, so while the wheel moves it still holds the last
     * settled item.
     */
    private int selectedItem;
    /**
     * Kept odd, so one item sits in the centre with equal numbers above and below.
     */
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = Color.GRAY;
    private int textColorCenter = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int textXOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DimensionPixelUtil.dip2px(context, 16));
        // Centre alignment makes the x passed to drawText the middle of the label.
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Stops any running inertia before starting the next one, so two tasks do not
                // drive the wheel at once.
                cancelFuture();
                future = new InertiaTimerTask(WheelView.this, velocityY);
                timer = new Timer();
                // Runs the task every 5 ms, starting now, on the Timer's background thread.
                timer.schedule(future, 0, 5);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The selected index is kept, so callers such as WheelTimeHelper set it again after
        // changing the adapter.
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setCurrentItem(int position) {
        initPosition = position;
        selectedItem = position;
        // Dropping the offset makes the given index the centre; no listener is called.
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Example: descent minus ascent of 21px with the default 1.6 gives 33.6px per item.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        // Takes effect on the next draw. Nothing is clamped here, even when loop is off.
        this.totalScrollY = totalScrollY;
    }

    public void setItemsVisibleCount(int count) {
        // An even count is bumped up, e.g. 4 becomes 5, with two items on each side of the centre.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
    }

    /**
     * Our own handler, for the inertia task's redraw and settle messages.
     */
    @Override
    public Handler getHandler() {
        // Replaces View.getHandler, which returns null while the view is detached; this handler
        // always exists.
        return handler;
    }

    public void cancelFuture() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        future = null;
    }

    /** Index of the item at the centre for the current scroll. */
    private int centreIndex() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 3, an offset of 50px and item height 33.6 give round(1.49) = 1, so
        // the index is 4.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        // In loop mode the double modulo wraps the index, so -1 with 12 items becomes 11.
        // Otherwise the index is pinned to the first or last item.
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    private void settle() {
        cancelFuture();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Making the centre index the new origin lets the next drag start from an offset of zero.
        selectedItem = centreIndex();
        initPosition = selectedItem;
        totalScrollY = 0;
        invalidate();
        // Called on every settle, including one where the item did not change, such as after a
        // plain tap.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        // Labels come from IPickerViewData when an item implements it, otherwise from
        // String.valueOf, which shows a null item as "null".
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly itemsVisibleCount items. The width is whatever the parent
        // offers, because labels are not measured.
        int height = (int) (getItemHeight() * itemsVisibleCount);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centreY = getHeight() / 2f;
        // The part of the scroll past the nearest whole item, at most half an item either way.
        // Shifting every row by it makes the wheel move smoothly between snap points.
        float offset = totalScrollY - Math.round(totalScrollY / itemHeight) * itemHeight;
        int centre = initPosition + Math.round(totalScrollY / itemHeight);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = itemsVisibleCount / 2;
        // One extra row above and below the visible ones, so rows scrolled partly into view at the
        // edges are still drawn.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = centre + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centreY + i * itemHeight - offset;
            // Only the row whose centre lies inside the middle slot gets the centre colour.
            paint.setColor(Math.abs(y - centreY) < itemHeight / 2 ? textColorCenter : textColorOut);
            canvas.drawText(label(index), getWidth() / 2f + textXOffset, y - (fm.ascent + fm.descent) / 2, paint);
        }
        paint.setColor(dividerColor);
        // The two dividers mark the top and bottom of the centre slot, one item height apart.
        canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, paint);
        canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is consumed here, so the switch below is skipped for that ACTION_UP and no
        // immediate settle happens.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                // Stops scrolling parents from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up the screen lowers rawY, which raises totalScrollY and
                // brings higher indices to the centre.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!loop) {
                    float itemHeight = getItemHeight();
                    // Without loop, the offset stays between the first item and the last. With
                    // initPosition 2 of 10 items and height 30, it ranges from -60 to 210.
                    totalScrollY = (int) Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up or cancel with no fling running settles at once. While a fling runs, future
                // is set and no settle happens here.
                if (future == null) {
                    settle();
                }
        }
        return true;
    }
}
