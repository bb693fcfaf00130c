/*
 * Runs a web-redirect payment. It creates an order on the server, opens the order's redirect URL
 * in WapPayActivity, waits for the in-app update broadcast, then asks the server to confirm the
 * order. Progress reaches the PayListener as status codes 1 to 6, and each path through startPay
 * that reaches a server reply ends in an onPayResult. orderNum is stored when the order arrives
 * and read again when the broadcast returns, so confirmation depends on startPay having run first.
 * The broadcast manager is registered only once a redirect is launched, and release unregisters
 * it.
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
 * Aptoide支付，以及WAP相关
 */
public class AptoidePayHelper extends BasePay implements EbanxStatusListener {
    private WapBroadcastManager broadcastManager;

    public AptoidePayHelper(Activity activity, String appKey, int payWay, PayListener listener) {
        super(activity, appKey, payWay, 1, listener);

        broadcastManager = new WapBroadcastManager(activity, this);
    }

    @Override
    public void startPay(String productId, final HashMap<String, String> params) {
        listener.onStatus(1);

        // Price, currency and extra parameters come from the caller's map, and a missing key
        // reaches the order request as null.
        requestOrder(productId, params.get(RechargeMsgResult.KEY_PRICE),
                params.get(RechargeMsgResult.KEY_CURRENCY), params.get(RechargeMsgResult.KEY_EXTRA_PARAMS),
                new BaseObserver<OrderInfo>() {
                    @Override
                    protected void onSuccess(OrderInfo data) {
                        if (data == null) {
                            listener.onStatus(2);
                            listener.onPayResult(new ResultInfo().error(20, "下訂單失敗"));
                        } else {
                            // Writes the new order number into the caller's params map, then keeps
                            // it in orderNum for the confirmation that follows the broadcast.
                            appendOrderNum(data, params);
                            orderNum = data.getOrderNum();
                            launchRedirect(data);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        listener.onPayResult(new ResultInfo().error(20, "下訂單失敗"));
                        listener.onStatus(2);
                    }
                });
    }

    public void launchRedirect(OrderInfo orderInfo) {
        // An order without a redirect URL cannot reach the payment page, so it is reported as the
        // same order failure, code 20 with status 2, as a failed request.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            listener.onStatus(2);
            listener.onPayResult(new ResultInfo().error(20, "下訂單失敗"));
            return;
        }
        // Registering before the page opens means the completion broadcast has a receiver waiting.
        // A repeated register on a later payment is ignored by the receiver's flag.
        broadcastManager.register();
        listener.onStatus(3);
        // The order number and the fixed value "7" are passed unchanged to the payment page along
        // with the URL.
        WapPayActivity.launch(activity, orderInfo.getRedirectUrl(), orderNum, "7");
    }


    @Override
    public void onProductsQueried(List<QueryProductDetailsParams.Product> products) {

    }

    @Override
    public void onStatusUpdate(NotifyInfo data) {
        // The NotifyInfo carried by the broadcast is not read. Confirmation uses only the stored
        // orderNum and this helper's payWay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderNum);
        params.put("paywayType", payWay);
        confirmOrder(params);
    }
    @Override
    public void release() {
        // After unregistering, no more broadcasts reach onStatusUpdate, so no further confirmation
        // requests start.
        broadcastManager.unregister();
        broadcastManager = null;
    }

    private void confirmOrder(HashMap<String, Object> params) {
        listener.onStatus(4);

        requestNotify(params, new BaseObserver<NotifyInfo>() {
            @Override
            protected void onSuccess(NotifyInfo data) {
                if (data != null) {
                    PayLog.d("AptoidePayHelper__Aptoide server Success");
                    // The server's NotifyInfo is marked with result "1" and stamped with the local
                    // order number before it goes to the listener with code 0.
                    data.result = "1";
                    data.orderId = orderNum;
                    listener.onStatus(5);

                    listener.onPayResult(new ResultInfo().error(0, activity.getString(R.string.str_success), data));

                } else {
                    listener.onStatus(6);
                    listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                PayLog.d("AptoidePayHelper__Aptoide server fail");
                // Server code 3315 becomes result 52 with the unconfirmed message and, unlike the
                // other failures, sends no status 6. Any other code gives status 6 and result 49.
                if (code == 3315) {
                    listener.onPayResult(new ResultInfo().error(52, activity.getString(R.string.str_aptoide_un_confirm)));
                } else {
                    listener.onStatus(6);
                    listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
                }
            }
        });
    }

    @Override
    public void cancel() {

    }
}
