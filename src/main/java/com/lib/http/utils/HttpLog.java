package com.lib.http.utils;

import android.util.Log;

/**
 * Log of the HTTP layer; silent unless allowed (the app allows it in developer mode).
 */
public class HttpLog {
    private static final String TAG = "HttpLog";
    private static boolean allow = false;

    public static void setAllow(boolean allow) {
        HttpLog.allow = allow;
    }

    public static void d(String msg) {
        if (allow) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (allow) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
