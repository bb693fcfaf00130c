/*
 * Drives the recharge screen: it loads the recharge offers from the server or from a DB cache into
 * LiveData, starts a purchase or a restore through the MainPay singleton, and reports clicks,
 * status changes and results to several log sinks. startRecharge and restorePurchase both release
 * any live payment instance, build a parameter map whose log part comes from buildPayParams, and
 * hand a RechargeStatusListener to MainPay. That listener's callbacks lead to balance saving,
 * result reporting and the success or failure UI. Fields such as bookId, rechargeScene, tracks,
 * rechargeMoney and rechargeIndex are shared state that setters and startRecharge must fill before
 * results are logged, because the callbacks read them later.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;
import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.helper.OrderTransHelper;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.ui.dialog.BindEmailDialog;
import com.cynonor.filinovel.ui.dialog.DialogCommonOne;
import com.cynonor.filinovel.ui.recharge.RechargeActivity;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JsonUtils;
import com.cynonor.filinovel.utils.RechargeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Error state is set through the inherited setError: true when a network load fails or returns no
 * payment list, false when offers are shown.
 */
public class RechargeViewModel extends BaseViewModel {

    /**
     * Holds the offer list; it is filled by postValue from the network path and by setValue from
     * the cache path, so observers see either source the same way.
     */
    public MutableLiveData<RechargeInfo> rechargeInfo = new MutableLiveData<>();


    /**
     * Filled from the first argument of loadRechargeInfo or loadRechargeInfoFromCache; a non-empty
     * value switches buildPayParams to book-based log parameters and is reported as bid.
     */
    public String bookId = "";
    /**
     * Key sent with getRechargeInfo; refreshRechargeCache and onPaySuccess reuse it so a reload
     * asks for the same offers.
     */
    public String requestKey = "";
    /**
     * Snapshot of the purchase in progress, set by startRecharge; the status-change and result
     * logs read it, and the status-change handlers skip logging while it is null.
     */
    public RechargeMoneyInfo rechargeMoney;
    public int rechargeIndex;
    public String orderSource;

    public TracksBean tracks;


    /**
     * Taken from the last loaded RechargeInfo and sent as rechargeLayer in every log map built by
     * buildPayParams.
     */
    public String logExtStr;

    public String localCurrency;

    /**
     * Combined with a non-empty currency name in buildPayParams to decide the showLocalCurrency
     * log flag.
     */
    public boolean showLocalCurrency = true;

    public TracksBean popupTracks;
    /**
     * Scene tag: "cztc" gives page_type 2 and cz_from "ydqcz", "cz" gives page_type 1 and cz_from
     * "cz", and any other value gives page_type 1 and cz_from "ydq".
     */
    public String rechargeScene = "cz";
    public String pageSource;
    public SimpleChapterInfo chapterInfo;

    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();


    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Releases the MainPay singleton only when checkIsLive reports one, so calling this before
     * every new purchase or restore does nothing when no payment is running.
     */
    public final void closePayment() {
        if (MainPay.checkIsLive()) {
            MainPay.getInstance().release();
        }
    }

    private static String getRestoreWay(int type) {
        String way = "21";
        if (type == 2 || type == 6 || type == 3 || type==15 || type==16 || type==17) {
            way = "23";
        }
        return way;
    }


    /**
     * Fetches offers over the network. A response is accepted only when it is non-null and has a
     * non-empty payment list; it is then published and saved under the "recharge" cache key with
     * the expiry value passed to saveWithExpire.
     */
    public void loadRechargeInfo(String version, String bookId) {
        // The first argument is stored as bookId and the second as requestKey, which is also the
        // key sent with the request; onPaySuccess calls back with (bookId, requestKey) so both
        // fields keep their values.
        this.bookId = version;
        this.requestKey = bookId;
        RequestApiLib.getInstance().getRechargeInfo(bookId, new BaseObserver<RechargeInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed request marks the error state and shows a toast built from the server
                // code and message.
                setError(Boolean.TRUE);
                ErrorUtils.errorToast(code, msg, "");

            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfoData) {
                if (rechargeInfoData != null && !ListUtils.isEmpty(rechargeInfoData.getPaymentList())) {
                    setError(Boolean.FALSE);
                    // logExtStr is updated before the post, so log maps built after this point
                    // carry the new layer value.
                    logExtStr = rechargeInfoData.getLogExtStr();
                    rechargeInfo.postValue(rechargeInfoData);
                    DBCache.getInstance().saveWithExpire("recharge", rechargeInfoData, 300000L);

                } else {
                    setError(Boolean.TRUE);
                }
            }
        });
    }

    public MutableLiveData<RechargeInfo> getRechargeInfo() {
        return rechargeInfo;
    }

    /**
     * Tries the "recharge" DB cache first and falls back to loadRechargeInfo when the cache read
     * fails, returns null, or its JSON does not parse into a RechargeInfo.
     */
    public void loadRechargeInfoFromCache(String version, String bookId) {
        this.bookId = version;
        this.requestKey = bookId;
        DBCache.getInstance().loadCache("recharge", new CacheObserver() {
            @Override
            public void onFailed(int code, String msg) {
                loadRechargeInfo(version, bookId);
                LogUtils.d("get rechargeInfo from db cache fail. load new data");
            }

            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    loadRechargeInfo(version, bookId);
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    return;
                }
                String data = cache.getData();
                LogUtils.e("get rechargeInfo from db cache success>>>>>>>>" + data);
                // Unlike the network path, a cached entry is not checked for an empty payment
                // list; only a null parse result triggers the fallback.
                RechargeInfo rechargeInfoData = GsonUtils.fromJson(data, RechargeInfo.class);
                if (rechargeInfoData != null) {
                    setError(Boolean.FALSE);
                    logExtStr = rechargeInfoData.getLogExtStr();
                    // setValue is used rather than postValue, so this callback must arrive on the
                    // main thread.
                    rechargeInfo.setValue(rechargeInfoData);
                    setRequestKey(bookId);
                } else {
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    loadRechargeInfo(version, bookId);
                }
            }
        });
    }


    /**
     * Refreshes only the DB cache, using the stored requestKey; the LiveData is not touched and
     * failures are ignored, so the current screen keeps its data.
     */
    public void refreshRechargeCache() {
        RequestApiLib.getInstance().getRechargeInfo(requestKey, new BaseObserver<RechargeInfo>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfoData) {

                if (rechargeInfoData != null && !ListUtils.isEmpty(rechargeInfoData.getPaymentList())) {
                    DBCache.getInstance().saveWithExpire("recharge", rechargeInfoData, 300000L);
                }
            }
        });
    }

    /**
     * Starts one purchase. Call setTracks, setRechargeScene and setChapterInfo beforehand if their
     * values should reach the logs, because buildPayParams and the listener callbacks read those
     * fields at this point and later.
     */
    public void startRecharge(Context context, RechargeMoneyInfo rechargeMoneyInfo, boolean keepPage,
                              String payType, String chapter, String mCurrencyName, int emailBonus, int channel,
                              int index, String source) {
        // Any payment instance still alive is released first, so the new listener is the one
        // MainPay reports to.
        closePayment();

        // Stored in fields because the status-change and result-reporting callbacks read
        // rechargeMoney, rechargeIndex and orderSource after this method returns.
        rechargeMoney = rechargeMoneyInfo;
        rechargeIndex = index;
        orderSource = source;
        localCurrency = mCurrencyName;

        HashMap params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_ID, rechargeMoneyInfo.getId());
        // The discount price is captured now and passed to reportRechargeResult from both outcome
        // callbacks.
        String productPrice = rechargeMoneyInfo.getDiscountPrice();
        params.put(RechargeMsgResult.PRICE, rechargeMoneyInfo.getDiscountPrice());
        params.put(RechargeMsgResult.ACTIVITY_ID, rechargeMoneyInfo.getActivityId());
        params.put("recharge_product_id", rechargeMoneyInfo.getProductId());
        params.put(RechargeMsgResult.CHANNEL, channel + "");

        // For subscription channels the pay way is forced to "22" whatever payType is; payType
        // itself still goes to the click and result reports.
        if (OrderTransHelper.isSubs(channel)) {
            params.put(RechargeMsgResult.PAY_WAY, "22");
        } else {
            params.put(RechargeMsgResult.PAY_WAY, payType);
        }
        // The sku type is derived from the channel once and passed to every log call in the
        // listener.
        int adjustSkuType = OrderTransHelper.getSkuType(channel);

        HashMap<String, Object> ghParams = new HashMap<>();
        // The empty map from the line above is replaced by the result of buildPayParams, and the
        // null check that follows guards the log enrichment.
        ghParams = buildPayParams(context, chapter, mCurrencyName);
        String productName = "";
        if (ghParams != null) {
            ghParams.put("page_type", rechargeScene.equals("cztc") ? 2 : 1);

            HashMap<String, Object> trackMap = new HashMap<>();
            // A track match is attached only when its confId is above -1, e.g. confId 0 is added
            // and -1 is dropped. The list track and the popup track go under separate keys, and
            // the tracks key is left out when neither qualifies.
            if (tracks != null && tracks.getMatch() != null && tracks.getMatch().getConfId() > -1) {
                trackMap.put("rechargeList",tracks.getMatch());
            }

            if (popupTracks != null && popupTracks.getMatch() != null && popupTracks.getMatch().getConfId() > -1) {
                trackMap.put("popupSwitch",popupTracks.getMatch());
            }

            if (!trackMap.isEmpty()) {
                ghParams.put("tracks", trackMap);
            }

            HashMap<String,Object>  ext = new HashMap<>();
            if(chapterInfo !=null){
                ext.put("chapterId",chapterInfo.getChapterId());
                ext.put("chapterIndex",chapterInfo.getChapterIndex());
                ext.put("chapterName",chapterInfo.getChapterName());
            }
            // Chapter fields are merged into the ext JSON only when setChapterInfo supplied a
            // chapter; otherwise ext is empty.
            GHUtils.resetExtJson(ghParams,ext);
            ghParams.put("currencyCode", SpData.getCurrencyCode());
            // The enriched map is serialized to a JSON string and carried inside the MainPay
            // parameters as LOG_PARAMS.
            String ghParamsStr = JsonUtils.getJSONObjectFromMap(ghParams);
            params.put(RechargeMsgResult.LOG_PARAMS, ghParamsStr);
            // The product name used by the add-to-cart event is the content name only when the log
            // map says the content type is BOOK; otherwise it stays empty.
            if (TextUtils.equals((String) ghParams.get("content_type"), "BOOK")) {
                productName = (String) ghParams.get("content_name");
            }



        }


        // Raised before the purchase starts; reportRechargeResult lowers it again on both success
        // and failure.
        AppConst.isRecharging = true;
        reportRechargeClick(payType, rechargeMoneyInfo.getMoneyName(), rechargeMoneyInfo.getProductId(), productName, chapter);
        RechargeStatusListener rechargeStatusListener = new RechargeStatusListener() {
            @Override
            public void onFail(Map<String, String> map) {
                // The failure UI and the failure report with result 2 both run on this path.
                onPayFailure(context, map, channel);
                reportRechargeResult(context, map, 2, productPrice, payType, chapter, adjustSkuType);

            }

            @Override
            public void onSuccess(Map<String, String> map) {
                // the stored recharge time is renewed once it is older than a week
                if (SpData.getRechargeTime() == 0) {
                    SpData.setRechargeTime(System.currentTimeMillis());
                } else if (SpData.getRechargeTime() > 0 && System.currentTimeMillis() - SpData.getRechargeTime() > 604800000L) {
                    SpData.setRechargeTime(System.currentTimeMillis());
                }
                // Balances from the result map overwrite the stored ones, and missing values reset
                // them to "0".
                saveBalance(map);
                AdjustLog.setReport(map);

                // For subscriptions the server price string is parsed for the subscription event;
                // a missing or malformed price throws, the error is logged, and money stays 0.0.
                if (OrderTransHelper.isSubs(channel)) {
                    String price = map.get("recharge_server_price");
                    String product = map.get("recharge_product_id");

                    double money = 0.00;
                    try {
                        money = Double.parseDouble(price);
                        LogUtils.d("FBPRICE:: money = " + money);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                    AdjustLog.logSubs(money, product);
                }

                reportRechargeResult(context, map, 1, productPrice, payType, chapter, adjustSkuType);
                // With a positive email bonus the user sees a toast and then the bind-email
                // dialog; onPaySuccess runs only when that dialog is dismissed, so the page
                // refresh or finish waits for it.
                if (emailBonus > 0) {
                    ToastAlone.showComicToastShort(Global.getApplication().getResources().getText(R.string.str_toast_success).toString());
                    showBindEmailDialog(context, keepPage, emailBonus);
                } else {
                    onPaySuccess(context, keepPage);
                }


            }

            @Override
            public void onStatusChange(int type, Map<String, String> map) {
                // Only status type 1 is logged, as a list event with step "3", using the money
                // info captured when the purchase began.
                if (type == 1) {
                    if (rechargeMoney == null) {
                        return;
                    }

                    int isFree = 0;
                    double realMoney = RechargeUtils.getRealMoney(rechargeMoney.getProductId());
                    int coins = rechargeMoney.getCoins();
                    int bonus = rechargeMoney.getBonus();
                    double price = RechargeUtils.getRealMoney(rechargeMoney.getProductId());
                    // Each payType code maps to a channel label; any code that matches no branch
                    // is reported as Google Pay. For example "8" yields Strip and "1" yields
                    // Paypal.
                    String payWay = "Google Pay";
                    if (TextUtils.equals(payType, "4")) {
                        payWay = "Ebanx";
                    } else if (TextUtils.equals(payType, "7")) {
                        payWay = "Aptoide";
                    } else if (TextUtils.equals(payType, "8")) {
                        payWay = "Strip";
                    } else if (TextUtils.equals(payType, "1")) {
                        payWay = "Paypal";
                    } else if (TextUtils.equals(payType, "10")) {
                        payWay = "MiPay";
                    } else if (RechargeWayUtils.isPayerMax(payType)) {
                        payWay = "PayerMax";
                    } else if (RechargeWayUtils.isWaffo(payType)) {
                        payWay = "Waffo";
                    }

                    int sceneScene = rechargeScene.equals("cztc") ? 2 : 1;
                    RechargeUtils.logCZLB("3", String.valueOf(index), rechargeMoney, isFree, realMoney, "", "",
                            payWay, coins, bonus, price, source, context, adjustSkuType, false,
                            bookId, pageSource, null, tracks, index, sceneScene);

                }
            }

            @Override
            public void onSkuDetails(Map<String, String> map, List<LocalizationInfo> list) {

            }
        };

        // MainPay drives the purchase and reports back only through the listener built above.
        MainPay.getInstance().startRecharge(context, params, rechargeStatusListener);
    }



    /**
     * Restores earlier purchases for the channel; the pay way comes from
     * OrderTransHelper.getRestoreWay(channel), and no product or price is sent. The code 42 dialog
     * in showPayErrorToast is one caller.
     */
    public void restorePurchase(Context context, String purchasePayWay, int channel) {

        closePayment();

        HashMap params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        String way = OrderTransHelper.getRestoreWay(channel);
        params.put(RechargeMsgResult.PAY_WAY, way);
        params.put(RechargeMsgResult.CHANNEL, channel + "");
        HashMap<String, Object> ghParams = new HashMap<>();
        // Log parameters are built with no chapter and no currency name, so showLocalCurrency is
        // always false here.
        ghParams = buildPayParams(context, "", "");
        int adjustSkuType = OrderTransHelper.getSkuType(channel);
        if (ghParams != null) {
            String ghParamsStr = JsonUtils.getJSONObjectFromMap(ghParams);

            params.put(RechargeMsgResult.LOG_PARAMS, ghParamsStr);
        }
        // The click is reported with pay way "21" and empty money, item and chapter, so the
        // add-to-cart branch in reportRechargeClick, which needs "2", is not taken.
        reportRechargeClick("21", "", "", "", "");
        RechargeStatusListener rechargeStatusListener = new RechargeStatusListener() {
            @Override
            public void onFail(Map<String, String> map) {
                String code = map.get("err_code");
                String msg = map.get("errdes");
                // Code "43" gets the no-restore toast; every other failure gets the generic
                // failure toast.
                if (TextUtils.equals(code, "43")) {
                    ToastAlone.showShort(R.string.str_no_restore);
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }

                // Restore results are reported with payType "2" and an empty price and chapter.
                reportRechargeResult(context, map, 2, "", "2", "", adjustSkuType);

            }

            @Override
            public void onSuccess(Map<String, String> map) {
                ToastAlone.showSuccess(R.string.str_toast_success);
                saveBalance(map);
                reportRechargeResult(context, map, 1, "", "2", "", adjustSkuType);
                // Bus event 10012 is posted on a successful restore, as onPaySuccess does for
                // purchases.
                RxBus.getDefault().post(new BusEvent(10012));
                AdjustLog.setReport(map);

                if (OrderTransHelper.isSubs(channel)) {
                    String price = map.get("recharge_server_price");
                    String product = map.get("recharge_product_id");

                    double money = 0.00;
                    try {
                        money = Double.parseDouble(price);
                        LogUtils.d("FBPRICE:: money = " + money);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                    AdjustLog.logSubs(money, product);
                }
            }

            @Override
            public void onStatusChange(int type, Map<String, String> payMap) {
                if (type == 1) {
                    if (rechargeMoney == null) {
                        return;
                    }

                    // payWayReport is fixed at "2", so the label here rests on what the
                    // RechargeWayUtils checks say about "2", with Google Pay as the default.
                    String payWayReport = "2";
                    int isFree = 0;
                    double realMoney = RechargeUtils.getRealMoney(rechargeMoney.getProductId());
                    int coins = rechargeMoney.getCoins();
                    int bonus = rechargeMoney.getBonus();
                    double price = RechargeUtils.getRealMoney(rechargeMoney.getProductId());
                    String payWay = "Google Pay";
                    if (TextUtils.equals(payWayReport, "4")) {
                        payWay = "Ebanx";
                    } else if (TextUtils.equals(payWayReport, "7")) {
                        payWay = "Aptoide";
                    } else if (TextUtils.equals(payWayReport, "8")) {
                        payWay = "Strip";
                    } else if (TextUtils.equals(payWayReport, "1")) {
                        payWay = "Paypal";
                    } else if (TextUtils.equals(payWayReport, "10")) {
                        payWay = "MiPay";
                    } else if (RechargeWayUtils.isPayerMax(payWayReport)) {
                        payWay = "PayerMax";
                    } else if (RechargeWayUtils.isWaffo(payWayReport)) {
                        payWay = "Waffo";
                    }

                    int sceneScene = rechargeScene.equals("cztc") ? 2 : 1;
                    // Unlike startRecharge, whose listener uses its own index and source
                    // parameters, this reads the rechargeIndex and orderSource fields left by the
                    // last startRecharge.
                    RechargeUtils.logCZLB("3", String.valueOf(rechargeIndex), rechargeMoney, isFree, realMoney,
                            "", "", payWay, coins, bonus, price, orderSource, context, adjustSkuType, false,
                            bookId, pageSource, null, tracks, rechargeIndex, sceneScene);

                }
            }

            @Override
            public void onSkuDetails(Map<String, String> map, List<LocalizationInfo> list) {

            }
        };

        MainPay.getInstance().startRecharge(context, params, rechargeStatusListener);
    }


    /**
     * Moves to the main scheduler before showing toasts or dialogs from the MainPay failure
     * callback.
     */
    public final void onPayFailure(Context context, Map<String, String> map, int channel) {
        GnSchedulers.main(() -> showPayErrorToast(map, context, channel));
    }

    /**
     * Chooses feedback by err_code: "35" shows a one-button dialog with the Google-service hint,
     * "36" a canceled toast, "42" a two-button dialog whose confirm starts restorePurchase, and
     * "20", "47" and "52" their own toasts. An empty or unlisted code gets the generic pay-fail
     * toast.
     */
    public final void showPayErrorToast(Map map, Context context, int channel) {
        String code = (String) map.get("err_code");
        String msg = (String) map.get("errdes");
        if (!TextUtils.isEmpty(code)) {
            if (TextUtils.equals("35", code)) {
                DialogCommonOne dialogCommon = new DialogCommonOne(context);
                dialogCommon.setSelectListener(new DialogCommonOne.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
                dialogCommon.showContent(context.getResources().getString(R.string.str_warm_tips),
                        context.getResources().getString(R.string.str_check_google_service),
                        context.getResources().getString(R.string.str_confirm));

            } else if (TextUtils.equals("36", code)) {
                ToastAlone.showShort(context.getString(R.string.str_payment_canceled));

            } else if (TextUtils.equals(code, "42")) {
                String payWay = "";
                if (map.get(RechargeMsgResult.PAY_WAY) != null) {
                    payWay = (String) map.get(RechargeMsgResult.PAY_WAY);
                }
                // Copied into an effectively final local so the anonymous listener can capture it.
                String finalPayWay = payWay;
                DialogCommonTwo dialogCommonTwo = new DialogCommonTwo(context);
                dialogCommonTwo.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelected() {
                        restorePurchase(context, finalPayWay, channel);
                    }
                });
                dialogCommonTwo.showWithTexts
                        (context.getResources().getString(R.string.str_warm_tips),
                                context.getResources().getString(R.string.str_need_restore_check),
                                context.getResources().getString(R.string.str_restore_pay),
                                context.getResources().getString(R.string.str_cancel));
            } else if (TextUtils.equals(code, "20")) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else if (TextUtils.equals(code, "47")) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_need_confirm));
            } else if (TextUtils.equals(code, "52")) {
                ToastAlone.showShort(context.getString(R.string.str_aptoide_fail));
            } else {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }

        } else {
            ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
        }

    }

    /**
     * With keepPage true it refreshes the cache and closes the page, and the context must then be
     * a RechargeActivity or the cast throws. With keepPage false it stays and reloads the offers
     * with the stored bookId and requestKey.
     */
    public final void onPaySuccess(Context context, boolean keepPage) {
        ToastAlone.showSuccess(R.string.str_toast_success);
        RxBus.getDefault().post(new BusEvent(10012));
        if (keepPage) {
            refreshRechargeCache();
            RechargeActivity activity = (RechargeActivity) context;
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } else {
            loadRechargeInfo(bookId, requestKey);
        }

    }

    public final void showBindEmailDialog(Context context, boolean keepPage, int emailBonus) {
        // The context is cast to BaseActivity, so it must be one.
        BindEmailDialog dialog = new BindEmailDialog((BaseActivity) context, "cz");
        dialog.setOnDismissListener(dialogInterface -> {
            onBindEmailDismissed(context, keepPage, dialogInterface);
        });
        dialog.showBonusTip(emailBonus);
        dialog.show();
    }

    /**
     * Any dismissal of the bind-email dialog continues to onPaySuccess, so the post-purchase
     * refresh or finish still happens.
     */
    public final void onBindEmailDismissed(Context context, boolean keepPage, DialogInterface dialog) {
        onPaySuccess(context, keepPage);
    }


    /**
     * Reads remain_sum and all_voucher from the result map and stores an empty or missing value as
     * "0". For example remain_sum "120" with no all_voucher stores coins "120" and bonus "0".
     */
    public final void saveBalance(Map<String, String> map) {
        String coinsBalance = map.get("remain_sum");
        String bonusBalance = map.get("all_voucher");

        String response = map.get("recharge_this_time_sum");
        String responseVoucher = map.get("recharge_this_time_vouchers_sum");

        if (!StringUtil.isEmpty(coinsBalance)) {
            SpData.setUserCoins(coinsBalance);
        } else {
            SpData.setUserCoins("0");
        }

        if (!StringUtil.isEmpty(bonusBalance)) {
            SpData.setUserBonus(bonusBalance);
        } else {
            SpData.setUserBonus("0");
        }
    }

    /**
     * Logs the click, then for pay way "2" with a non-empty item derives an amount from the text
     * after the last underscore: item "p_4.99" gives 4.99, and with no underscore the whole item
     * is parsed. Parse errors are swallowed, so logging never stops the purchase.
     */
    public final void reportRechargeClick(String payWay, String money, String item, String bookName, String chapter) {

        HashMap<String, Object> pamars = new HashMap<>();
        pamars.put("bid", bookId);
        pamars.put("name", money);
        pamars.put("spid", item);
        pamars.put("from", chapter);
        FnLog.getInstance().logClick("cz", "czdj", payWay, pamars);

        try {
            if (TextUtils.equals(payWay, "2") && item != null && !TextUtils.isEmpty(item)) {
                double amount = Double.parseDouble(item.substring(item.lastIndexOf("_") + 1));
                AdjustLog.logAddToCartEvent(bookName, bookId, amount);
            }
        } catch (Exception e) {


        }
    }


    /**
     * Called from every outcome callback. It lowers isRecharging, logs czjg with the result-map
     * fields merged into the buildPayParams output, and resets the keyboard status to 0. Only when
     * recharge_control is "1" does it also remap the failure code and send the sensor and list
     * logs.
     */
    public final void reportRechargeResult(Context context, Map<String, String> map, int resultCode, String productPrice, String payType, String chapter, int adjustSkuType) {
        AppConst.isRecharging = false;
        int scene = rechargeScene.equals("cztc") ? 2 : 1;
        HashMap<String, Object> params = new HashMap<>();
        String spid = map.get("recharge_product_id");
        String code = map.get("err_code");
        String msg = map.get("errdes");
        String openControl = map.get("recharge_control");
        String orderId = map.get("recharge_order_num");
        String response = map.get("recharge_this_time_sum");
        String responseVoucher = map.get("recharge_this_time_vouchers_sum");
        HashMap<String, Object> tempParams = buildPayParams(context, chapter, "");
        if (tempParams != null) {
            params = tempParams;
        }


        // cz_from is overwritten with "cz" here, replacing the scene-based value that
        // buildPayParams set.
        params.put("cz_from", "cz");
        params.put("result", resultCode);
        params.put("czcode", code);
        params.put("orderid", orderId);
        params.put("desc", msg);
        params.put("control", openControl);
        params.put("productId", spid);
        params.put("keyboardStatus", AppUtils.getShowKeyboardStatus());
        String lastPage = FnLog.getInstance().getLastPage();
        params.put("prepage", lastPage);
        params.put("payType", payType);
        params.put("sku_type", adjustSkuType);
        params.put("page_type", scene);

        FnLog.getInstance().logEvent("czjg", params);
        AppUtils.setShowKeyboardStatus(0);

        if (TextUtils.equals(openControl, "1")) {
            // A failure (2) is refined by err_code: "20" stays 2, "45" or "49" become 4, and any
            // other code becomes 3. A success (1) is left as is.
            if (resultCode == 2) {
                code = map.get("err_code");
                if (TextUtils.equals("20", code)) {
                    resultCode = 2;
                } else if (TextUtils.equals(code, "45")
                        || TextUtils.equals(code, "49")) {
                    resultCode = 4;
                } else {
                    resultCode = 3;
                }
            }

            // Each amount defaults to 0 when it is absent or not an integer; a parse error is
            // printed and the default kept.
            int sercetDiamond = 0;
            try {
                if (response != null && !TextUtils.isEmpty(response)) {
                    sercetDiamond = Integer.parseInt(response);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int storeDiamond = 0;
            try {
                if (responseVoucher != null && !TextUtils.isEmpty(responseVoucher)) {
                    storeDiamond = Integer.parseInt(responseVoucher);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The price is taken from the product id suffix after the last underscore, e.g.
            // "x_9.99" gives 9.99; an unparsable suffix leaves 0.0.
            double rmb = 0.00;
            if (spid != null && !TextUtils.isEmpty(spid)) {
                try {
                    rmb = Double.parseDouble(spid.substring(spid.lastIndexOf("_") + 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Only codes 4, 7, 8 and 1 get their own label here; every other code, including 10,
            // is reported as Google Pay.
            String pay = "Google Pay";
            if (TextUtils.equals(payType, "4")) {
                pay = "Ebanx";
            } else if (TextUtils.equals(payType, "7")) {
                pay = "Aptoide";
            } else if (TextUtils.equals(payType, "8")) {
                pay = "Strip";
            } else if (TextUtils.equals(payType, "1")) {
                pay = "Paypal";
            }

            double finalRmb = rmb;
            String finalPay = pay;

            SensorLog.getInstance().czjg(bookId, resultCode, finalRmb,
                    orderId, msg, sercetDiamond, storeDiamond, finalRmb, finalPay,
                    "cz", chapter, adjustSkuType, scene);


            // The step "4" list log carries the remapped result code and the money info and index
            // from the last startRecharge.
            RechargeUtils.logCZLB("4", rechargeIndex + "", rechargeMoney, resultCode,
                    finalRmb,
                    orderId, msg, finalPay, sercetDiamond, storeDiamond, finalRmb, orderSource, context,
                    adjustSkuType, false, bookId, pageSource, null, tracks, rechargeIndex, scene);


        }

    }

    /**
     * Sets the list and popup track beans that startRecharge attaches when their confId is above
     * -1, and the page source used in list logs.
     */
    public void setTracks(String source, TracksBean tracks, TracksBean popupTracks) {
        this.tracks = tracks;
        this.pageSource = source;
        this.popupTracks = popupTracks;
    }

    public void setRequestKey(String bookId) {
        this.requestKey = bookId;
    }

    public void setRechargeScene(String rechargeScene) {
        this.rechargeScene = rechargeScene;
    }


    public void setChapterInfo(SimpleChapterInfo chapterInfo) {
       this.chapterInfo = chapterInfo;
    }

    /**
     * Loads the user profile into userInfo. A failure shows a toast and clears the cancel-account
     * flag, a null success body is ignored, and setValue requires delivery on the main thread.
     */
    public void loadUserInfo() {
        RequestApiLib.getInstance().getUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
                SpData.setCancelAccount(false);
            }

            @Override
            public void onSuccess(BasicUserInfo userInfoBean) {
                if (userInfoBean != null) {
                    userInfo.setValue(userInfoBean);
                }
            }
        });
    }

    /**
     * Builds the shared log map: book-based reader info when bookId is set, general info
     * otherwise, then showLocalCurrency, rechargeLayer when logExtStr is known, and cz_from from
     * rechargeScene. For example scene "cztc" with currency "IDR" and showLocalCurrency true
     * yields showLocalCurrency true and cz_from "ydqcz".
     */
    public HashMap<String, Object> buildPayParams(Context context, String chapter, String currencyName) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            params = GHUtils.getReaderFromWithSource(context, params, bookId, chapter);
        } else {
            params = GHUtils.getGhInfo(params);
        }

        if (!TextUtils.isEmpty(currencyName) && showLocalCurrency) {
            params.put("showLocalCurrency", true);
        } else {
            params.put("showLocalCurrency", false);
        }

        if(logExtStr !=null){
            params.put("rechargeLayer",logExtStr);
        }


        if(rechargeScene.equals("cz")) {
            params.put("cz_from", "cz");
        } else if(rechargeScene.equals("cztc")) {
            params.put("cz_from", "ydqcz");
        } else {
            params.put("cz_from", "ydq");
        }

       // The map contents are logged only in debuggable builds.
       if (LogUtils.isDebuggable()) {
           LogUtils.d("GhParams : " + params.toString());
       }
        return params;
    }
}
