package com.lib.recharge.utils;

import android.util.Log;

/**
 * Log of the pay library; silent unless allowed (the app allows it in developer mode).
 */
public class PayLog {
    private static final String TAG = "PayLog";
    private static boolean allow = false;

    public static void setAllow(boolean allow) {
        PayLog.allow = allow;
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
