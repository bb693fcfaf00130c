package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.module.common.utils.SobotUtils;

/**
 * Receives the tap on a leave-message reply notification ("sobot_leaverepley_notification_click")
 * and opens the leave-message screen (service mode 2).
 */
public class SobotNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SobotUtils.startSobot(context, 2);
    }
}
