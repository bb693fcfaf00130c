package com.cynonor.filinovel.utils;

import android.os.SystemClock;

/**
 * Guards click handlers against a second tap that follows the first too closely.
 */
public class CheckDoubleClick {
    private static long lastClickTime;

    /**
     * True when the previous accepted click was 50 to 499 ms ago; such a click is dropped. Checks
     * closer than that (one handler calling a guarded launcher, after its logging) all pass. The
     * time is the time since boot, the clock the main thread's delayed tasks run on.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        if (gap >= 50 && gap < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
