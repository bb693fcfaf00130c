/*
 * Logs only while debug mode is on. Debug mode starts off, so nothing is written until
 * setDebugMode(true) is called.
 */
package com.module.common.utils;

import android.util.Log;

public class ALog {

    private static final String TAG = "ALog";
    private static boolean debugMode = false;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * String.valueOf turns a null message into the text "null", so Log never gets null.
     */
    public static void d(String tag, String msg) {
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debugMode) Log.e(tag, String.valueOf(msg));
    }

    /** Debug log of the comic reader. */
    public static void cmtDebug(String msg) {
        d("cmt", msg);
    }

    public static void printStack(Throwable e) {
        // A null throwable logs nothing. Otherwise the whole stack trace goes out under the ALog
        // tag.
        if (debugMode && e != null) Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void printStackTrace(Throwable e) {
        printStack(e);
    }
}
