package com.lib.recharge.listener;

import com.lib.recharge.bean.ResultInfo;

/**
 * Events of one pay channel helper.
 */
public interface PayListener {
    /** The final result of the channel; returns whether it was handled. */
    boolean onPayResult(ResultInfo result);

    /** A step of the flow: 1 ordering, 2 order failed, 3 paying, 4 confirming, 5 paid, 6 not paid. */
    void onStatus(int status);

    /** The channel is connected and can start. */
    void onReady();
}
