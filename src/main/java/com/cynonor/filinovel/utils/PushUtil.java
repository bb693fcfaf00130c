package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.NoticationBean;

/**
 * Local notifications built from a push message.
 */
public class PushUtil {

    /**
     * Shows the message as a notification on the "activity" channel. Tapping it opens the app's
     * launch screen (SplashActivity) with the message under "notification" in its "FCM" bundle,
     * the way a push is opened.
     */
    public static void pushMag(Activity activity, NoticationBean bean) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("notification", bean);
        intent.putExtra("FCM", bundle);
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "activity")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(bean.getNotiTitle())
                .setContentText(bean.getContent())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
