/*
 * Runs a Google Play Billing purchase for one order. startPay asks the server for an order,
 * queryOwnedPurchases clears or blocks an earlier owned copy of the product, startPurchase looks
 * up the product details and launchBillingFlow opens the store sheet. The store answers through
 * onPurchasesUpdated, and each bought purchase is verified by the server before it is consumed, or
 * acknowledged for channels 2 and 3, which the code treats as subscriptions. The billing client
 * and its ready flag are static, so all instances share one connection and each new helper
 * replaces it. Work that needs the connection goes through runWhenConnected, and progress and
 * results reach the caller only through the PayListener.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.utils.PayLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：Google Pay pay process handling
 */
public class GooglePayHelper extends BasePay implements PurchasesUpdatedListener {
    /**
     * Shared by all instances; every constructor assigns a new client here and release ends its
     * connection.
     */
    private static BillingClient billingClient;
    /**
     * True only after a setup that returned OK; cleared on a failed setup or a service disconnect.
     * runWhenConnected reads it to decide whether to reconnect first.
     */
    private static boolean billingReady = false;
    /**
     * Compared with the first product of each owned purchase in queryOwnedPurchases; the product
     * actually bought comes from the order's sku instead.
     */
    private String productId;
    private String obfuscatedAccountId;

    /**
     * Opens the billing connection at once, so onReady or error 35 can reach the listener before
     * startPay is ever called.
     */
    GooglePayHelper(Activity activity, String appKey, int channel, String productId, int payWay, String obfuscatedAccountId, PayListener listener) {
        super(activity, appKey, channel, payWay, listener);
        this.productId = productId;
        this.obfuscatedAccountId = obfuscatedAccountId;
        initBillingClient(activity);
    }

    /**
     * The client reports to this helper, so purchase results arrive in onPurchasesUpdated. Pending
     * purchases are enabled, so that callback can receive purchases not in PURCHASED state, which
     * it reports as 47.
     */
    private void initBillingClient(@NonNull Context activity) {
        billingClient =
                BillingClient.newBuilder(activity)
                        .setListener(this)
                        .enablePendingPurchases()
                        .build();

        // buildCallback yields null, so a successful first connection ends in listener.onReady
        // instead of running a task.
        Runnable callback = buildCallback();
        connect(callback);
    }

    /**
     * Setup is asynchronous. A non-null callback runs only after an OK setup; on any other
     * response it is dropped and error 35 is reported.
     */
    private void connect(@Nullable final Runnable callback) {
        if (null == billingClient) {
            listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingReady = true;
                    if (null != callback) {
                        callback.run();
                    } else {
                        listener.onReady();
                    }
                } else {
                    billingReady = false;
                    listener.onPayResult(new ResultInfo().error(35, activity.getString(R.string.str_fail_google_init)));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
            }
        });
    }

    /**
     * Runs the task now if the flag says connected; otherwise it reconnects and runs the task
     * later from the setup callback, so callers must not expect it to run inline.
     */
    private void runWhenConnected(@NonNull final Runnable executeOnConnectedService) {
        if (billingReady) {
            executeOnConnectedService.run();
        } else {
            connect(executeOnConnectedService);
        }
    }

    /**
     * Asks the static client synchronously; any code other than OK is logged and counts as
     * unsupported.
     */
    private static boolean isSupportSubscriptions() {
        BillingResult responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (responseCode.getResponseCode() != BillingResponseCode.OK) {
            Log.d("GooglePayHelper__", "areSubscriptionsSupported() got an error response: " + responseCode.getResponseCode());
        }
        return responseCode.getResponseCode() == BillingResponseCode.OK;
    }

    /**
     * The listener parameter hides the field, hence this.listener for the error report. Once
     * connected, the response listener receives the details for the given product list.
     */
    public void queryProductDetails(@NonNull final ProductDetailsResponseListener listener, List<QueryProductDetailsParams.Product> products) {
        if (null == billingClient) {
            this.listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }

        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(products)
                                .build();

                billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);
            }
        });

    }

    /**
     * Only a purchase in PURCHASED state is consumed; any other state reports 47 through the pay
     * listener, and the consume listener is then never called.
     */
    private void consumePurchase(@NonNull Purchase purchase, @NonNull final ConsumeResponseListener listener) {
        if (null == billingClient) {
            this.listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    billingClient.consumeAsync(consumeParams, listener);
                } else {
                    GooglePayHelper.this.listener.onPayResult(new ResultInfo().error(47, activity.getString(R.string.str_order_fail)));
                }

            }
        });
    }

    private void acknowledgePurchase(Purchase purchase, AcknowledgePurchaseResponseListener listener) {

        if (null == billingClient) {
            this.listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));

        }
    }

    private void launchBillingFlow(ProductDetails productDetails) {
        if (null == billingClient) {
            listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        .build());

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(obfuscatedAccountId)
                        .setObfuscatedProfileId(orderNum)
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                // Only the launch result is logged; the outcome of the purchase arrives later in
                // onPurchasesUpdated.
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                PayLog.d("GooglePayHelper__" +
                        billingResult.getResponseCode());


            }
        });
    }


    /**
     * mode picks the follow-up. With 1, startPurchase runs whether or not consumption succeeded.
     * With 2, success reports 44 and failure reports 34. Any other value only logs. For example,
     * verifySignature passes mode 2 on a 5033 failure, so an OK consume ends the flow with error
     * 44.
     */
    private void consumeThenContinue(Purchase purchase, OrderInfo orderInfo, int mode, String productType) {
        if (null == billingClient) {
            listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }
        consumePurchase(purchase, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult result, @Nullable String purchaseToken) {
                if (result.getResponseCode() == BillingResponseCode.OK) {
                    if (mode == 1) {
                        PayLog.d("GooglePayHelper__consume success： " + purchaseToken + "   go on");
                        startPurchase(orderInfo, productType);
                    } else if (mode == 2) {
                        listener.onPayResult(new ResultInfo().error(44, activity.getString(R.string.str_fail_consum_done)));
                    } else {
                        PayLog.d("GooglePayHelper__consume success： " + purchaseToken);
                    }
                } else {
                    if (mode == 1) {
                        PayLog.d("GooglePayHelper__consume fail： " + purchaseToken + "   go on");
                        startPurchase(orderInfo, productType);
                    } else if (mode == 2) {
                        PayLog.d("GooglePayHelper__consume fail： " + result.getResponseCode());
                        listener.onPayResult(new ResultInfo().error(34, activity.getString(R.string.str_order_fail)));
                    } else {
                        PayLog.d("GooglePayHelper__consume fail： " + purchaseToken);
                    }
                }
            }
        });
    }

    /**
     * Used for channels 2 and 3 after the server verified the purchase; an OK response is only
     * logged and other codes are ignored.
     */
    private void acknowledgeVipPurchase(Purchase purchase) {
        acknowledgePurchase(purchase,new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    PayLog.d("GooglePayHelper__VIP consume success！！");
                }
            }
        });
    }

    /**
     * Runs once the server order exists and decides whether the store sheet may open. The first
     * owned purchase whose first product equals productId and is PURCHASED settles it: if
     * unacknowledged it reports 42 and stops, and if acknowledged it is consumed before buying
     * again (mode 1). With no such purchase, or an empty list, startPurchase runs directly. A
     * non-OK query reports 33.
     */
    private void queryOwnedPurchases(final OrderInfo orderInfo) {
        String productType;
        //  Subscription channels need Google subscription support, otherwise the order fails
        if (channel == 2 || channel == 3) {
            productType = BillingClient.ProductType.SUBS;
            if (!isSupportSubscriptions()) {
                listener.onPayResult(new ResultInfo().error(53, activity.getString(R.string.str_order_fail)));
                return;
            }
        } else {
            productType = BillingClient.ProductType.INAPP;
        }
        final String finalProductType = productType;

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(finalProductType).build();
        billingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                            if (null != purchases && purchases.size() > 0) {
                                boolean hasVipPro = false;
                                for (int i = 0; i < purchases.size(); i++) {
                                    Purchase purchase = purchases.get(i);

                                    PayLog.d("GooglePayHelper__ OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());

                                    // Only the first product id of each purchase is compared.
                                    if (TextUtils.equals(productId, purchase.getProducts().get(0))
                                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        if (!purchase.isAcknowledged()) {
                                            PayLog.d("GooglePayHelper__init query： product not consume");
                                            listener.onPayResult(new ResultInfo().error(42, activity.getString(R.string.str_order_fail)));
                                            return;
                                        } else {
                                            //  An owned purchase of this product is consumed before buying it again
                                            consumeThenContinue(purchase, orderInfo, 1, finalProductType);
                                            hasVipPro = true;
                                            PayLog.d("GooglePayHelper__ queryPurchases: no pro");
                                            return;
                                        }
                                    }
                                }
                                if (!hasVipPro) {
                                    //  No unconsumed merchandise, directly pull up Google to pay
                                    startPurchase(orderInfo, finalProductType);
                                    PayLog.d("GooglePayHelper__ queryPurchases: recharge");
                                }

                            } else {
                                startPurchase(orderInfo, finalProductType);
                                PayLog.d("GooglePayHelper__ queryPurchases:  no pro");
                            }

                        } else {
                            listener.onPayResult(new ResultInfo().error(33, activity.getString(R.string.str_order_fail)));
                        }
                    }
                });
    }

    /**
     * Public so that consumeThenContinue can resume here. orderNum is set before the lookup
     * because launchBillingFlow sends it as the profile id. A null order returns without any
     * report, after the billing client check.
     */
    public void startPurchase(OrderInfo orderInfo, String productType) {
        if (null == billingClient) {
            listener.onPayResult(new ResultInfo().error(41, activity.getString(R.string.str_order_fail)));
        }
        if (null == orderInfo) {
            return;
        }
        // Status 3 marks the start of the product lookup, after status 1 from startPay.
        listener.onStatus(3);
        String sku = orderInfo.getSku();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        orderNum = orderInfo.getOrderNum();
        products.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build());
        queryProductDetails(new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, List<ProductDetails> list) {
                // Only the first detail is used; a non-OK code or an empty list reports 46 with
                // the billing code in the message.
                if (billingResult.getResponseCode() == BillingResponseCode.OK && list.size() > 0) {
                    launchBillingFlow(list.get(0));
                } else {
                    listener.onPayResult(new ResultInfo().error(46, "BillingResponseCode:" + billingResult.getResponseCode()));
                }
            }
        }, products);
    }

    @Override
    public void startPay(String sku, HashMap<String, String> data) {
        listener.onStatus(1);
        if (channel == 2 || channel == 3) {
            if (!isSupportSubscriptions()) {
                return;
            }
        }
        requestOrder(sku, data.get(RechargeMsgResult.ORDER_PARAM_FIRST), data.get(RechargeMsgResult.ORDER_PARAM_SECOND), data.get(RechargeMsgResult.ORDER_PARAM_THIRD), new BaseObserver<OrderInfo>() {
            @Override
            protected void onSuccess(OrderInfo orderInfo) {
                if (null == orderInfo) {
                    listener.onStatus(2);
                    listener.onPayResult(new ResultInfo().error(20, "make order fail"));
                    return;
                }
                appendOrderNum(orderInfo, data);
                orderNum = orderInfo.getOrderNum();
                queryOwnedPurchases(orderInfo);
            }

            @Override
            protected void onFailure(int code, String message) {
                // Server codes 3315, 5009 and 5013 are passed through as result codes, and any
                // other failure becomes 20. Status 2 follows the result in every case.
                if (3315 == code) {
                    listener.onPayResult(new ResultInfo().error(3315, "No repeat orders"));
                } else if (5009 == code) {
                    listener.onPayResult(new ResultInfo().error(5009, "Free reading rights are in effect"));
                } else if (5013 == code) {
                    listener.onPayResult(new ResultInfo().error(5013, "One platform can only purchase one gear premium"));
                } else {
                    listener.onPayResult(new ResultInfo().error(20, "make order fail"));
                }
                listener.onStatus(2);
            }
        });
    }

    /**
     * Ends the connection of the static client, which all instances share.
     */
    @Override
    public void release() {
        if (null != billingClient) {
            billingClient.endConnection();
        }
    }

    /**
     * Looks for a paid purchase the server has not yet settled. Once connected, it queries owned
     * purchases of the channel's product type and sends the first one that is PURCHASED and
     * unacknowledged to verifyPurchase, taking orderNum from its profile id when present. An empty
     * list, or no such purchase, reports 43. A failed query reports 50, and missing purchase JSON
     * reports 33.
     */
    @Override
    public void cancel() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                String productType;
                if (channel == 2 || channel == 3) {
                    productType = BillingClient.ProductType.SUBS;
                    if (!isSupportSubscriptions()) {
                        listener.onPayResult(new ResultInfo().error(53, activity.getString(R.string.str_order_fail)));
                        return;
                    }
                } else {
                    productType = BillingClient.ProductType.INAPP;
                }
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build();
                billingClient.queryPurchasesAsync(
                        queryPurchasesParams,
                        new PurchasesResponseListener() {
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                    if (null == purchases || purchases.size() < 1) {
                                        listener.onPayResult(new ResultInfo().error(43, "no need to restore"));
                                        return;
                                    }
                                } else {
                                    listener.onPayResult(new ResultInfo().error(50, "query fail"));
                                    return;
                                }
                                // Only the first matching purchase is verified; the return stops
                                // the loop so one call yields one result.
                                for (int i = 0; i < purchases.size(); i++) {
                                    Purchase purchase = purchases.get(i);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                            && !purchase.isAcknowledged()) {

                                        PayLog.d("GooglePayHelper__"
                                                + purchase.getOriginalJson() + "   Signature::" + purchase.getSignature());

                                        String json = purchase.getOriginalJson();
                                        String signature = purchase.getSignature();

                                        AccountIdentifiers accountIdentifier = purchase.getAccountIdentifiers();
                                        String obfuscatedProfileId = "";
                                        if (null != accountIdentifier) {
                                            obfuscatedProfileId = accountIdentifier.getObfuscatedProfileId();
                                        }
                                        if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                                            orderNum = obfuscatedProfileId;
                                        }
                                        if (TextUtils.isEmpty(json)) {

                                            listener.onPayResult(new ResultInfo().error(33, "service error"));
                                            return;
                                        }
                                        PayLog.d("GooglePayHelper__ OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                                        verifyPurchase(json, signature, purchase);
                                        return;
                                    }
                                }
                                listener.onPayResult(new ResultInfo().error(43, "no need to restore"));
                            }
                        });
            }
        });


    }

    /**
     * An empty input reports 53 without querying. Success goes out through error(...) with code 54
     * and the details list attached; a non-OK code or an empty details list reports 53.
     */
    @Override
    public void onProductsQueried(List<QueryProductDetailsParams.Product> list) {
        if (null == list || list.size() == 0) {
            listener.onPayResult(new ResultInfo().error(53, "fail"));
            return;
        }
        queryProductDetails(new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK && productDetailsList.size() > 0) {
                    listener.onPayResult(new ResultInfo().error(54, activity.getString(R.string.str_success),productDetailsList));
                } else {
                    listener.onPayResult(new ResultInfo().error(53, "fail"));
                }
            }
        }, list);
    }

    /**
     * Sends the purchase data of a Google store order to the server for verification
     *
     * @param json      original purchase json
     * @param signature purchase signature
     */
    private void verifyPurchase(String json, String signature, Purchase purchase) {
        // orderNum here is whatever the latest launch or profile id set, so verification is tied
        // to that order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderNum);
        params.put("paywayType", payWay);
        params.put("resultInfo", json);
        params.put("dataSignature", signature);
        verifySignature(params, purchase);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK && null != list && list.size() > 0) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    handleRestoredPurchase(purchase);
                } else {
                    listener.onPayResult(new ResultInfo().error(47, activity.getString(R.string.str_fail_google_cannel)));
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            listener.onPayResult(new ResultInfo().error(36, activity.getString(R.string.str_fail_google_cannel)));

        } else {
            // Handle any other error codes.
            PayLog.d("GooglePayHelper__ ResponseCode: " + billingResult.getResponseCode());
            listener.onPayResult(new ResultInfo().error(38, "BillingResponseCode：" + billingResult.getResponseCode()));
        }
    }

    /**
     * Handles fresh purchases from onPurchasesUpdated; a null purchase or empty purchase JSON
     * reports 45.
     */
    private void handleRestoredPurchase(Purchase purchase) {
        if (null == purchase) {
            listener.onPayResult(new ResultInfo().error(45, "error"));
            return;
        }

        String json = purchase.getOriginalJson();
        String signature = purchase.getSignature();

        AccountIdentifiers accountIdentifier = purchase.getAccountIdentifiers();
        String obfuscatedProfileId = "";
        if (null != accountIdentifier) {
            obfuscatedProfileId = accountIdentifier.getObfuscatedProfileId();
        }
        // The order number carried in the purchase wins over the field, so verification uses the
        // order the purchase was launched with.
        if (!TextUtils.isEmpty(obfuscatedProfileId)) {
            orderNum = obfuscatedProfileId;
        }
        if (TextUtils.isEmpty(json)) {
            listener.onPayResult(new ResultInfo().error(45, "error"));
            return;
        }
        PayLog.d("GooglePayHelper__ OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());

        verifyPurchase(json, signature, purchase);
    }

    /**
     * Status 4 comes before the server call. On success, the purchase is acknowledged (channels 2
     * and 3) or consumed with mode 3, and result 0 with the filled notify is reported without
     * waiting for that store call. A null notify reports 49. Code 5033 goes to consumeThenContinue
     * with mode 2, which reports 44 or 34. Any other failure reports status 6 and then 49.
     */
    private void verifySignature(HashMap<String, Object> params, final Purchase purchase) {
        listener.onStatus(4);
        requestNotify(params, new BaseObserver<NotifyInfo>() {
            @Override
            protected void onSuccess(NotifyInfo notify) {
                if (notify != null) {
                    PayLog.d("GooglePayHelper__" + "Signature verification Success" +
                            " for sku " + purchase.getProducts().get(0));

                    if (channel == 2 || channel == 3) {
                        acknowledgeVipPurchase(purchase);
                    } else {
                        consumeThenContinue(purchase, null, 3, BillingClient.ProductType.INAPP);
                    }
                    // Marks the notify as successful and ties it to the current order before it
                    // goes to the caller.
                    notify.result = "1";
                    notify.orderId = orderNum;
                    listener.onStatus(5);
                    listener.onPayResult(new ResultInfo().error(0, activity.getString(R.string.str_success), notify));
                } else {
                    listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                if (code == 5033) {
                    consumeThenContinue(purchase, null, 2, BillingClient.ProductType.INAPP);
                } else {
                    PayLog.d("GooglePayHelper__" + "Purchase signature verification FAILED" +
                            " for sku " + purchase.getProducts().get(0));

                    listener.onStatus(6);
                    listener.onPayResult(new ResultInfo().error(49, activity.getString(R.string.str_order_fail)));
                }
            }
        });
    }

    private Runnable buildCallback() {
        return null;
    }

}
