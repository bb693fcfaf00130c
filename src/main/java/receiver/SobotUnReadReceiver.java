package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;

/**
 * Receives the customer-service SDK's unread-count broadcast ("sobot_unreadCountBrocast") and passes
 * the count on as bus event 10031, which shows or hides the inbox dot.
 */
public class SobotUnReadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int count = intent.getIntExtra("noReadCount", 0);
        RxBus.getDefault().post(new BusEvent(10031, count));
    }
}
