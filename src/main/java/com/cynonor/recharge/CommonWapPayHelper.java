/*
 * Runs a payment that is completed in a web page. startPay reports status 1 and creates an order.
 * launchPay registers the status receiver and opens WapPayActivity at the order's redirect URL.
 * queryOrderStatus, from the status-listener interface this class implements, asks the server to
 * confirm the order and hands the reply to CommonWapStatusObserver. orderNum is set between order
 * creation and launch, and is read later by the query and by the observer. destroy nulls the
 * receiver that launchPay needs, so it must come last.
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

public final class CommonWapPayHelper extends RechargeHelper implements EbanxStatusListener {

    /**
     * Created in the constructor with this helper as its listener; destroy sets it to null.
     */
    public EbanxStatusReceiver receiver;

    public CommonWapPayHelper(Activity activity, String paymentId,
                              String extra, RechargeManager.CommonWapListener listener) {
        // The two 1 values fill payWayType and bizType in RechargeHelper, and paymentId becomes
        // the channel sent with the order.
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
                        // Order creation failed: error 20 is reported first, then status 2.
                        PayErrorNotifier.notifyError(20,
                                "make order failed", listener);
                        listener.onPayStatus(2);
                    }

                    @Override
                    public void onSuccess(OrderInfo orderInfo) {
                        // A null order reports the same codes as onFail, but with status 2 first.
                        if (orderInfo == null) {
                            listener.onPayStatus(2);
                            PayErrorNotifier.notifyError(20,
                                    "make order failed", listener);
                            return;
                        }
                        // The order number is copied into payMap only when it is non-empty, but
                        // orderNum is set regardless and may be null for the later steps.
                        putOrderNum(orderInfo, payMap);
                        orderNum = orderInfo.getOrderNum();
                        launchPay(orderInfo);
                    }
                });
    }

    private void launchPay(OrderInfo orderInfo) {
        // Without a redirect URL, error 20 is reported and nothing is registered or launched. No
        // status 2 is sent on this path.
        if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            PayErrorNotifier.notifyError(20,
                    "make order failed", listener);
            return;
        }
        // 监听支付页回传的订单状态
        receiver.broadcastManager.registerReceiver(receiver.statusReceiver,
                new IntentFilter("com.lib.recharge.ebanx.update"));
        listener.onPayStatus(3);
        WapPayActivity.launch(activity, orderInfo.getRedirectUrl(), orderNum, "8");
    }

    @Override
    public void onCancel() {

    }


    @Override
    public void destroy() {
        // After this, receiver is null, so a second destroy or a later launchPay would dereference
        // null.
        receiver.unregister();
        receiver = null;
    }

    @Override
    public void onListResult(ArrayList data) {
    }


    @Override
    public void queryOrderStatus(NotifyInfo notifyInfo) {
        // The notify body is {orderId: orderNum, paywayType: 1}, because the constructor fixes
        // payWayType at 1.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("orderId", orderNum);
        objectHashMap.put("paywayType", payWayType);
        listener.onPayStatus(4);
        CommonWapStatusObserver ebanxPayV2Observer = new CommonWapStatusObserver(this);
        // Appends this step and the time elapsed since the previous step to the trace kept in
        // RechargeHelper.
        recordStep("订单通知开始");
        // Returns "" when the activity is missing or destroyed. That matches neither marker below,
        // so the request falls through to the generic notifyOrder endpoint.
        String packageName = getPackageName();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RechargeRequstService service = api.createBase(RechargeRequstService.class);
        // 按包名选择订单通知接口
        api.async(packageName.toLowerCase().contains("goodfm") ? service.notifyOrderFm(objectHashMap)
                : packageName.toLowerCase().contains("goodreels") ? service.notifyOrderReels(objectHashMap)
                : service.notifyOrder(objectHashMap)).subscribe(ebanxPayV2Observer);
    }
}
