package com.cynonor.filinovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

/**
 * A switch that can be locked against toggling by touch, so its owner decides (for example after
 * a confirm dialog) and calls setChecked itself.
 */
public class SwitchButton extends Switch {

    private boolean canScroll = true;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Locked: the touch is consumed without toggling or dragging the thumb.
        return canScroll ? super.onTouchEvent(event) : true;
    }
}
