/*
 * Collects client analytics (startups, page views, clicks, generic events and item exposures),
 * wraps each in a shared set of device, user and attribution parameters, and uploads them as JSON
 * over HTTP. Public log methods build their payload in tasks posted to the FnLog XoThread.
 * Exposures first pass through a background scheduler and a deduplication set. sendLog serializes
 * the map with Gson and hands a LogTask to LogQueue, whose three workers take tasks from one
 * priority queue, lowest tag first, and POST each to an endpoint chosen by tag. Activity and
 * fragment callbacks maintain lastPage and the background timestamp, which set page-view prev
 * values and decide when a return from background counts as a new startup session.
 */
package com.module.common.log;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import reader.xo.model.XoThread;

public class FnLog {
    /**
     * The endpoint fields are static and mutable, and a worker reads them for each task at send
     * time, so a change applies to tasks sent afterwards. A task goes to logUrl unless its tag
     * selects bgLogUrl (exposure) or overseaLogUrl (TAG_OVERSEA_LOG).
     */
    public static String logUrl = "https://log.readerapp.example/clientlogpd.php";
    public static String bgLogUrl = "https://log.readerapp.example/clientlog_bgdj.php";
    public static String overseaLogUrl = "https://log.readerapp.example/oversea_clt_standard_log.php";

    /**
     * Tag values double as upload priority because LogTask sorts ascending: with several tasks
     * waiting, a startup (100) is taken before a page visit (101), and an exposure (104) comes
     * after every other tag except TAG_OVERSEA_LOG. Tags also pick the endpoint and are written
     * into the payload's "tag" field.
     */
    public static final int TAG_STARTUP = 100;
    public static final int TAG_PAGE_VISIT = 101;
    public static final int TAG_CLICK = 102;
    public static final int TAG_EVENT = 103;
    public static final int TAG_EXPOSURE = 104;
    public static final int TAG_OVERSEA_LOG = 106;

    /**
     * sm value sent by onActivityShown when a return from background counts as a new start.
     */
    private static final int FOREGROUND_ENTER = 2;
    // Minutes in background after which returning counts as a new start
    private static final int MAX_IDLE = 6;
    /**
     * volatile so that the double-checked lazy initialisation in getInstance publishes a fully
     * built FnLog to other threads.
     */
    public static volatile FnLog instance;
    /**
     * Static and shared by every payload. It is replaced with a fresh random UUID each time a
     * logStartup task runs, and is sent as "" until then.
     */
    public static String sessionId;
    /**
     * Hashes of exposures already reported in this process, guarded by synchronizing on the set
     * itself. A hash found here suppresses both the SensorLog and the server log for that
     * exposure.
     */
    public HashSet<Integer> exposedHashes = new HashSet<>();
    public LogQueue logQueue;
    /**
     * Wall-clock millis of the latest activity pause, compared against MAX_IDLE in
     * onActivityShown.
     */
    public long backgroundTime;
    public XoThread thread;
    /**
     * Page name from the latest page-view task or visibility callback; the next page view sends it
     * as "prev".
     */
    public String lastPage;
    /**
     * Set by each activity pause and cleared by the next onActivityShown.
     */
    public boolean inBackground;
    public OkHttpClient httpClient;

    private static String generateSession() {
        return UUID.randomUUID().toString();
    }

    public FnLog() {
        // The queue is created here, but its workers start only on the first sendLog.
        logQueue = new LogQueue();
        httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // Payloads for events, startups, page views, clicks and exposure uploads are all built in
        // tasks posted to this thread.
        thread = XoThread.getByTag("FnLog");
    }

    public static FnLog getInstance() {
        // Double-checked locking: the unsynchronised check keeps later calls lock-free, and the
        // second check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (FnLog.class) {
                if (instance == null) {
                    instance = new FnLog();
                }
            }
        }
        return instance;
    }

    public static HashMap<String, Object> getCommonParams() {
        // Builds a new map on every call, so callers can add their own keys. String fields that
        // are null or empty become "", while iday, idt and most pubmap entries are stored as
        // returned.
        HashMap<String, Object> map = new HashMap<>();
        map.put("app", "ANDROID");
        map.put("uid", getEmptyString(SpData.getUserId()));

        map.put("chid", getEmptyString(AppUtils.getChannelCode()));
        map.put("pkna", getEmptyString(AppUtils.getPkna()));
        map.put("vn", getEmptyString(AppUtils.getAppVersionName()));
        map.put("deviceid", getEmptyString(AppUtils.getGAID()));
        map.put("adjustAdid", getEmptyString(SpData.getAdjustAdId()));
        map.put("androidid", getEmptyString(AppUtils.getAndroidID()));
        map.put("brand", getEmptyString(AppUtils.getBrand()));
        map.put("model", getEmptyString(AppUtils.getModel()));
        map.put("os", getEmptyString(AppUtils.getOsVersion()));
        map.put("ih", String.valueOf(SpData.getInstallHour()));
        map.put("iday", SpData.getSpAppDataIday());
        map.put("idt", SpData.getSpAppDataIdt());
        map.put("prov", getEmptyString(SpData.getProv()));

        map.put("ip", getEmptyString(SpData.getIP()));
        map.put("ph", String.valueOf(SpData.getUserPhSetting()));
        // Reads the static sessionId at build time, so a payload built before the first startup
        // task runs carries "".
        map.put("sessionid", getEmptyString(sessionId));

        // Attribution and account fields sit in a nested map, which Gson writes as a JSON object
        // inside the payload.
        map.put("pubmap", getPubMap());
        return map;
    }

    /**
     * null and "" both return "", so the key is present with a non-null string; any other value is
     * returned unchanged.
     */
    private static String getEmptyString(String str) {
        return (TextUtils.isEmpty(str) ? "" : str);
    }

    /**
     * Nested map attached under "pubmap". Values are stored as SpData and AppUtils return them,
     * except adjustAdid, language and currentLanguage, which are normalized. adjustAdid therefore
     * appears both here and at the top level.
     */
    public static HashMap<String, Object> getPubMap() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("mbid", SpData.getTFBIid());
        map.put("mchid", SpData.getVariableChannelCode());// 买量渠道
        map.put("campaign", SpData.getClipCampaign());// 翻牌campaign
        map.put("mCampaign", SpData.getMCampaign());// 出牌campaign
        map.put("groupName", SpData.getS2sGroupname()); // 出牌groupname
        map.put("groupId", SpData.getS2sGroupId()); // 出牌groupId
        map.put("media", SpData.getClipMedia());// 翻牌media
        map.put("lastPkg", AppUtils.getLastPackage());// 上一个安装包的包名
        map.put("notifySwitch", AppUtils.getNotifySwitch());// 推送开关
        map.put("adjustAdid", getEmptyString(SpData.getAdjustAdId()));// Adjust id
        map.put("language", getEmptyString(AppUtils.getLanguage()));// 语言
        map.put("currentLanguage", getEmptyString(LanguageUtils.getCurrentLanguage()));
        map.put("isLogin", SpData.getLoginStatus());// 用户是否登录
        map.put("role", SpData.getUserRole());// 用户角色
        map.put("userLanguage", SpData.getUserLanguage());// 用户语言
        map.put("campaignInfo", SpData.getCampaignInfo());
        map.put("ttsState", SpData.getTtsState());// TTS配置状态
        map.put("phoneUA", AppUtils.getUa()); // 用户UA
        map.put("gclid", SpData.getGclid());
        map.put("originalChid", SpData.getOriginalChannelCode()); // 原始chid
        
        map.put("supportRef", SpData.isSupportRef());
        map.put("member", SpData.isUserMember());// 用户是否会员
        map.put("isFirst", SpData.isFirstInstall());// 是否为全新安装

        map.put("firstInstallTime", AppUtils.getInstallTime());// 首次安装时间
        map.put("lastUpdateTime", AppUtils.getLastUpdateTime());// 最近更新时间
        map.put("afid", SpData.getAFID());// AppsFlyerId id
        map.put("test_environment_host", AppUtils.getTestEnvironmentType()); // 测试环境
        map.put("fnMember", SpData.getFnMember());
        map.put("fnMemberStatus", SpData.getFnMemberStatus());
        return map;
    }

    public void logHwdbsWithTime(String bookId, String type, String shelfDif) {
        // Elapsed millis since AppConst.getStartTemp(), made a string by concatenating with "".
        // For example, a start of 1000 and a now of 4500 give "3500".
        String timeDif = System.currentTimeMillis() - AppConst.getStartTemp() + "";
        logHwdbs(bookId, type, AppConst.paramType, timeDif, shelfDif, "");
    }

    /**
     * Sends an "hwdbs" event through the singleton's logEvent. isOpened and the AppConst statics
     * are read on the caller's thread at call time, not when the task runs.
     */
    public void logHwdbs(String bookId, String type, String paramType, String timeDif, String shelfDif, String deeplink) {
        boolean isOpened=SpData.getAdOpened(bookId);

        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("type", type);
        map.put("paramType", paramType);
        map.put("timeDif", timeDif);
        map.put("shelfDif", shelfDif);
        map.put("isOpened",isOpened);
        map.put("cid", AppConst.cid);
        map.put("index", AppConst.index);
        map.put("pixelId", AppConst.pixelId);
        map.put("deeplink", deeplink);



        // Only paramType "15" carries the ad-click fields. actualTimestamp is treated as seconds
        // and multiplied by 1000 for the formatter, e.g. 100 becomes 100000 millis.
        if (TextUtils.equals(paramType, "15")) {
            String date = TimeUtils.getGMT8Time(AppConst.actualTimestamp * 1000L);
            map.put("is_ct", AppConst.isCt);
            map.put("actual_timestamp", AppConst.actualTimestamp);
            map.put("ad_click_time", date);
        }
        getInstance().logEvent("hwdbs", map);
    }


    /**
     * The caller's property map is read later on the log thread, so it should not be modified
     * after the call. It is nested under "map" rather than merged into the common keys.
     */
    public void logEvent(String event, HashMap<String, Object> property) {
        thread.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("FnLog s-logEvent event:" + event + " map:" + property);
                HashMap<String, Object> map = FnLog.getCommonParams();
                map.put("tag", TAG_EVENT);
                // ltime is whole seconds (millis / 1000, truncated), e.g. 1234567 ms gives 1234.
                map.put("ltime", System.currentTimeMillis() / 1000);
                map.put("event", event);
                map.put("map", property);
                sendLog(map, TAG_EVENT);
            }
        });
    }

    /**
     * Serializes before queuing, so later changes to map do not reach the task. It then starts any
     * worker not yet marked running and queues a task whose priority and endpoint both come from
     * messageTag.
     */
    public void sendLog(HashMap<String, Object> map, int messageTag) {
        String content = new Gson().toJson(map);
        logQueue.startWorkers();
        logQueue.enqueue(new LogTask(messageTag, content, messageTag));
    }

    /**
     * Joins the fields with "-" after turning null into "", so null and "" in the same position
     * give the same key; corder is joined as passed. Any two strings with equal hashCode count as
     * one exposure.
     */
    public final int exposureHash(String module, String action, String chid, String chn, String chp, String pid, String pn, String pp, String id, String name, String pos, String type, String src, String time, String pro, String corder) {
        module = getEmptyString(module);
        action = getEmptyString(action);
        chid = getEmptyString(chid);
        chn = getEmptyString(chn);
        chp = getEmptyString(chp);
        pid = getEmptyString(pid);
        pn = getEmptyString(pn);
        pp = getEmptyString(pp);
        id = getEmptyString(id);
        name = getEmptyString(name);
        pos = getEmptyString(pos);
        type = getEmptyString(type);
        src = getEmptyString(src);
        time = getEmptyString(time);
        pro = getEmptyString(pro);
        String str = module + "-" + action + "-" + chid + "-" + chn + "-"
                + chp + "-" + pid + "-" + pn + "-" + pp + "-"
                + id + "-" + name + "-" + pos + "-" + type + "-"
                + src + "-" + time + "-" + pro + "-" + corder;
        return str.hashCode();
    }

    /**
     * Runs off the caller's thread via GnSchedulers.child. It parses groupString as JSON into
     * seven grouping fields and forwards everything to the private overload. An empty groupString
     * skips parsing and passes seven "" values.
     */
    public void logExposureDetailed(final String module, final String action, final String chid, final String chn, final String chp, final String pid, final String pn,
                                    final String pp, final String id, final String name, final String pos, final String type, final String src,
                                    final String time, final String duration, final String page, final String age, final String bookType,
                                    final String sex, final String shuKu, final String sp_corder, final String groupString) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                if (!TextUtils.isEmpty(groupString)) {
                    // Values read before a parse failure are kept, the rest stay empty
                    String confId = "";
                    String groupId = "";
                    String groupName = "";
                    String userSetId = "";
                    String userSetName = "";
                    String resourceId = "";
                    String resourceName = "";
                    try {
                        Gson gson = new Gson();
                        // Gson yields a raw HashMap whose values take whatever types the JSON
                        // holds; GHUtils.getMapValue reads each key from it.
                        HashMap groupMap = gson.fromJson(groupString, HashMap.class);
                        confId = GHUtils.getMapValue(groupMap, "conf_id");
                        groupId = GHUtils.getMapValue(groupMap, "group_id");
                        groupName = GHUtils.getMapValue(groupMap, "group_name");
                        userSetId = GHUtils.getMapValue(groupMap, "user_set_id");
                        userSetName = GHUtils.getMapValue(groupMap, "user_set_name");
                        resourceId = GHUtils.getMapValue(groupMap, "resource_id");
                        resourceName = GHUtils.getMapValue(groupMap, "resource_name");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    logExposureDetailed(module, action, chid, chn, chp, pid, pn, pp, id, name, pos, type, src, time, duration, page, age, bookType, sex, shuKu, sp_corder, groupString, confId, groupId, groupName, userSetId, userSetName, resourceId, resourceName);
                } else {
                    logExposureDetailed(module, action, chid, chn, chp, pid, pn, pp, id, name, pos, type, src, time, duration, page, age, bookType, sex, shuKu, sp_corder, groupString, "", "", "", "", "", "", "");
                }

            }
        });
    }

    private void logExposureDetailed(final String module, final String action, final String chid, final String chn, final String chp, final String pid, final String pn,
                                    final String pp, final String id, final String name, final String pos, final String type, final String src,
                                    final String time, final String duration, final String page, final String age, final String bookType,
                                    final String sex, final String shuKu, final String sp_corder, final String groupString, final String confId, final String groupId,
                                    final String groupName, final String userSetId, final String userSetName, final String resourceId,
                                    final String resourceName) {
        // An empty or null sp_corder becomes "0" for both the dedupe key and promotion_type.
        // SensorLog still receives sp_corder as passed.
        String p_corder = sp_corder;
        if (TextUtils.isEmpty(sp_corder)) {
            p_corder = "0";
        }
        final String corder = p_corder;
        // Action "2" also logs a click through GHUtils before the duplicate check, so repeats of
        // the same clicked item reach logClick every time.
        if ("2".equals(action)) {
            GHUtils.logClick(module, chid, chn, chp, pid,
                    pn, pp, id, name, pos, type, src,
                    time, age, bookType, sex, shuKu, groupString,
                    confId, groupId, groupName, userSetId, userSetName, resourceId, resourceName);
        }

        // Each distinct exposure is reported only once
        final int hashCode = exposureHash(module, action, chid, chn, chp, pid,
                pn, pp, id, name, pos, type, age, sex, shuKu, corder);
        // The key receives age, sex and shuKu in the src, time and pro positions. As a result,
        // src, trigger time, duration, page, bookType and the group fields do not distinguish
        // exposures. The check and the add happen under one lock, so two threads with the same key
        // cannot both pass.
        synchronized (exposedHashes) {
            if (exposedHashes.size() > 0 && exposedHashes.contains(hashCode)) {
                return;
            }
            exposedHashes.add(hashCode);
        }
        // Runs on the scheduler thread, and only for first-seen exposures.
        SensorLog.getInstance().itemExposure(duration, module, action, chid, chn, chp, pid, pn, pp, id, name, pos, type, time, page, age, bookType, sex, shuKu, sp_corder, groupString, confId, groupId,
                groupName, userSetId, userSetName, resourceId, resourceName);

        thread.post(new Runnable() {
            @Override
            public void run() {
                ALog.e("FnLog", "s-logExpo module:" + module + " action:" + action + " channel_id:" + chid + " channel_name:" + chn
                        + " channel_pos:" + chp + " column_id:" + pid + " column_name:" + pn + " column_pos: " + pp
                        + " content_id:" + id + " content_name:" + name + " content_pos:" + pos + " content_type:" + type
                        + " content_source:" + src + " trigger_time:" + time + " promotion_type:" + corder + " conf_id:"
                        + confId + " group_id:" + groupId + " group_name:" + groupName + " user_set_id:" + userSetId + " user_set_name:"
                        + userSetName + " resource_id:" + resourceId + " resource_name:" + resourceName + " ext" + groupString);
                // Exposure payloads have no ltime; trigger_time carries the caller's time instead.
                // The age, bookType, sex and shuKu parameters are sent under model_id, rec_id,
                // log_id and exp_id.
                HashMap<String, Object> map = FnLog.getCommonParams();
                map.put("tag", TAG_EXPOSURE);
                map.put("origin", getEmptyString(module));
                map.put("action", getEmptyString(action));
                map.put("channel_id", getEmptyString(chid));
                map.put("channel_name", getEmptyString(chn));
                map.put("channel_pos", getEmptyString(chp));
                map.put("column_id", getEmptyString(pid));
                map.put("column_name", getEmptyString(pn));
                map.put("column_pos", getEmptyString(pp));
                map.put("content_id", getEmptyString(id));
                map.put("content_name", getEmptyString(name));
                map.put("content_pos", getEmptyString(pos));
                map.put("content_type", getEmptyString(type));
                map.put("content_source", getEmptyString(src));
                map.put("trigger_time", getEmptyString(time));
                map.put("model_id", getEmptyString(age));
                map.put("rec_id", getEmptyString(bookType));
                map.put("log_id", getEmptyString(sex));
                map.put("exp_id", getEmptyString(shuKu));
                map.put("ext", getEmptyString(groupString));
                // is_book_shelf is always sent as "".
                map.put("is_book_shelf", getEmptyString(""));

                map.put("promotion_type", corder);
                map.put("conf_id", confId);
                map.put("group_id", groupId);
                map.put("group_name", groupName);
                map.put("user_set_id", userSetId);
                map.put("user_set_name", userSetName);
                map.put("resource_id", resourceId);
                map.put("resource_name", resourceName);
                sendLog(map, TAG_EXPOSURE);

            }
        });
    }

    public void logExposure(String module, String action, String chid, String chn, String chp,
                            String pid, String pn, String pp, String id, String name, String pos, String type, String time,
                            String duration, String page, String groupString) {
        // src, age, bookType, sex, shuKu and sp_corder are passed as "", so promotion_type becomes
        // "0".
        logExposureDetailed(module, action, chid, chn, chp, pid, pn, pp, id, name, pos, type, "", time, duration, page, "", "", "", "",
                "", groupString);
    }

    /**
     * sm is sent as given; onActivityShown passes FOREGROUND_ENTER. The new session id is set
     * inside the posted task before getCommonParams runs, so this startup payload and those built
     * after it carry the new id.
     */
    public void logStartup(final int sm) {
        thread.post(new Runnable() {
            @Override
            public void run() {
                sessionId = generateSession();
                LogUtils.e("FnLog s-logStartup sm:" + sm);
                HashMap<String, Object> map = FnLog.getCommonParams();
                map.put("tag", TAG_STARTUP);
                map.put("ltime", System.currentTimeMillis() / 1000);
                map.put("sm", sm);
                sendLog(map, TAG_STARTUP);
            }
        });
    }

    /**
     * is_first and fg_install encode booleans as "1" for true and "2" for false. For example, a
     * first install that is not an update-first start gives "1" and "2". The map is handed to
     * logKeyContent under the name "launch" and action "enter".
     */
    public void logLaunch(String start_type, final String target_page) {
        boolean isfre = SpData.isFirstInstall();
        boolean isUpdateFirst = SpData.isUpdateFirstStart();
        final int is_first = isfre ? 1 : 2;
        final int fg_install = isUpdateFirst ? 1 : 2;
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_first", String.valueOf(is_first));
        map.put("fg_install", String.valueOf(fg_install));
        map.put("start_type", start_type);
        map.put("target_page", target_page);
        FnLog.logKeyContent("launch", "enter", map);
    }

    public void logActivityPv(BaseActivity a, HashMap<String, Object> map) {
        logPageView(a.getPageName(), map, null);
    }

    public void logFragmentPv(BaseFragment f, HashMap<String, Object> map, String categoryId) {
        logPageView(f.getPageName(), map, categoryId);
    }

    /**
     * No extra map or track id is passed, so "map" holds null, which Gson omits under its default
     * settings.
     */
    public final void logPageName(String pageName) {
        logPageView(pageName, null, null);
    }

    /**
     * lastPage is read and replaced inside the posted task, so prev follows the order in which
     * tasks run on the log thread. Names written directly by the visibility callbacks are picked
     * up too. For example, views of A then B give B a prev of "A".
     */
    public void logPageView(final String ptype, HashMap<String, Object> p_map, final String trackId) {
        final HashMap<String, Object> map_final = p_map;
        thread.post(new Runnable() {
            @Override
            public void run() {
                String prev = lastPage;
                lastPage = ptype;
                LogUtils.e("FnLog  s-logPv ptype:" + ptype + " map:" + map_final);
                HashMap<String, Object> map = FnLog.getCommonParams();
                map.put("tag", TAG_PAGE_VISIT);
                map.put("ltime", System.currentTimeMillis() / 1000);
                map.put("prev", getEmptyString(prev));
                map.put("ptype", ptype);
                map.put("map", map_final);
                map.put("trackid", getEmptyString(trackId));
                sendLog(map, TAG_PAGE_VISIT);

            }
        });
    }

    public String getLastPage() {
        return lastPage;
    }

    /**
     * A fragment's page view is logged when it is hidden. Becoming visible only records its name
     * as lastPage, so the next page view reports it as prev.
     */
    public void onFragmentVisibilityChanged(BaseFragment fragment, boolean visible) {
        if (!visible) {
            logPageName(fragment.getPageName());
        } else if (!TextUtils.equals(lastPage, fragment.getPageName())) {
            lastPage = fragment.getPageName();
        }
    }

    /**
     * column_pos is sent as "zone" and content_id as "adid" (normalized to ""). origin, column_pos
     * and ext are sent as passed.
     */
    public void logClick(final String origin, final String column_pos, final String content_id, final HashMap<String, Object> ext){
        thread.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("FnLog s-logClick module:" + origin + " zone:" + column_pos + " adid:" + content_id + " map:" + ext);
                HashMap<String, Object> map = FnLog.getCommonParams();
                map.put("tag", FnLog.TAG_CLICK);
                map.put("ltime", System.currentTimeMillis() / 1000);
                map.put("module", origin);
                map.put("zone", column_pos);
                map.put("adid", getEmptyString(content_id));
                map.put("map", ext);
                sendLog(map, FnLog.TAG_CLICK);
            }
        });
    }

    public static void logKeyContent(String name, String action, HashMap<String, Object> hashMap) {
    }

    /**
     * Sends a "dbsnr" event to the server queue and, together with the first-install flag, to
     * SensorLog. The paramType "15" ad-click fields match logHwdbs.
     */
    public void logDbsnr(final String deeplink, final String paramType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deeplink", deeplink);
        map.put("paramType",paramType);
        if (TextUtils.equals(paramType, "15")) {
            String date = TimeUtils.getGMT8Time(AppConst.actualTimestamp * 1000L);
            map.put("is_ct", AppConst.isCt);
            map.put("actual_timestamp", AppConst.actualTimestamp);
            map.put("ad_click_time", date);
        }
        logEvent("dbsnr", map);
        SensorLog.getInstance().dbsnr(deeplink,paramType,SpData.isFirstInstall());
    }

    /**
     * Each pause records the time and marks the app as in background; onActivityShown clears the
     * flag.
     */
    public void onActivityPaused(Activity activity, boolean appInBackground) {
        inBackground = true;
        backgroundTime = System.currentTimeMillis();
    }

    public void onActivityShown(BaseActivity activity, boolean wasBackground) {
        // A return counts as a new start only after more than MAX_IDLE minutes, i.e. 6*60*1000 =
        // 360000 ms. A 7-minute pause (420000 ms) logs a startup with sm 2 plus a launch; a
        // 5-minute pause logs neither.
        if (inBackground && System.currentTimeMillis() > backgroundTime + MAX_IDLE * 60 * 1000) {
            logStartup(FOREGROUND_ENTER);
            logLaunch("BackgroundStart", activity.getPageName());
        }
        inBackground = false;
        // Only a show that does not come from background logs a page view. A return from
        // background just updates lastPage silently, and ReaderActivity leaves lastPage unchanged.
        if (!wasBackground) {
            logPageName(activity.getPageName());
        } else if (TextUtils.equals(activity.getPageName(), "ReaderActivity")) {
            // ReaderActivity does not replace the last page
        } else if (!TextUtils.equals(lastPage, activity.getPageName())) {
            lastPage = activity.getPageName();
        }
    }


    /**
     * Three workers share one PriorityBlockingQueue and upload concurrently, so priority decides
     * which task is taken next, not which upload finishes first.
     */
    public class LogQueue {

        /**
         * startWorkers sets running to avoid scheduling a worker twice; this class clears it only
         * on interruption.
         */
        public class LogWorker implements Runnable {

            public String name;
            public volatile boolean running;

            public LogWorker(String threadName) {
                name = threadName;
            }

            @Override
            public void run() {
                try {
                    while (true) {
                        // take blocks until a task is available and returns the one with the
                        // smallest priority value.
                        LogTask task = queue.take();
                        if (task == null) break;
                        String url = logUrl;
                        try {
                            // The JSON travels as the url-encoded form field "json".
                            FormBody body = new FormBody.Builder().add("json", task.content).build();
                            if (task.type == TAG_EXPOSURE) {
                                url = bgLogUrl;
                            } else if (task.type == TAG_OVERSEA_LOG) {
                                url = overseaLogUrl;
                            }


                            Request.Builder builder = new Request.Builder().url(url);
                            builder.post(body);
                            // FirebasePerfOkHttpClient.execute runs the call synchronously while
                            // recording it for Firebase Performance Monitoring. try-with-resources
                            // closes the response on every path.
                            try (Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(builder.build()))) {
                                if (response.isSuccessful()) {
                                    LogUtils.e("FnLog post log success:(" + name + ")  LogUrl：" + url + "  +LogContent：： " + task.content);
                                    // continue skips the failure path. A non-2xx response falls
                                    // through to it with the response already closed.
                                    continue;
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogUtils.e("FnLog post log failure:(" + name + ")[" + task.retryCount + "]  LogUrl：" + url + "  +LogContent：： " + task.content);
                        // Allows one retry: the first failure raises retryCount to 1 and re-queues
                        // the task with its old priority, and a second failure raises it to 2, so
                        // the task is dropped.
                        task.retryCount++;
                        if (task.retryCount < 2) {
                            enqueue(task);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Clearing running lets the next startWorkers schedule this worker again.
                    synchronized (this) {
                        this.running = false;
                    }
                }
            }
        }

        public PriorityBlockingQueue<LogTask> queue;
        public LogWorker[] workers;

        public LogQueue() {
            queue = new PriorityBlockingQueue<>();
            // Three workers, each named "work:" plus its index for the log lines.
            workers = new LogWorker[3];
            for (int i = 0; i <3; i++) {
                workers[i] = new LogWorker("work:" + i);
            }
        }

        public void enqueue(LogTask task) {
            queue.put(task);
        }

        /**
         * Called by every sendLog. The double-checked running flag, with the lock on this queue,
         * schedules a worker only when it is not already marked running, so two callers cannot
         * schedule the same worker.
         */
        public void startWorkers() {
            for (int i = 0; i < 3; i++) {
                final LogWorker worker = workers[i];
                if (!worker.running) {
                    synchronized (this) {
                        if (!worker.running) {
                            GnSchedulers.child(worker);
                            worker.running = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * sendLog sets priority and type from the same log tag; a worker increments retryCount on each
     * failure.
     */
    public class LogTask implements Comparable<LogTask> {

        public int retryCount = 0;
        public int priority;
        public String content;
        public int type;

        public LogTask(int priority, String content, int type) {
            this.priority = priority;
            this.content = content;
            this.type = type;
        }

        @Override
        public int compareTo(@NonNull LogTask task) {
            // Ascending order: 100 against 104 gives -4, so the startup task leaves the queue
            // before the exposure. PriorityBlockingQueue gives tasks of equal priority no defined
            // order among themselves.
            return priority - task.priority;
        }
    }

}
