package com.lib.recharge.listener;

import com.lib.recharge.bean.NotifyInfo;

/**
 * Told when the web payment page reports the order's state.
 */
public interface EbanxStatusListener {
    void onStatusUpdate(NotifyInfo data);
}
