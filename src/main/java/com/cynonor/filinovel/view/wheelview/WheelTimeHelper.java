/*
 * Builds six WheelViews in one horizontal row and keeps them consistent as a date-time picker.
 * setPicker must run before anything reads the wheels: it gives each wheel its NumericWheelAdapter
 * and sets startYear, and every year is later computed as startYear plus the year wheel's index. A
 * selection on the year or month wheel rebuilds the day wheel's range, then any selection notifies
 * the listener. getTime turns the six indices back into a timestamp.
 */
package com.cynonor.filinovel.view.wheelview;

import android.view.View;
import android.widget.LinearLayout;

import com.cynonor.filinovel.view.wheelview.adapter.NumericWheelAdapter;
import com.cynonor.filinovel.view.wheelview.listener.OnTimerChangelistener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Six wheels (year, month, day, hour, minute, second) side by side in the given LinearLayout; the
 * day wheel follows the days of the chosen month. getTime gives "yyyy-MM-dd HH:mm:ss".
 */
public class WheelTimeHelper {

    /**
     * The year wheel runs from the given year up to YEAR_SPAN years later. Earlier years cannot be
     * picked, because the given year is always index 0.
     */
    private static final int YEAR_SPAN = 10;

    private final WheelView[] wheels = new WheelView[6];
    private int startYear;
    private OnTimerChangelistener onTimerChangeListener;

    public WheelTimeHelper(View view, int gravity) {
        // The view must be a LinearLayout, or the cast throws ClassCastException. Existing
        // children are removed, so a second helper built on the same view replaces the wheels.
        LinearLayout container = (LinearLayout) view;
        container.removeAllViews();
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(gravity);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(view.getContext());
            // Width 0 with weight 1 gives all six wheels the same width.
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            final int column = i;
            wheels[i].setOnItemSelectedListener(index -> {
                // Only the year (0) and month (1) columns can change how long the month is; a
                // leap-year February is the case where the year matters.
                if (column <= 1) {
                    updateDays();
                }
                if (onTimerChangeListener != null) {
                    onTimerChangeListener.onTimerChanged();
                }
            });
        }
    }

    /**
     * Shows the given time; month is zero-based as in Calendar.
     */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        startYear = year;
        wheels[0].setAdapter(new NumericWheelAdapter(year, year + YEAR_SPAN));
        wheels[0].setCurrentItem(0);
        // Months are shown as 1 to 12 but indexed 0 to 11, which matches the zero-based Calendar
        // month passed in.
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12, 1));
        wheels[1].setCurrentItem(month);
        // The day range has to be rebuilt for this month before the day is selected. day is
        // one-based, so day 31 becomes index 30.
        updateDays();
        wheels[2].setCurrentItem(day - 1);
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[3].setCurrentItem(hour);
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[4].setCurrentItem(minute);
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setCurrentItem(second);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time fields first, so only year, month and day 1 are set when
        // the month length is asked for.
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day when it exists in the new month and otherwise moves to the last
        // day. For example, index 30 (the 31st) in a 30-day month becomes index 29. The new
        // adapter does not reset the index, so it is set again after.
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    public String getTime() {
        // Indices are turned back into values: the year is startYear plus its index, and month and
        // day add one. Month index 1 with day index 27 gives -02-28. Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d", startYear + wheels[0].getCurrentItem(),
                wheels[1].getCurrentItem() + 1, wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
    }

    public void setOnTimerChangeListener(OnTimerChangelistener listener) {
        onTimerChangeListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setItemsVisibleCount(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(color);
        }
    }

    /**
     * Horizontal text offset of each wheel, year to second.
     */
    public void setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        // Offsets are applied in column order, year first.
        int[] offsets = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }
}
