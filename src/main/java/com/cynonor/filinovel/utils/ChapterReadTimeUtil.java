/*
 * Tracks how long a chapter stays open and adds that time to the chapter's stored read time.
 * setChapterTime stamps a start time in the shared static readStartTime, and a later stop call
 * turns the elapsed milliseconds into a database update. updateTime does the lookup and the write
 * inside a Runnable handed to GnSchedulers.child, so the write may land after setChapterTime
 * returns.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.LogUtils;

public class ChapterReadTimeUtil {

    /**
     * Start stamp in epoch milliseconds, shared by all callers. 0 means no timing is running, and
     * setChapterTime reads and writes it only while holding the class lock.
     */
    public static long readStartTime;

    /**
     * type 1: start timing; 2: stop timing and add the elapsed time; 3: reset the stored time and restart timing
     */
    public static synchronized void setChapterTime(int type, final String bookId, final String chapterId) {
        // Any type other than 1, 2 or 3 falls through the switch and changes nothing.
        switch (type) {
            case 1:
                readStartTime = System.currentTimeMillis();
                break;
            case 2:
                long readEndTime = System.currentTimeMillis();
                // Time is added only when a start was stamped and the clock moved forward. For
                // example, start 1000 and end 4500 add 3500 ms, and clearing the stamp afterwards
                // keeps a second stop from adding the same time again.
                if ((readEndTime > readStartTime) && (readStartTime > 0)) {
                    updateTime(readEndTime - readStartTime, bookId, chapterId, false);
                    readStartTime = 0;
                }

                break;
            case 3:
                // Zeroes the stored total and then starts a fresh session, so only time from this
                // point on is counted.
                updateTime(0, bookId, chapterId, true);
                readStartTime = System.currentTimeMillis();
                break;

        }
    }


    private static void updateTime(final long time, final String bookId, final String chapterId, final boolean isReset) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A blank book or chapter id skips the database entirely, including the reset.
                if (TextUtils.isEmpty(bookId) || (TextUtils.isEmpty(chapterId))) {
                    return;
                }
                if (isReset)
                {
                    DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, 0);
                    return;
                }
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                 if (chapter == null) {
                     return;
                 }
                // A stored total of zero or below counts as zero. For example, a chapter holding
                // 12000 ms plus 3500 ms becomes 15500.
                long totalReadTime = 0;
                if (chapter.readTime>0)
                {
                    totalReadTime = chapter.readTime;
                }
                long updateTime = totalReadTime + time;
                LogUtils.d("updateTime_"+updateTime);
                DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, updateTime);
            }
        });
    }

}
