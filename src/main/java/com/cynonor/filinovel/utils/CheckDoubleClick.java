package com.cynonor.filinovel.utils;

/**
 * Guards click handlers against a second tap that follows the first too closely.
 */
public class CheckDoubleClick {
    private static long lastClickTime;

    /**
     * True when the previous accepted click was 1 to 499 ms ago; such a click is dropped. Checks
     * within the same millisecond (one handler calling a guarded launcher) all pass.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long gap = now - lastClickTime;
        if (gap > 0 && gap < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
