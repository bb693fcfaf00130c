/*
 * Adds to CountDownTimeView2 only an overload that stores a listener before starting the inherited
 * countdown.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * Countdown of the store's limited-free section, which reports when it ends.
 */
public class CountDownTimeFreeBookView extends CountDownTimeView2 {

    public CountDownTimeFreeBookView(@NonNull Context context) {
        super(context);
    }

    public CountDownTimeFreeBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(long endTime, int type, OnCountDownTimeListener listener) {
        // Stored first, so the listener is already set when the two-argument startCountDown runs.
        this.listener = listener;
        startCountDown(endTime, type);
    }
}
