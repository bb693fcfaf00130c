/*
 * Shared base for payment channels. It holds the activity, listener, pay way, channel and current
 * order number that subclasses read and set, and wraps the two server calls they use to create and
 * confirm an order. Each wrapper records a timed step before calling RequestApiLib, building a
 * running log of step names and the milliseconds between them.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.net.RequestApiLib;

import java.util.HashMap;
import java.util.List;

/**
 * @description: 支付抽象类，规范基本的生命周期，管理在支付通道里的状态变化
 */
public abstract class BasePay {
    Activity activity;

    final int stepStart = 0, stepOrder = 1, stepRedirect = 2, stepNotify = 3, stepComplete = 4;
    protected int channel = 1;

    int payWay;
    PayListener listener;
    String orderNum;
    private String appKey;


    private long startTime = System.currentTimeMillis();
    /**
     * lastTime starts equal to startTime, so the first recorded interval is measured from when
     * this object was constructed.
     */
    private long lastTime = startTime;
    private StringBuffer stepLog = new StringBuffer("step:");
    private StringBuffer timeLog = new StringBuffer(" time:");

    public BasePay(Activity activity, String appKey, int payWay, int channel, PayListener listener) {
        this.activity = activity;
        this.appKey = appKey;
        this.payWay = payWay;
        this.listener = listener;
        this.channel = channel;
    }

    public abstract void startPay(String productId, final HashMap<String, String> params);

    public abstract void onProductsQueried(List<QueryProductDetailsParams.Product> products);

    public abstract void cancel();

    public abstract void release();

    /**
     * Appends the tag to stepLog and the milliseconds since the previous step to timeLog, then
     * moves lastTime forward. Example: built at 1000 ms, a call at 1250 ms adds "250>" to timeLog
     * and sets lastTime to 1250.
     */
    public void recordStep(String tag) {
        stepLog.append(tag).append(">");
        long curTime = System.currentTimeMillis();
        timeLog.append(curTime - lastTime).append(">");
        lastTime = curTime;
    }

    public void requestOrder(String productId, String price, String currency, String extraParams, BaseObserver<OrderInfo> callback) {
        recordStep("下订单开始");
        // The channel number is sent as a string, so channel 1 becomes "1".
        RequestApiLib.getInstance().createOrder(productId, price, currency, extraParams, appKey, channel + "", callback);
    }

    public void requestNotify(HashMap<String, Object> params, BaseObserver<NotifyInfo> callback) {
        recordStep("订单通知开始");
        RequestApiLib.getInstance().setOrderState(params, callback);
    }

    public void appendOrderNum(OrderInfo orderInfo, HashMap<String, String> params) {
        // The caller's map changes only when the order carries a non-empty number; for a null
        // order or an empty number it is left as it was.
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrderNum())) {
            params.put("recharge_order_num", orderInfo.getOrderNum());
        }
    }
}
