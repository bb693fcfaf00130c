package com.cynonor.filinovel.view.photoview;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when the PhotoView is experiencing a fling
 */
public interface OnSingleFlingListener {
    /**
     * Both MotionEvents and both velocity components are handed through to the implementation.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
