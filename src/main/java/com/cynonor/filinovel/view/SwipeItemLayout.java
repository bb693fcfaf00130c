/*
 * Slides a list item left to uncover a menu child laid out past its right edge, by changing this
 * layout's horizontal scroll between 0 and the menu width. onInterceptTouchEvent records where a
 * gesture starts and takes over the gesture once the horizontal movement exceeds the touch slop.
 * onTouchEvent then follows the finger and, when the finger lifts or the gesture is cancelled,
 * snaps the menu open or shut. downX, lastX and dragging carry the gesture state between these two
 * methods.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * List item whose first child is the content and second child a menu placed to its right; a
 * swipe to the left reveals the menu, a swipe to the right or a tap closes it.
 */
public class SwipeItemLayout extends FrameLayout {

    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            close();
        }
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * Returns 0 with fewer than two children or before measuring, and a 0 width turns swiping off
     * in both touch methods.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            // Places the menu just beyond the right edge, so it is seen only while the layout is
            // scrolled to the right.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Setting lastX on the down event makes the first move's offset count from the point
            // where the finger first touched.
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            // Stops a parent such as a vertical list from taking the gesture back once a
            // horizontal swipe has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: scroll 0, lastX 300 and x 280 give 20,
                // which is then kept between 0 and menuWidth.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens fully when dragged past half the menu, else closes; a tap closes it.
                boolean tap = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) <= touchSlop;
                // With a menu 160 wide, a scroll of 90 (above 80) opens to 160 and a scroll of 70
                // closes to 0.
                scrollTo(!tap && getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                dragging = false;
                break;
            default:
        }
        // Claiming every event keeps the rest of the gesture coming here.
        return true;
    }
}
