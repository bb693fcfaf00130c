/*
 * Counts down to an absolute end time, writing days, hours, minutes and a last field into boxes
 * inflated from view_count_down_time, and tells an optional listener about each tick and the
 * finish. startCountDown applies the style for a type, stores the end time and calls startTimer.
 * startTimer turns that time into a remaining duration and runs an Android CountDownTimer. Each
 * start cancels the previous timer, so only one runs at a time.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCountDownTimeBinding;

public class CountDownTimeView2 extends LinearLayout {

    public ViewCountDownTimeBinding binding;
    /**
     * startTimer expects an absolute timestamp in milliseconds here and then overwrites it with
     * the remaining duration, so startCountDown must set it again before each restart.
     */
    public long endTime;

    public CountDownTimeView2(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public CountDownTimeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public void startCountDown(long endTime, int type) {
        // A hidden or gone view gets neither the style nor a timer.
        if (this.getVisibility() == View.VISIBLE) {
            setLayoutParams(type);

            this.endTime = endTime;
            // A zero or negative end time applies the style but leaves any running timer and the
            // shown digits untouched.
            if (endTime > 0)
                startTimer();
        }
    }

    public CountDownTimer timer;

    public void cancelTimer() {
        if (timer != null) timer.cancel();
    }

    public final void inflateLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_count_down_time, this, true);
    }

    public final void startTimer() {
        cancelTimer();
        // With an end time 90,000 ms after now, the timer runs for 90 s and ticks about once a
        // second. An end time already past gives a non-positive duration, and CountDownTimer then
        // calls onFinish at once.
        endTime = endTime - System.currentTimeMillis();
        timer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Expects at least four entries, shown in order as days, hours, minutes and the
                // last field. A null result skips the text update, but the listener is still
                // notified.
                String[] values = TimeUtils.getFormatTimeArrays(millisUntilFinished);
                if (values != null) {
                    binding.limiteDay.setText(values[0]);
                    binding.limiteHours.setText(values[1]);
                    binding.limiteMin.setText(values[2]);
                    binding.limiteMils.setText(values[3]);
                }
                if (listener != null) {
                    listener.onCountDownStateChanged(false);
                }
            }

            @Override
            public void onFinish() {
                cancelTimer();
                if (listener != null) {
                    listener.onCountDownStateChanged(true);
                }
                // The listener hears about the finish even when the host is closing, and the cast
                // throws unless the context is an Activity.
                if(((Activity)getContext()).isFinishing())return;
                binding.limiteDay.setText("0");
                binding.limiteHours.setText("00");
                binding.limiteMin.setText("00");
                binding.limiteMils.setText("00");
            }
        }.start();
    }

    /**
     * 类型1靠左并使用深色文字，其他靠右
     */
    public void setLayoutParams(int type) {
        // Any type other than 1 changes only the gravity, so colours and backgrounds set by an
        // earlier type-1 call stay in place.
        if (type == 1) {
            binding.parent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            binding.limiteTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteDayTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteHoursTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMilsTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            binding.limiteDay.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteHours.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMin.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMils.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            binding.limiteDay.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteHours.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMin.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMils.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));

        } else {
            binding.parent.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
    }

    /**
     * Takes a resolved colour value, not a resource ID, and tints only the label texts; the number
     * boxes keep their colour.
     */
    public void setTextThemeColor(int color) {
        binding.limiteTip.setTextColor(color);
        binding.limiteDayTip.setTextColor(color);
        binding.limiteHoursTip.setTextColor(color);
        binding.limiteMilsTip.setTextColor(color);
    }

    public OnCountDownTimeListener listener;

    public interface OnCountDownTimeListener {
        void onCountDownStateChanged(boolean isFinish);
    }

}
