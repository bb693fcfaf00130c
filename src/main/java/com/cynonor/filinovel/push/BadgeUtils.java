package com.cynonor.filinovel.push;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The launcher badge counts the app's posted notifications; clearing them clears the badge.
 */
public class BadgeUtils {

    public static void clearBadgeCount(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
