/*
 * Connects a WebView's page script to native app actions. init turns on JavaScript and registers
 * this object as "WebApi", so page script can call the @JavascriptInterface methods, nearly all
 * with a JSON string. Each call parses its JSON with org.json and then does one of four things:
 * opens a screen through JumpPageUtils, starts a purchase through RechargeUtils, sends analytics
 * to FnLog or SensorLog, or posts an RxBus event. Bridge calls arrive on a background thread, so
 * UI work is handed to GnSchedulers.main, mWebView.post or runOnUiThread. The host activity, the
 * optional dialog, pageSource and tracksBean are shared by all calls, and closeDialog or
 * destroyWebview end the WebView's life.
 */
package com.cynonor.filinovel.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.ShareUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.ui.dialog.ShareDialog;
import com.cynonor.filinovel.ui.h5.WebActivity;
import com.cynonor.filinovel.ui.secondary.StoreSecondaryActivity;
import com.cynonor.filinovel.ui.writer.AuthorCenterActivity;
import com.cynonor.filinovel.utils.ExitAppUtils;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WebManager extends BaseManager {

    /**
     * Host activity, used as the Context for every navigation. Before casting it, the callbacks
     * test it with CheckUtils.activityIsDestroy or with instanceof WebActivity or
     * AuthorCenterActivity.
     */
    private BaseActivity mActivity;
    /**
     * The view this object is registered on. releaseWeb sets it to null, and after that
     * destroyWebview and clear skip it.
     */
    private WebView mWebView;
    /**
     * Source tag passed to web launches and recharges. toSubscribe overwrites it with "qdjltc" or
     * "qd", and every later call on this instance then uses the new value.
     */
    private String pageSource;
    private String adid;
    /**
     * Tracking data from the constructor. callClient's URL and RECHARGE branches use it, and
     * submitSubscribe uses it only when the page sends no "tracks" of its own.
     */
    private TracksBean tracksBean;

    /**
     * Set only by the five-argument constructor, so it is null for pages hosted directly in an
     * activity. The dialog callbacks check it for null, and closeDialog clears it.
     */
    private BaseDialog baseDialog;

    //入口构造
    public WebManager(BaseActivity activity, WebView mWebView, BaseDialog baseDialog, String pageSource, TracksBean tracksBean) {
        // Constructor for a page shown inside a BaseDialog. Keeping the dialog lets dialogWebShow,
        // logExposureClick, popImgResult and closeDialog reach it.
        this.mActivity = activity;
        this.mWebView = mWebView;
        this.baseDialog = baseDialog;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    /**
     * Constructor without a dialog. baseDialog stays null, so the dialog callbacks do nothing, and
     * closeDialog only resets the field.
     */
    public WebManager(BaseActivity activity, WebView mWebView, String pageSource, TracksBean tracksBean) {
        this.mActivity = activity;
        this.mWebView = mWebView;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    @Override
    @JavascriptInterface
    public void openSearch(String json) {

        // A null or empty argument returns at once, before any parsing.
        if (TextUtils.isEmpty(json)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key becomes "", so the search screen opens with no preset keyword.
            // Malformed JSON is only logged, and no search opens.
            String key = jsonObject.optString("key","");
            JumpPageUtils.openSearch(mActivity,key);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openReadRecord(String json) {
        // The argument is ignored. openToSign and openRechargeList below ignore theirs as well.
        JumpPageUtils.openNewReadRecord(mActivity);
    }

    @Override
    @JavascriptInterface
    public void openToSign(String json) {
        JumpPageUtils.openSign(mActivity);
    }

    @Override
    @JavascriptInterface
    public void openRechargeList(String json) {
        // Same target as callClient's RECHARGE_LIST branch, with an empty source string.
        JumpPageUtils.launchRecharge(mActivity,"");
    }

    @Override
    @JavascriptInterface
    public void dialogWebShow(String json) {

        // The whole parse runs inside the posted Runnable, on the main thread. A malformed string
        // is only logged there and never throws back into page script.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;

                try {

                    jsonObject = new JSONObject(json);

                    // optString without a default returns "" for a missing key, never null. The
                    // switch below therefore never sees null, and an absent position simply
                    // matches no case.
                    String position = jsonObject.optString("position");
                    String bookId = jsonObject.optString("bookId");
                    String bookName = jsonObject.optString("bookName");
                    String adContent = jsonObject.optString("column_name");

                    // Tracking fires for any position, even one that matches no case below, as
                    // long as a dialog exists.
                    if (baseDialog != null) {
                        baseDialog.onTrackEvent(bookId, bookName, adContent);
                    }

                    // Only the two listed positions post an RxBus event; any other value posts
                    // nothing.
                    switch (position) {

                        case "POPUP_BOOKS": //带书籍
                            RxBus.getDefault().post(new BusEvent(10018));
                            break;

                        case "POPUP_LIBRARY":
                            RxBus.getDefault().post(new BusEvent(10019));

                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    @JavascriptInterface
    public void logExposureClick(String json) {
        // Without a dialog the JSON is not parsed at all. Otherwise this runs directly on the
        // bridge thread, not on the main thread.
        if (baseDialog != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String bookId = jsonObject.optString("bookId");
                String bookName = jsonObject.optString("bookName");
                String adContent = jsonObject.optString("column_name");
                baseDialog.onExposureClick(bookId, bookName, adContent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void restoreSubscribe(String json) {
        LogUtils.i("====Subscribe restoreSubscribe ");

        // The destroyed-activity check happens on the bridge thread before posting. An activity
        // destroyed after the post is not checked again.
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        GnSchedulers.main(() -> {
            // The restore is started on the main thread with the fixed arguments "22" and 2.
            RechargeUtils.restore(mActivity, "22", 2);
        });
    }

    @Override
    @JavascriptInterface
    public void notifyRechargeResult(String json) {

        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // result defaults to 0, so a missing field counts as failure. Example:
            // {"result":0,"target":"order"} shows the failure toast, while {"result":2} with no
            // target does nothing.
            int result = jsonObject.optInt("result",0);
            String target = jsonObject.optString("target","");
            String orderId = jsonObject.optString("orderId","");
            // On success the order id goes to WebActivity. In any other host it is dropped.
            if (result == 1){
                if (mActivity != null && mActivity instanceof WebActivity) {

                    ((WebActivity) mActivity).setRechargeOrderNum(orderId);
                }
            }else {
                if (TextUtils.equals(target,"order")){
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Call this before the page loads. An object added with addJavascriptInterface becomes visible
     * to JavaScript only on the next page load, so a later call leaves the current page without
     * WebApi.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")
    @TargetApi(11)
    public void init() {
        WebSettings set = mWebView.getSettings();
        // JavaScript must be enabled, or page script cannot call any of the WebApi methods.
        set.setJavaScriptEnabled(true);
        set.setSupportZoom(false);
        set.setCacheMode(WebSettings.LOAD_DEFAULT);
        set.setAllowFileAccess(true);
        set.setSavePassword(false);
        set.setTextSize(WebSettings.TextSize.NORMAL);
        // 画面自适应
        set.setUseWideViewPort(true);

        // DOM storage and the database API are enabled so page script can keep local data between
        // loads.
        set.setDatabaseEnabled(true);
        set.setDomStorageEnabled(true);
        set.setCacheMode(WebSettings.LOAD_DEFAULT);

        // This call is static, so it turns off remote debugging for every WebView in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false);

        // In compatibility mode an HTTPS page may load some HTTP subresources, as decided by the
        // WebView, instead of all of them being blocked.
        set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A transparent background shows whatever is behind the WebView until the page draws its
        // own content.
        mWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        mWebView.setVerticalScrollBarEnabled(false);
        // "WebApi" is the global object page script calls, e.g. WebApi.openSearch('{"key":"x"}').
        // Only methods marked @JavascriptInterface can be reached through it.
        mWebView.addJavascriptInterface(this, "WebApi");
    }

    @Override
    @JavascriptInterface
    public void showLeftIcon(String json) {
        LogUtils.d("showLeftIcon: json=" + json);

        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    // type defaults to 0 when missing. It is applied only when the host is a
                    // WebActivity and is ignored otherwise.
                    int type = jsonObject.optInt("type",0);
                    if (mActivity != null && mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).updateLeftIcon(type);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    //统一的h5跳转修改配置
    @Override
    @JavascriptInterface
    public void toLogin(String json) {

        // The callback is stored first so WebActivity holds it before the login screen opens. A
        // parse failure skips storing it but still opens login, because that call sits outside the
        // try.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Login opens on every call, whether or not the JSON was valid.
        JumpPageUtils.lunchLogin(mActivity);

    }

    @Override
    @JavascriptInterface
    public void openLoginPage(String json) {

        // Same steps as toLogin: store the callback if one is given, then always open login.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JumpPageUtils.lunchLogin(mActivity);

    }

    @Override
    @JavascriptInterface
    public void h5OpenNewWebView(String json) {
        LogUtils.e(">>>>>>>>>>>>>" + json);

        try {

            // A destroyed activity or an empty string returns before parsing. A missing url
            // reaches launchWeb as "".
            if (CheckUtils.activityIsDestroy(mActivity) || StringUtil.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            String link = jsonObject.optString("url");
            jsonObject.optString("hideNav");

            // Unlike callClient's URL branch, this launch passes no tracksBean.
            JumpPageUtils.launchWeb(mActivity, link,pageSource);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    @JavascriptInterface
    public void toAmountRecharge(String json) {
    }

    @Override
    @JavascriptInterface
    public void toSubscribe(String json) {
        // The destroyed check and the parsing run on the bridge thread. Only the final launch is
        // posted to the main thread.
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        LogUtils.i("====toSubscribe= " + json);
        try {

            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");

            HashMap<String,Object> params = new HashMap<>();
            // For "click_claim_task", the task fields come from a nested JSON string under "map".
            // If "map" is missing, optString gives "" and new JSONObject("") throws. The catch
            // then logs it, and neither the click log nor the launch happens.
            if (TextUtils.equals("click_claim_task", type)){

                pageSource = "qdjltc";

                String mapJson = jsonObject.optString("map");
                JSONObject mapJsonObject = new JSONObject(mapJson);
                params.put("isCompleteTask",true);
                params.put("taskId",mapJsonObject.opt("id"));
                params.put("actionType",mapJsonObject.opt("actionType"));
                params.put("memberSendNumber",mapJsonObject.opt("memberSendNumber"));
                params.put("sendNumber",mapJsonObject.opt("sendNumber"));

            }else if (TextUtils.equals("click_vip_banner", type)){

                    pageSource = "qd";
                    params.put("isCompleteTask",false);
            }

            FnLog.getInstance().logClick("signPage","qkt",null,params) ;

            GnSchedulers.main(() -> {

                // pageSource is read when the Runnable runs, so it takes the value written above,
                // or any value written by a later call before this one runs.
                JumpPageUtils.launchWeb(mActivity, Global.getSubsUrl(), pageSource);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void submitSubscribe(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        LogUtils.i("====Subscribe submitSubscribe= " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String id = jsonObject.optString("id");
            String productId = jsonObject.optString("productId");
            String activityId = jsonObject.optString("activityId");
            String callback = jsonObject.optString("callback");
            String money = jsonObject.optString("money");
            String pageResource = jsonObject.optString("pageResource");
            int orderType = jsonObject.optInt("orderType");
            int discountType = jsonObject.optInt("discountType");
            int subscribeShowStyle = jsonObject.optInt("subscribeShowStyle");
            String tracksJson = jsonObject.optString("tracks");
            // Gson parses tracks only when the string is non-empty. Otherwise the constructor's
            // tracksBean is used inside the Runnable.
            TracksBean trackBean = !TextUtils.isEmpty(tracksJson) ? (TracksBean) GsonUtils.fromJson(tracksJson, TracksBean.class) : null;
            // The callback is stored on WebActivity before the purchase starts. Other hosts ignore
            // it, as setCallback shows.
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }

            RechargeMoneyInfo moneyInfo = new RechargeMoneyInfo();
            moneyInfo.setId(id);
            moneyInfo.setProductId(productId);
            moneyInfo.setName(money);
            // The member tag is read on the bridge thread, when the call is parsed, not when the
            // purchase later runs on the main thread.
            moneyInfo.setConsumeRefId(MemberManager.getInstance().getMemberTag());
            moneyInfo.setActivityId(activityId);

            GnSchedulers.main(() -> {
                // 页面来源为空或为 self 时使用默认来源
                String payWaySource;
                // Examples: "" or "self" gives "h5_cz", and "banner" stays "banner". Only an empty
                // value or the exact string "self" is replaced.
                if (!TextUtils.isEmpty(pageResource)) {
                    payWaySource = pageResource;
                    if (pageResource.equals("self")) {
                        payWaySource = "h5_cz";
                    }
                } else {
                    payWaySource = "h5_cz";
                }
                // Tracks sent by the page win over the constructor's tracks.
                TracksBean bean = trackBean != null ? trackBean : tracksBean;
                // orderType, discountType and subscribeShowStyle default to 0 when the page leaves
                // them out, because optInt has no explicit default here.
                RechargeUtils.recharge(mActivity, moneyInfo, false, payWaySource, "22", pageSource, null, bean, orderType, discountType, "", subscribeShowStyle, 5);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //统一的h5跳转修改配置
    @Override
    @JavascriptInterface
    public void callClient(String json) {

        try {
            // The catch below takes any Exception, so a failure in any branch is logged and never
            // reaches page script. An unknown actionType falls through the switch and does
            // nothing.
            JSONObject jsonObject = new JSONObject(json);
            String actionType = jsonObject.optString("actionType");
            String action = jsonObject.optString("action");
            //1: 小说 2:漫画

            int bookType = jsonObject.optInt("bookType");

            switch (actionType) {
                case "BOOK":
                    // bookType defaults to 0, so any value other than 2, including a missing one,
                    // opens the novel detail page.
                    if (bookType == 2){
                        //漫画详情
                        JumpPageUtils.openComicDetail(mActivity,action);
                    }else {
                        JumpPageUtils.openBookDetail(mActivity,action);

                    }
                    break;
                case "READER":
                    /**
                     * shelfBook:书架上已经存在的书
                     */

                    if (TextUtils.isEmpty(action)) {
                        return;
                    }

                    // Whether the book is on the shelf decides between the keep and change
                    // variants below. fromPage is a shared static, set before either reader opens.
                    Book shelfBook = DBUtils.getBookInstance().findShelfBookByBookId(action);
                    AppConst.fromPage = "activityPage";

                    if (bookType == 2){
                        //漫画
                        if (shelfBook != null) {
                            //书架上已存在这本书，保持ABCD 不变
                            JumpPageUtils.openReaderComicAndKeepGHInfo(mActivity,shelfBook.bookId);

                        } else {
                            //书架上不存在这本书，进行ABCD 数值修改为activitypage信息
                            JumpPageUtils.openReaderComicAndChangeGHInfo(mActivity,action);
                        }
                    }else {

                        if (shelfBook != null) {
                            //书架上已存在这本书，保持ABCD 不变
                            JumpPageUtils.openReaderAndKeepGHInfo(mActivity,shelfBook.bookId);
                        } else {
                            //书架上不存在这本书，进行ABCD 数值修改为activitypage信息
                            JumpPageUtils.openReaderAndChangeGHInfo(mActivity,action);
                        }
                    }

                    break;
                case "URL":
                    if (!TextUtils.isEmpty(action)) {

                        // Empty URLs are skipped. Unlike h5OpenNewWebView, this launch also passes
                        // tracksBean.
                        JumpPageUtils.launchWeb(mActivity, action,pageSource,tracksBean);

                    }
                    break;
                case "CHANNEL":

                    // Opens main tab 1, with action as the id passed along.
                    JumpPageUtils.launchMainCommonTabById(mActivity, 1,action);

                    break;
                case "RECHARGE_LIST":
                    JumpPageUtils.launchRecharge(mActivity,"");

                    break;
                case "GEM_PAGE":

                    JumpPageUtils.lunchGemsDetail(mActivity, 1);
                    break;
                case "SIGN_TASK":
                    JumpPageUtils.launchSignPage(mActivity, "h5hd");
                    break;
                case "RECHARGE":
                    //充值
                    String money = jsonObject.optString("money");
                    String productId = jsonObject.optString("productId");
                    String moneyId = jsonObject.optString("moneyId");
                    String activityId = jsonObject.optString("activityId");
                    String payWay = jsonObject.optString("payWay");
                    // orderType falls back to 1. A missing or non-numeric value becomes "" or
                    // text, parseInt throws, and the catch sets 1. Example: "3" gives 3, and ""
                    // gives 1.
                    int orderType = 1;


                    try {
                        String orderTypeSource = jsonObject.optString("orderType");

                        orderType = Integer.parseInt(orderTypeSource);

                    } catch (Exception e) {
                        orderType = 1;
                    }


                    RechargeMoneyInfo payInfo = new RechargeMoneyInfo();
                    payInfo.setId(moneyId);
                    payInfo.setProductId(productId);
                    payInfo.setName(money);
                    payInfo.setActivityId(activityId);

                    // The pay-way source is "" here, and payWay from the page goes in as its own
                    // argument, unlike submitSubscribe's derived source.
                    RechargeUtils.recharge(mActivity, payInfo, false, "", payWay, pageSource, null,tracksBean, orderType, 5);

                    break;
                case "PAGE_LIST":
                    if (!StringUtil.isEmpty(action)) {
                        // Example: "12_34" opens the list with "12" and "34". With more
                        // underscores, only the first two pieces are used, so "a_b_c" gives "a"
                        // and "b".
                        if (action.contains("_")) {
                            String[] split = action.split("_");
                            StoreSecondaryActivity.lunch(mActivity, split[0], split[1], null, null);
                        } else {
                            StoreSecondaryActivity.lunch(mActivity, action, null);
                        }
                    }

                    break;
                case "DEEPLINK":
                    // Deep links from callClient always pass false for the parameters flag;
                    // openDeepLink lets the page choose it.
                    IntentUtils.openDeepLink(mActivity,action,false);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //统一的h5跳转修改配置
    @Override
    @JavascriptInterface
    public void goStories(String json) {

        // tabType defaults to 0. Only 1 (post an RxBus event) and 2 (open the writer center) do
        // anything, and only while the activity is alive.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        int tab = 0;

        try {
            JSONObject jsonObject = new JSONObject(json);
            tab = jsonObject.optInt("tabType", 0);

            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (tab == 1) {
                    RxBus.getDefault().post(new BusEvent(10083));
                } else if (tab == 2) {
                    JumpPageUtils.openWriterCenter(mActivity);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    @JavascriptInterface
    public void logSensor(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            // get throws JSONException when eventName is absent. The catch logs it, and no event
            // is sent.
            String eventName = (String) object.get("eventName");
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            // The whole object, eventName included, goes to SensorLog as the event's properties.
            SensorLog.getInstance().logEvent(eventName, object);
        } catch (JSONException e) {
            LogUtils.e("JSONException");
        }
    }

    /**
     * Flattens the top-level keys into a map whose values are all strings from optString. Example:
     * {"a":1,"b":{"c":2}} gives a="1" and b="{\"c\":2}". Malformed JSON returns null.
     */
    private HashMap<String, Object> jsonToHashMap(String json) {


        JSONObject jsonObject = null;

        try {

            jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();

            if (iterator != null) {
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    //H5传递过来的json Value 没有类
                    String optString = jsonObject.optString(next);
                    stringObjectHashMap.put(next, optString);
                }

                return stringObjectHashMap;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public void logEvent(String json) {

        HashMap<String, Object> stringObjectHashMap = jsonToHashMap(json);
        String eventName = "event";
        // "event" is used as the name only when parsing failed. Otherwise the map's "event" value
        // is taken, so a map without that key passes null.
        if (stringObjectHashMap != null) {
            eventName = (String) stringObjectHashMap.get("event");
        }
        FnLog.getInstance().logEvent(eventName, stringObjectHashMap);

    }

    @Override
    @JavascriptInterface
    public void logPv(String json) {

        HashMap<String, Object> stringObjectHashMap = jsonToHashMap(json);

        String name = "WebActivity";
        String actType = "";
        String bookId = "";
        String bookName = "";

        // The defaults apply only when parsing failed. A successful parse replaces all four with
        // the map's values, null for any absent key, and adds pageSource into the map.
        if (stringObjectHashMap != null) {
            name = (String) stringObjectHashMap.get("name");
            actType = (String) stringObjectHashMap.get("act_type");
            bookId = (String) stringObjectHashMap.get("bookId");
            bookName = (String) stringObjectHashMap.get("bookName");
            stringObjectHashMap.put("pageSource", pageSource);

        }

        FnLog.getInstance().logPageView(name, stringObjectHashMap, null);

        // The activity page view goes to SensorLog only when act_type is non-empty, which needs a
        // parse and that key.
        if (!TextUtils.isEmpty(actType)) {
            SensorLog.getInstance().activityPageView(bookId, bookName, actType);
        }

    }

    @Override
    @JavascriptInterface
    public void logExpo(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            String action = jsonObject.optString("action");
            String channelId = jsonObject.optString("channel_id");
            String channelName = jsonObject.optString("channel_name");
            String channelPos = jsonObject.optString("channel_pos");
            String columnId = jsonObject.optString("column_id");
            String columnName = jsonObject.optString("column_name");
            String columnPos = jsonObject.optString("column_pos");
            String contentId = jsonObject.optString("content_id");
            String contentName = jsonObject.optString("content_name");
            String contentPos = jsonObject.optString("content_pos");
            String contentType = jsonObject.optString("content_type");

            FnLog fnLog = FnLog.getInstance();
            // The source is always "h5hd", the date comes from TimeUtils, and the last three
            // fields are empty. Every field defaults to "" when the page omits it.
            fnLog.logExposure(
                    "h5hd",
                    action,
                    // channel
                    channelId,
                    channelName,
                    channelPos,
                    // column
                    columnId,
                    columnName,
                    columnPos,
                    // content
                    contentId,
                    contentName,
                    contentPos,
                    contentType,
                    TimeUtils.getFormatDate(),
                    "",
                    "",
                    ""
            );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void logClick(String json) {

        HashMap<String, Object> stringObjectHashMap = jsonToHashMap(json);

        String module = "module";
        String zone = "zone";
        // As in logPv, the "module" and "zone" defaults survive only a failed parse. A parsed map
        // missing a key gives null.
        if (stringObjectHashMap != null) {
            module = (String) stringObjectHashMap.get("module");
            zone = (String) stringObjectHashMap.get("zone");
        }

        FnLog.getInstance().logClick(module, zone, null, stringObjectHashMap);

    }


    @Override
    @JavascriptInterface
    public String getNewSign(String resultJson, String secretVersion) {
        // The string is returned to page script at once. JSON.stringify("") on the page sends the
        // two-character text "\"\"", which is turned into a truly empty body before the header is
        // built.
        if (TextUtils.equals(resultJson, "\"\"")) {
            resultJson = "";
        }

        return AppUtils.getH5HeaderData(resultJson, secretVersion);
    }

    @Override
    @JavascriptInterface
    public String getSignHeader(String resultJson) {

        // Same normalisation as getNewSign, with an empty secretVersion.
        if (TextUtils.equals(resultJson, "\"\"")) {
            resultJson = "";
        }

        return AppUtils.getH5HeaderData(resultJson,"");

    }

    @Override
    @JavascriptInterface
    public void activityPageClick(String json){
        // The tracking call is posted to the main thread. bonus defaults to 0 when missing.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String actType = jsonObject.optString("act_type");
                    String taskType = jsonObject.optString("task_type");
                    String taskName = jsonObject.optString("task_name");
                    int bonus = jsonObject.optInt("bonus");
                    String buttonName = jsonObject.optString("button_name");
                    SensorLog.getInstance().activityPageClick(actType,taskType,taskName,bonus,buttonName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    @JavascriptInterface
    public void signInResult(String json){

        // Unlike activityPageClick, this runs on a GnSchedulers.child worker. is_success defaults
        // to false.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String actType = jsonObject.optString("act_type");
                    String taskType = jsonObject.optString("task_type");
                    String taskName = jsonObject.optString("task_name");
                    int bonus = jsonObject.optInt("bonus");
                    boolean isSuccess = jsonObject.optBoolean("is_success");
                    SensorLog.getInstance().signInResult(actType,taskType,taskName,bonus,isSuccess);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    @JavascriptInterface
    public void signSuccess(String retCode) {
        //任务签到成功后回调
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                SpData.setSignStatus(true);
                RxBus.getDefault().post(new BusEvent(10020, 0));
            }
        });

    }

    @Override
    @JavascriptInterface
    public void showRightTitle(String json) {

        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {

                // A WebActivity shows its right icon and an AuthorCenterActivity its right image;
                // any other host is left unchanged.
                if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).showRightIcon();

                } else if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).showRightImage();

                }


            }
        });


    }

    @Override
    @JavascriptInterface
    public void hideRightTitle(String json) {

        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // Mirror of showRightTitle, checked in the opposite order. Each host gets its own
                // hide method.
                if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).hideRightImage();
                } else if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).hideRightView();
                }

            }
        });


    }

    /**
     * 关闭弹窗并释放 WebView
     */
    @Override
    @JavascriptInterface
    public void closeDialog(String json) {


        // Runs on the main thread, as WebView teardown requires. The WebView is released before
        // the dialog is dismissed, and only while the dialog is showing.
        GnSchedulers.main(() -> {
            if (baseDialog != null) {
                if (baseDialog.isShowing()) {
                    releaseWeb();
                    baseDialog.dismiss();

                }
            }

            // Cleared in every case, so later dialog callbacks on this instance do nothing even if
            // the dialog was not showing.
            baseDialog = null;

        });




    }

    @Override
    @JavascriptInterface
    public void initWriteSwitch(String json) {
        try {
            LogUtils.i("====initWriteSwitch :" + json);
            JSONObject object = new JSONObject(json);
            String callback = object.optString("callback");
            if(!TextUtils.isEmpty(callback)){
                // Nothing is posted without a callback. With one, the event carries the inverse of
                // the stored write state: stored true posts 0, and stored false posts 1.
                setCallback(callback);
                boolean state = !SpData.getWriteState();
                RxBus.getDefault().post(new BusEvent(10068, state ? 1 : 0));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    @JavascriptInterface
    public void initSubscribeStyle(String json) {

        try {
            LogUtils.i("====initSubscribeStyle :" + json);
            JSONObject object = new JSONObject(json);
            String callback = object.optString("callback");

            if(!TextUtils.isEmpty(callback)){
                setCallback(callback);
                int showStyle = SpData.getMemberSubsStyle();
                // A stored style of 0 is changed to 1 and saved before posting. Example: stored 0
                // posts 1, and stored 2 posts 2.
                if(showStyle == 0){
                    SpData.setMemberSubsStyle(1);
                }
                RxBus.getDefault().post(new BusEvent(10068, SpData.getMemberSubsStyle()));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setCallback(String callback) {

        // Hosts other than WebActivity, such as dialog pages, drop the callback without saving it.
        if(mActivity instanceof WebActivity){
            ((WebActivity) mActivity).setJsCallback(callback);
        }

    }



    @Override
    @JavascriptInterface
    public void popImgResult(String json) {

        // onClose runs on a GnSchedulers.child worker, not the main thread. A missing type passes
        // "".
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    String type = "";
                    type = jsonObject.optString("type");
                    if (baseDialog != null) {
                        baseDialog.onClose(type);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    @JavascriptInterface
    public void setForbidBackStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // isForbid defaults to false, so any JSON without that key unlocks back navigation.
            boolean isForbid = jsonObject.optBoolean("isForbid", false);
            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).setBackLocked(isForbid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void closePage() {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        if (mActivity != null && mActivity instanceof WebActivity) {

            // Posted to the WebView's thread because canGoBack and goBack must run on the UI
            // thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Back navigation uses the page history first. The activity finishes, and the
                    // RxBus event is posted, only when there is no history left.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        mActivity.finish();
                        RxBus.getDefault().post(new BusEvent(10082));
                    }
                }
            });

        }


    }

    /**
     * Runs directly on the bridge thread with no destroyed check. The refresh event is posted
     * before the activity finishes.
     */
    @Override
    @JavascriptInterface
    public void closePageAndNotifyFrontPage() {
        //通知上一页面刷新
        RxBus.getDefault().post(new BusEvent(300001));
        mActivity.finish();
    }

    @Override
    @JavascriptInterface
    public void directClosePage() {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        if (mActivity != null && mActivity instanceof WebActivity) {

            // Unlike closePage, this finishes at once even if the WebView has history.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mActivity.finish();
                }
            });

        }

    }

    /**
     * Swaps the page for a blank one without destroying the WebView, so it can still be reused
     * afterwards.
     */
    public void clear() {
        if (mWebView != null) {
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    // 将WebView 内容置为空页显示
                    mWebView.loadUrl("about:blank");
                    // The same blank URL also goes through the auto-track helper, as releaseWeb
                    // does.
                    SensorsDataAutoTrackHelper.loadUrl2( mWebView,"about:blank");

                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void closeNavAnimation(String json) {
        LogUtils.i("====closeNavAnimation :" + json);

        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        // 1 is passed when the animation closes and 0 when showNavAnimation opens it. Hosts other
        // than WebActivity ignore both.
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).updateTitleBar(1);
        }
    }

    @Override
    @JavascriptInterface
    public void showNavAnimation(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).updateTitleBar(0);
        }
    }

    @Override
    @JavascriptInterface
    public String initSubscribeSkuDetails(String json) {
        // The return value goes straight back to page script. It is "" when the activity is
        // destroyed, when the host is not a WebActivity, or on any exception.
        try {
            LogUtils.i("====initSubscribeSkuDetails :" + json);
            if (CheckUtils.activityIsDestroy(mActivity)) {
               return "";
            }

            if (mActivity instanceof WebActivity) {
                return ((WebActivity) mActivity).getLocalizationJson();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    @JavascriptInterface
    public boolean isHasLogin(String json) {
        return false;
    }

    @Override
    @JavascriptInterface
    public void enterGooglePlaySubs(String none) {
        LogUtils.i("====enterGooglePlaySubs :" + none);
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        // The argument is only logged, and the launch runs on the UI thread via runOnUiThread.
        mActivity.runOnUiThread(() -> {
            JumpPageUtils.launchGooglePlaySubs(mActivity);

        });
    }

    @Override
    @JavascriptInterface
    public void isCancelledAccount() {
        try {
            LogUtils.i("====isCancelledAccount");
            if (CheckUtils.activityIsDestroy(mActivity)) {
                return;
            }


            // Only a WebActivity host refreshes its recharge order; any exception is logged.
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).refreshRechargeOrder();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void closeAndIntoCreatePage(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        if (!(mActivity instanceof WebActivity)){
            return;
        }

        // The create page opens before finish, so it starts from this still-running activity.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openCreateBook(mActivity,"");
                mActivity.finish();
            }
        });

    }

    @Override
    @JavascriptInterface
    public void openDeepLink(String json){

        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String action = jsonObject.optString("action");
            // isNeedParams defaults to false. A missing action reaches IntentUtils as "".
            boolean isNeedParams = jsonObject.optBoolean("isNeedParams",false);

            IntentUtils.openDeepLink(mActivity,action,isNeedParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openBook(String json) {
        if (TextUtils.isEmpty(json)){
            return;
        }
        int type = 0;
        String bookId = "";
        // A parse failure leaves bookId as "", so the check below opens nothing.
        try {
            JSONObject jsonObject = new JSONObject(json);
            type = jsonObject.optInt("type");
            bookId = jsonObject.optString("bookId");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(bookId)){
            // fromPage is set for any non-empty bookId, even when type matches no case. Example:
            // {"type":5,"bookId":"x"} changes fromPage and opens nothing.
            AppConst.fromPage = "activityPage";
            switch (type){
                case 1: //小说
                    JumpPageUtils.openReaderAndChangeGHInfo(mActivity,bookId);
                    break;
                case 2: //小说详情
                    JumpPageUtils.openBookDetail(mActivity,bookId);
                    break;
                case 3: //漫画
                    JumpPageUtils.openReaderComicAndChangeGHInfo(mActivity,bookId);
                    break;
                case 4: //漫画详情
                    JumpPageUtils.openComicDetail(mActivity,bookId);
                    break;
            }
        }
    }

    @Override
    @JavascriptInterface
    public void openMainPage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // tabNum defaults to 0. The activity finishes right after the main tab opens, and a
            // parse failure skips both steps.
            int tabNum = jsonObject.optInt("tabNum");

            JumpPageUtils.launchMainTab(mActivity, tabNum);
            mActivity.finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void ShareByDirect(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            String target = object.optString("shareTarget");
            String shareUrl = object.optString("shareUrl");

            // Target names must match exactly, in upper case. Each one maps to a fixed app
            // package, and any other target does nothing.
            switch (target){

                case "FACEBOOK":
                    // shareUrl is passed both as the content and as the last argument.
                    ShareUtils.shareContent(mActivity, shareUrl, "com.facebook.katana",shareUrl);
                    break;

                case "WHATSAPP":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.whatsapp",shareUrl);

                    break;

                case "TWITTER":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.twitter.android",shareUrl);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void ShareByDialog(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            String shareUrl = object.optString("shareUrl");
            // The activity is checked again on the main thread, since it may be destroyed between
            // the bridge call and the post.
            GnSchedulers.main(() -> {
                if (!CheckUtils.activityIsDestroy(mActivity)) {
                    new ShareDialog(mActivity, shareUrl,"h5hd").show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void toastAlone(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                String msg = object.optString("msg");
                // Only a non-empty msg shows a toast, so {"msg":""} does nothing.
                if (!TextUtils.isEmpty(msg)) {
                    ToastAlone.showShort(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void chooseBrowserOpen(String json){
        try {
            JSONObject object = new JSONObject(json);
            String url = object.optString("url");
            // A missing url reaches the system browser launcher as "".
            JumpPageUtils.launchSystemBrowser(mActivity,url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void exitApp(String json) {
        // The argument is ignored. ExitAppUtils handles the exit through its back-press handling,
        // passing this activity.
        ExitAppUtils.getInstance().onBackPressIdle(mActivity);
    }

    @Override
    @JavascriptInterface
    public void startPlayRewardedAd(String data){
    }

    @Override
    @JavascriptInterface
    public void startLoadRewardedAdCache(String data){
    }

    private void releaseWeb() {
        // Returns at once if the WebView was already released, e.g. by closeDialog.
        if(mWebView == null) return;
        try {
            // 从支持web容器中移除
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
        } catch (Exception e) {

        }
        // 将WebView 内容置为空页显示
        mWebView.loadUrl("about:blank");
        SensorsDataAutoTrackHelper.loadUrl2( mWebView,"about:blank");
        // 清除WebView本地缓存
        mWebView.clearCache(true);
        // 释放内存
        mWebView.freeMemory();
        // 移除内部所有view
        mWebView.removeAllViews();
        // 最终销毁WebView
        mWebView.destroy();
        // Clearing the field makes clear and destroyWebview skip the destroyed view.
        mWebView = null;
        // Only asks the runtime to run garbage collection; collection is not forced.
        System.gc();
    }

    public void destroyWebview() {
        if (mWebView != null) {
            // Posted to the WebView's own queue so the release runs on the UI thread. By then the
            // field may already be null, and releaseWeb checks for that.
            mWebView.post(()->releaseWeb());
        }
    }

}
