/*
 * Holds one month of a writer's calendar: the writer's books as SimpleBook items, the update days
 * as CalendarInfo items, the total word count with its tip, and further tip strings.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The writer's update calendar of one month.
 */
public class WritCalendarModel implements Serializable {
    private List<SimpleBook> bookList;
    private String calendarTips;
    /**
     * The only field with a setter, so code can change which book the model names. It is a String,
     * while bookList holds SimpleBook objects.
     */
    private String currentBook;
    private String fullTimeRewardsTips;
    private long totalWords;
    private String totalWordsTips;
    private List<CalendarInfo> updateList;

    public List<SimpleBook> getBookList() {
        return bookList;
    }

    public String getCalendarTips() {
        return calendarTips;
    }

    public String getCurrentBook() {
        return currentBook;
    }

    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook;
    }

    public String getFullTimeRewardsTips() {
        return fullTimeRewardsTips;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsTips() {
        return totalWordsTips;
    }

    public List<CalendarInfo> getUpdateList() {
        return updateList;
    }
}
