/*
 * Sends purchase, subscription and engagement events to Firebase Analytics, AppsFlyer, the
 * Facebook app-events logger and SensorLog. The main path starts at setReport. It takes one
 * recharge result map, skips order ids it has already seen and parses the price. It then fires the
 * threshold events through reportFirebase and reads the server payload to decide on a Facebook
 * purchase and on events the server names. Threshold events are gated by flags stored in SpData
 * and by time since the install timestamp. The Firebase, AppsFlyer and SensorLog sends share the
 * same payload builders, so those sinks get the same revenue, currency and product id.
 */
package com.module.common.log;

import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.module.common.base.model.FirebaseEventModel;
import com.module.common.net.Global;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdjustLog {



    // 用于存储已经上报的订单id
    public static final ConcurrentHashMap<String, String> reportedOrders = new ConcurrentHashMap<>();

    // 检查是否需要上报
    private static boolean checkNeedReport(){
        // Returns false only when the stored report codes parse to a non-empty list and none of
        // them is a substring of the channel code. A null channel, an empty code string, an empty
        // list or a parse failure all return true. For example, channel "abc_google" with codes
        // ["google"] gives true, and with codes ["fb"] gives false.
        if (SpData.getChannelCode()==null) {
            LogUtils.d("SUBS>> getChannelCode  code = " + SpData.getChannelCode());
            return true;
        }
        if (TextUtils.isEmpty(SpData.getReportCode())){
            return true;
        }
        try {
            List<String> codes = GsonUtils.fromJson(SpData.getReportCode(), new TypeToken<List<String>>(){}.getType());
            if (ListUtils.isEmpty(codes)){
                LogUtils.d("SUBS>> checkNeedReport-3 bool = " + true);
                return  true;
            }
            for (int i = 0; i < codes.size(); i++)  {
                LogUtils.d("SUBS>> getReportCode  code = " + codes.get(i));
                // Uses contains, not equals, so a code matches anywhere inside the channel code.
                if (SpData.getChannelCode().contains(codes.get(i))){
                    LogUtils.d("SUBS>> checkNeedReport-4 bool = " + true);
                    return  true;
                }
            }
        }catch (Exception e){
            return true;
        }
        return false;
    }
    /**
     * Builds the SensorLog payload. A NaN or infinite revenue makes JSONObject.put throw, and the
     * object is then returned with only the fields put before the failure.
     */
    private static JSONObject createSensorJson(double revenue, String productId) {
        JSONObject result = new JSONObject();
        try {
            result.put("revenue", revenue);
            result.put("productId", productId);
            result.put("reportCode", SpData.getReportCode());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Firebase payload. Both "price" and "value" carry the same revenue, the currency is always
     * USD and the quantity is always 1. product_id is left out when null rather than stored as
     * null.
     */
    private static Bundle createBaseEventBundle(double revenue, String productId) {
        Bundle eventValue = new Bundle();
        eventValue.putDouble("price", revenue);
        eventValue.putDouble("value", revenue);
        eventValue.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        eventValue.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        if (productId != null) {
            eventValue.putString("product_id", productId);
        }
        return eventValue;
    }

    /**
     * AppsFlyer payload, using the same revenue, currency and null rule as the Firebase bundle,
     * without price or quantity.
     */
    private static Map<String, Object> createBaseEventMap(double revenue, String productId) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.REVENUE, revenue);
        eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
        if (productId != null) {
            eventValue.put("product_id", productId);
        }
        return eventValue;
    }



    // 检查是否在安装后24小时内
    public static boolean isFirstDay(){
        // True while less than 86,400,000 ms (24 h) has passed since the stored install timestamp.
        // A missing or non-numeric timestamp counts as outside the window.
        if (TextUtils.isEmpty(SpData.getInstallTimeStamp())){
            return false;
        }
        try {
            long installTimeStamp = Long.parseLong(SpData.getInstallTimeStamp());
            long currentTimeMillis = System.currentTimeMillis();
            // The product 1000 * 60 * 60 * 24 is computed in int and fits, then widens for the
            // long comparison.
            return  (currentTimeMillis - installTimeStamp) < 1000 * 60 * 60 * 24;

        }catch (Exception e){
            LogUtils.d( e.getMessage());
            return  false;
        }
    }

    // 检查是否在安装后指定时长（毫秒）内
    public static boolean isInThatHours(long time){
        // Same test as isFirstDay with a caller-supplied window in milliseconds. For example,
        // 172,800,000 tests for 48 hours since install.
        if (TextUtils.isEmpty(SpData.getInstallTimeStamp())){
            return false;
        }
        try {
            long installTimeStamp = Long.parseLong(SpData.getInstallTimeStamp());
            long currentTimeMillis = System.currentTimeMillis();
            return  (currentTimeMillis - installTimeStamp) < time;
        }catch (Exception e){
            LogUtils.d( e.getMessage());
            return  false;
        }
    }


    /**
     * Runs the four threshold events in a fixed order. Each one checks its own stored flag, so a
     * later purchase only sends the events whose flags are still 0.
     */
    private static void reportFirebase(double revenue, String productId) {
        // 如果为空
        if (SpData.getChannelCode()==null) {
            return;
        }
        if (checkNeedReport()){
            // 24小时内充值
            log24HRecharge(revenue, productId);
            // 第一次充值
            logFirstRecharge(revenue, productId);
            // 24小时首充
            log24HFirstRecharge(revenue, productId);
            // 48小时首充
            log48HFirstRecharge(revenue, productId);
        }
    }
    // 订阅成功
    public static void logSubs(double revenue, String productId) {
        // Has no once-only flag, so every call that passes checkNeedReport sends "app_subs" to all
        // three sinks.
        if (SpData.getChannelCode()==null) {
            return;
        }
        if (checkNeedReport()){
            try {
                Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
                Bundle eventBundle = createBaseEventBundle(revenue, productId);
                LogUtils.d("SUBS>> EVENT_APP_SUBS revenue = " + revenue + ",  productId = " + productId);
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_subs", eventBundle);
                AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_subs", eventValue);
                JSONObject data = createSensorJson(revenue, productId);
                SensorLog.getInstance().logEvent("app_subs",  data);
            } catch (Exception e) {
                LogUtils.e( e.getMessage());
            }
        }
    }

    // 首次充值
    public static void logFirstRecharge(double revenue, String productId) {
        // Sends "app_first_recharge" only while the report state is 0. It sets the state to 1
        // after the three sends, so an exception before that line leaves it at 0 and the next
        // purchase tries again.
        if (SpData.getReportState()!=0){
            return;
        }
        try {
            Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
            Bundle eventBundle = createBaseEventBundle(revenue, productId);
            LogUtils.d("SUBS>> EVENT_APP_FIRST_RECHARGE revenue = " + revenue + ",  productId = " + productId);
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_first_recharge", eventBundle);
            AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_first_recharge", eventValue);
            JSONObject data = createSensorJson(revenue, productId);
            SensorLog.getInstance().logEvent("app_first_recharge", data);
            SpData.setReportState(1);
        } catch (Exception e) {
            LogUtils.e( e.getMessage());
        }
    }

    // 24小时首次充值
    public static void log24HFirstRecharge(double revenue, String productId) {
        // Two things settle the flag. A purchase inside the first 24 hours sends the event and
        // sets the flag, and the first call made outside that window sets it without sending.
        // Either way the event can go out at most once.
        if (SpData.getFirstStateWith24H()!=0){
            return;
        }
        if (isFirstDay()){
            try {
                Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
                Bundle eventBundle = createBaseEventBundle(revenue, productId);
                LogUtils.d("SUBS>> EVENT_APP_24H_FIRST revenue = " + revenue + ",  productId = " + productId);
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_24h_first_recharge", eventBundle);
                AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_24h_first_recharge", eventValue);
                JSONObject data = createSensorJson(revenue, productId);
                SensorLog.getInstance().logEvent("app_24h_first_recharge", data);
                SpData.setFirstStateWith24H(1);
            } catch (Exception e) {
                LogUtils.e( e.getMessage());
            }
        }else {
            // Closing the flag here keeps a later purchase from sending this event if the install
            // timestamp changes afterwards.
            SpData.setFirstStateWith24H(1);
        }

    }

    // 48小时首次充值
    public static void log48HFirstRecharge(double revenue, String productId) {
        // Same flow as the 24-hour first recharge, with a 48-hour window of 1000 * 60 * 60 * 48 =
        // 172,800,000 ms.
        if (SpData.getFirstStateWith48H()!=0){
            return;
        }
        if (isInThatHours(1000 * 60 * 60 * 48)){
            try {
                Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
                Bundle eventBundle = createBaseEventBundle(revenue, productId);
                LogUtils.d("SUBS>> EVENT_APP_48H_FIRST revenue = " + revenue + ",  productId = " + productId);
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_48h_first_recharge", eventBundle);
                AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_48h_first_recharge", eventValue);
                JSONObject data = createSensorJson(revenue, productId);
                SensorLog.getInstance().logEvent("app_48h_first_recharge", data);
                SpData.setFirstStateWith48H(1);
            } catch (Exception e) {
                LogUtils.e( e.getMessage());
            }
        }else {
            SpData.setFirstStateWith48H(1);
        }

    }

    // 24小时内充值
    public static void log24HRecharge(double revenue, String productId) {
        // Unlike the first-recharge events, a successful send does not set the flag, so every
        // purchase in the first 24 hours sends "app_24h_recharge". The flag becomes 1 only on the
        // first call after the window, which stops all later sends.
        if (SpData.getReportStateWith24H()!=0){
            return;
        }
        if (isFirstDay()){
            try {
                Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
                Bundle eventBundle = createBaseEventBundle(revenue, productId);
                LogUtils.d("SUBS>> EVENT_APP_24H_RECHARGE revenue = " + revenue + ",  productId = " + productId);
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_24h_recharge", eventBundle);
                AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_24h_recharge", eventValue);
                JSONObject data = createSensorJson(revenue, productId);
                SensorLog.getInstance().logEvent("app_24h_recharge", data);
            } catch (Exception e) {
                LogUtils.e( e.getMessage());
            }
        }else {
            SpData.setReportStateWith24H(1);
        }

    }




    /**
     * Has an empty body, so calling it sends nothing.
     */
    public static void logOpenLink() {
    }

    public static void logRead() {
        // The four AppsFlyer-only events from here on send a fixed event name with a null value
        // map.
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"Read",null);
    }


    public static void logAddShelf() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"AddShelf",null);
    }

    public static void logRechargePage() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"RechargePage",null);
    }

    public static void logOrderPage() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"OrderPage",null);
    }

    public static void logLogin() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"af_login",null);
    }

    public static void logUpdate() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(),"af_update",null);
    }

    /**
     * Created on first use by getFbLogger, which every Facebook event method here goes through.
     */
    public static AppEventsLogger fbLogger;

    public static AppEventsLogger getFbLogger() {
        if (fbLogger == null) {
            synchronized (AdjustLog.class) {
                fbLogger = AppEventsLogger.newLogger(Global.getApplication());
            }
        }
        return fbLogger;
    }

    /**
     * Sends a Facebook purchase only when the server payload set purchaseReport. The double is
     * rounded to two decimals half-up: 0.125 becomes 0.13, and 4.99 stays 4.99 even though its
     * exact binary value has a longer expansion. The currency is US dollars, taken from Locale.US.
     */
    private static void logFBPurchase(double revenue, boolean purchaseReport, String productId) {
        if (purchaseReport) {
            try {
                BigDecimal bigDecimal = new BigDecimal(revenue).setScale(2, BigDecimal.ROUND_HALF_UP);
                LogUtils.d("SUBS>>:: bigDecimal = " + bigDecimal);
                Currency currency = Currency.getInstance(Locale.US);
                Bundle bundle = new Bundle();
                bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
                // 添加描述
                bundle.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "FiliNovel");
                getFbLogger().logPurchase(
                        bigDecimal,
                        currency,
                        bundle);
            } catch (Exception e) {
                LogUtils.e( "Exception:: " + e.getMessage());
            }
        }
    }

    /**
     * value is passed as the event's value to sum and the currency parameter is always "USD". The
     * content type is always "product".
     */
    public static void logAddToCartEvent(String contentData, String contentId, double value) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, value, params);
    }

    public static void logAddToWishlistEvent(String contentData, String contentId) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, params);
    }

    public static void logViewContentEvent(String contentData, String contentId) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }

    /**
     * ratingValue goes under the maximum-rating parameter key and value is the event's value to
     * sum.
     */
    public static void logRateEvent(String contentData, String contentId, int ratingValue, double value) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, ratingValue);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_RATED, value, params);
    }

    public static void logSpendCreditsEvent(String contentData, String contentId, double value) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, value, params);
    }

    public static void logRegistration(String registrationMethodString) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethodString);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public static void logSearchEvent(String searchString) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    /**
     * Uses the custom event name "read_chapter" with raw "bid" and "cid" keys instead of SDK
     * parameter constants.
     */
    public static void logReadChapterEvent(String bid, String cid) {
        Bundle params = new Bundle();
        params.putString("bid", bid);
        params.putString("cid", cid);
        getFbLogger().logEvent("read_chapter", params);
    }

    /**
     * 上报充值结果
     */
    public static void setReport(Map<String, String> map) {
        // Reads four fixed keys from the map, and any of them may be null. Sends to the sinks only
        // after the order id has been recorded, so a failure later in this method still counts the
        // order as reported.
        String address = map.get("recharge_server_price");
        String orderId = map.get("recharge_order_num");
        String productId = map.get("recharge_product_id");
        String rechargeReturnInfo = map.get("recharge_return_payload");
        //如果充值映射中包含此订单号，则不进行处理（防止重复上报）
        if (orderId != null && reportedOrders.putIfAbsent(orderId, productId == null ? "" : productId) != null) {
            LogUtils.d("SUBS>>  orderId = " + orderId + ", Already reported, no longer processed!");
            return;
        }
        // Stays 0.0 when the price is missing or not numeric, since Double.parseDouble throws for
        // null and bad text. In that case the threshold events below still fire, with 0.0 as
        // revenue.
        double money = 0.0;
        try {
            money = Double.parseDouble(address);
            LogUtils.d("SUBS>>  orderId = " + orderId
                    + ", money = " + money
                    + ", rechargeReturnInfo = " + rechargeReturnInfo);
        } catch (Exception e) {
            LogUtils.e( e.getMessage());
        }

        // Runs before the payload is checked, so the threshold events are sent even when there is
        // no server payload.
        reportFirebase(money, productId);
        try {
            if (TextUtils.isEmpty(rechargeReturnInfo)) {
                return;
            }
            // The payload must be a JSON object. A missing "purchaseReport" means no Facebook
            // purchase, and a missing "firebaseEvents" means no server events.
            JSONObject jsonObject = new JSONObject(rechargeReturnInfo);
            boolean purchaseReport = jsonObject.optBoolean("purchaseReport", false);
            String firebaseEvents = jsonObject.optString("firebaseEvents", "");
            LogUtils.d("SUBS>> firebaseEvents = " + firebaseEvents);

            // The Facebook purchase is sent before the server events. If it throws, logFBPurchase
            // catches it internally, so the server events still go out.
            logFBPurchase(money, purchaseReport, productId);
            dealServerFirebase(firebaseEvents);
        } catch (Exception e) {
            LogUtils.e( "JSONException");
        }
    }

    /**
     * Parses a JSON array of FirebaseEventModel and sends each named entry through
     * logFirebaseEvent, using its discount price as revenue. Entries with an empty name are
     * skipped. A malformed array stops the whole batch. Nothing here keeps a once-only flag, so a
     * repeated payload repeats its events.
     */
    private static void dealServerFirebase(String firebaseEvents) {
        if (TextUtils.isEmpty(firebaseEvents)) {
            return;
        }
        try {
            List<FirebaseEventModel> firebaseEventModelList = GsonUtils.fromJson(firebaseEvents, new TypeToken<List<FirebaseEventModel>>() {
            }.getType());
            if (ListUtils.isEmpty(firebaseEventModelList)) {
                return;
            }
            for (int i = 0; i < firebaseEventModelList.size(); i++) {
                FirebaseEventModel firebaseEventModel = firebaseEventModelList.get(i);
                String eventName = firebaseEventModel.getEventName();
                double discountPrice = firebaseEventModel.getDiscountPrice();
                String productId = firebaseEventModel.getProductId();
                if (TextUtils.isEmpty(eventName)) {
                    LogUtils.d("SUBS>> dealServerFirebase, eventName is null");
                    continue;
                } else {
                    logFirebaseEvent(eventName, discountPrice, productId);
                }
            }
        } catch (Exception e) {
            LogUtils.e( e.getMessage());
        }
    }

        /**
         * Sends a server-chosen event name unchanged to all three sinks. Its own try/catch stops a
         * failure in one event from ending the loop in dealServerFirebase.
         */
        private static void logFirebaseEvent(String eventName, double revenue, String productId) {
            try {
                Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
                Bundle eventBundle = createBaseEventBundle(revenue, productId);
                LogUtils.d("SUBS>> eventName = " + eventName + " revenue = " + revenue + ",  productId = " + productId);
                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName, eventBundle);
                AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
                JSONObject data = createSensorJson(revenue, productId);
                SensorLog.getInstance().logEvent(eventName, data);
            } catch (Exception e) {
                LogUtils.e( e.getMessage());
            }
        }

}
