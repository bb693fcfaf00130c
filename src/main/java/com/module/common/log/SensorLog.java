/*
 * Sends analytics events and user properties to the Sensors Analytics SDK through one shared
 * SensorLog instance. initSDK starts the SDK and sets the static isInit flag. It then logs the
 * user in, builds the public properties in trackPublic, registers them as super properties and
 * keeps them in mPubObject. The update methods later change single keys of mPubObject and register
 * the whole object again. Each event method builds a JSONObject, sometimes on top of a book's
 * stored readerFrom JSON or GHUtils.lastLogInfo, and hands it to track, which drops everything
 * until isInit is true. itemExposure routes list impressions to itemClick or itemShow, which skip
 * repeats through the hash keys held in itemKeys.
 */
package com.module.common.log;

import android.content.Context;
import android.text.TextUtils;

import com.module.common.R;
import com.module.common.base.model.TracksBean;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.JsonUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorLog {

    private final static String TAG = "SensorLog_";

    /**
     * Created lazily by getInstance. itemKeys is an instance field, so repeats are only suppressed
     * across calls made through this one shared object.
     */
    private static SensorLog instance;
    /**
     * Hash codes from getExposureKey for itemClick and itemShow events already sent. The set is
     * backed by a ConcurrentHashMap so add can be called from more than one thread. add returns
     * false for a key already present, which is how a repeat is detected. No method in this class
     * removes entries, so a key keeps matching events suppressed for as long as this instance
     * lives.
     */
    private Set<Integer> itemKeys = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
    /**
     * 神策数据初始化是否完成
     */
    private static boolean isInit = false;
    /**
     * Server address passed to SAConfigOptions in initSDK. Every event and profile call goes to
     * the project this address names.
     */
    private static final String SA_SERVER_URL_ONLINE = "https://sa.example/sa?project=fl_production";
    /**
     * Public-property object last built by trackPublic and registered as super properties. It
     * stays null until trackPublic runs with isInit true, and each update method returns early
     * while it is null. Once it is set, those methods put keys into this same object in place and
     * register it again.
     */
    private static JSONObject mPubObject;

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static SensorLog getInstance() {
        if (instance == null) {
            synchronized (SensorLog.class) {
                if (instance == null) {
                    instance = new SensorLog();
                }
            }
        }
        return instance;
    }

    /**
     * Maps null and "" to "" and returns any other string unchanged, so a null never reaches a
     * JSON put or a key string. For example, null gives "", while " " stays " " because
     * TextUtils.isEmpty only tests for null or zero length.
     */
    private static String getEmptyString(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Joins the fifteen placement fields with dashes and returns the hash of that string. Null and
     * empty both become "", so they give the same key. With origin "a", action "1" and the rest
     * null, the string is "a-1" followed by thirteen dashes. Item id, item name, layer, trigger
     * time and the group and resource fields are not part of the key, so two events that differ
     * only in those share one key.
     */
    private int getExposureKey(String origin, String action, String channelId, String channelName, String channelPos,
                               String columnId, String columnName, String columnPos, String contentId, String contentName,
                               String contentPos, String contentType, String modelId, String logId, String expId) {
        return (getEmptyString(origin) + "-" + getEmptyString(action) + "-" +
                getEmptyString(channelId) + "-" + getEmptyString(channelName) + "-" +
                getEmptyString(channelPos) + "-" + getEmptyString(columnId) + "-" +
                getEmptyString(columnName) + "-" + getEmptyString(columnPos) + "-" +
                getEmptyString(contentId) + "-" + getEmptyString(contentName) + "-" +
                getEmptyString(contentPos) + "-" + getEmptyString(contentType) + "-" +
                getEmptyString(modelId) + "-" + getEmptyString(logId) + "-" + getEmptyString(expId)).hashCode();
    }

    /**
     * Returns the book's stored readerFrom JSON with triggerDate added. It returns an empty object
     * when the id is empty, when no book row is found, when readerFrom is null, or when parsing
     * throws. The caller owns the returned object and may put into it freely.
     */
    private static JSONObject getGhBookInfo(String bookID, long chapterNum) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(bookID)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookID);
            if (book != null) {
                try {
                    // A null readerFrom returns a fresh object at once. An empty string reaches
                    // the JSONObject constructor instead, which throws; the catch then falls
                    // through to the empty object returned at the end.
                    if (book.readerFrom == null) {
                        return new JSONObject();
                    }
                    jsonObject = new JSONObject(book.readerFrom);
                    // triggerDate is derived only when trigger_time is present. Events built on
                    // this object then carry both the raw value and the formatted one.
                    if (jsonObject.has("trigger_time")) {
                        String trigger_time = jsonObject.optString("trigger_time");
                        String triggerDate = TimeUtils.changeToDateFormatStr(trigger_time);
                        jsonObject.put("triggerDate", triggerDate);
                    }
                    return jsonObject;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new JSONObject();
    }

    /**
     * Builds the base object for recharge events. An empty bookID takes a copy of
     * GHUtils.lastLogInfo, so the keys czjg puts stay out of that shared object. With a bookID, the
     * book's readerFrom is parsed as in getGhBookInfo.
     */
    private static JSONObject getRechargeGHInfo(String bookID) {
        JSONObject jsonObject = null;
        if (TextUtils.isEmpty(bookID)) {
            if (GHUtils.lastLogInfo != null) {
                try {
                    jsonObject = new JSONObject(GHUtils.lastLogInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Book book = DBUtils.getBookInstance().findBookInfo(bookID);
            // Unlike getGhBookInfo, an empty readerFrom is skipped before parsing. That case
            // therefore falls through to the fallback object below without an exception.
            if (book != null && !TextUtils.isEmpty(book.readerFrom)) {
                try {
                    jsonObject = new JSONObject(book.readerFrom);
                    if (jsonObject.has("trigger_time")) {
                        String trigger_time = jsonObject.optString("trigger_time");
                        String triggerDate = TimeUtils.changeToDateFormatStr(trigger_time);
                        jsonObject.put("triggerDate", triggerDate);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached in four cases: bookID was empty and lastLogInfo was null, no book or no
        // readerFrom was found, the copy failed, or parsing threw. The fresh object still gets a
        // triggerDate, taken from TimeUtils.getTriggerDate because there is no trigger_time to
        // convert.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("triggerDate", TimeUtils.getTriggerDate());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * 公共属性：
     * 项目内所有事件都会带上的属性，
     * 比如设备ID，IP国家，用户角色等等，区别于打点时才存在的属性
     */
    private void trackPublic(Context context) {
        // Without isInit the SDK has not been started, so nothing is built here. mPubObject then
        // stays null, which makes every update method below a no-op.
        if (!isInit) {
            return;
        }
        try {
            // Each value is read once, at this moment. A later change to one of these sources
            // reaches events only when the matching update method puts it into mPubObject and
            // registers it again.
            JSONObject LogDatas = new JSONObject();
            // 操作系统信息  √
            LogDatas.put("platform", "AndroidApp");
            // APP名称 √
            LogDatas.put("APPname", context.getResources().getString(R.string.app_name));
            // APP包名 √
            LogDatas.put("APPpackage", context.getPackageName());
            // item_type √
            LogDatas.put("item_type", "novel");
            // 归类渠道来源 √
            LogDatas.put("item_id_channel_source", SpData.getTFBIid());
            // 被追踪的PACKAGE
            LogDatas.put("media_name", AppUtils.getLastPackage());
            // 渠道号 √
            LogDatas.put("chid", getEmptyString(AppUtils.getChannelCode()));
            // 渠道号变种 √
            LogDatas.put("mchid", SpData.getVariableChannelCode());
            // 归因接口新增字段
            LogDatas.put("campaignInfo", SpData.getCampaignInfo());
            // 是否为首次安装
            LogDatas.put("is_install_first_time", SpData.isFirstInstall());
            // IP
            LogDatas.put("kk_ip", getEmptyString(SpData.getIP()));
            // IP城市
            LogDatas.put("kk_city", "");
            // IP国家
            LogDatas.put("kk_country", getEmptyString(SpData.getProv()));
            // 手机时区时间 √
            LogDatas.put("phone_time", AppUtils.getLocalData());
            // 时区 √
            LogDatas.put("time_zone", AppUtils.getCurrentTimeZone());
            // 安装时间 √
            LogDatas.put("install_time", SpData.getSpAppInstallData());
            // GAID √
            LogDatas.put("gn_device", SpData.getGAID());
            // 是否有GOOGLE_PLAY √
            LogDatas.put("support_gs", AppUtils.getGooglePlayServicesAvailable());
            // 用户角色 √
            LogDatas.put("role", SpData.getUserRole());
            // 语言 √
            LogDatas.put("kk_language", getEmptyString(AppUtils.getLanguage()));
            LogDatas.put("kk_current_language", getEmptyString(LanguageUtils.getCurrentLanguage()));
            // ORIGINALCHANNEL √
            LogDatas.put("originalChid", AppUtils.getOriginalChannelCode());
            // 通知开关
            LogDatas.put("notifySwitch", AppUtils.getNotifySwitch());
            // 新增的字段clip_campaign
            LogDatas.put("campaign", SpData.getClipCampaign());
            LogDatas.put("mCampaign", SpData.getMCampaign());
            LogDatas.put("groupName", SpData.getS2sGroupname());
            LogDatas.put("groupId", SpData.getS2sGroupId());
            // 媒体名字
            LogDatas.put("media", SpData.getClipMedia());
            // 新增firstInstallTime lastUpdateTime aid
            LogDatas.put("firstInstallTime", AppUtils.getInstallTime());
            LogDatas.put("lastUpdateTime", AppUtils.getLastUpdateTime());
            LogDatas.put("aId", AppUtils.getAndroidID());
            //新增afid
            LogDatas.put("afid", SpData.getAFID());
            // 新增安装小时install_hour
            LogDatas.put("install_hour", SpData.getInstallHour());
            LogDatas.put("fnMember", SpData.getFnMember());
            LogDatas.put("fnMemberStatus", SpData.getFnMemberStatus());
            LogUtils.e(TAG + "  pub json= " + LogDatas.toString());
            if (mPubObject == null) {
                mPubObject = new JSONObject();
            }
            // mPubObject now refers to the same object that is registered next. The update methods
            // therefore edit exactly these keys and re-send the full set.
            mPubObject = LogDatas;
            // The SDK attaches super properties to every event tracked after this call, so the
            // event methods below do not need to put these keys themselves.
            SensorsDataAPI.sharedInstance().registerSuperProperties(LogDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化神策数据SDK
     *
     * @param context
     */
    public void initSDK(Context context) {
        // Set before the SDK starts because login, trackPublic and profileSet, called at the end
        // of this method, each return early while it is false. Nothing in this class sets it back
        // to false.
        isInit = true;
        SAConfigOptions sensorsDataConfigOption = new SAConfigOptions(SA_SERVER_URL_ONLINE);
        // Queued events are flushed once 50 have built up or after 30 * 1000 = 30000 milliseconds.
        // SDK logging follows LogUtils.isDebuggable.
        sensorsDataConfigOption
                .setFlushBulkSize(50)
                .setFlushInterval(30 * 1000)
                // 自动采集的事件类型
                .setAutoTrackEventType(15)
                .enableLog(LogUtils.isDebuggable());
        // The SDK must be started here, before the sharedInstance calls below, so those calls act
        // on the configured SDK.
        SensorsDataAPI.startWithConfigOptions(context, sensorsDataConfigOption);
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // The user is logged in before the public properties are registered and the profile is
        // written. The profile set afterwards then belongs to the logged-in id whenever SpData
        // holds one.
        login(SpData.getUserId());
        trackPublic(context);
        profileSet();
    }

    public void login(String userId){
        if (!isInit) {
            return;
        }
        // An empty id is ignored. A logged-out state therefore never calls the SDK's login, and
        // the SDK keeps whatever id it already has.
        if(!TextUtils.isEmpty(userId)){
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }

    /**
     * 用户属性初始化
     */
    public void profileSet() {
        // Same isInit guard as the other profile methods: before initSDK, nothing is sent.
        if (!isInit) {
            return;
        }
        try {
            JSONObject LogDatas = new JSONObject();
            // 用户gender √
            LogDatas.put("gender", SpData.getGenderToSensor());
            // 用户ID √
            if (!TextUtils.isEmpty(SpData.getUserId())) {
                LogDatas.put("uid", SpData.getUserId());
            }
            // 用户name √
            LogDatas.put("nickname", SpData.getUserName());
            // IP国家 √
            LogDatas.put("country", SpData.getProv());
            // 用户赠币数量 √
            LogDatas.put("limited_coins", SpData.getUserCoins());
            // 用户充值币数量 √
            LogDatas.put("paid_coins", SpData.getUserBonus());

            // province and city are always sent as empty strings, and country carries
            // SpData.getProv.
            LogDatas.put("province", "");

            LogDatas.put("city", "");
            // profileSet stores user properties on the profile, not on each event. This is unlike
            // the super properties registered in trackPublic.
            SensorsDataAPI.sharedInstance().profileSet(LogDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户属性
     */
    public void profileSetLanguage(String name) {
        // Takes the language from the caller. The no-argument overload below reads it from
        // SpData.getUserLanguage instead. Both write it under user_language.
        if (!isInit) {
            return;
        }
        try {
            JSONObject LogDatas = new JSONObject();
            // 用户语言
            LogDatas.put("user_language", name);
            SensorsDataAPI.sharedInstance().profileSet(LogDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户属性
     */
    public void profileSetLanguage() {
        // Same guard and profile key as the overload above; only the source of the value differs.
        if (!isInit) {
            return;
        }
        try {
            JSONObject LogDatas = new JSONObject();
            // 用户语言
            String name = SpData.getUserLanguage();
            LogDatas.put("user_language", name);
            SensorsDataAPI.sharedInstance().profileSet(LogDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户属性
     */
    public void profileSetWithFCM() {
        // Writes SpData.getFCMClientId under the push_id profile key with no empty check, unlike
        // login.
        if (!isInit) {
            return;
        }
        try {
            JSONObject LogDatas = new JSONObject();
            // 推送ID
            String name = SpData.getFCMClientId();
            LogDatas.put("push_id", name);
            SensorsDataAPI.sharedInstance().profileSet(LogDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void logEvent(String eventId, JSONObject hashMap) {
        // This is the only check against a null payload. track calls hashMap.toString in its log
        // line before its try block, so a null map would throw there.
        if (hashMap == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        track(eventId, hashMap);
    }

    public void track(String eventId, JSONObject hashMap) {
        // Every event method in this class funnels through here. Before initSDK sets isInit,
        // events are dropped, not queued.
        if (!isInit) {
            return;
        }
        LogUtils.e(TAG + "  event=" + eventId + "; json= " + hashMap.toString());
        try {
            // An empty event id is logged but not sent. The broad catch keeps any exception from
            // the SDK call away from the caller.
            if (!TextUtils.isEmpty(eventId)) {
                SensorsDataAPI.sharedInstance().track(eventId, hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户属性
     */
    public void updateTrackIp() {
        // Returns when trackPublic has not yet stored mPubObject. That object is only set after
        // isInit is true, so this null test also covers a call made before initialization.
        if (mPubObject == null) {
            return;
        }
        try {
            // Only kk_ip and kk_country change, but the whole object is registered again. Every
            // other key from trackPublic or earlier updates is resent with it. These values skip
            // getEmptyString, and on Android a null value passed to JSONObject.put removes the
            // key.
            mPubObject.put("kk_ip", SpData.getIP());
            mPubObject.put("kk_country", SpData.getProv());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void updateCurrentLanguage() {
        if (mPubObject == null) {
            return;
        }
        try {
            // Refreshes kk_current_language only. A call made before mPubObject exists is dropped,
            // not remembered for later.
            mPubObject.put("kk_current_language", LanguageUtils.getCurrentLanguage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateTrackMediaName() {
        if (mPubObject == null) {
            return;
        }
        try {
            // Takes the current AppUtils.getLastPackage value, the same source trackPublic used
            // for media_name.
            mPubObject.put("media_name", AppUtils.getLastPackage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户属性
     */
    public void updateRole(String role) {
        if (mPubObject == null) {
            return;
        }
        try {
            // The role comes from the argument here, while trackPublic read it from
            // SpData.getUserRole. The registered value is whichever of the two was written last.
            mPubObject.put("role", role);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateGnDevice() {
        // This update method checks both isInit and mPubObject before putting the current GAID
        // under gn_device.
        if (!isInit) {
            return;
        }
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("gn_device", SpData.getGAID());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateTrackSource() {
        if (mPubObject == null) {
            return;
        }
        try {
            // The three channel-source keys are refreshed together. chid goes through
            // getEmptyString, as in trackPublic, while the other two are put as returned.
            mPubObject.put("item_id_channel_source", SpData.getTFBIid());
            mPubObject.put("chid", getEmptyString(AppUtils.getChannelCode()));
            mPubObject.put("mchid", SpData.getVariableChannelCode());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "  pub json= " + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateClipCampaign(String campaign){
        if (mPubObject == null) {
            return;
        }
        try {
            // The campaign comes from the caller, while trackPublic read it from
            // SpData.getClipCampaign. The registered value is whichever was written last.
            mPubObject.put("campaign", campaign);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateCampaignInfo(String info) {
        if (mPubObject == null) {
            return;
        }
        try {
            // Replaces campaignInfo with the argument and re-registers every public key.
            mPubObject.put("campaignInfo", info);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateMCampaign(String mcampaign) {
        if (mPubObject == null) {
            return;
        }
        try {
            // Replaces mCampaign with the argument; the other public keys are resent unchanged.
            mPubObject.put("mCampaign", mcampaign);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateAFID(String afid) {
        if (mPubObject == null) {
            return;
        }
        try {
            // Replaces afid with the argument and re-registers the whole object.
            mPubObject.put("afid", afid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void updateFnMember(){
        if (mPubObject == null) {
            return;
        }
        try {
            // Both membership keys are re-read from SpData together, so they are sent as a
            // matching pair.
            mPubObject.put("fnMember", SpData.getFnMember());
            mPubObject.put("fnMemberStatus", SpData.getFnMemberStatus());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            LogUtils.e(TAG + "pub json=" + mPubObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void logEvent(String eventId, HashMap<String, Object> result) {
        // Converts the map with JsonUtils.mapToJsonObject and reuses the JSONObject overload. A
        // null result from that conversion is dropped there by its null check.
        logEvent(eventId, JsonUtils.mapToJsonObject(result));
    }

    public void initStatus(int result, String getSubProvsInfo) {
        // If put throws, the object just lacks that key and the event is still tracked. The event
        // methods below follow the same pattern.
        JSONObject LogDatas = new JSONObject();
        try {
            LogDatas.put("desc", getSubProvsInfo);
            LogDatas.put("type", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("initStatus", LogDatas);
    }

    /**
     * 激活adjust
     */
    public void attribution(String json, String campaign) {
        JSONObject LogDatas = new JSONObject();
        try {
            // The Adjust ad id is read from SpData, not passed in. It sits beside the raw
            // attribution string and campaign given by the caller.
            String adId = SpData.getAdjustAdId();
            LogDatas.put("attribution", json);
            LogDatas.put("campaign", campaign);
            LogDatas.put("adjustId", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("attribution", LogDatas);
    }

    /**
     * 应用启动
     *
     * @param isFirstTime 是否首次启动 boolean
     * @param fromRestart 是否从后台恢复 boolean
     * @param isPush      是否为推送启动 boolean
     * @param title       标题 String
     * @param pushId      推送id String
     */
    public void appStart(boolean isFirstTime, boolean fromRestart, boolean isPush, String title, String pushId) {
        // The arguments are put as given. On Android, put with a null value removes the key, so a
        // null title or pushId is simply absent from the event.
        JSONObject LogDatas = new JSONObject();
        try {
            LogDatas.put("is_first_time", isFirstTime);
            LogDatas.put("resume_from_background", fromRestart);
            LogDatas.put("is_push", isPush);
            LogDatas.put("push_title", title);
            LogDatas.put("push_id", pushId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("appStart", LogDatas);
    }

    /**
     * 广告点击
     *
     * @param adId     广告id
     * @param position 广告位置
     */
    public void adinfo(String advertiserId, String adId, String action, String type, String position, String errorDesc) {
        JSONObject LogDatas = new JSONObject();
        try {
            LogDatas.put("advertiser_id", "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
            LogDatas.put("adid", adId);
            LogDatas.put("action", action);
            LogDatas.put("type", type);
            LogDatas.put("position", position);
            LogDatas.put("error_desc", errorDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("adinfo", LogDatas);
    }

    /**
     * 局壳页面展示
     */
    public void inBookLoading(JSONArray ids, String type, boolean success) {
        // books is put as the JSONArray itself, so the event carries a list of ids rather than a
        // joined string.
        JSONObject LogDatas = new JSONObject();
        try {
            // 书籍ID
            LogDatas.put("books", ids);
            // 性别
            LogDatas.put("sex", type);
            // 是否进入阅读器
            LogDatas.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("inBookLoading", LogDatas);
    }

    /**
     * 局壳Push点击
     */
    public void pushClick(String title, String resourceZoneId, String resourceId, String content, String pushType,
                          String linkUrl, String targetType) {
        // The seven arguments map one to one onto keys. No getEmptyString is applied, so null
        // arguments drop their keys.
        JSONObject LogDatas = new JSONObject();
        try {
            // 标题
            LogDatas.put("push_title", title);
            // 资源位ID
            LogDatas.put("push_resource_zone_id", resourceZoneId);
            // 资源ID
            LogDatas.put("push_resource_id", resourceId);
            // 内容
            LogDatas.put("push_content", content);
            // 推送类型
            LogDatas.put("push_type", pushType);
            LogDatas.put("link_url", linkUrl);
            LogDatas.put("push_target_type", targetType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("pushClick", LogDatas);
    }

    /**
     * 局壳强制删除书籍
     */
    public void forceDeleteBook(String bookID, String source, String deleteType) {
        // Sent under the event name qzscsj. bookID, source and deleteType go under bookId, source
        // and type.
        JSONObject LogDatas = new JSONObject();
        try {
            //书籍ID
            LogDatas.put("bookId", bookID);
            LogDatas.put("source", source);
            LogDatas.put("type", deleteType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("qzscsj", LogDatas);
    }

    /**
     * 邮箱弹窗
     */
    public void emailDialog(int type, String method) {
        // The int type goes under action and the method string goes under email.
        JSONObject LogDatas = new JSONObject();
        try {
            // 弹窗类型
            LogDatas.put("action", type);
            //email
            LogDatas.put("email", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("emailDialog", LogDatas);
    }

    /**
     * 金额本地化
     */
    public void amountLocalized(int amountCount, boolean isSame, String currencyCode) {
        // amountCount goes under showType and isSame goes under identical.
        JSONObject LogDatas = new JSONObject();
        try {
            // 货币代码
            LogDatas.put("currencyCode", currencyCode);
            // 展示类型
            LogDatas.put("showType", amountCount);
            // 是否一致
            LogDatas.put("identical", isSame);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("amountLocalized", LogDatas);
    }

    /**
     * 接口请求状态
     */
    public void jkcw(int status, String url, String desc) {
        // Sent as jkcw. The url argument goes under path, alongside the int status and the desc
        // text.
        JSONObject LogDatas = new JSONObject();
        try {
            //调用状态
            LogDatas.put("status", status);
            // url
            LogDatas.put("path", url);
            // 请求报错信息
            LogDatas.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("jkcw", LogDatas);
    }

    /**
     * 按钮操作
     */
    public void buttonAction(String origin, int type, String sex) {
        // action is sent as a string by prefixing "", so type 3 goes out as "3". The sex argument
        // goes under name.
        JSONObject LogDatas = new JSONObject();
        try {
            //来源
            LogDatas.put("origin", origin);
            // Action 类型
            LogDatas.put("action", "" + type);
            // 名称
            LogDatas.put("name", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("buttonAction", LogDatas);
    }

    /**
     * sensor支付方式修改
     */
    public void changePayWay(String payWay) {
        // Sends a single pay_way key with no base data.
        JSONObject jsonObject = new JSONObject();
        try {
            // 支付方式
            jsonObject.put("pay_way", payWay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("changePayWay", jsonObject);
    }

    /**
     * 充值结果
     */
    public void czjg(String from, int result, double amount, String orderid, String order_desc, int coins,
                     int bonus, double real_recharge, String desc, String cz_from, String code, int mType, int pageType) {
        // The from argument serves as a book id. An empty value gives a copy of
        // GHUtils.lastLogInfo, and a non-empty one gives that book's readerFrom data. Keys put
        // below overwrite any key of the same name in that base.
        JSONObject jsonObject = getRechargeGHInfo(from);

        try {
            // Amounts and counts keep their numeric types, and orderid is the only value passed
            // through getEmptyString. The from key receives the code argument, not the from
            // argument.
            jsonObject.put("page_type", pageType);
            // 结果
            jsonObject.put("result", result);
            // 金额
            jsonObject.put("amount", amount);
            // 充值订单号
            jsonObject.put("orderid", getEmptyString(orderid));
            // 描述
            jsonObject.put("desc", desc);
            // 赠币数
            jsonObject.put("coins", coins);
            // 充币数
            jsonObject.put("bonus", bonus);
            // 实充数
            jsonObject.put("real_recharge", real_recharge);
            // 错误描述
            jsonObject.put("error_desc", order_desc);
            // sku类型
            jsonObject.put("sku_type", mType);
            // 入口
            jsonObject.put("cz_from", cz_from);
            //Google支付对应code码
            jsonObject.put("from", code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("czjg", jsonObject);
    }

    /**
     * 用户扣币
     */
    public void chapterConsume(String bookId, String bookName, long cpt_num, int buy_chapter_nums,
                               int free_chapters, int free_words, int coins, int bonus, boolean is_all) {
        JSONObject jsonObject;
        // The base is the book's readerFrom data, as for the read events, or an empty object when
        // the book or its data is missing.
        jsonObject = getGhBookInfo(bookId, 0);
        try {
            // 书籍ID
            jsonObject.put("item_id", getEmptyString(bookId));
            // 书籍名字
            jsonObject.put("item_name", getEmptyString(bookName));
            // 起始章节号
            jsonObject.put("start_chapter_id", cpt_num);
            // 购买章节数
            jsonObject.put("consume_num", buy_chapter_nums);
            // 免费章节数
            jsonObject.put("free_chapters", free_chapters);
            // 免费字符数
            jsonObject.put("free_words", free_words);
            // 花费赠币数量
            jsonObject.put("bonus", coins);
            // 花费充币数量
            jsonObject.put("coins", bonus);
            // 是否全本购买
            jsonObject.put("is_all", is_all);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterConsume", jsonObject);
    }

    public void hwdbs(String bid, String type, String id) {
        // Delegates with an empty deeplink, so the deeplink key is still present, as "".
        hwdbs(bid, type, id, "");
    }

    /**
     * @param deeplink 深度链接整串字符串
     */
    public void hwdbs(String bid, String paramType, String id, String deeplink) {
        JSONObject LogDatas = new JSONObject();

        try {
            // The second argument goes under type and the third under paramType. That third value
            // is the one compared with "15" below.
            String adjustAdId = SpData.getAdjustAdId();
            LogDatas.put("bid", bid);
            LogDatas.put("type", paramType);
            LogDatas.put("paramType", id);
            LogDatas.put("adjustId", adjustAdId);
            LogDatas.put("cid", AppConst.cid);
            LogDatas.put("index", AppConst.index);
            LogDatas.put("pixelId", AppConst.pixelId);
            LogDatas.put("deeplink", deeplink);
            // The ad-click fields are added only for "15". Multiplying actualTimestamp by 1000L
            // makes the product long before TimeUtils.getGMT8Time formats it; for example,
            // 1700000000 becomes 1700000000000.
            if(TextUtils.equals(id,"15")){
                String adClickTime = TimeUtils.getGMT8Time(AppConst.actualTimestamp*1000L);
                LogDatas.put("is_ct", AppConst.isCt);
                LogDatas.put("actual_timestamp", AppConst.actualTimestamp);
                LogDatas.put("ad_click_time", adClickTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("hwdbs", LogDatas);
    }

    /**
     * 书籍列表、搜索结果列表、分类列表、排行榜的书籍点击(去重)
     */
    public void itemClick(String item_id, String item_name, String layerId, boolean is_bookshelf, String origin,
                          String action, String channel_id, String channel_name, String channel_pos,
                          String column_id, String column_name, String column_pos, String content_id, String content_name,
                          String content_pos, String content_type, String trigger_time, String model_id, String rec_id,
                          String log_id, String exp_id, String triggerDate, String promotion_type, String ext,
                          String confId, String groupId, String groupName, String userSetId, String userSetName,
                          String resourceId, String resourceName) {
        // Only the first event for a given placement key is sent. itemClick and itemShow share
        // itemKeys, but action is part of the key, so a show and a click for the same slot both go
        // out.
        int key = getExposureKey(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos,
                content_id, content_name, content_pos, content_type, model_id, log_id, exp_id);
        // add both checks for and records the key in one step, so two concurrent calls with the
        // same key cannot both pass.
        if (!itemKeys.add(key)) {
            return;
        }
        JSONObject LogDatas = new JSONObject();
        try {
            // 书籍ID
            LogDatas.put("item_id", getEmptyString(item_id));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(item_name));
            LogDatas.put("layerId", getEmptyString(layerId));
            // 是否书架
            LogDatas.put("is_bookshelf", is_bookshelf);
            // 来源
            LogDatas.put("origin", origin);
            //Action
            LogDatas.put("action", action);
            // 频道ID
            LogDatas.put("channel_id", channel_id);
            // 频道名
            LogDatas.put("channel_name", channel_name);
            // 频道位置
            LogDatas.put("channel_pos", channel_pos);
            // 分类ID
            LogDatas.put("column_id", column_id);
            // 分类名
            LogDatas.put("column_name", column_name);
            // 分类位置
            LogDatas.put("column_pos", column_pos);
            // 推荐位ID
            LogDatas.put("content_id", content_id);
            // 推荐名称
            LogDatas.put("content_name", content_name);
            // 推荐位置
            LogDatas.put("content_pos", content_pos);
            // 书籍类型
            LogDatas.put("content_type", content_type);
            // 时间戳
            LogDatas.put("trigger_time", trigger_time);
            // The model, rec, log and exp ids and ext are sent as "" when missing. Origin, action
            // and the channel, column and content fields are put as given, so a null one drops its
            // key.
            LogDatas.put("model_id", getEmptyString(model_id));
            LogDatas.put("rec_id", getEmptyString(rec_id));
            LogDatas.put("log_id", getEmptyString(log_id));
            LogDatas.put("exp_id", getEmptyString(exp_id));
            LogDatas.put("ext", getEmptyString(ext));

            LogDatas.put("promotion_type", promotion_type);
            // triggerDate comes from the caller. itemExposure derives it from trigger_time before
            // calling here.
            LogDatas.put("triggerDate", getEmptyString(triggerDate));

            LogDatas.put("conf_id", confId);
            LogDatas.put("group_id", groupId);
            LogDatas.put("group_name", groupName);
            LogDatas.put("user_set_id", userSetId);
            LogDatas.put("user_set_name", userSetName);
            LogDatas.put("resource_id", resourceId);
            LogDatas.put("resource_name", resourceName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("itemClick", LogDatas);
    }

    /**
     * 用户书籍列表曝光
     */
    public void itemShow(String item_id, String item_name, String layerId, boolean is_bookshelf, String origin, String action,
                         String channel_id, String channel_name, String channel_pos, String column_id, String column_name,
                         String column_pos, String content_id, String content_name, String content_pos, String content_type,
                         String trigger_time, String model_id, String rec_id, String log_id, String exp_id, String triggerDate,
                         String promotion_type, String ext, String confId, String groupId, String groupName,
                         String user_set_id, String user_set_name, String resource_id, String resource_name) {
        // Same key as itemClick. For example, the second itemShow for origin "a", action "1" and
        // an unchanged slot returns here even if item_id differs.
        int key = getExposureKey(origin, action, channel_id, channel_name, channel_pos, column_id, column_name, column_pos,
                content_id, content_name, content_pos, content_type, model_id, log_id, exp_id);
        if (!itemKeys.add(key)) {
            return;
        }
        JSONObject LogDatas = new JSONObject();
        try {
            // 书籍ID
            LogDatas.put("item_id", getEmptyString(item_id));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(item_name));
            LogDatas.put("layerId", getEmptyString(layerId));
            // 是否书架
            LogDatas.put("is_bookshelf", is_bookshelf);
            // 来源
            LogDatas.put("origin", origin);
            //Action
            LogDatas.put("action", action);
            LogDatas.put("channel_id", channel_id);
            LogDatas.put("channel_name", channel_name);
            LogDatas.put("channel_pos", channel_pos);
            LogDatas.put("column_id", column_id);
            LogDatas.put("column_name", column_name);
            LogDatas.put("column_pos", column_pos);
            LogDatas.put("content_id", content_id);
            LogDatas.put("content_name", content_name);
            LogDatas.put("content_pos", content_pos);
            LogDatas.put("content_type", content_type);
            LogDatas.put("trigger_time", trigger_time);
            LogDatas.put("model_id", getEmptyString(model_id));
            LogDatas.put("rec_id", getEmptyString(rec_id));
            LogDatas.put("log_id", getEmptyString(log_id));
            LogDatas.put("exp_id", getEmptyString(exp_id));
            LogDatas.put("ext", getEmptyString(ext));

            LogDatas.put("promotion_type", promotion_type);
            // As in itemClick, triggerDate and the id fields are normalised to "", while the
            // placement fields keep their raw values.
            LogDatas.put("triggerDate", getEmptyString(triggerDate));

            LogDatas.put("conf_id", confId);
            LogDatas.put("group_id", groupId);
            LogDatas.put("group_name", groupName);
            LogDatas.put("user_set_id", user_set_id);
            LogDatas.put("user_set_name", user_set_name);
            LogDatas.put("resource_id", resource_id);
            LogDatas.put("resource_name", resource_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("itemShow", LogDatas);
    }

    public void itemExposure(String layerId, String origin, String action, String channel_id, String channel_name, String channel_pos,
                             String column_id, String column_name, String column_pos, String content_id, String content_name,
                             String content_pos, String content_type, String trigger_time, String item_id, String model_id,
                             String rec_id, String log_id, String exp_id, String promotion_type, String ext, String confId,
                             String groupId, String groupName, String user_set_id, String user_set_name, String resource_id,
                             String resource_name) {
        // dialog、wd、ts 频道不上报
        if (TextUtils.equals(channel_id, "dialog") || TextUtils.equals(channel_id, "wd")
                || TextUtils.equals(channel_id, "ts")) {
            // Impressions whose channel_id is dialog, wd or ts return here, before any work is
            // scheduled.
            return;
        }
        //捕捉普通页面的打点事件;
        GnSchedulers.child(() -> {
            // Everything from here runs in the lambda passed to GnSchedulers.child, including the
            // database lookup and the dedup inside itemClick or itemShow. The parameters it
            // captures are effectively final.
            String triggerDate = TimeUtils.changeToDateFormatStr(trigger_time);
            boolean is_bookshelf = false;
            String item_name = "";
            // Only BOOK and READER content get an item name and a shelf check. For other types,
            // item_name stays "" and is_bookshelf stays false. A book row with isAddBook equal to
            // 1 marks the book as on the shelf; any other value, or no row, gives false.
            if (TextUtils.equals(content_type, "BOOK") || TextUtils.equals(content_type, "READER")) {
                item_name = content_name;
                Book book = DBUtils.getBookInstance().findBookInfo(item_id);
                if (book != null && book.isAddBook == 1) {
                    is_bookshelf = true;
                }
            }


            // Action "2" becomes itemClick, and every other value, null included, becomes
            // itemShow. TextUtils.equals handles a null action without throwing.
            if (TextUtils.equals(action, "2")) {
                itemClick(item_id, item_name, layerId, is_bookshelf, origin, action, channel_id, channel_name, channel_pos,
                        column_id, column_name, column_pos, content_id, content_name, content_pos,
                        content_type, trigger_time, model_id, rec_id, log_id, exp_id, triggerDate, promotion_type, ext, confId,
                        groupId, groupName, user_set_id, user_set_name, resource_id, resource_name);
            } else {
                itemShow(item_id, item_name, layerId, is_bookshelf, origin, action, channel_id, channel_name, channel_pos,
                        column_id, column_name, column_pos, content_id, content_name, content_pos,
                        content_type, trigger_time, model_id, rec_id, log_id, exp_id, triggerDate, promotion_type, ext, confId,
                        groupId, groupName, user_set_id, user_set_name, resource_id, resource_name);
            }
        });

    }

    /**
     * 活动弹窗操作
     */
    public void actToastOperation(String item_id, String item_name, String layerId, String origin, String action,
                                  String channel_id, String channel_name, String channel_pos, String column_id,
                                  String column_name, String column_pos, String content_id, String content_name,
                                  String content_pos, String content_type, String trigger_time, String triggerDate) {
        // Every field passes through getEmptyString, so null arguments are sent as "" instead of
        // dropping their keys. There is no dedup here, so every call sends an event.
        JSONObject LogDatas = new JSONObject();
        try {
            LogDatas.put("item_id", getEmptyString(item_id));
            LogDatas.put("item_name", getEmptyString(item_name));
            LogDatas.put("layerId", getEmptyString(layerId));
            LogDatas.put("origin", getEmptyString(origin));
            LogDatas.put("action", getEmptyString(action));
            LogDatas.put("channel_id", getEmptyString(channel_id));
            LogDatas.put("channel_name", getEmptyString(channel_name));
            LogDatas.put("channel_pos", getEmptyString(channel_pos));
            LogDatas.put("column_id", getEmptyString(column_id));
            LogDatas.put("column_name", getEmptyString(column_name));
            LogDatas.put("column_pos", getEmptyString(column_pos));
            LogDatas.put("content_id", getEmptyString(content_id));
            LogDatas.put("content_name", getEmptyString(content_name));
            LogDatas.put("content_pos", getEmptyString(content_pos));
            LogDatas.put("content_type", getEmptyString(content_type));
            LogDatas.put("trigger_time", getEmptyString(trigger_time));
            LogDatas.put("triggerDate", getEmptyString(triggerDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("actToastOperation", LogDatas);
    }

    /**
     * 开始读书 ReadChapterBegin
     */
    public void readChapterBegin(String bookId, String bookTitle, long chapterId, int chapterNum, String catalogTitle,
                                 int word_size, String origin, String book_status, boolean is_book_inTransaction,
                                 boolean is_chapter_inTransaction, String chapter_buying, String chapter_coins,
                                 String reader_model, int sceenBright, String chapterType) {
        JSONObject LogDatas;
        // 书籍ID
        LogDatas = getGhBookInfo(bookId, chapterId);
        // The base is the book's readerFrom data, so its stored keys, such as origin or
        // triggerDate, ride along. Keys put below with the same name replace them.
        try {
            LogDatas.put("item_id", getEmptyString(bookId));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(bookTitle));
            // 章节ID
            LogDatas.put("chapter_id", chapterId);
            // 章节号
            LogDatas.put("chapter_number", chapterNum);
            // 章节名称
            LogDatas.put("chapter_name", catalogTitle);
            // 字数
            LogDatas.put("chapter_word_number", word_size);
            // 入口标识
            LogDatas.put("enter_way", origin);
            // 连载状态
            LogDatas.put("serial_status", book_status);
            // The two transaction flags go under the first-read keys. is_first_time_read instead
            // comes from SpData, not from an argument.
            LogDatas.put("item_is_first_read", is_book_inTransaction);
            LogDatas.put("chapter_is_first_read", is_chapter_inTransaction);
            LogDatas.put("is_first_time_read", SpData.isGlobalFirstBook());
            // 购买方式
            LogDatas.put("buy_way", chapter_buying);
            // 支付方式
            LogDatas.put("pay_way", chapter_coins);
            // 翻页方式
            LogDatas.put("page_turning", reader_model);
            // 字号
            LogDatas.put("font_size", sceenBright);
            LogDatas.put("chapter_type", chapterType);
            // is_pull reads origin from the readerFrom base, because this method puts its own
            // origin under enter_way. If the stored data has origin "dbnzs", is_pull is true; a
            // missing origin gives "" and so false.
            LogDatas.put("is_pull", TextUtils.equals(LogDatas.optString("origin"), "dbnzs"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readChapterBegin", LogDatas);
    }


    /**
     * 章节阅读完成
     */

    public void readChapterEnd(String bookId, String bookTitle, long chapterId, int chapterNum, String catalogTitle,
                               int word_size, String book_status, boolean is_book_inTransaction,
                               boolean is_chapter_inTransaction, String chapter_buying, String chapter_coins,
                               String reader_model, int sceenBright, long time, String chapterType) {
        JSONObject LogDatas;
        // Built on the same readerFrom base as readChapterBegin, but without enter_way or is_pull.
        LogDatas = getGhBookInfo(bookId, chapterId);
        try {

            LogDatas.put("item_id", getEmptyString(bookId));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(bookTitle));
            // 章节ID
            LogDatas.put("chapter_id", chapterId);
            // 章节号
            LogDatas.put("chapter_number", chapterNum);
            // 章节名称
            LogDatas.put("chapter_name", catalogTitle);
            // 字数
            LogDatas.put("chapter_word_number", word_size);
            // 连载状态
            LogDatas.put("serial_status", book_status);
            LogDatas.put("item_is_first_read", is_book_inTransaction);
            LogDatas.put("chapter_is_first_read", is_chapter_inTransaction);
            // is_first_time_read comes from SpData. The reading_duration put next uses integer
            // division by 1000, so a time of 65500 is sent as 65.
            LogDatas.put("is_first_time_read", SpData.isGlobalFirstBook());
            // 时长
            LogDatas.put("reading_duration", time / 1000);
            // 购买方式
            LogDatas.put("buy_way", chapter_buying);
            // 支付方式
            LogDatas.put("pay_way", chapter_coins);
            // 翻页方式
            LogDatas.put("page_turning", reader_model);
            // 字号
            LogDatas.put("font_size", sceenBright);
            LogDatas.put("chapter_type", chapterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readChapterEnd", LogDatas);
    }

    /**
     * 书籍阅读完成
     */
    public void readNovelEnd(String bookId, String bookTitle, boolean is_book_inTransaction) {
        // Unlike the chapter events, this one starts from an empty object, so no readerFrom keys
        // are attached.
        JSONObject LogDatas = new JSONObject();
        try {

            LogDatas.put("item_id", getEmptyString(bookId));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(bookTitle));


            LogDatas.put("item_is_first_read", is_book_inTransaction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readNovelEnd", LogDatas);
    }

    /**
     * 退出阅读页
     */
    public void readNovelQuit(String bookId, String bookTitle, long chapterId, int chapterNum, String catalogTitle,
                              int word_size, String book_status, boolean is_book_inTransaction,
                              boolean is_chapter_inTransaction, int currentChapterSum, String chapter_buying,
                              int percentage, String reader_model, int sceenBright, long time, String chapterType) {
        JSONObject LogDatas;
        // 书籍ID
        LogDatas = getGhBookInfo(bookId, chapterId);
        try {

            LogDatas.put("item_id", getEmptyString(bookId));
            // 书籍名称
            LogDatas.put("item_name", getEmptyString(bookTitle));
            // 章节ID
            LogDatas.put("chapter_id", chapterId);
            // 章节号
            LogDatas.put("chapter_number", chapterNum);
            // 章节名称
            LogDatas.put("chapter_name", catalogTitle);
            // 字数
            LogDatas.put("chapter_word_number", word_size);
            // 连载状态
            LogDatas.put("serial_status", book_status);
            LogDatas.put("item_is_first_read", is_book_inTransaction);
            LogDatas.put("chapter_is_first_read", is_chapter_inTransaction);
            LogDatas.put("is_first_time_read", SpData.isGlobalFirstBook());
            // 已读章节号
            LogDatas.put("read_chapter_number", currentChapterSum);
            // 购买方式
            LogDatas.put("buy_way", chapter_buying);
            // 阅读进度
            LogDatas.put("rate_of_progress", percentage);
            // 翻页方式
            LogDatas.put("page_turning", reader_model);
            // 字号
            LogDatas.put("font_size", sceenBright);
            // 时长
            LogDatas.put("reading_duration", time / 1000);
            // chapter_type is the last key put. Like every key here, it replaces a same-named key
            // in the readerFrom base.
            LogDatas.put("chapter_type", chapterType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readNovelQuit", LogDatas);
    }


    /**
     * 数据点：开屏
     */
    public void splash() {
        // No properties of its own. Only the registered super properties go with this event.
        JSONObject LogDatas = new JSONObject();
        track("splash", LogDatas);
    }

    /**
     * 策略命中
     */
    public void tacticsHit(TracksBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // notMatchList is serialised by Gson into a JSON string, so the event carries it as
            // text, not as a nested array.
            if (bean != null && bean.getNotMatchList() != null) {
                String s = GsonUtils.toJson(bean.getNotMatchList());
                jsonObject.put("notMatchList", s);
            }

            // The match fields are added only when confId is 0 or more. A confId of -1 leaves them
            // all out, as does a null bean or a null match.
            if (bean != null && bean.getMatch() != null && bean.getMatch().getConfId() > -1) {
                jsonObject.put("confId", bean.getMatch().getConfId());
                jsonObject.put("userSetId", bean.getMatch().getUserSetId());
                jsonObject.put("userSetName", bean.getMatch().getUserSetName());
                jsonObject.put("groupId", bean.getMatch().getGroupId());
                jsonObject.put("groupName", bean.getMatch().getGroupName());
                jsonObject.put("resourceId", bean.getMatch().getResourceId());
                jsonObject.put("resourceName", bean.getMatch().getResourceName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("tacticsHit_client", jsonObject);
    }


    /**
     * 数据点：开屏结束
     */
    public void splashEnd(String position, String ads_id, long stay) {
        JSONObject LogDatas = new JSONObject();
        try {
            // 结束方式
            LogDatas.put("end_way", position);
            // 广告id
            LogDatas.put("ads_id", ads_id);
            // stay is put as the raw long under view_duration, without the division by 1000 the
            // reading events apply.
            LogDatas.put("view_duration", stay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("splashEnd", LogDatas);
    }

    /**
     * 活动页点击
     */
    public void activityPageClick(String promoActivityType, String item_id, String item_name, int bonus, String default_click) {
        // item_id goes under task_type and item_name under task_name. The act_type and button_name
        // keys take the first and last arguments.
        JSONObject LogDatas = new JSONObject();
        try {
            // 活动类型
            LogDatas.put("act_type", promoActivityType);
            // 任务类型
            LogDatas.put("task_type", item_id);
            //任务名称
            LogDatas.put("task_name", item_name);
            // 赠币奖励
            LogDatas.put("bonus", bonus);
            // 按钮名称
            LogDatas.put("button_name", default_click);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageClick", LogDatas);
    }

    /**
     * 活动页浏览
     */
    public void activityPageView(String activityPeriod, String item_name, String page_type) {
        // When GHUtils.lastLogInfo is set, it is used directly rather than copied, so the keys put
        // below are written into that shared object. Only a null lastLogInfo gets a fresh object.
        JSONObject jsonObject = GHUtils.lastLogInfo;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            // act_type is capped at 30 characters; for example, a 45-character page_type is sent
            // as its first 30. page_type must be non-null for length to be read.
            if (page_type.length() > 30) {
                page_type = page_type.substring(0, 30);
            }
            // 活动类型
            jsonObject.put("item_id", getEmptyString(activityPeriod));
            // 活动描述
            jsonObject.put("item_name", getEmptyString(item_name));
            jsonObject.put("act_type", page_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageView", jsonObject);
    }

    /**
     * 活动展示结果
     */
    public void logLoadResult(String activityId, int activityType, int imgCover, int imgBg, String tag) {
        // Sent under the event name kptpjg. The two image results are put as the ints given.
        JSONObject LogDatas = new JSONObject();
        try {
            // 接口类型
            LogDatas.put("activity_id", activityId);
            // 活动类型
            LogDatas.put("activity_type", activityType);
            // 图片加载结果1
            LogDatas.put("img_cover", imgCover);
            // 图片加载结果2
            LogDatas.put("img_bg", imgBg);
            // 位置
            LogDatas.put("position", tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("kptpjg", LogDatas);
    }


    /**
     * 深度链接上报
     */
    public void dbsnr(String paramStr, String paramType, boolean isFirst) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deeplink", paramStr);
            jsonObject.put("paramType", paramType);
            jsonObject.put("isFirst", isFirst);
            // Same "15" rule as hwdbs, but here the compared value is the paramType argument
            // itself.
            if(TextUtils.equals(paramType,"15")){
                String adClickTime = TimeUtils.getGMT8Time(AppConst.actualTimestamp*1000L);
                jsonObject.put("is_ct", AppConst.isCt);
                jsonObject.put("actual_timestamp", AppConst.actualTimestamp);
                jsonObject.put("ad_click_time", adClickTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("dbsnr", jsonObject);
    }

    /**
     * 绑定某些账号
     */
    public void accountBinding(String bindingType, String account,String itemID,String itemName,boolean isFirst) {
        // Five binding values go under binding_ keys, and isFirst goes under
        // is_first_time_binding.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("binding_type", bindingType);
            jsonObject.put("binding_account", account);
            jsonObject.put("binding_item_id", itemID);
            jsonObject.put("binding_item_name", itemName);
            jsonObject.put("is_first_time_binding", isFirst);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("accountBinding", jsonObject);
    }

    /**
     * web网络和js版本监听
     */
    public void webError(String desc, String type, String url) {
        // desc, type and url are put as given, so a null one drops its key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("desc", desc);
            jsonObject.put("type", type);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("webError", jsonObject);
    }

    /**
     * 用户签到完成
     */
    public void signInResult(String activityType, String task_type, String item_name, int bonus, boolean success) {
        // Same act_type, task_type, task_name and bonus keys as activityPageClick, with is_success
        // added.
        JSONObject jsonObject = new JSONObject();
        try {
            // 活动类型
            jsonObject.put("act_type", activityType);
            jsonObject.put("task_type", task_type);
            jsonObject.put("task_name", item_name);
            jsonObject.put("bonus", bonus);
            jsonObject.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("signInResult", jsonObject);
    }

    /**
     * 查看书籍详情页 viewBookDetail
     * 用户查看书籍的详情
     */
    public void viewBookDetail(String book_id, String book_name, boolean is_bookshelf, String book_status) {
        // When GHUtils.lastLogInfo is set, it is used as is and the puts below write into it. Only
        // when it is null does the book's readerFrom data from getGhBookInfo serve as the base.
        JSONObject jsonObject = GHUtils.lastLogInfo;

        if (jsonObject == null) {
            jsonObject = getGhBookInfo(book_id, 0);
        }
        try {
            jsonObject.put("item_id", getEmptyString(book_id));
            jsonObject.put("item_name", getEmptyString(book_name));
            jsonObject.put("serial_status", book_status);
            jsonObject.put("is_bookshelf", is_bookshelf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("viewBookDetail", jsonObject);
    }


}
