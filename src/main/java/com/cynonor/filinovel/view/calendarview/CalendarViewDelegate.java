/*
 * Holds the values that a CalendarMonthView reads: text sizes and the row height, converted from
 * dp to pixels once from the given context, two fixed colours, and the list of marked days.
 */
package com.cynonor.filinovel.view.calendarview;

import android.content.Context;
import android.graphics.Color;

import com.module.common.utils.DimensionPixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and marked days shared with a CalendarMonthView.
 */
public class CalendarViewDelegate {

    /**
     * The fields are package-private so CalendarMonthView reads them directly.
     */
    final int dayTextSize;
    final int schemeTextSize;
    final int rowHeight;
    final int dayTextColor = Color.parseColor("#1A1A1A");
    final int weekTextColor = Color.parseColor("#8A8A8A");
    private List<Calendar> schemes = new ArrayList<>();

    public CalendarViewDelegate(Context context) {
        dayTextSize = DimensionPixelUtil.dip2px(context, 14);
        schemeTextSize = DimensionPixelUtil.dip2px(context, 10);
        rowHeight = DimensionPixelUtil.dip2px(context, 52);
    }

    public void setSchemes(List<Calendar> schemes) {
        // A null list becomes empty, so findScheme always has a list to loop over; any other list
        // is kept as passed, not copied.
        this.schemes = schemes == null ? new ArrayList<>() : schemes;
    }

    public List<Calendar> getSchemes() {
        return schemes;
    }

    /**
     * The marked entry for that day, or null.
     */
    Calendar findScheme(int year, int month, int day) {
        // A linear scan that returns the first match, so with several entries for one date only
        // the first is used.
        for (Calendar calendar : schemes) {
            if (calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == day) {
                return calendar;
            }
        }
        return null;
    }
}
