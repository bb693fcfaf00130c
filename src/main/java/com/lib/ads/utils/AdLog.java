/*
 * Writes debug and error lines to Android's log under one tag. String.valueOf turns a null message
 * into the text "null".
 */
package com.lib.ads.utils;

import android.util.Log;

/**
 * Log of the ad library.
 */
public class AdLog {
    private static final String TAG = "AdLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
