/*
 * Holds the date and marker of one day. findScheme matches entries by year, month and day.
 * CalendarMonthView fills the cell rectangle when it draws or taps the day.
 */
package com.cynonor.filinovel.view.calendarview;

import android.graphics.RectF;

/**
 * One day of the month view (month 1-12), with an optional marker text and colour, and the cell
 * rect it was last drawn in.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    /**
     * Null means no marker text is drawn for the day.
     */
    private String scheme;
    private int schemeColor;
    private int invalidTotalWords;
    /**
     * Final and updated in place, so anyone holding this object sees the most recent cell bounds.
     */
    private final RectF viewRectF = new RectF();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public void setInvalidTotalWords(int invalidTotalWords) {
        this.invalidTotalWords = invalidTotalWords;
    }

    public RectF getViewRectF() {
        return viewRectF;
    }
}
