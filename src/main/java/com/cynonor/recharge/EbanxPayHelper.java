/*
 * Runs a payment through an external payment page. startPay reports status 1 and creates an order.
 * launchPay registers the status receiver and opens WapPayActivity at the redirect URL with "7" as
 * its last argument. queryOrderStatus, from the status-listener interface this class implements,
 * asks the server to confirm the order and passes the reply to EbanxStatusObserver. orderNum is
 * filled when the order arrives and is read later by the query and by the observer. destroy nulls
 * the receiver, so it must be the last call.
 */
package com.cynonor.recharge;

import android.app.Activity;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.EbanxStatusListener;
import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.ui.WapPayActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class EbanxPayHelper extends RechargeHelper implements EbanxStatusListener {

    /**
     * Built in the constructor with this helper as its listener, and set to null by destroy.
     */
    public EbanxStatusReceiver receiver;

    public EbanxPayHelper(Activity activity, String paymentId, String extra, RechargeManager.EbanxListener listener) {
        // Fixes payWayType and bizType at 1; paymentId is stored as the order channel.
        super(activity, paymentId, 1, 1, extra, listener);
        receiver = new EbanxStatusReceiver(activity, this);
    }

    @Override
    public void startPay(final String goodsId, final HashMap<String, String> payMap) {
        listener.onPayStatus(1);

        createOrder(goodsId, payMap.get(RechargeMsgResult.CHANNEL_ID),
                payMap.get(RechargeMsgResult.CURRENCY_CODE), payMap.get(RechargeMsgResult.CURRENCY_AMOUNT),
                new RechargeObserver<OrderInfo>() {

                    @Override
                    public void onFail(int code, String msg) {
                        // Order creation failed: error 20 is reported, followed by status 2.
                        PayErrorNotifier.notifyError(20,
                                "make order failed", listener);
                        listener.onPayStatus(2);
                    }

                    @Override
                    public void onSuccess(OrderInfo orderInfo) {
                        // A null order reports status 2 and then error 20.
                        if (orderInfo == null) {
                            listener.onPayStatus(2);
                            PayErrorNotifier.notifyError(20,
                                    "make order failed", listener);
                            return;
                        }
                        // payMap gains "recharge_order_num" only for a non-empty order number,
                        // while orderNum is assigned even when it is null.
                        RechargeHelper.putOrderNum(orderInfo, payMap);
                        orderNum = orderInfo.getOrderNum();
                        launchPay(orderInfo);
                    }
                });
    }

    private void launchPay(OrderInfo orderInfo) {
        // An empty or null redirect URL reports error 20 and stops before the receiver is
        // registered or the page is launched. No status 2 is sent here.
        if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            PayErrorNotifier.notifyError(20,
                    "make order failed", listener);
            return;
        }
        // 监听支付页回传的订单状态
        receiver.broadcastManager.registerReceiver(receiver.statusReceiver,
                new IntentFilter("com.lib.recharge.ebanx.update"));
        listener.onPayStatus(3);
        WapPayActivity.launch(activity, orderInfo.getRedirectUrl(), orderNum, "7");
    }

    @Override
    public void onCancel() {

    }


    @Override
    public void destroy() {
        // Leaves receiver null, so calling destroy twice, or launchPay afterwards, would
        // dereference null.
        receiver.unregister();
        receiver = null;
    }

    @Override
    public void onListResult(ArrayList list) {
    }

    @Override
    public void queryOrderStatus(NotifyInfo notifyInfo) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The request body is {orderId: orderNum, paywayType: 1}.
        objectHashMap.put("orderId", orderNum);
        objectHashMap.put("paywayType", payWayType);
        listener.onPayStatus(4);
        EbanxStatusObserver ebanxPayV2Observer = new EbanxStatusObserver(this);
        // Adds a step name and its elapsed milliseconds to the helper's trace.
        recordStep("订单通知开始");
        // An empty name, returned for a destroyed activity, contains neither marker, so the
        // generic notifyOrder endpoint is used.
        String packageName = getPackageName();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RechargeRequstService service = api.createBase(RechargeRequstService.class);
        // 按包名选择订单通知接口
        api.async(packageName.toLowerCase().contains("goodfm") ? service.notifyOrderFm(objectHashMap)
                : packageName.toLowerCase().contains("goodreels") ? service.notifyOrderReels(objectHashMap)
                : service.notifyOrder(objectHashMap)).subscribe(ebanxPayV2Observer);
    }
}
