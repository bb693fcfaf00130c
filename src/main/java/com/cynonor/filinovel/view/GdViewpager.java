/*
 * While canScroll is off, both touch entry points return false, so the pager neither takes
 * gestures from its children nor follows the finger; setCurrentItem is untouched.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off, so pages change only through code (tabs).
 */
public class GdViewpager extends ViewPager {
    private boolean canScroll = true;

    public GdViewpager(Context context) {
        super(context);
    }

    public GdViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so with scrolling off ViewPager's own drag handling never sees the
        // event.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
