// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveReplyModel;

import java.util.ArrayList;
import java.util.List;

public class ZCSobotApi {
    public interface LeaveReplyCallback {
        void onResult(List<SobotLeaveReplyModel> replies);
    }

    public static void initSobotSDK(Context context, String appKey, String partnerId) {
    }

    public static void closeIMConnection(Context context) {
    }

    public static void checkIMConnected(Context context, String partnerId) {
    }

    /** No service to ask: there are no leave-message replies. */
    public static void getLastLeaveReplyMessage(Context context, String partnerId, LeaveReplyCallback callback) {
        callback.onResult(new ArrayList<SobotLeaveReplyModel>());
    }

    public static void openLeave(Context context, Information information, boolean isOnlyShowTicket) {
    }

    public static void setInternationalLanguage(Context context, String language, boolean isReDownload, boolean isUseDefault) {
    }
}
