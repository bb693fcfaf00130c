/*
 * Listens for the in-app broadcast with action com.lib.recharge.ebanx.update and forwards the
 * NotifyInfo it carries to an EbanxStatusListener. The constructor builds one NotifyReceiver. The
 * manager's register and unregister hand that receiver to the stored context. Payment helpers
 * register it just before opening the web payment page and unregister it in their release.
 */
package com.lib.recharge.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.listener.EbanxStatusListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * @description: 内部广播中心，负责注册和接收内部通知
 */
public class WapBroadcastManager {

    private final NotifyReceiver receiver;
    private final Context context;
    private EbanxStatusListener listener;

    public WapBroadcastManager(Context context, EbanxStatusListener listener) {
        this.context = context;
        this.listener = listener;
        receiver = new NotifyReceiver(listener);
    }

    public void register() {
        receiver.register(context, new IntentFilter("com.lib.recharge.ebanx.update"));
    }

    public void unregister() {
        receiver.unregister(context);
    }

    private class NotifyReceiver extends BroadcastReceiver {

        private final EbanxStatusListener listener;
        /**
         * Tracks whether this receiver is currently registered, so a second register does nothing
         * and unregister does not call unregisterReceiver for a receiver the context never got,
         * which would throw.
         */
        private boolean registered = false;

        private NotifyReceiver(EbanxStatusListener listener) {
            this.listener = listener;
        }

        public void register(Context context, IntentFilter intentFilter) {
            if (!registered) {
                // Android 13 added the exported flag for runtime registration, and
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(receiver, intentFilter);
                }
                registered = true;
            }
        }

        public void unregister(Context context) {
            if (registered) {
                context.unregisterReceiver(receiver);
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (listener != null) {
                if (intent != null) {
                    // A missing extra gives null, which is passed on as is, and an extra of
                    // another type makes the cast throw. The null check above reads this
                    // receiver's copy of the listener, while the call goes through the manager's
                    // field; both come from the same constructor argument.
                    NotifyInfo data = (NotifyInfo) intent.getSerializableExtra("notifyInfo");
                    WapBroadcastManager.this.listener.onStatusUpdate(data);
                }
            }
        }
    }
}
