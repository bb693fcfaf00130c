/*
 * Routes one recharge request to a payment helper chosen by the pay-type code in params, then
 * turns the helper's results into listener callbacks. pay reads the code, order id, server-pay
 * value and product id from params. It then builds a GooglePayHelper, StripPayHelper,
 * PayPayHelper, EbanxPayHelper or AptoidePayHelper, and either starts it at once or waits for its
 * onReady. Every helper reports back through the same PayListener shape: onStatus writes
 * recharge_status into the shared params map, and onPayResult feeds onPayResult here, which maps
 * error types onto notifyResult. Retry dialogs call pay again from scratch, and cancelPay releases
 * the current helper.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.lib.recharge.R;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeStatusType;
import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.RetryDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值功能：包括Google内购、Ebanx、Aptoide、Stripe、PayPay支付
 */
public class RechargeApi {

	private Context context;
	private HashMap<String, String> params;
	private List<String> productIds;
	private String productType;
	private MainListener mainListener;
	private RechargeStatusListener statusListener;
	/**
	 * Current helper; it is replaced on every pay and set to null by cancelPay, which the onReady
	 * callbacks check for.
	 */
	private BasePay payHelper = null;
	private String payType = "";
	/**
	 * Channel number reported as recharge_control: 2 for codes 21 and 25, 1 for the other Google,
	 * Stripe, PayPay, Ebanx and Aptoide codes; code 200 leaves it at whatever an earlier call set,
	 * 1 initially.
	 */
	private int rechargeControl = 1;
	/**
	 * Bound to the main looper so showRetryDialog can move itself onto the UI thread.
	 */
	private Handler handler;
	/**
	 * Product id from the last pay call, echoed back in failure maps.
	 */
	private String productId;

	public RechargeApi(Context context, HashMap<String, String> params,
					   MainListener mainListener, RechargeStatusListener statusListener) {
		// Leaves productIds and productType null; only the pay-type 200 path reads them.
		this(context, params, null, mainListener, statusListener, null);
	}

	public RechargeApi(Context context, HashMap<String, String> params, List<String> productIds,
					   MainListener mainListener, RechargeStatusListener statusListener,
					   String productType) {
		this.context = context;
		this.params = params;
		this.productIds = productIds;
		this.mainListener = mainListener;
		this.statusListener = statusListener;
		this.productType = productType;
		handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * 充值
	 */
	public void pay() {
		// A null map is reported as error 23 through notifyResult instead of failing on the reads
		// below.
		if (params == null) {
			ResultInfo resultInfo = new ResultInfo();
			resultInfo.error(23, context.getString(R.string.str_param_no_null));
			notifyResult(1, resultInfo);
			return;
		}
		payType = params.get(RechargeMsgResult.PAY_TYPE);//支付代码
		String orderId = params.get(RechargeMsgResult.ORDER_ID);
		String serverPay = params.get(RechargeMsgResult.SERVER_PAY);
		productId = params.get("recharge_product_id");

		if (TextUtils.isEmpty(payType)) { // 支付方式为空时直接返回错误
			ResultInfo resultInfo = new ResultInfo();
			resultInfo.error(23, "payType error");
			notifyResult(1, resultInfo);
		} else {
			// Codes 2, 24 and 300 share one Google flow on channel 1; the helper gets its own
			// numeric type (2 → 1, 24 → 3, 300 → 4) and the way code "2" rather than the incoming
			// code.
			if (TextUtils.equals(payType, "2") || TextUtils.equals(payType, "24") || TextUtils.equals(payType, "300")) { // Google内购
				try {
					rechargeControl = 1;
					// This local shadows the field, so the incoming code is read below as
					// this.payType.
					int payType = 1;
					if(TextUtils.equals(this.payType, "24")){
						payType = 3;
					}else if(TextUtils.equals(this.payType, "300")){
						payType = 4;
					}
					// The helper is built here but started only from onReady, which passes
					// serverPay and the whole params map to startPay.
					payHelper = new GooglePayHelper((Activity) context, "2", rechargeControl, productId, payType, orderId, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							// Status changes are written into the shared params map; notifyResult
							// has no case for type 2, so no listener is called and only the map
							// changes.
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
							// cancelPay may have cleared the helper before it became ready; that
							// case is reported as error 48.
							if (payHelper == null) {
								ResultInfo resultInfo = new ResultInfo();
								resultInfo.error(48, "BasePay is null");
								notifyResult(1, resultInfo);
								return;
							}
							payHelper.startPay(serverPay, params);
						}
					});
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "21") || TextUtils.equals(payType, "25")) { // Google内购（充值渠道2）
				try {
					// Codes 21 and 25 run on channel 2, with type 1 for 21 and 3 for 25, and pass
					// the incoming code as the way code.
					rechargeControl = 2;
					int type = 1;
					if (TextUtils.equals(payType, "25")) {
						type = 3;
					}
					payHelper = new GooglePayHelper((Activity) context, payType, rechargeControl, productId, type, orderId, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
							if (payHelper == null) {
								ResultInfo resultInfo = new ResultInfo();
								resultInfo.error(48, "BasePay is null");
								notifyResult(1, resultInfo);
								return;
							}
							// On this path readiness leads to cancel rather than startPay.
							payHelper.cancel();
						}
					});
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "8")) { // Stripe 支付
				try {
					rechargeControl = 1;
					payHelper = new StripPayHelper((Activity) context, payType, rechargeControl, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
						}
					});
					// Helpers on this and the following web and third-party paths are started
					// right after construction, and their onReady is left empty.
					payHelper.startPay(serverPay, params);
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "1")) { // PayPay 支付
				try {
					rechargeControl = 1;
					payHelper = new PayPayHelper((Activity) context, payType, rechargeControl, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
						}
					});
					payHelper.startPay(serverPay, params);
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "4")) { // Ebanx 支付
				try {
					rechargeControl = 1;
					payHelper = new EbanxPayHelper((Activity) context, payType, rechargeControl, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
						}
					});
					payHelper.startPay(serverPay, params);
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "7")) { // Aptoide支付
				try {
					rechargeControl = 1;
					payHelper = new AptoidePayHelper((Activity) context, payType, rechargeControl, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
						}
					});
					payHelper.startPay(serverPay, params);
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else if (TextUtils.equals(payType, "200")) { // Google内购，按商品列表查询
				try {
					// Code 200 queries product details instead of paying: onReady builds one query
					// entry per id in productIds, tagged with productType, and hands the list to
					// onProductsQueried; a result with error 54 then comes back as notifyResult
					// type 3.
					payHelper = new GooglePayHelper((Activity) context, payType, rechargeControl, productId, 1, orderId, new PayListener() {
						@Override
						public boolean onPayResult(ResultInfo result) {
							return RechargeApi.this.onPayResult(result);
						}

						@Override
						public void onStatus(int status) {
							params.put("recharge_status", "" + status);
							RechargeApi.this.notifyResult(2, null);
						}

						@Override
						public void onReady() {
							if (payHelper == null) {
								ResultInfo resultInfo = new ResultInfo();
								resultInfo.error(48, "BasePay is null");
								notifyResult(1, resultInfo);
								return;
							}
							List<QueryProductDetailsParams.Product> products = new ArrayList<>();
							for (String id : productIds) {
								products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
										.setProductType(productType).build());
							}
							payHelper.onProductsQueried(products);
						}
					});
				} catch (Exception e) {
					showExceptionRetry();
				}
			} else {
				// Any code outside the listed ones ends as error 23 with no helper created.
				ResultInfo resultInfo = new ResultInfo();
				resultInfo.error(23, "payType error");
				notifyResult(1, resultInfo);
			}
		}
	}

	/**
	 * type: 0 成功，1 失败，2 仅更新状态，3 商品列表，4 订单未完成
	 */
	private void notifyResult(int type, ResultInfo resultInfo) {
		// Each case fills a fresh map; types 0, 1, 3 and 4 call notifyFinished after the status
		// listener, while type 2 matches no case and does nothing.
		HashMap<String, String> map = new HashMap<>();
		switch (type) {
			case 0:
				// Type 0 needs a non-null resultInfo; it is sent only from onPayResult, after
				// checking that the data is non-null and its result is "1".
				NotifyInfo info = (NotifyInfo)resultInfo.getData();
				if (info != null) {
					map.put("recharge_product_id", info.productId);//商品信息
					map.put("recharge_order_num", info.orderId);//订单号信息
					map.put("remain_sum", info.allCoins + "");//总金币
					map.put("all_voucher", info.allBonus + "");//总奖励（券）
					map.put("recharge_this_time_sum", info.coins + "");//本次充值金币
					map.put("recharge_this_time_vouchers_sum", info.bonus + "");//本次充值奖励（券）
				}
				map.put("err_code", "0");//错误码
				map.put("recharge_control", rechargeControl + "");//充值渠道
				map.put(RechargeMsgResult.PAY_TYPE, payType);//支付代码
				// The success description is passed on as errdes only when it is non-empty.
				String desc = resultInfo.getErrorDesc();
				if (!TextUtils.isEmpty(desc)) {
					map.put("errdes", desc);//错误提示
				}
				statusListener.onSuccess(map);
				notifyFinished();
				break;
			case 3:
				// For type 3 the data is the store's product list, passed on as local prices.
				List<ProductDetails> products = (List<ProductDetails>)resultInfo.getData();
				// Error 54 goes to onSkuDetails with its looked-up description rather than to
				// onSuccess or onFail.
				map.put("errdes", RechargeStatusType.getErrDes(context, 54));
				map.put("err_code", "54");
				statusListener.onSkuDetails(map, LocalizationInfo.fromProductDetails(products));
				notifyFinished();
				break;
			case 4:
				// Error 53 reaches onFail with only code and description, without product, channel
				// or pay type.
				String unfinishedDes = RechargeStatusType.getErrDes(context, 53);
				map.put("err_code", "53");
				map.put("errdes", unfinishedDes);
				statusListener.onFail(map);
				notifyFinished();
				break;
			case 1:
				// A null result falls back to code 23. Descriptions come from RechargeStatusType
				// by code, except 38 and 46, which keep the result's own text; for example, error
				// 48 from onReady is looked up as code 48, so its "BasePay is null" text is not
				// shown.
				int errorType = 23;
				if (resultInfo != null) {
					errorType = resultInfo.getErrorType();
				}
				String errDes = RechargeStatusType.getErrDes(context, errorType);
				if (resultInfo != null) {
					if (errorType == 38 || errorType == 46) { // 这两类错误使用结果自带的错误描述
						errDes = resultInfo.getErrorDesc();
					}
				}
				if (!TextUtils.isEmpty(errDes)) {
					map.put("errdes", errDes);//错误提示
				}
				map.put("recharge_product_id", productId);//商品信息
				map.put("err_code", errorType + "");//错误码
				map.put("recharge_control", rechargeControl + "");//充值渠道
				map.put(RechargeMsgResult.PAY_TYPE, payType);//支付代码
				statusListener.onFail(map);
				notifyFinished();
				break;
		}
	}

	/**
	 * Maps a helper result onto notifyResult. Error 0 with data becomes success if its result is
	 * "1" and failure otherwise, 54 with data lists products, 53 marks an unfinished order, and 20
	 * asks whether to retry. Every other code, and a null result as code 23, becomes a failure.
	 * Always returns true.
	 */
	private boolean onPayResult(ResultInfo result) {
		if (result != null) {
			if (result.getErrorType() == 0 && result.getData() != null) {
				NotifyInfo info = (NotifyInfo)result.getData();
				if (TextUtils.equals("1", info.result)) {
					notifyResult(0, result);
				} else {
					notifyResult(1, result);
				}
			} else if (54 == result.getErrorType() && result.getData() != null) {
				notifyResult(3, result);
			} else if (53 == result.getErrorType()) {
				notifyResult(4, result);
			} else if (20 == result.getErrorType()) {
				// Retry reruns pay from params, so a new helper and order replace the current
				// ones; cancelling reports the original result as a failure.
				showRetryDialog(context.getString(R.string.str_fail_retey), new RetryListener() {
					@Override
					public void onRetry() {
						pay();
					}

					@Override
					public void onCancel() {
						notifyResult(1, result);
					}
				});
			} else if (3315 == result.getErrorType()) {
				notifyResult(1, result);
			} else {
				notifyResult(1, result);
			}
		} else {
			ResultInfo resultInfo = new ResultInfo();
			resultInfo.error(23, "Fail");
			notifyResult(1, resultInfo);
		}
		return true;
	}

	private void showMessage(String message) {
		mainListener.showMessage(message);
	}

	/**
	 * 显示异常重试
	 */
	private void showExceptionRetry() {
		// Shown when building or starting a helper throws; cancelling reports error 23.
		showRetryDialog(context.getString(R.string.str_yichang_retry), new RetryListener() {
			@Override
			public void onRetry() {
				pay();
			}

			@Override
			public void onCancel() {
				ResultInfo resultInfo = new ResultInfo();
				resultInfo.error(23, "重试取消");
				notifyResult(1, resultInfo);
			}
		});
	}

	/**
	 * Tolerates a null mainListener.
	 */
	private void notifyFinished() {
		if (mainListener != null) {
			mainListener.onFinished();
		}
	}

	/**
	 * 取消支付流程，释放资源
	 * */
	public void cancelPay() {
		// Releasing and clearing the helper makes a later onReady from it report error 48 instead
		// of starting payment.
		if (payHelper != null) {
			payHelper.release();
			payHelper = null;
		}
	}

	/**
	 * 重试监听器
	 */
	interface RetryListener {
		void onRetry();

		void onCancel();
	}

	private void showRetryDialog(final String message, final RetryListener listener) {
		// The dialog is created on the UI thread: from another thread the call re-posts itself to
		// the main handler and returns, then runs again there.
		if (Looper.getMainLooper() != Looper.myLooper()) { // 如果在子线程，需要转到UI线程
			handler.post(new Runnable() {
				@Override
				public void run() {
					showRetryDialog(message, listener);
				}
			});
			return;
		}
		RetryDialog dialog = new RetryDialog(context);
		dialog.setOnCheckListener(new RetryDialog.OnCheckListener() {
			@Override
			public void onRetry() {
				listener.onRetry();
			}

			@Override
			public void onCancel() {
				listener.onCancel();
			}
		});
		// Outside touches do not dismiss the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show(message, context.getString(R.string.str_warm_tips_aar));
	}
}
