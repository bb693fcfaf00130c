/*
 * Runs a web-redirect payment. startPay asks the server for an order, launchRedirect opens the
 * returned redirect URL in WapPayActivity, and when WapBroadcastManager delivers onStatusUpdate,
 * the order number is sent back to the server for confirmation. Progress goes to the listener as
 * statuses 1 to 6, and the outcome goes through onPayResult. The order number in orderNum links
 * the redirect, the callback and the confirmation, so onStatusUpdate relies on startPay having
 * succeeded first.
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
 * Stripe 支付：下单后跳转网页支付，收到回调后通知服务端
 */

public class StripPayHelper extends BasePay implements EbanxStatusListener {

	/**
	 * Receives the page's result broadcasts; registered in launchRedirect, then unregistered and
	 * cleared by release.
	 */
	private WapBroadcastManager broadcastManager;


	/**
	 * Product queries do not apply to this payment and are ignored.
	 */
	@Override
	public void onProductsQueried(List<QueryProductDetailsParams.Product> products) {

	}

	public StripPayHelper(Activity activity, String payWay, int control, PayListener listener) {
		// The fourth argument is fixed at 1 for this helper.
		super(activity, payWay, control, 1, listener);
		broadcastManager = new WapBroadcastManager(activity, this);
	}

	@Override
	public void startPay(final String serverPay, final HashMap<String, String> params) {
		listener.onStatus(1);
		// Order item, source and extra are read from params; a null order or a request failure
		// both yield error 20, which RechargeApi turns into a retry prompt.
		requestOrder(serverPay, params.get(RechargeMsgResult.ORDER_ITEM), params.get(RechargeMsgResult.ORDER_SOURCE), params.get(RechargeMsgResult.ORDER_EXTRA), new BaseObserver<OrderInfo>() {
			@Override
			protected void onSuccess(OrderInfo orderInfo) {
				if (orderInfo == null) {
					listener.onStatus(2);
					listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
				} else {
					// The order number is written into params and kept in orderNum before
					// redirecting, because the callback and the confirmation use it.
					appendOrderNum(orderInfo, params);
					orderNum = orderInfo.getOrderNum();
					launchRedirect(orderInfo);//跳转网页支付
				}
			}

			@Override
			protected void onFailure(int code, String message) {
				listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
				listener.onStatus(2);
			}
		});
	}

	public void launchRedirect(OrderInfo info) {
		// An order without a redirect URL is treated like a failed order, error 20.
		if (info == null || TextUtils.isEmpty(info.getRedirectUrl())) {
			listener.onStatus(2);
			listener.onPayResult(new ResultInfo().error(20, "mark order failed"));
			return;
		}
		// The receiver is registered before the page opens so that its callback, onStatusUpdate, is
		// not missed.
		broadcastManager.register();
		listener.onStatus(3);
		// "8" is the same code RechargeApi uses to select this helper.
		WapPayActivity.launch(activity, info.getRedirectUrl(), orderNum, "8");
	}

	@Override
	public void onStatusUpdate(NotifyInfo info) {
		// The NotifyInfo in the broadcast is not read; the server is asked about the stored
		// orderNum and payWay.
		HashMap<String, Object> map = new HashMap<>();
		map.put("orderId", orderNum);//订单号信息
		map.put("paywayType", payWay);//支付方式
		sendNotify(map);
	}

	@Override
	public void release() {
		broadcastManager.unregister();
		broadcastManager = null;
	}


	/**
	 * 通知服务端支付结果
	 */
	private void sendNotify(HashMap<String, Object> payParam) {
		// On success the reply is marked result "1" and given the order number, which RechargeApi
		// needs to report success. A null reply or a failure ends as error 49 with status 6,
		// except code 3315, which becomes error 52 with no status update.
		listener.onStatus(4);
		requestNotify(payParam, new BaseObserver<NotifyInfo>() {
			@Override
			protected void onSuccess(NotifyInfo notifyInfo) {
				if (notifyInfo != null) { // 成功
					PayLog.d("StripPayHelper_Aptoide server Success");
					notifyInfo.result = "1";
					notifyInfo.orderId = orderNum;
					listener.onStatus(5);
					listener.onPayResult(new ResultInfo().error(0, activity.getString(R.string.str_success), notifyInfo));
				} else {
					listener.onStatus(6);
					listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
				}
			}

			@Override
			protected void onFailure(int code, String message) {
				PayLog.d("StripPayHelper_Aptoide server fail");
				if (code == 3315) {
					listener.onPayResult(new ResultInfo().error(52, activity.getString(R.string.str_aptoide_un_confirm)));
					return;
				}
				listener.onStatus(6);
				listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
			}
		});
	}

	@Override
	public void cancel() {

	}
}
