/*
 * Holds one day's word totals and its day string, from which getDayInteger takes the last
 * dash-separated number.
 */
package com.cynonor.filinovel.model;

public class CalendarInfo {
    private String day;
    private int totalWords;

    private int invalidTotalWords;

    public String getDay() {
        return day;
    }

    /**
     * A three-part value ending in "09" gives 9; any other part count, a non-numeric last part, or
     * a null day (the NullPointerException is caught) gives 0.
     */
    public int getDayInteger() {
        try {
            String[] dayArray = day.split("-");
            if (dayArray.length == 3) {
                return Integer.parseInt(dayArray[2]);
            }
        } catch (Exception e) {
            return 0;
        }

        return 0;
    }


    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
}
