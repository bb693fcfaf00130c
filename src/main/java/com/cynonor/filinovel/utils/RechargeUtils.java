/*
 * Drives in-app purchases through the MainPay billing library: loading SKU details, restoring
 * unfinished purchases in the background or on request, and starting a purchase. Each flow builds
 * a string parameter map and hands it to MainPay with an anonymous RechargeStatusListener, whose
 * callbacks turn the result into local state (SpData balances, member status, cached SKU details),
 * RxBus events for other screens, toasts or dialogs, and analytics through FnLog, SensorLog,
 * AdjustLog and NRTrackLog. AppConst.isRecharging is the shared state: recharge sets it before
 * starting a purchase and logRechargeEvent clears it, while the background SKU check and
 * background restore return early whenever it is set. Channel attribution from getGhParams is
 * merged into the purchase extras and into the result logs.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;
import com.module.common.base.model.TracksBean;
import com.module.common.cache.DBCache;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.helper.OrderTransHelper;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.ui.dialog.DialogCommonOne;
import com.cynonor.filinovel.ui.home.MainActivity;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeUtils {

    /**
     * Declares no members; the methods below pass sku and page types as plain String and int
     * values.
     */
    public interface SkuType {
    }

    /**
     * Declares no members; page types travel as plain int arguments such as pageType.
     */
    public interface PageType {
    }


    /**
     * Reads the price from the text after the last underscore of a product id, e.g. "coins_4.99"
     * gives 4.99. Null, empty or underscore-free ids give 0, and so does a tail that does not
     * parse: "abc_" leaves an empty string, Double.parseDouble throws NumberFormatException, and
     * the catch falls through to return 0.
     */
    public static double getRealMoney(String prodectId) {
        double result = 0;
        try {
            if (prodectId != null && !TextUtils.isEmpty(prodectId)) {
                if (prodectId.contains("_")) {
                    // lastIndexOf picks the final segment, so "vip_month_9.99" parses "9.99"
                    // rather than "month_9.99".
                    result = Double.parseDouble(prodectId.substring(prodectId.lastIndexOf("_") + 1, prodectId.length()));
                    return result;
                }
                return result;// 格式对不上返回为0
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Called first in every public flow before any parameters are built; checkConnection is only
     * requested when MainPay reports itself live.
     */
    private static void checkGoogleAlive() {
        boolean isLive = MainPay.checkIsLive();
        if (isLive) {
            MainPay.getInstance().checkConnection();
        }
    }


    /**
     * 从后台获取sku
     */
    public static void checkInBackground(Context context, List<String> skuList, String skuType) {
        // While a purchase is in flight nothing happens here, not even the 410013 event that the
        // empty-list branch posts.
        if (AppConst.isRecharging)
            return;

        // With nothing to query, event 410013 is still posted after 200 ms on the child scheduler,
        // the same event sent after a failed query or a "subs" result, so its subscribers are
        // signalled on every path except a successful "inapp" load.
        if (ListUtils.isEmpty(skuList)) {
            GnSchedulers.childDelay(() -> {
                RxBus.getDefault().post(new BusEvent(410013));
            }, 200);
            return;
        }
        checkGoogleAlive();
        HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        // The SKU query uses the fixed way "200", unlike "21" in the background restore; no order
        // type or extras are sent.
        param.put(RechargeMsgResult.RECHARGE_WAY, "200");

        LogUtils.med("appViewModel-->checkInBackground start");

        // onFail logs result 2 with the library's err_code and errdes, then posts 410013 after 200
        // ms; onSuccess and onStatusChange are left empty because a SKU query only reports through
        // onSkuDetails or onFail.
        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onFail(Map<String, String> result) {
                LogUtils.med("appViewModel-->checkInBackground fail");
                String errCode = result.get("err_code");
                String errDesc = result.get("errdes");
                NRTrackLog.INSTANCE.logResultWithErrorCode(2,
                        skuType, errCode, errDesc);
                GnSchedulers.childDelay(() -> {
                    postSkuDetailsRetry();
                }, 200);
            }

            @Override
            public void onSkuDetails(Map<String, String> result, List<LocalizationInfo> skuDetails) {

                // The "inapp" branch only acts when the context is a MainActivity with a view
                // model; otherwise the details are neither posted nor cached and no success is
                // logged.
                if (skuType.equals("inapp") && !ListUtils.isEmpty(skuDetails)) {
                    if (null != context && context instanceof MainActivity
                            && null != ((MainActivity) context).getAppViewModel()) {
                        ((MainActivity) context).getAppViewModel().getInAppSkus().postValue(skuDetails);
                        // The expiry is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, i.e. seven days,
                        // under the key "sku_detail_inapp".
                        DBCache.getInstance().saveWithExpire("sku_detail_inapp", skuDetails, 7 * 24 * 60 * 60 * 1000L);
                        // The currency code is taken from the first SKU only and is skipped when
                        // it is empty, leaving any earlier SpData value in place.
                        LocalizationInfo info = skuDetails.get(0);
                        if (info != null && !TextUtils.isEmpty(info.getPriceCurrencyCode())) {
                            SpData.setCurrencyCode(info.getPriceCurrencyCode());
                        }
                        // Global flag shared with other code; it is set only on a non-empty
                        // "inapp" result.
                        AppConst.skuDetailsLoaded = true;
                        NRTrackLog.INSTANCE.logResultWithErrorCode(1,
                                skuType, "", "Success");
                        // dataLoaded is posted only while it has no value. Later loads update
                        // the details without firing it again.
                        if (((MainActivity) context).getAppViewModel().dataLoaded.getValue() == null) {
                            ((MainActivity) context).getAppViewModel().dataLoaded.postValue(true);
                        }
                        LogUtils.med("appViewModel-->getSkuDetails end");
                    }
                } else if (skuType.equals("subs") && !ListUtils.isEmpty(skuDetails)) {
                    // No separate null check is needed here because instanceof is false for a null
                    // context.
                    if (context instanceof MainActivity
                            && null != ((MainActivity) context).getAppViewModel()) {
                        ((MainActivity) context).getAppViewModel().getSubscribeSkus().postValue(skuDetails);
                        // Subscription details get their own cache key, "sku_detail_subs", with
                        // the same seven-day expiry.
                        DBCache.getInstance().saveWithExpire("sku_detail_subs", skuDetails, 7 * 24 * 60 * 60 * 1000L);
                        LogUtils.med("appViewModel-->getSubSkuDetails end");
                        NRTrackLog.INSTANCE.logResultWithErrorCode(1,
                                skuType, "", "Success");
                    }
                } else {
                    // Reached for an empty or null list with either type, and for any skuType
                    // other than "inapp" or "subs"; all are logged as failure with code "-1".
                    LogUtils.med("appViewModel-->checkInBackground skuDetails is null");
                    NRTrackLog.INSTANCE.logResultWithErrorCode(2,
                            skuType, "-1", "Result is null");
                }
                // For "subs" the 410013 event follows every onSkuDetails call, including the
                // empty-result case above; "inapp" posts nothing here.
                if (skuType.equals("subs")) {
                    GnSchedulers.childDelay(() -> {
                        postSkuDetailsRefresh();
                    }, 200);
                }
                LogUtils.med("appViewModel-->checkInBackground end");
            }

            @Override
            public void onSuccess(Map<String, String> result) {
            }

            @Override
            public void onStatusChange(int status, Map<String, String> result) {
            }

            // Both helpers post the identical event 410013; only the call site differs.
            public void postSkuDetailsRefresh() {
                RxBus.getDefault().post(new BusEvent(410013));
            }

            public void postSkuDetailsRetry() {
                RxBus.getDefault().post(new BusEvent(410013));
            }

        };
        // 获取数据
        MainPay.getInstance().querySkuDetails(context, param, skuList, skuType, listener);
    }

    /**
     * 恢复交易(后台)
     */
    public static void restoreInBackground(Context activity) {
        // Same guard as the SKU check: a silent restore never runs while a purchase flagged by
        // recharge is still open.
        if (AppConst.isRecharging)
            return;

        checkGoogleAlive();

        LogUtils.med("restoreInBackground begin: " + System.currentTimeMillis());
        HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        // The silent restore reuses startRecharge with way "21" and sends neither an order type
        // nor attribution extras.
        param.put(RechargeMsgResult.RECHARGE_WAY, "21");
        RechargeStatusListener listener = new RechargeStatusListener() {

            @Override
            public void onFail(Map<String, String> result) {
                // Failure is only logged to FnLog as "zdhfjg" with result 2; the user sees
                // nothing, and isRecharging is not touched because logRechargeEvent is not called
                // on this path.
                HashMap<String, Object> map = new HashMap<>();
                String errCode = result.get("err_code");
                String errDesc = result.get("errdes");
                map.put("result", 2);
                map.put("czcode", errCode);
                map.put("desc", errDesc);
                FnLog.getInstance().logEvent("zdhfjg", map);
                LogUtils.d("restoreInBackground-fail");
                LogUtils.med("restoreInBackground end");
            }

            @Override
            public void onSkuDetails(Map<String, String> result, List<LocalizationInfo> skuDetails) {

            }

            @Override
            public void onSuccess(Map<String, String> result) {
                // Balances are stored before the notification and logs so that screens reacting to
                // event 10012 read the new values.
                setCoinInfo(result);
                // notifyUser casts the context to Activity, so this path requires an Activity
                // rather than any Context.
                notifyUser(activity);
                // Tagging the result with recharge_control "3" before logging makes
                // logRechargeEvent skip its SensorLog branch, which only runs for "1";
                // AdjustLog.setReport then receives the map with this key added.
                result.put("recharge_control", "3");
                // skuType and pageType are fixed at 1 here, and logRechargeEvent also clears
                // isRecharging.
                logRechargeEvent(activity, result, "", 1, "", "", 1, 1);
                AdjustLog.setReport(result);
                LogUtils.d("restoreInBackground-success");
                RxBus.getDefault().post(new BusEvent(10012));
                LogUtils.med("restoreInBackground end");
            }

            @Override
            public void onStatusChange(int status, Map<String, String> result) {
            }

        };
        // 获取数据
        MainPay.getInstance().startRecharge(activity, param, listener);
    }

    /**
     * Defaults pageType to 1.
     */
    public static void restore(Context activity, String rechargeWay, int orderType) {
        restore(activity, rechargeWay, orderType, 1);
    }

    /**
     * 恢复交易
     */
    public static void restore(Context activity, String rechargeWay, int orderType, int pageType) {
        // Unlike restoreInBackground this user-triggered restore does not check isRecharging.
        checkGoogleAlive();

        HashMap<String, String> param = new HashMap<String, String>();
        // The pay way sent to MainPay comes from the order type alone; the rechargeWay argument is
        // used only in the debug log and to decide whether event 10073 is posted on success.
        String payWay = OrderTransHelper.getRestoreWay(orderType);
        param.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        param.put(RechargeMsgResult.RECHARGE_WAY, payWay);
        param.put(RechargeMsgResult.ORDER_TYPE, orderType + "");

        // With no book id, attribution comes from GHUtils.getGhInfo; EXT_PARAMS is only added when
        // that returns a map.
        HashMap<String, Object> map = getGhParams(activity);
        if (map != null) {
            String jsonStr = JsonUtils.getJSONObjectFromMap(map);
            param.put(RechargeMsgResult.EXT_PARAMS, jsonStr);
        }
        // The click is logged with empty name, product and source, since a restore has no selected
        // product.
        logRechargeClick(payWay, "", "", "", "");
        int skuType = OrderTransHelper.getSkuType(orderType);
        // 获取数据
        RechargeStatusListener listener = new RechargeStatusListener() {

            @Override
            public void onFail(Map<String, String> result) {
                String errCode = result.get("err_code");
                String errDesc = result.get("errdes");
                // For err_code "43" the library's own description is shown; every other failure
                // gets the generic "Restore Fail" toast.
                if (TextUtils.equals(errCode, "43")) {
                    ToastAlone.showShort(errDesc);
                } else {
                    ToastAlone.showFailure("Restore Fail");
                }
                // Logs result 2 with an empty consume id, which also resets isRecharging.
                logRechargeEvent(activity, result, "", 2, "", "", skuType, pageType);
            }

            @Override
            public void onSkuDetails(Map<String, String> result, List<LocalizationInfo> skuDetails) {

            }

            @Override
            public void onSuccess(Map<String, String> result) {
                ToastAlone.showSuccess("Restore Success");
                LogUtils.d("Restore Success orderType : " + orderType + ", rechargeWay : " + rechargeWay);
                setCoinInfo(result);
                logRechargeEvent(activity, result, "", 1, "", "", skuType, pageType);
                AdjustLog.setReport(result);
                RxBus.getDefault().post(new BusEvent(10012));
                // Way "22" also triggers 10073, the same event recharge posts after an
                // order-type-3 purchase.
                if ("22".equals(rechargeWay)) {
                    RxBus.getDefault().post(new BusEvent(10073));
                }
            }

            @Override
            public void onStatusChange(int status, Map<String, String> result) {
            }

        };
        // 获取数据
        MainPay.getInstance().startRecharge(activity, param, listener);
    }

    public static void recharge(Context activity, RechargeMoneyInfo moneyInfo, boolean isChapterRecharge,
                                String from, String payWay, String rechargeWay,
                                SimpleChapterInfo chapterInfo, TracksBean ghDta) {
        // The order type follows from the pay way ("2" coins, "24" subscription, ...).
        recharge(activity, moneyInfo, isChapterRecharge, from, payWay, rechargeWay, chapterInfo, ghDta,
                OrderTransHelper.transToOrderType(payWay, 0));
    }

    /**
     * Fills the full overload with discountType 0, empty selectAmount, subscribeShowStyle 0 and
     * pageType 1.
     */
    public static void recharge(Context activity, RechargeMoneyInfo moneyInfo, boolean isChapterRecharge,
                                String from, String payWay, String rechargeWay,
                                SimpleChapterInfo chapterInfo, TracksBean ghDta, int orderType) {
        recharge(activity, moneyInfo, isChapterRecharge, from, payWay, rechargeWay, chapterInfo, ghDta,
                orderType, 0, "", 0, 1);
    }

    /**
     * Same defaults as the overload above, except pageType is taken from the caller.
     */
    public static void recharge(Context activity, RechargeMoneyInfo moneyInfo, boolean isChapterRecharge,
                                String from, String payWay, String rechargeWay,
                                SimpleChapterInfo chapterInfo, TracksBean ghDta, int orderType, int pageType) {
        recharge(activity, moneyInfo, isChapterRecharge, from, payWay, rechargeWay, chapterInfo, ghDta,
                orderType, 0, "", 0, pageType);
    }

    /**
     * 充值流程
     */
    public static void recharge(Context activity, RechargeMoneyInfo moneyInfo, boolean isChapterRecharge,
                                String from, String payWay, String rechargeWay,
                                SimpleChapterInfo chapterInfo, TracksBean ghDta, int orderType,
                                int discountType, String selectAmount, int subscribeShowStyle, int pageType) {
        // Main purchase flow: build params, mark the purchase in flight, log the click, then start
        // the library purchase whose listener handles balances, events, logging and UI.
        checkGoogleAlive();

        HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        // moneyInfo must be non-null; it is dereferenced before any other check.
        param.put(RechargeMsgResult.MONEY_ID, moneyInfo.getId());
        param.put(RechargeMsgResult.MONEY_NAME, moneyInfo.getMoneyName());
        param.put(RechargeMsgResult.ACTIVITY_ID, moneyInfo.getActivityId());
        String consumeRefId = moneyInfo.getConsumeRefId();
        param.put(RechargeMsgResult.CONSUME_REF_ID, consumeRefId);// 关联过来的bookId
        param.put("recharge_product_id", moneyInfo.getProductId());
        param.put("recharge_discount_type", discountType + "");
        // skuType is derived once here for logging; the order type itself goes to MainPay
        // unchanged.
        int skuType = OrderTransHelper.getSkuType(orderType);
        String mRechargeWay = payWay;
        // An empty or unsupported pay way falls back to "2", e.g. payWay "" sends "2", while the
        // caller's original payWay is still passed to logRechargeClick.
        if (TextUtils.isEmpty(mRechargeWay) || !RechargeWayUtils.checkSupportPayType(mRechargeWay)) {
            mRechargeWay = "2";
        }
        // The consume ref id is preferred as book id; only when it is empty does the chapter's
        // book id take its place, which switches getGhParams to reader-source attribution.
        String bookId = consumeRefId;
        if (TextUtils.isEmpty(consumeRefId) && chapterInfo != null) {
            bookId = chapterInfo.getBookId();
        }
        HashMap<String, Object> ghParams = getGhParams(activity, bookId);
        // "from" is added only when some book id exists; subscription orders record it separately
        // as subsSource below.
        if (!TextUtils.isEmpty(bookId)) {
            ghParams.put("from", from);
        }
        ghParams.put("cz_from", rechargeWay);// 充值来源
        // Chapter id, index and name are collected only when a chapter is given, otherwise an
        // empty map is passed to GHUtils.resetExtJson with the attribution map.
        HashMap<String, Object> extJson = new HashMap<>();
        if (chapterInfo != null) {
            extJson.put("chapterId", chapterInfo.getChapterId());
            extJson.put("chapterIndex", chapterInfo.getChapterIndex());
            extJson.put("chapterName", chapterInfo.getChapterName());
        }
        GHUtils.resetExtJson(ghParams, extJson);

        // params 其它
        HashMap<String, Object> params = new HashMap<>();
        // params can only ever hold "rechargeList", so "tracks" is added exactly when ghDta has a
        // match whose confId is above -1.
        if (ghDta != null && ghDta.getMatch() != null && ghDta.getMatch().getConfId() > -1) {
            params.put("rechargeList", ghDta.getMatch());
        }
        if (!params.isEmpty()) {
            ghParams.put("tracks", params);
        }
        if (!TextUtils.isEmpty(from) && OrderTransHelper.isSubs(orderType)) {
            // 上报订阅来源
            ghParams.put("subsSource", from);
        }
        // 添加货币单位
        ghParams.put("currencyCode", SpData.getCurrencyCode());

        // The whole attribution map, including tracks, subsSource and currency code, travels to
        // MainPay as one JSON string in EXT_PARAMS.
        String jsonStr = JsonUtils.getJSONObjectFromMap(ghParams);
        param.put(RechargeMsgResult.EXT_PARAMS, jsonStr);// 自定义参数, json格式
        // Set before startRecharge so the background SKU check and background restore back off;
        // only logRechargeEvent resets it, and both onSuccess and onFail below call it.
        AppConst.isRecharging = true;
        // RECHARGE_WAY is written only after the fallback above, so it always holds either a
        // supported pay way or "2".
        param.put(RechargeMsgResult.RECHARGE_WAY, mRechargeWay);
        param.put(RechargeMsgResult.ORDER_TYPE, orderType + "");
        // The source JSON and subscription source are logged only in debuggable builds.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("Recharge-Source : " + jsonStr + ", bid : " + bookId);
            LogUtils.d("Recharge-subSource : " + ghParams.get("subsSource"));
        }

        // The library-bound way is logged as the click type, with money name as "name", product id
        // as "spid" and rechargeWay as the page source.
        logRechargeClick(mRechargeWay, moneyInfo.getMoneyName(), moneyInfo.getProductId(), rechargeWay, payWay);
        // 获取数据
        String trackBookId = bookId;
        // trackBookId is an unchanged copy of bookId, needed because bookId is reassigned above
        // and so cannot be captured by this anonymous class. onFail shows the error UI, logs
        // result 2 and, for subscription orders only, a "czlb" record with action "4".
        RechargeStatusListener listener = new RechargeStatusListener() {

            @Override
            public void onFail(Map<String, String> result) {
                handleFail(activity, result, orderType);
                logRechargeEvent(activity, result, consumeRefId, 2, rechargeWay, from, skuType, pageType);
                // The order number and description may be null; they are passed through to the
                // logs as they are.
                String orderId = result.get("recharge_order_num");
                String desc = result.get("errdes");
                logSubs(activity, "4", 2, orderId,
                        trackBookId, desc, moneyInfo, ghDta, selectAmount, orderType, subscribeShowStyle, pageType, from);
            }

            @Override
            public void onSkuDetails(Map<String, String> result, List<LocalizationInfo> skuDetails) {

            }

            @Override
            public void onSuccess(Map<String, String> result) {
                // Balances are stored first, then the result is logged (clearing isRecharging) and
                // reported to AdjustLog.
                setCoinInfo(result);
                logRechargeEvent(activity, result, consumeRefId, 1, rechargeWay, from, skuType, pageType);
                AdjustLog.setReport(result);
                // For subscription orders the server price is parsed for AdjustLog.logSubs; the
                // broad catch also covers a missing price, since Double.parseDouble(null) throws
                // NullPointerException, and money then stays 0.0.
                if (OrderTransHelper.isSubs(orderType)) {
                    double money = 0.0;
                    String price = result.get("recharge_server_price");
                    String money_id = result.get("recharge_product_id");
                    try {
                        money = Double.parseDouble(price);
                        LogUtils.d("FBPRICE:: money = " + money);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                    AdjustLog.logSubs(money, money_id);
                }

                // Order type 17 marks the user as member, refreshes member data and posts 10072
                // and 10071; type 3 marks member and posts 10073; every other type posts 10034 and
                // 10035.
                if (orderType == 17) {
                    MemberManager.getInstance().setMember(true);
                    MemberManager.getInstance().updateFnMember2(1, 1, "RechargeUtils-dealRechargeResult");
                    RxBus.getDefault().post(new BusEvent(10072));
                    RxBus.getDefault().post(new BusEvent(10071));
                } else if (orderType == 3) {
                    MemberManager.getInstance().setMember(true);
                    RxBus.getDefault().post(new BusEvent(10073));
                } else {
                    RxBus.getDefault().post(new BusEvent(10034));
                    RxBus.getDefault().post(new BusEvent(10035));
                }
                String orderId = result.get("recharge_order_num");
                // Logged with action "4" and result 1; logSubs drops it unless the order is a
                // subscription.
                logSubs(activity, "4", 1, orderId,
                        trackBookId, "Success", moneyInfo, ghDta, selectAmount, orderType, subscribeShowStyle, pageType, from);


                // Chapter-triggered purchases close the calling screen instead of toasting; the
                // cast means the context must be an Activity here, and the null test only catches
                // a null context.
                if (isChapterRecharge) {
                    Activity mActivity = (Activity) activity;
                    if (null != mActivity) {
                        if (!mActivity.isFinishing())
                            mActivity.finish();
                    }
                } else {
                    ToastAlone.showSuccess(R.string.str_success);
                }
            }

            // Only status 1 is acted on, logging a "czlb" action "3" record with result 0 for
            // subscription orders; other statuses are ignored.
            @Override
            public void onStatusChange(int status, Map<String, String> result) {
                if (status == 1) {
                    logSubs(activity, "3",
                            0, "", trackBookId, "",
                            moneyInfo, ghDta, selectAmount, orderType, subscribeShowStyle, pageType, from);
                }
            }

        };

        // 获取数据
        MainPay.getInstance().startRecharge(activity, param, listener);
    }

    /**
     * Sends FnLog click "czdj" with from as the page and cz_type as the item, carrying the display
     * name and product id.
     */
    private static void logRechargeClick(String cz_type, String price, String prodect, String from, String rechargeWay) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", price);
        map.put("spid", prodect);//商品id

        FnLog.getInstance().logClick(from, "czdj", cz_type, map);// 点击充值支付
    }

    /**
     * The UI work is posted to the main scheduler because it creates dialogs and toasts. Codes map
     * as follows: "35" shows a Google-service dialog, "36" a cancelled toast, "42" a restore
     * dialog, "20", "5009" and "5013" their own toasts, and anything else or a missing code the
     * generic failure toast.
     */
    private static void handleFail(Context activity, Map<String, String> result, int type) {
        GnSchedulers.main(() -> {

            String errCode = result.get("err_code");
            String errDesc = result.get("errdes");
            if (!TextUtils.isEmpty(errCode)) {
                if (TextUtils.equals("35", errCode)) {
                    DialogCommonOne dialog = new DialogCommonOne(activity);
                    // Confirming does nothing further; the dialog only informs.
                    dialog.setSelectListener(new DialogCommonOne.OnSelectClickListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                    dialog.showContent(activity.getResources().getString(R.string.str_warm_tips),
                            activity.getResources().getString(R.string.str_check_google_service),
                            activity.getResources().getString(R.string.str_confirm));
                } else if (TextUtils.equals("36", errCode)) {
                    ToastAlone.showShort(activity.getString(R.string.str_payment_canceled));
                } else if (TextUtils.equals(errCode, "42")) {
                    // 此处根据具体商品进行是否未完成的恢复交易
                    String rechargeWay = result.get(RechargeMsgResult.RECHARGE_WAY) != null
                            ? result.get(RechargeMsgResult.RECHARGE_WAY) : "";
                    // Choosing restore calls restore with the way reported in the result (empty
                    // when absent) and the original order type; restore derives its own pay way
                    // from that type.
                    DialogCommonTwo dialog = new DialogCommonTwo(activity);
                    dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                        @Override
                        public void onSelected() {
                            restore(activity, rechargeWay, type);
                        }
                    });
                    dialog.showWithTexts(activity.getResources().getString(R.string.str_warm_tips),
                            activity.getResources().getString(R.string.str_need_restore_check),
                            activity.getResources().getString(R.string.str_restore_pay),
                            activity.getResources().getString(R.string.str_cancel));

                } else if (TextUtils.equals("20", errCode)) {
                    // 提示用户请求订单接口失败
                    ToastAlone.showShort(activity.getString(R.string.str_recharge_order_fail));
                } else if (TextUtils.equals("5009", errCode)) {
                    ToastAlone.showShort(activity.getString(R.string.str_secondarycard_order_fail));
                } else if (TextUtils.equals("5013", errCode)) {
                    ToastAlone.showShort(activity.getString(R.string.str_repeat_premium));
                } else {
                    ToastAlone.showShort(activity.getString(R.string.str_recharge_pay_fail));
                }
            } else {
                ToastAlone.showShort(activity.getString(R.string.str_recharge_pay_fail));
            }

        });
    }

    // 成功or失败上报
    public static void logRechargeEvent(Context activity, Map<String, String> result, String rbid, int resultCode,
                                        String rechargeFrom, String from, int skuType, int pageType) {
        // Cleared first, so the in-flight flag is released for success and failure alike before
        // any logging that follows.
        AppConst.isRecharging = false;
        HashMap<String, Object> map = new HashMap<>();
        String product_id = result.get("recharge_product_id");
        String err_code = result.get("err_code");
        String errDesc = result.get("errdes");
        String recharge_control = result.get("recharge_control");
        String orderNum = result.get("recharge_order_num");
        String rechargeServerPrice = result.get("recharge_this_time_sum");
        String bonus = result.get("recharge_this_time_vouchers_sum");
        String payCode = result.get(RechargeMsgResult.RECHARGE_WAY);

        // The attribution map replaces the empty one, so the result fields below are added on top
        // of it and overwrite any same-named keys.
        HashMap<String, Object> ghParams = getGhParams(activity);// 渠道上报
        if (ghParams != null) {
            map = ghParams;
        }
        map.put("result", resultCode);
        map.put("czcode", err_code);
        map.put("orderid", orderNum);
        map.put("desc", errDesc);
        map.put("control", recharge_control);
        map.put("productId", product_id);
        map.put("consumeId", rbid);
        map.put("prepage", FnLog.getInstance().getLastPage());
        map.put("cz_from", rechargeFrom);// 充值来源
        // With no pay way in the result, payType is logged as "2", matching the fallback in
        // recharge.
        if (!TextUtils.isEmpty(payCode)) {
            map.put("payType", payCode);// 支付渠道
        } else {
            map.put("payType", "2");
        }

        map.put("sku_type", skuType);
        map.put("page_type", pageType);
        FnLog.getInstance().logEvent("czjg", map);
        // Only results tagged recharge_control "1" reach SensorLog; the background restore tags
        // "3" and is skipped.
        if (TextUtils.equals(recharge_control, "1")) {
            int recharge_result = 2;
            double price = 0D;
            int inbox_coins = 0;
            int vouchers = 0;
            String currencyCode = "Google Pay";
            // Success passes resultCode through (1). Failures map "20" to 2, "45" or "49" to 4,
            // and any other code to 3, e.g. err_code "36" gives 3.
            if (resultCode == 2) {
                String errCode = result.get("err_code");
                if (TextUtils.equals("20", errCode)) {
                    recharge_result = 2;
                } else if (TextUtils.equals(errCode, "45")
                        || TextUtils.equals(errCode, "49")) {
                    recharge_result = 4;
                } else {
                    recharge_result = 3;
                }
            } else {
                recharge_result = resultCode;
            }

            // Coins come from recharge_this_time_sum; a missing or unparseable value leaves 0.
            if (rechargeServerPrice != null && !TextUtils.isEmpty(rechargeServerPrice)) {
                try {
                    inbox_coins = Integer.parseInt(rechargeServerPrice);// 充值获得的金币
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (bonus != null && !TextUtils.isEmpty(bonus)) {
                try {
                    vouchers = Integer.parseInt(bonus);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Unlike getRealMoney, an id without an underscore is parsed whole because lastIndexOf
            // returns -1 and substring(0) keeps the full text: "4.99" gives 4.99 here but 0 there.
            if (product_id != null && !TextUtils.isEmpty(product_id)) {
                try {
                    price = Double.parseDouble(product_id.substring(product_id.lastIndexOf("_") + 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            try {
                // For pay code "5" the whole product id is the price and the currency label
                // becomes "Outside"; if that parse throws, the suffix-derived price stays and the
                // label remains "Google Pay" because the assignment is skipped.
                if (TextUtils.equals(payCode, "5")) {
                    if (!TextUtils.isEmpty(product_id)) {
                        price = Double.parseDouble(product_id);
                    }
                    currencyCode = "Outside";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // price is passed in both amount positions.
            SensorLog.getInstance().czjg(rbid, recharge_result, price, orderNum,
                    errDesc, inbox_coins, vouchers, price,
                    currencyCode, rechargeFrom, from, skuType, pageType);
        }
    }

    /**
     * Builds the same "czlb" record as logCZLB as a JSONObject for SensorLog, using the
     * attribution map the caller already built. Note that JSONObject.put with a null value removes
     * the key, so missing attribution or tracking fields are absent here rather than null.
     */
    public static void czlb_sensor(String cz_action, String payListType, RechargeMoneyInfo bean,
                                   int result, double amount, String orderid, String desc, String rechargeWay,
                                   int coins, int bonus, double real_recharge, TracksBean ghDta, HashMap<String, Object> ghParams,
                                   String selectAmount, int skuType, TracksBean subsTracks, boolean isPaypalAgreement,
                                   int subscribeShowStyle, int pageType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page_type", pageType);
            obj.put("sku_type", skuType);
            obj.put("cz_action", cz_action);
            obj.put("pay_list_type", payListType);
            if (null != bean) {
                obj.put("product_id", bean.getProductId());
                obj.put("money_id", bean.getId());
            }
            obj.put("select_amount", selectAmount);
            obj.put("subscribeShowStyle", subscribeShowStyle);
            obj.put("result", result);
            obj.put("amount", amount);// 充值金额
            obj.put("orderid", orderid);
            obj.put("desc", desc);
            obj.put("recharge_way", rechargeWay);
            obj.put("coins", coins);// 获取金币
            obj.put("bonus", bonus);// 获得赠送的币
            obj.put("real_recharge", real_recharge);
            obj.put("paypal_agreement", isPaypalAgreement);
            // Subscription sku types read tracking from subsTracks, all others from ghDta; in both
            // cases match fields need confId above -1 and not_match_list falls back to an empty
            // string.
            if (OrderTransHelper.isSubs(skuType)) {
                if (subsTracks != null && subsTracks.getMatch() != null && subsTracks.getMatch().getConfId() > -1) {
                    obj.put("conf_id", subsTracks.getMatch().getConfId());
                    obj.put("group_name", subsTracks.getMatch().getGroupName());
                    obj.put("group_id", subsTracks.getMatch().getGroupId());
                    obj.put("user_set_name", subsTracks.getMatch().getUserSetName());
                    obj.put("user_set_id", subsTracks.getMatch().getUserSetId());
                }
                if (subsTracks != null && subsTracks.getNotMatchList() != null) {
                    obj.put("not_match_list", GsonUtils.toJson(subsTracks.getNotMatchList()));
                } else {
                    obj.put("not_match_list", "");
                }
            } else {
                if (ghDta != null && ghDta.getMatch() != null && ghDta.getMatch().getConfId() > -1) {
                    obj.put("conf_id", ghDta.getMatch().getConfId());
                    obj.put("group_name", ghDta.getMatch().getGroupName());
                    obj.put("group_id", ghDta.getMatch().getGroupId());
                    obj.put("user_set_name", ghDta.getMatch().getUserSetName());
                    obj.put("user_set_id", ghDta.getMatch().getUserSetId());
                }

                if (ghDta != null && ghDta.getNotMatchList() != null) {
                    obj.put("not_match_list", GsonUtils.toJson(ghDta.getNotMatchList()));
                } else {
                    obj.put("not_match_list", "");
                }
            }
            if (ghParams != null) {
                obj.put("origin", ghParams.get("origin"));// 渠道
                // action is "1" only for cz_action "1"; any other action is reported as "2".
                if (cz_action.equals("1")) {
                    obj.put("action", "1");
                } else {
                    obj.put("action", "2");
                }
                obj.put("channel_id", ghParams.get("channel_id"));
                obj.put("channel_name", ghParams.get("channel_name"));
                obj.put("channel_pos", ghParams.get("channel_pos"));
                obj.put("column_id", ghParams.get("column_id"));
                obj.put("column_name", ghParams.get("column_name"));
                obj.put("column_pos", ghParams.get("column_pos"));
                obj.put("content_id", ghParams.get("content_id"));
                obj.put("content_name", ghParams.get("content_name"));
                obj.put("content_pos", ghParams.get("content_pos"));
                obj.put("content_type", ghParams.get("content_type"));
                obj.put("trigger_time", ghParams.get("trigger_time"));
                obj.put("triggerDate", ghParams.get("triggerDate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorLog.getInstance().track("czlb", obj);
    }

    /**
     * Builds the FnLog "czlb" event from the purchase details and attribution for bookId, then
     * forwards the same values and that attribution map to czlb_sensor so both sinks receive one
     * record. The HashMap keeps null values that the JSON copy drops.
     */
    public static void logCZLB(String cz_action, String payListType, RechargeMoneyInfo bean,
                               int result, double amount, String orderid, String desc, String rechargeWay,
                               int coins, int bonus, double real_recharge, String rechargeFrom, Context activity,
                               int skuType, boolean isPaypalAgreement, String bookId,
                               String selectAmount, TracksBean subsTracks, TracksBean ghDta,
                               int subscribeShowStyle, int pageType) {
        HashMap<String, Object> map = new HashMap<>();
        if (LogUtils.isDebuggable()) {
            LogUtils.d("cz_action : " + cz_action + ", sku_type : " + skuType + ", page_type : " + pageType + ", rechargeFrom : " + rechargeFrom);
        }
        map.put("page_type", pageType);
        map.put("sku_type", skuType);
        map.put("cz_action", cz_action);
        map.put("pay_list_type", payListType);
        map.put("subscribeShowStyle", subscribeShowStyle);
        map.put("select_amount", selectAmount);

        if (null != bean) {
            map.put("product_id", bean.getProductId());
            map.put("money_id", bean.getId());
        }
        map.put("result", result);
        map.put("amount", amount);// 充值金额
        map.put("orderid", orderid);
        map.put("desc", desc);
        map.put("recharge_way", rechargeWay);
        map.put("coins", coins);// 获取金币
        map.put("bonus", bonus);// 获得赠送的币
        map.put("real_recharge", real_recharge);
        map.put("paypal_agreement", isPaypalAgreement);
        // Same track selection as czlb_sensor: subscription sku types use subsTracks, all others
        // ghDta.
        if (OrderTransHelper.isSubs(skuType)) {
            if (subsTracks != null && subsTracks.getMatch() != null && subsTracks.getMatch().getConfId() > -1) {
                map.put("conf_id", subsTracks.getMatch().getConfId());
                map.put("group_name", subsTracks.getMatch().getGroupName());
                map.put("group_id", subsTracks.getMatch().getGroupId());
                map.put("user_set_name", subsTracks.getMatch().getUserSetName());
                map.put("user_set_id", subsTracks.getMatch().getUserSetId());
            }
            if (subsTracks != null && subsTracks.getNotMatchList() != null) {
                map.put("not_match_list", GsonUtils.toJson(subsTracks.getNotMatchList()));
            } else {
                map.put("not_match_list", "");
            }
        } else {
            if (ghDta != null && ghDta.getMatch() != null && ghDta.getMatch().getConfId() > -1) {
                map.put("conf_id", ghDta.getMatch().getConfId());
                map.put("group_name", ghDta.getMatch().getGroupName());
                map.put("group_id", ghDta.getMatch().getGroupId());
                map.put("user_set_name", ghDta.getMatch().getUserSetName());
                map.put("user_set_id", ghDta.getMatch().getUserSetId());
            }

            if (ghDta != null && ghDta.getNotMatchList() != null) {
                map.put("not_match_list", GsonUtils.toJson(ghDta.getNotMatchList()));
            } else {
                map.put("not_match_list", "");
            }
        }
        // With a book id attribution comes from GHUtils.getReaderFrom, otherwise from getGhInfo.
        HashMap<String, Object> ghParams = getGhParams(activity, bookId);
        if (ghParams != null) {
            map.put("origin", ghParams.get("origin"));// 渠道
            if (cz_action.equals("1")) {
                map.put("action", "1");
            } else {
                map.put("action", "2");
            }

            map.put("channel_id", ghParams.get("channel_id"));
            map.put("channel_name", ghParams.get("channel_name"));
            map.put("channel_pos", ghParams.get("channel_pos"));
            map.put("column_id", ghParams.get("column_id"));
            map.put("column_name", ghParams.get("column_name"));
            map.put("column_pos", ghParams.get("column_pos"));
            map.put("content_id", ghParams.get("content_id"));
            map.put("content_name", ghParams.get("content_name"));
            map.put("content_pos", ghParams.get("content_pos"));
            map.put("content_type", ghParams.get("content_type"));
            map.put("trigger_time", ghParams.get("trigger_time"));
            map.put("triggerDate", ghParams.get("triggerDate"));
        }
        FnLog.getInstance().logEvent("czlb", map);
        czlb_sensor(cz_action, payListType, bean, result, amount, orderid,
                desc, rechargeWay, coins, bonus, real_recharge, ghDta, ghParams,
                selectAmount, skuType, subsTracks, isPaypalAgreement, subscribeShowStyle, pageType);
    }

    /**
     * A missing or empty remain_sum or all_voucher stores "0", so a response without these fields
     * resets the local balances rather than leaving them unchanged; SensorLog's profile is
     * refreshed afterwards.
     */
    private static void setCoinInfo(Map<String, String> result) {
        String remainSum = result.get("remain_sum");
        String acvantage_expiration_duration = result.get("all_voucher");// 优惠券
        if (!StringUtil.isEmpty(remainSum))
            SpData.setUserCoins(remainSum);
        else
            SpData.setUserCoins("0");
        if (!StringUtil.isEmpty(acvantage_expiration_duration))
            SpData.setUserBonus(acvantage_expiration_duration);
        else
            SpData.setUserBonus("0");
        SensorLog.getInstance().profileSet();
    }

    /**
     * Shows a local notification about received coins through PushUtil; the cast requires the
     * context to be an Activity.
     */
    private static void notifyUser(Context context) {
        NoticationBean bean = new NoticationBean();
        bean.setAction("rechargeReceive");
        bean.setActionType("USER_CENTER");
        bean.setParentId("1");
        bean.setNotiTitle(context.getString(R.string.str_receive_coins_title));
        bean.setContent(context.getString(R.string.str_receive_coins_content));
        PushUtil.pushMag((Activity) context, bean);
    }

    /**
     * Logs nothing for a null money info or a non-subscription order. Amount and real recharge
     * both come from getRealMoney, e.g. "vip_month_9.99" gives 9.99; the way is fixed to "Google
     * Pay", coins and bonus are 0, and the tracks given here are forwarded as subsTracks with
     * ghDta null.
     */
    private static void logSubs(Context context, String cz_action, int result, String orderid, String bookId, String desc,
                                RechargeMoneyInfo bean, TracksBean subsTracks, String selectAmount, int orderType,
                                int subscribeShowStyle, int pageType, String rechargeFrom) {
        if (bean == null) {
            return;
        }
        if (!OrderTransHelper.isSubs(orderType)) {
            return;
        }
        int skuType = OrderTransHelper.getSkuType(orderType);
        double real_recharge = getRealMoney(bean.getProductId());
        double amount = real_recharge;
        logCZLB(cz_action, "", bean, result, amount, orderid, desc, "Google Pay",
                0, 0, real_recharge, rechargeFrom, context, skuType, false, bookId, selectAmount, subsTracks, null, subscribeShowStyle, pageType);
    }

    /**
     * Overload without a book id, which selects the getGhInfo path.
     */
    private static HashMap<String, Object> getGhParams(Context activity) {
        return getGhParams(activity, null);
    }

    /**
     * Both GHUtils paths receive a fresh empty map, and the map they return is what callers use,
     * not necessarily the one created here.
     */
    private static HashMap<String, Object> getGhParams(Context activity, String bookId) {
        // 渠道
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map;
        if (!TextUtils.isEmpty(bookId)) {
            map = GHUtils.getReaderFrom(activity, params, bookId);
        } else {
            map = GHUtils.getGhInfo(params);
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("GhParams : " + map.toString());
        }
        return map;
    }
}
