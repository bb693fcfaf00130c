package com.lib.recharge.utils;

import android.app.Activity;

public class SystemUtils {

    /** The package name of the running app. */
    public static String getPkn(Activity activity) {
        return activity.getPackageName();
    }
}
