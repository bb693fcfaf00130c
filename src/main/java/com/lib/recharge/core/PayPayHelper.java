/*
 * Handles a payment completed on a web page. startPay requests a server order, and launchWapPay
 * registers a broadcast receiver and then opens the order's redirect URL in WapPayActivity. The
 * page's result comes back through onStatusUpdate, because this helper is the manager's
 * EbanxStatusListener. orderNum is set when the order arrives and is written onto the returned
 * notify.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.broadcast.WapBroadcastManager;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.EbanxStatusListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.ui.WapPayActivity;
import com.lib.recharge.utils.PayLog;

import java.util.HashMap;
import java.util.List;

/**
 * description：PayPay pay process handling
 */
public class PayPayHelper extends BasePay implements EbanxStatusListener {
    /**
     * Delivers the web payment result back to this helper through onStatusUpdate.
     */
    private WapBroadcastManager broadcastManager;

    public PayPayHelper(Activity activity, String appKey, int channel, PayListener listener) {
        // Pay way is fixed to 1 for this helper, and the manager is built with this helper as its
        // status listener.
        super(activity, appKey, channel, 1, listener);
        broadcastManager = new WapBroadcastManager(activity, PayPayHelper.this);
    }

    @Override
    public void startPay(String sku, HashMap<String, String> data) {
        listener.onStatus(1);
        requestOrder(sku, data.get(RechargeMsgResult.ORDER_PARAM_FIRST), data.get(RechargeMsgResult.ORDER_PARAM_SECOND), data.get(RechargeMsgResult.ORDER_PARAM_THIRD), new BaseObserver<OrderInfo>() {
            @Override
            protected void onSuccess(OrderInfo orderInfo) {
                if (null == orderInfo) {
                    listener.onStatus(2);
                    listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
                    return;
                }
                appendOrderNum(orderInfo, data);
                orderNum = orderInfo.getOrderNum();
                launchWapPay(orderInfo);
            }

            @Override
            protected void onFailure(int code, String message) {
                // Any server failure becomes 20, with status 2 after the result.
                listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
                listener.onStatus(2);
            }
        });
    }

    @Override
    public void onProductsQueried(List<QueryProductDetailsParams.Product> list) {
        // Not used by PayPay
    }

    /**
     * A missing order or redirect URL reports 20. The receiver is registered before the page
     * opens, so the result broadcast can reach onStatusUpdate.
     */
    public void launchWapPay(OrderInfo orderInfo) {
        if (null == orderInfo || TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            listener.onStatus(2);
            listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
        } else {
            broadcastManager.register();
            listener.onStatus(3);
            WapPayActivity.launch(activity, orderInfo.getRedirectUrl(), orderNum, "8");
        }

    }

    /**
     * Does nothing here; a web payment already started still reports through onStatusUpdate while
     * the receiver stays registered.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void onStatusUpdate(NotifyInfo notify) {
        // A non-null notify counts as success: its result becomes "1" and its orderId becomes
        // orderNum, then status 5 and code 0 follow. A null notify reports 49 with no status
        // change.
        if (null != notify) {
            PayLog.d("PayPayHelper_" + "PayPay server Success");
                notify.result = "1";
                notify.orderId = orderNum;
                listener.onStatus(5);
                listener.onPayResult(new ResultInfo().error(0, activity.getString(R.string.str_success), notify));
        } else {
            listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
        }
    }

    /**
     * Unregisters the receiver and drops the manager, so launchWapPay or release must not be
     * called again on this helper.
     */
    @Override
    public void release() {
        broadcastManager.unregister();
        broadcastManager = null;
    }

}
