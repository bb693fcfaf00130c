package com.module.common.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";
    private static final int MAX_LENGTH = 3000;
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebuggable() {
        return debug;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (debug) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    /** Debug log of the member/subscription flow, under its own tag. */
    public static void med(String msg) {
        if (debug) Log.d("MemberLog", String.valueOf(msg));
    }

    /** Logs a message longer than logcat's line limit in pieces. */
    public static void logLongMsg(String tag, String msg) {
        if (!debug) return;
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
        if (text.isEmpty()) Log.d(tag, text);
    }
}
