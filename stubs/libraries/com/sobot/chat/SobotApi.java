// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class SobotApi {
    public static void startSobotChat(Context context, Information information) {
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
    }
}
