/*
 * Base class for payment helpers. It stores the activity, channel, pay way, business type, extra
 * data and result listener, leaves startPay, onCancel, destroy and onListResult to subclasses, and
 * offers createOrder through RechargeRequest. recordStep builds a running trace in two
 * StringBuffers: one of step names, and one of the milliseconds between steps. Subclasses fill
 * orderNum once an order exists.
 */
package com.cynonor.recharge;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RechargeHelper {
    /**
     * After recordStep("A") and then recordStep("B"), this reads "step:A>B>" and timeLog reads "
     * time:t1>t2>". Here t1 is measured from construction and t2 from the first step.
     */
    public final StringBuffer stepLog = new StringBuffer("step:");
    public final StringBuffer timeLog = new StringBuffer(" time:");
    public final Activity activity;
    public final String extra;
    public final String channel;
    public final int payWayType;
    public String orderNum;
    public final PayListener listener;
    /**
     * The initial 1 is replaced by the constructor's payBusinessType.
     */
    public int bizType = 1;

    public RechargeHelper(Activity activity, String channel, int payWayType,
                          int payBusinessType, String extra,
                          PayListener payResultListener) {
        this.activity = activity;
        this.channel = channel;
        this.payWayType = payWayType;
        this.listener = payResultListener;
        this.bizType = payBusinessType;
        this.extra = extra;
    }

    public abstract void onCancel();

    public abstract void startPay(String goodsId, HashMap<String, String> payMap);

    public abstract void destroy();

    public abstract void onListResult(ArrayList data);

    /**
     * Initialized at construction, so the first recordStep measures from when the helper was
     * built.
     */
    public long lastStepTime = System.currentTimeMillis();

    public final String getPackageName() {
        // Returns "" for a missing or destroyed activity, and createOrder then sends that empty
        // package name.
        if (activity == null || activity.isDestroyed()) {
            return "";
        }
        return SystemUtils.getPkn(activity);
    }

    /**
     * Adds the entry only for a non-empty order number, so the caller's map may lack
     * "recharge_order_num" afterwards.
     */
    public static void putOrderNum(OrderInfo orderInfo, HashMap map) {
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getOrderNum())) {
            return;
        }
        map.put("recharge_order_num", orderInfo.getOrderNum());
    }

    public final void recordStep(String step) {
        stepLog.append(step).append(">");
        long current = System.currentTimeMillis();
        timeLog.append(current - lastStepTime).append(">");
        lastStepTime = current;
    }

    public final void createOrder(String goodsId, String channelId,
                                  String currencyCode,
                                  String currencyAmount,
                                  RechargeObserver<OrderInfo> callback) {
        recordStep("下订单开始");
        // bizType is sent as text, so 1 becomes "1". The two empty strings and the trailing "0"
        // are the same for every order.
        RechargeRequest.getInstance().makeOrder(goodsId, channelId, currencyCode, currencyAmount,
                channel, bizType + "", "", "", this.extra, callback, getPackageName(), "0");
    }
}
