package com.cynonor.filinovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text countdown of a recharge offer, as "dd:hh:mm:ss" (4 fields) or fewer trailing fields.
 */
public class RechargeCountDownView extends AppCompatTextView {

    public interface CountFinishListener {
        void onFinish();
    }

    private CountDownTimer timer;
    private CountFinishListener countFinishListener;
    private int fieldCount = 3;

    public RechargeCountDownView(Context context) {
        this(context, null);
    }

    public RechargeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountFinishListener(CountFinishListener listener) {
        countFinishListener = listener;
    }

    /**
     * How many fields are shown, counted from seconds: 4 adds days, 3 is hh:mm:ss.
     */
    public void setFieldCount(int count) {
        fieldCount = Math.max(1, Math.min(4, count));
    }

    /**
     * Counts down from the given remaining time in ms, replacing any running countdown.
     */
    public void startCountDown(long remainMillis) {
        cancelCountDown();
        showTime(remainMillis);
        timer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                if (countFinishListener != null) {
                    countFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long millis) {
        long seconds = millis / 1000;
        long[] fields = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        long[] units = {86400, 3600, 60, 1};
        // The first shown field holds the whole remaining time in its unit.
        fields[4 - fieldCount] = seconds / units[4 - fieldCount];
        StringBuilder text = new StringBuilder();
        for (int i = 4 - fieldCount; i < 4; i++) {
            if (text.length() > 0) {
                text.append(':');
            }
            text.append(String.format(Locale.US, "%02d", fields[i]));
        }
        setText(text);
    }
}
