package com.module.common.utils;

import android.text.TextUtils;

import com.module.common.net.Global;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String KEY_NATURAL_DAY = "sp.natural.day";

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getFormatDate() {
        return format(System.currentTimeMillis(), DATE_TIME);
    }

    /** time as "yyyy-MM-dd HH:mm:ss" in GMT+8. */
    public static String getGMT8Time(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return sdf.format(new Date(time));
    }

    /** Day of time as "yyyyMMdd". */
    public static String getIDayTime(long time) {
        return format(time, "yyyyMMdd");
    }

    /** Today as "yyyyMMdd", comparable with getIDayTime. */
    public static String getFormatTimeByDay() {
        return getIDayTime(System.currentTimeMillis());
    }

    /** Hour of time as "yyyyMMddHH". */
    public static String getIDtTime(long time) {
        return format(time, "yyyyMMddHH");
    }

    public static String getInstallData(long time) {
        return format(time, DATE_TIME);
    }

    /** A timestamp string (ms) as "yyyy-MM-dd"; "" when it is not one. */
    public static String changeToDateFormatStr(String time) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            return format(Long.parseLong(time.trim()), "yyyy-MM-dd");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Today as "yyyy-MM-dd", as changeToDateFormatStr gives it. */
    public static String getTriggerDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getIDAY_Time(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getIDAY_HM_Time(long time) {
        return format(time, "HH:mm");
    }

    public static String getNofityTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String getNotifyDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getFormatTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** Clock time of time as "HH:mm" (24-hour). */
    public static String getWaitTime(long time) {
        return format(time, "HH:mm");
    }

    public static String getWaitData(long time) {
        return format(time, "MM-dd");
    }

    /** date with the time part in timePattern, e.g. "2024-05-01 14:30". */
    public static String getWritingDate(long time, String timePattern) {
        return format(time, "yyyy-MM-dd " + timePattern);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" (or without seconds) to ms; 0 when it can't. */
    public static long getDateTimeStamp(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** Days, hours, minutes and seconds of a duration, two digits each. */
    public static String[] getFormatTimeArrays(long millis) {
        if (millis < 0) return null;
        long seconds = millis / 1000;
        return new String[]{
                String.format(Locale.US, "%02d", seconds / 86400),
                String.format(Locale.US, "%02d", seconds % 86400 / 3600),
                String.format(Locale.US, "%02d", seconds % 3600 / 60),
                String.format(Locale.US, "%02d", seconds % 60)};
    }

    /** How long ago time was ("5 mins ago" style). */
    public static String getUpdataStatus(long time) {
        return DeviceUtils.getTimeBeforeAccurate(Global.getApplication(), time);
    }

    /** The month "01".."12" named in the app's language, in full. */
    public static String getMonth(String month) {
        return monthName(month, "MMMM");
    }

    /** The month "01".."12" named in the app's language, short. */
    public static String getMoreLanguageMonth(String month) {
        return monthName(month, "MMM");
    }

    private static String monthName(String month, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Integer.parseInt(month.trim()) - 1);
            Locale locale = LanguageUtils.getAppLocale(Global.getApplication());
            return new SimpleDateFormat(pattern, locale).format(calendar.getTime());
        } catch (Exception e) {
            return month;
        }
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1..12 */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** The device time zone as "GMT+08:00". */
    public static String getCurrentTimeZone() {
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    public static boolean isSameDay(long time1, long time2) {
        return getIDayTime(time1).equals(getIDayTime(time2));
    }

    /** True on the first call of each day (remembered in SpData). */
    public static boolean isNewNaturalDay() {
        String today = getFormatTimeByDay();
        if (today.equals(SpData.getString(KEY_NATURAL_DAY, ""))) {
            return false;
        }
        SpData.putString(KEY_NATURAL_DAY, today);
        return true;
    }
}
