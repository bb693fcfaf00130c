/*
 * Holds process-wide network settings: the server base URL, relative web page paths, and the
 * header set sent with API requests. getBaseURL picks a saved test URL in dev mode first, then the
 * environment chosen by initConfig, then the production default, and the page URL getters append
 * their paths to it. initHeaders fills httpHeaders from saved preferences and device info, and the
 * update methods change one header in both HttpGlobal's API client and this local copy so the two
 * match. initGAID fetches the advertising ID in the background and pushes it into both.
 */
package com.module.common.net;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;
import com.module.common.log.SensorLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;

public class Global {
    /**
     * Production base URL; getBaseURL falls back to it when no test URL or environment applies,
     * and getWebRechargePageUrl compares against it.
     */
    public static String defaultBaseUrl = "https://api.novelapp.example/";
    /**
     * Set together with apiType by initConfig; apiType is consulted only while this is true.
     */
    public static boolean isDev = false;
    public static String apiType = "";
    public static Application application;
    /**
     * Environment base URLs chosen by getApi; qatUrl alone can be replaced at runtime through
     * setQat.
     */
    public static String qatUrl = "http://wwwph.qat.testsite.example/";

    public static String hotUrl = "http://wwwph.hot.testsite.example/";
    public static String dexUrl = "http://wwwph.dex.testsite.example/";
    public static String devUrl = "http://wwwph.dev.testsite.example/";
    public static String sitUrl = "http://wwwph.sit.testsite.example/";
    public static String yfbUrl = "https://yfbapi.novelapp.example/";
    public static String speUrl = "http://wwwph.spe.testsite.example/";

    /**
     * These relative paths have no leading slash, so they rely on the base URL ending in one, as
     * every built-in base does; incomePath and writerBenefitPath start with a slash because they
     * follow the language name instead.
     */
    public static String termOfUsePath = "other/static_file/term_of_use.html";
    public static String privacyPolicyPath = "other/static_file/privacy_policy.html";
    public static String writeBenefitPath = "other/static_file/write_benefis/index.html";
    public static String signInPath = "other/sign_in/sign_in.html";
    public static String dmcaPath = "other/static_file/dmca.html";
    public static String helpGemPath = "other/static_file/helpGem.html";
    public static String helpRankingPath = "other/static_file/helpRanking.html";
    /**
     * Absolute URL, returned unchanged by getSignBookPageUrl whatever environment is chosen.
     */
    public static String signBookPageUrl = "https://www.readersite.example/user_center";
    public static String incomePath = "/income";
    public static String cancellationPath = "other/activity/account-cancellation.html";
    public static String writerBenefitPath = "/writer_benefit";
    public static String subsPath = "other/activity/coinsmember.html";
    public static String reportPath = "other/activity/complaint.html";
    public static String rechargePath = "other/pay/index.m.html";
    public static String supportUrl = "https://ten.sobot.com/ticketclient/index.html?sysNum=YOUR_SYS_NUM&deployId=YOUR_DEPLOY_ID";
    public static String googlePlaySubsUrl = "https://play.google.com/store/account/subscriptions";
    public static String subsCenterPath = "other/activity/subscription-center.html";
    public static String qaPath = "other/pay/qa.html";

    public static HttpParams httpParams;
    public static HttpHeaders httpHeaders;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        Global.application = application;
    }

    /**
     * Maps apiType to an environment URL; an unrecognised value yields defaultBaseUrl, the same as
     * online. E.g. after initConfig(true, "sit") it returns sitUrl.
     */
    private static String getApi() {
        if (TextUtils.equals("online", apiType)) {
            return defaultBaseUrl;
        } else if (TextUtils.equals("qat", apiType)) {
            return qatUrl;
        } else if (TextUtils.equals("spe", apiType)) {
            return speUrl;
        } else if (TextUtils.equals("dex", apiType)) {
            return dexUrl;
        } else if (TextUtils.equals("dev", apiType)) {
            return devUrl;
        } else if (TextUtils.equals("hot", apiType)) {
            return hotUrl;
        } else if (TextUtils.equals("sit", apiType)) {
            return sitUrl;
        } else if (TextUtils.equals("yfb", apiType)) {
            return yfbUrl;
        }
        return defaultBaseUrl;
    }

    public static void setQat(String qat) {
        Global.qatUrl = qat;
    }

    /**
     * A saved test URL wins only when SpData's dev-mode flag is on and the URL is non-empty;
     * otherwise the environment applies only with isDev set and a non-empty apiType. Example:
     * isDev false with apiType "qat" still gives defaultBaseUrl. Every page URL getter calls this,
     * so a changed setting takes effect on the next call.
     */
    public static String getBaseURL() {
        String mockUrl = SpData.getTestUrl();
        if (SpData.getDevModStatus() && !TextUtils.isEmpty(mockUrl)) {
            return mockUrl;
        } else {
            if (isDev) {
                if (!TextUtils.isEmpty(apiType)) {
                    LogUtils.med("get api = " + getApi());
                    return getApi();
                }
            }
            return defaultBaseUrl;
        }
    }

    public static String getSignUrl() {
        return getBaseURL() + signInPath;
    }

    public static String getIncomeUrl() {
        // The language name sits between base and path, giving base, then language name, then
        // /income.
        return getBaseURL() + LanguageUtils.getWebLanguageName() + incomePath;
    }

    public static String getTermUrl() {
        return getBaseURL() + termOfUsePath;
    }

    public static String getPrivacyUrl() {
        return getBaseURL() + privacyPolicyPath;
    }

    public static String getWriteUrl() {
        return getBaseURL() + writeBenefitPath;
    }

    public static String getHelpGemUrl() {
        return getBaseURL() + helpGemPath;
    }

    public static String getHelpRankingUrl() {
        return getBaseURL() + helpRankingPath;
    }

    public static String getDMCAUrl() {
        return getBaseURL() + dmcaPath;
    }

    public static String getSignBookPageUrl() {
        return signBookPageUrl;
    }

    public static String getCancellationUrl() {
        return getBaseURL() + cancellationPath;
    }

    public static String getwriterBenefit() {
        return getBaseURL() + LanguageUtils.getWebLanguageName() + writerBenefitPath;
    }

    public static String getSubsUrl() {
        return getBaseURL() + subsPath;
    }

    public static String getReportUrl() {
        return getBaseURL() + reportPath;
    }

    public static String getZcOver12() {
        return supportUrl;
    }

    /**
     * Non-production bases serve the recharge page from their own host; production uses a separate
     * fixed web host with the same path.
     */
    public static String getWebRechargePageUrl() {
        if (!getBaseURL().equals(defaultBaseUrl)) {
            return getBaseURL() + rechargePath;
        }
        return "https://m.novelapp.example/" + rechargePath;
    }

    public static String getQaUrl() {
        return getBaseURL() + qaPath;
    }

    public static String getGooglePlaySubsCenterUrl() {
        return googlePlaySubsUrl;
    }

    public static String getSubs_v2() {
        return getBaseURL() + subsCenterPath;
    }

    public static String getQat() {
        return qatUrl;
    }

    public static String getHot() {
        return hotUrl;
    }

    public static String getSpe() {
        return speUrl;
    }

    public static String getDex() {
        return dexUrl;
    }

    public static String getDevUrl() {
        return devUrl;
    }

    public static String getSit() {
        return sitUrl;
    }

    public static String getYfbUrl() {
        return yfbUrl;
    }

    public static HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    public static void setHttpHeaders(HttpHeaders httpHeaders) {
        Global.httpHeaders = httpHeaders;
    }

    public static HttpParams getHttpParams() {
        return httpParams;
    }

    /**
     * Only stores the values; getBaseURL reads them on every call, so no later refresh step is
     * needed.
     */
    public static void initConfig(boolean isDevMod, String api) {
        isDev = isDevMod;
        apiType = api;
        LogUtils.med("initConfig ： IS_DEV =" + isDev + ", API_TYPE = " + apiType);
    }

    public static void initParams() {
    }

    /**
     * Rebuilds the header set from scratch with the values SpData and AppUtils hold now, and
     * pushes nothing to HttpGlobal's client. getApplication must already return the set
     * Application, since pname reads its package name.
     */
    public static void initHeaders() {
        httpHeaders = new HttpHeaders();

        httpHeaders.put("Authorization", SpData.getUserToken());
        httpHeaders.put("platform", "ANDROID");
        httpHeaders.put("appVersion", "" + AppUtils.getAppVersionCode());
        httpHeaders.put("userId", SpData.getUserId());
        httpHeaders.put("channelCode", AppUtils.getChannelCode());
        httpHeaders.put("pname", Global.getApplication().getPackageName());
        httpHeaders.put("apn", "" + AppUtils.getNetworkType());
        httpHeaders.put("deviceId", AppUtils.getGAID());
        httpHeaders.put("androidId", AppUtils.getAndroidID());
        httpHeaders.put("language", AppUtils.getLanguage());
        httpHeaders.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        httpHeaders.put("p", "105");
        httpHeaders.put("localTime", AppUtils.getLocalTime());
        httpHeaders.put("timeZone", AppUtils.getCurrentTimeZone());
        httpHeaders.put("gender", SpData.getUserGender());
        httpHeaders.put("adjustAdid", SpData.getAdjustAdId());
        httpHeaders.put("mcc", AppUtils.getTcStatus());
        httpHeaders.put("variableChannelCode", SpData.getVariableChannelCode());
        httpHeaders.put("variableBid", SpData.getTFBIid());
        httpHeaders.put("os", AppUtils.getOSInfo());
        httpHeaders.put("model", AppUtils.getModel());
        httpHeaders.put("brand", AppUtils.getBrand());
        httpHeaders.put("originalChid", AppUtils.getOriginalChannelCode());
        httpHeaders.put("afid", SpData.getAFID());
        httpHeaders.put("startupType",SpData.getLaunchMode());
    }

    public static void updateToken() {
    }

    /**
     * Saves the ID first and reads it back through AppUtils.getGAID for both header copies.
     * httpHeaders is used directly here and in the next four methods, so initHeaders must have run
     * before them.
     */
    public static void updateGAID(String gaId) {
        SpData.setGAID(gaId);
        HttpGlobal.getApi().updateHeader("deviceId", AppUtils.getGAID());
        httpHeaders.put("deviceId", AppUtils.getGAID());
    }

    public static void updateGender() {
        String gender = SpData.getUserGender();
        HttpGlobal.getApi().updateHeader("gender", gender);
        httpHeaders.put("gender", gender);
    }

    public static void updateAdjustId(String adjustAdId) {
        HttpGlobal.getApi().updateHeader("adjustAdid", adjustAdId);
        httpHeaders.put("adjustAdid", adjustAdId);
    }

    public static void updateLanguage(String languageCode) {
        HttpGlobal.getApi().updateHeader("currentLanguage", languageCode);
        httpHeaders.put("currentLanguage", languageCode);
    }

    public static void updateChannel(String channel) {
        HttpGlobal.getApi().updateHeader("channelCode", channel);
        httpHeaders.put("channelCode", channel);
    }

    public static void updateVariableParam(String channel, String iid) {
        HttpGlobal.getApi().updateHeader("variableChannelCode", channel);
        HttpGlobal.getApi().updateHeader("variableBid", iid);
        httpHeaders.put("variableChannelCode", channel);
        httpHeaders.put("variableBid", iid);
    }

    /**
     * This and updateUserId accept httpHeaders not yet built and then update only the API client;
     * a later initHeaders reads the value from SpData instead.
     */
    public static void updateAFID(String afid) {
        HttpGlobal.getApi().updateHeader("afid", afid);
        if (httpHeaders != null) {
            httpHeaders.put("afid", afid);
        }
    }

    public static void updateUserId(String userId) {
        HttpGlobal.getApi().updateHeader("userId", userId);
        if (httpHeaders != null) {
            httpHeaders.put("userId", userId);
        }
    }

    public static String getCommonHeader() {
        return getCommonHeader(null);
    }

    /**
     * Serialises the headers to JSON for use outside the HTTP client. Authorization is re-read
     * from SpData each time so a fresh token goes out, and copying into params keeps sign and
     * isLogin out of the shared httpHeaders. Example: s "abc" gives every header plus sign abc and
     * isLogin as the string form of the login status; a null or empty s omits sign. HTML escaping
     * is off so characters such as < > & = stay literal instead of becoming unicode escapes.
     */
    public static String getCommonHeader(String s) {
        if (httpHeaders == null) {
            initHeaders();
        }
        httpHeaders.put("Authorization", SpData.getUserToken());
        HashMap<String, String> params = new HashMap<>(httpHeaders.headersMap);
        if(!TextUtils.isEmpty(s)){
            params.put("sign", s);
        }
        params.put("isLogin", String.valueOf(SpData.getLoginStatus()));
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String postData = gson.toJson(params);
        return postData;
    }

    /**
     * Fetches the advertising ID once: a stored non-empty ID returns at once without touching
     * headers. Otherwise the lookup runs on RxJava's io pool through GnSchedulers.child, because
     * AdvertisingIdClient blocks and may not be called on the main thread.
     */
    public static void initGAID() {
        String gaId = SpData.getGAID();
        if (!TextUtils.isEmpty(gaId)) {
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Global.getApplication());
                    String gaId = adInfo.getId();
                    // This fixed ID is blanked, so it is neither saved nor put in the headers, and
                    // a later initGAID call tries again.
                    if (TextUtils.equals(gaId, "00000000-0000-0000-0000-000000000000")) {
                        gaId = "";
                    }
                    if (!StringUtil.isEmpty(gaId)) {
                        SpData.setGAID(gaId);
                        SpData.setGAIDLat(adInfo.isLimitAdTrackingEnabled() ? "1":"0");
                        HttpGlobal.getApi().updateHeader("deviceId", AppUtils.getGAID());
                        httpHeaders.put("deviceId", AppUtils.getGAID());
                        SensorLog.getInstance().updateGnDevice();
                    }
                    // On first install event 10013 is posted whether the lookup finds an ID, finds
                    // none, or fails with one of the three caught exceptions, so the event follows
                    // every attempt that ends without an uncaught error.
                    if (SpData.isFirstInstall()) {
                        LogUtils.d("initSplash: 发消息");
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                } catch (IOException e) {
                    if (SpData.isFirstInstall()) {
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    if (SpData.isFirstInstall()) {
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    if (SpData.isFirstInstall()) {
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                    e.printStackTrace();
                }
            }
        });
    }
}
