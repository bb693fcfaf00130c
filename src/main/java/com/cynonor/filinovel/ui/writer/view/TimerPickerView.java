/*
 * Wraps a wheel date and time picker and hands the chosen time to a caller when the done button is
 * tapped. setTime builds a WheelTimeHelper on the picker, sets the wheels to the given moment and
 * keeps selectedTime in step with every wheel change. setTimerDoneListenher passes selectedTime,
 * as read at the moment of the tap, to the GNClickListener.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.listener.GNClickListener;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewTimerPickerBinding;
import com.cynonor.filinovel.view.wheelview.WheelTimeHelper;
import com.cynonor.filinovel.view.wheelview.listener.OnTimerChangelistener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public class TimerPickerView extends ConstraintLayout {

    public ViewTimerPickerBinding binding;

    /**
     * Holds the string from WheelTimeHelper.getTime(). It is null until setTime has run.
     */
    public String selectedTime;

    public TimerPickerView(Context context) {
        super(context);
        initView();
    }

    public TimerPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimerPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_timer_picker, this, true);
    }

    /**
     * Each call builds a new WheelTimeHelper on the same picker view and registers a new change
     * listener.
     */
    public void setTime(long currentTime) {
        WheelTimeHelper wheelTimeHelper = new WheelTimeHelper(binding.timepicker, Gravity.CENTER_HORIZONTAL |
                Gravity.CENTER);
        Calendar instance = Calendar.getInstance();

        // A value of zero or below keeps the current time from Calendar.getInstance(), in the
        // device's default time zone.
        if(currentTime > 0){
            instance.setTimeInMillis(currentTime);
        }

        final int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is passed to the picker as 0.
        final int month = instance.get(Calendar.MONTH);
        final int day = instance.get(Calendar.DAY_OF_MONTH);
        final int hour = instance.get(Calendar.HOUR_OF_DAY);
        final int min = instance.get(Calendar.MINUTE);
        final int second = instance.get(Calendar.SECOND);

        wheelTimeHelper.setPicker(year, month, day, hour, min, second);
        // Read straight away so that tapping done without moving a wheel still returns the initial
        // time.
        selectedTime = wheelTimeHelper.getTime();

        wheelTimeHelper.setLineSpacingMultiplier(4.0F);
        wheelTimeHelper.setTextColorOut(0x2B18050F);
        wheelTimeHelper.setTextColorCenter(0xFF18050F);
        wheelTimeHelper.setDividerColor(0);
        wheelTimeHelper.setCyclic(true);
        wheelTimeHelper.setTextXOffset(0, 0, 0, 0, 0, 8);
        wheelTimeHelper.setItemsVisibleCount(3);
        wheelTimeHelper.setOnTimerChangeListener(new OnTimerChangelistener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTimerChanged() {
                try {
                    // If getTime throws, the exception is dropped and selectedTime keeps its
                    // previous value.
                    selectedTime = wheelTimeHelper.getTime();
                    LogUtils.e(">>>>>>>>>>>>>" + selectedTime);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Each call replaces the done button's click listener.
     */
    public void setTimerDoneListenher(GNClickListener clickListener) {


        binding.timerDone.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // selectedTime is read when the button is tapped, not when the listener is
                // registered.
                clickListener.onClickWithTag(v, selectedTime);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
