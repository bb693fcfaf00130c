// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

public class NotificationUtils {
    private static final String CHANNEL_ID = "sobot_leave_reply";

    /** Posts a leave-reply notification; tapping it sends the app the "sobot_leaverepley_notification_click" broadcast. */
    public static void createLeaveReplyNotification(Context context, String title, String content, String tipTitle,
                                                    int id, String companyId, String uid, SobotLeaveReplyModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, tipTitle, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent("sobot_leaverepley_notification_click").setPackage(context.getPackageName())
                .putExtra("sobot_leavereply_companyId", companyId).putExtra("sobot_leavereply_uid", uid)
                .putExtra("sobot_leavereply_model", model);
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(content)
                .setTicker(tipTitle).setAutoCancel(true).setContentIntent(pending);
        manager.notify(id, builder.build());
    }
}
