package com.cynonor.filinovel.utils;

import java.util.Calendar;

/**
 * Day boundaries for per-day cache keys.
 */
public class CalendarUtils {

    /** Milliseconds of today's 00:00:00.000 in the device's time zone. */
    public static long getWeeHoursTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
