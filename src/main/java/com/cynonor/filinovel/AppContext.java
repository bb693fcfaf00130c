/*
 * Boots the app's shared services and tracks whether the app is in the foreground. onCreate sets
 * the static instance and the ViewModelStore first, then configures Global. Only in the main
 * process does it register an ActivityTracker and start AppsFlyer attribution; debug flags, daily
 * resets, the HTTP client, language and analytics are set up in every process. ActivityTracker
 * counts started activities, so the first start after a background period can reopen the splash
 * screen and re-check the clipboard, and the last stop can hand off to the reader or the chapter
 * editor. AppsFlyer deep-link and conversion callbacks pass campaign and deeplink data to
 * AttributeHelper and keep a hash of the conversion map in SpData to spot changed conversions on
 * later launches.
 */
package com.cynonor.filinovel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.utils.HttpLog;
import com.lib.recharge.utils.PayLog;
import com.module.common.BaseApplication;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnIntercept;
import com.module.common.net.NetworkListener;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SobotUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.manager.ReaderQuitManager;
import com.cynonor.filinovel.model.ClipInfo;
import com.cynonor.filinovel.model.CommentPopModel;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.splash.GuideActivity;
import com.cynonor.filinovel.ui.splash.SplashActivity;
import com.cynonor.filinovel.ui.writer.CreateChapterActivity;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Map;

import reader.xo.model.ReaderConfig;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppContext extends Application implements ViewModelStoreOwner {
    /**
     * Static holder for a preloaded shelf operation, shared across screens for the life of the
     * process; it is null until something sets it.
     */
    public static NewShelfOperation preLoadShelfOperation;
    public static NewShelfOperation getPreLoadShelfOperation() {
        return preLoadShelfOperation;
    }

    public static void setPreLoadShelfOperation(NewShelfOperation newShelfOperation) {
        preLoadShelfOperation = newShelfOperation;
    }

    /**
     * Assigned in onCreate, so getInstance returns null to anyone who calls it before the
     * application is created.
     */
    public static AppContext instance;
    /**
     * Application-wide ViewModelStore returned by getViewModelStore, so ViewModels scoped to it
     * outlive single activities; it is created once in onCreate.
     */
    public ViewModelStore viewModelStore;
    public List<CommentPopModel> commentPopModels;
    public static boolean enabled = true;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files are installed here because attachBaseContext runs before onCreate,
        // ahead of the code that loads classes from them.
        MultiDex.install(base);
    }

    public List<CommentPopModel> getCommentPopModels() {
        return commentPopModels;
    }

    public void setCommentPopModels(List<CommentPopModel> commentPopModels) {
        this.commentPopModels = commentPopModels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shared modules get the application first; instance and viewModelStore are set right
        // after, so later setup and getInstance callers see this object.
        BaseApplication.Companion.init(this);
        instance = this;
        viewModelStore = new ViewModelStore();
        Global.setApplication(this);
        // 默认是正式环境
        Global.initConfig(false, "online");
        SpData.markOpenApp();
        //设置campaign前缀
        AttributeHelper.getHelper().setCampaignPrefix("fn_");

        //注册监听
        if (DeviceUtils.isMainProcess(this)) {
            // Activity counting and attribution run only in the main process, so the app's other
            // processes skip both.
            registerLifecycleCallbacks();

            initAppsFlyer();
        }

        // 获取运存大小
        DeviceUtils.checkPhoneRamInfo(this);

        // Runs before initHttp; both read the same dev-mode flag from SpData, so log switches and
        // the HTTP client's debug and production settings agree.
        initDebugSettings();

        initHttp();

        // 获取系统语种
        LanguageUtils.initSystemLanguage(this);

        SobotUtils.initZCSobot();

        SensorLog.getInstance().initSDK(this);
    }

    /**
     * Tells foreground from background by counting activities between onStart and onStop:
     * startedCount goes from 0 to 1 when the app comes to the front and from 1 to 0 when it
     * leaves. Notification details captured when the splash is created are kept until
     * reportAppStart sends and clears them.
     */
    public static class ActivityTracker implements ActivityLifecycleCallbacks {
        /**
         * Started but not yet stopped activities; when A opens B, B starts before A stops, so the
         * count briefly reads 2 and does not touch 0 inside the app.
         */
        public int startedCount = 0;

        /**
         * True from any onActivityStopped until the next onActivityResumed; reportAppStart passes
         * it along with the start event.
         */
        public boolean stopped = false;

        public String notificationId = "";
        public String notificationTitle = "";
        public boolean fromNotification = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A splash screen may carry an FCM bundle holding a serialized NoticationBean; its ids
            // and title are kept for the next reportAppStart.
            if (activity instanceof SplashActivity) {
                Intent intent = activity.getIntent();
                if (null != intent) {
                    Bundle bundle = intent.getBundleExtra("FCM");
                    if (null != bundle && bundle.getSerializable("notification") != null) {
                        NoticationBean noticationBean = (NoticationBean) bundle.getSerializable("notification");
                        if (noticationBean != null) {
                            this.fromNotification = true;
                            notificationId = noticationBean.getParentId();
                            // When the parent id is "0", the message id is reported instead; for
                            // example, parentId "0" with messageId "85" gives notificationId "85".
                            if(TextUtils.equals(notificationId,"0")){
                                notificationId = noticationBean.getMessageId();
                            }
                            notificationTitle = noticationBean.getNotiTitle();
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtils.d("onActivityStarted_" + activity.getLocalClassName() + "_" + startedCount);
            // Only the first started activity, on a cold start or a return from background, runs
            // the relaunch and attribution steps below.
            if (startedCount == 0) {
                // 第一个Activity
                // 超过2小时重新打开开屏页
                if (SpData.getLeastScreenTime() > 0 && System.currentTimeMillis() - SpData.getLeastScreenTime() >= 2 * 60 * 60 * 1000) {
                    // Reached only when a positive last-screen timestamp is at least 7,200,000 ms
                    // (2 × 60 × 60 × 1000) old; checkNewDay stores -1, which skips this. The
                    // splash is opened with isScreen=true and no transition animation, and the
                    // start is then reported.
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.putExtra("isScreen", true);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    reportAppStart();
                }
                // app 回到前台时发送事件
                RxBus.getDefault().post(new BusEvent(10064));
                // GuideActivity re-checks the clipboard but leaves AppConst.isOpenedDBS alone;
                // other screens also reset that flag, and SplashActivity does neither.
                if(activity instanceof GuideActivity) {
                    runAfterDecorDrawn(activity);
                }
                if (!(activity instanceof SplashActivity) && !(activity instanceof GuideActivity)) {
                    LogUtils.d("====> onActivityStarted --> isOpenedDBS = false");
                    AppConst.isOpenedDBS = false;
                    runAfterDecorDrawn(activity);
                }
            }

            // Incremented after the checks so that the first-start branch above still sees 0.
            startedCount++;
        }

        //保证DecorView已绘制后再执行（更像真正进入 foreground）
        public final void runAfterDecorDrawn(Activity activity) {
            // From Android Q an app without window focus cannot read the clipboard, so the check
            // is posted to the decor view and runs on a later message-loop pass once the window is
            // up; older versions check at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.getWindow().getDecorView().post(this::refreshAttribution);
            } else {
                refreshAttribution();
            }
        }

        /**
         * Delegates to AttributeHelper's clipboard check on each foregrounding that reaches
         * runAfterDecorDrawn.
         */
        public final void refreshAttribution() {
            AttributeHelper.getHelper().checkClipboard();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //标记进入activity时处于前台
            stopped = false;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Decremented before the zero test; reaching 0 means the last visible activity has
            // left and the app is in the background.
            startedCount--;
            stopped = true;

            LogUtils.d("onActivityStopped_" + activity.getLocalClassName() + "_" + startedCount);
            // In the background, ReaderActivity gets onAppBackground, and a CreateChapterActivity
            // that is not yet destroyed runs its back-press handling; other screens do nothing
            // here.
            if (startedCount == 0) {
                // 最后一个Activity
                if (activity instanceof ReaderActivity) {
                    ((ReaderActivity) activity).onAppBackground();
                } else {
                    if (!activity.isDestroyed()) {
                        if (activity instanceof CreateChapterActivity) {
                            ((CreateChapterActivity) activity).handleBackPress();
                        }
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                // Destroying MainActivity while no activity is started, and not for recreation,
                // ends the process with exit code 0. Any exception here is only logged.
                if (activity instanceof MainActivity) {
                    if (startedCount == 0 && !activity.isChangingConfigurations()) {
                        System.exit(0);
                    }
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }

        /**
         * Sends an app-start event with first-open, stopped and notification state, then clears
         * the notification fields so that a later start is not credited to the same notification.
         */
        public final void reportAppStart() {
            SensorLog.getInstance()
                    .appStart(SpData.isFirstOpen(), stopped, fromNotification, notificationTitle, notificationId);
            fromNotification = false;
            notificationId = "";
            notificationTitle = "";
        }

    }

    /**
     * synchronized guards only this read; the value is still null before onCreate assigns it.
     */
    public static synchronized AppContext getInstance() {
        return instance;
    }

    public final void registerLifecycleCallbacks() {
        // Stores the start timestamp before the tracker is registered, so it is set before any
        // activity callback can fire.
        AppConst.setStartTemp(System.currentTimeMillis());
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * Subscribes the deep-link handler and registers the conversion listener before start, so the
     * first session's callbacks reach them. Afterwards it reads the AppsFlyer UID and copies it
     * into SpData, SensorLog and Global when it has changed.
     */
    public final void initAppsFlyer() {
        AppsFlyerLib appsflyer = AppsFlyerLib.getInstance();
        // With a zero minimum interval, each return to the app counts as a new AppsFlyer session.
        appsflyer.setMinTimeBetweenSessions(0);
        appsflyer.setDebugLog(false);
        appsflyer.subscribeForDeepLink(deepLinkResult -> {
            try {
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();

                // Only FOUND goes on; NOT_FOUND and ERROR just log and return.
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  Deep link found");
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  Deep link not found");
                    return;
                } else {
                    // dlStatus == DeepLinkResult.Status.ERROR

                    LogUtils.d("AppsFlyerOneLinkSimApp  There was an error getting Deep Link data: " + deepLinkResult.getError());
                    return;
                }

                DeepLink deepLinkObj = deepLinkResult.getDeepLink();

                // A FOUND result with no DeepLink object is tracked with code "2", the same code
                // that onConversionDataFail uses.
                if (deepLinkObj == null) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  DeepLink is null");
                    NRTrackLog.INSTANCE.logAfCallback("2", "Conversion", "", "DeepLink is null");
                    return;
                }

                LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink data is: " + deepLinkObj.toString());

                NRTrackLog.INSTANCE.logAfCallback("1", "Deeplink", deepLinkObj.toString(), "");

                String dpValue = "";
                String campaign = "";
                // Reading the fields may throw; on failure the values read so far are kept. When
                // getDeepLinkValue is empty, the af_dp parameter is tried instead.
                try {
                    campaign = deepLinkObj.getCampaign();
                    dpValue = deepLinkObj.getDeepLinkValue();
                    if (TextUtils.isEmpty(dpValue)) {
                        LogUtils.d("AppsFlyerOneLinkSimApp  Deeplink value returned null");
                        dpValue = deepLinkObj.getStringValue("af_dp");
                    }

                    LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink's dpValue = " + dpValue);
                    LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink's campaign = " + campaign);
                } catch (Exception e) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  Custom param fruit_name was not found in DeepLink data");
                }

                // An empty value, or one that AttributeHelper does not accept as a deeplink URL,
                // is handled only as a campaign change, with no ad set id.
                if (TextUtils.isEmpty(dpValue) || !AttributeHelper.getHelper().isDeeplinkUrl(dpValue)) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  This is a direct deep link, campaign = " + campaign);
                    AttributeHelper.getHelper().onCampaignChanged(campaign, deepLinkObj.toString(), "");
                    return;
                }

                Boolean isDeferred = deepLinkObj.isDeferred();

                // Only a deferred link, one that arrives on the first open after install, is
                // launched through AttributeHelper; a direct link is only logged here.
                if (Boolean.TRUE.equals(isDeferred)) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  This is a deferred deep link, dpValue = " + dpValue);
                    Uri destDataUri = Uri.parse(dpValue);
                    AttributeHelper.getHelper().launchReceivedDeeplink(destDataUri, campaign);
                } else {
                    LogUtils.d("AppsFlyerOneLinkSimApp  This is a direct deep link, dpValue = " + dpValue);
                }

            } catch (Exception e) {
                LogUtils.e("Exception: onDeepLinking");
            }
        });
        // Conversion data is acted on only for "Non-organic" installs. On the first launch it
        // routes a deeplink or campaign to AttributeHelper and stores a hash of the map; later
        // launches log the data again only if that hash has changed.
        appsflyer.init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                if (map == null) {
                    return;
                }
                try {
                    String conversionJson = GsonUtils.toJson(map);
                    LogUtils.d("AppsFlyerOneLinkSimApp  Conversion attribute: " + conversionJson);

                    Object value = map.get("af_status");
                    if (value == null) {
                        LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: af_status is null");
                        return;
                    }
                    String status = value.toString();
                    LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: status is " + status);
                    if (status.equals("Non-organic")) {
                        value = map.get("is_first_launch");
                        if (value == null) {
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: is_first_launch is null");
                            return;
                        }

                        // Comparing the value's text with "true" works whether the flag arrives as
                        // a Boolean or as a String.
                        Boolean isFirstLaunch = value.toString().equals("true");

                        if (isFirstLaunch) {
                            String campaign = "";
                            Object valueCampaign = map.get("campaign");
                            if (valueCampaign != null) {
                                campaign = valueCampaign.toString();
                            }

                            String adSetId = "";
                            Object valueAdSetId = map.get("af_adset");
                            if (valueAdSetId != null) {
                                adSetId = valueAdSetId.toString();
                            }
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: First Launch");

                            NRTrackLog.INSTANCE.logAfCallback("1", "Conversion", conversionJson, "");

                            String deeplinkvalue = "";

                            Object oneLinkUrl = map.get("af_dp");
                            Object deepLinkValue = map.get("deep_link_value");

                            // af_dp takes priority over deep_link_value, and each must pass
                            // isDeeplinkUrl; without a usable link, the campaign and ad set id go
                            // to onCampaignChanged.
                            if (oneLinkUrl != null && AttributeHelper.getHelper().isDeeplinkUrl(oneLinkUrl.toString())) {
                                deeplinkvalue = oneLinkUrl.toString();
                            } else if (deepLinkValue != null && AttributeHelper.getHelper().isDeeplinkUrl(deepLinkValue.toString())) {
                                deeplinkvalue = deepLinkValue.toString();
                            }
                            if (!TextUtils.isEmpty(deeplinkvalue)) {
                                Uri destDataUri = Uri.parse(deeplinkvalue);
                                AttributeHelper.getHelper().launchReceivedDeeplink(destDataUri, campaign);
                            } else {
                                AttributeHelper.getHelper().onCampaignChanged(campaign, conversionJson, adSetId);
                            }

                            // is_first_launch is removed before hashing, so the same conversion
                            // data hashes alike on the first launch and on later launches.
                            map.remove("is_first_launch");
                            int currentHash = map.hashCode();
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion hashCode: " + currentHash);

                            SpData.setAFConversionHash(currentHash);
                        } else {
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: Not First Launch");
                            map.remove("is_first_launch");
                            int currentHash = map.hashCode();
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion hashCode: " + currentHash);

                            // A hash different from the one stored on the first launch means the
                            // conversion data changed, so it is reported to NRTrackLog again.
                            int lastHash = SpData.getAFConversionHash();
                            if (lastHash != currentHash) {
                                NRTrackLog.INSTANCE.logAfCallback("1", "Conversion", conversionJson, "");
                            }
                        }
                    } else {
                        LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: This is an organic install.");
                    }
                } catch (Exception e) {
                    LogUtils.e("Exception: onConversionDataSuccess");
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.d("AppsFlyerOneLinkSimApp  error getting conversion data: " + errorMessage);
                NRTrackLog.INSTANCE.logAfCallback("2", "Conversion", "", errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                if (map == null) {
                    return;
                }
                try {
                    LogUtils.d("AppsFlyerOneLinkSimApp   onAppOpenAttribution data: " + GsonUtils.toJson(map));
                    NRTrackLog.INSTANCE.logAfCallback("1", "OpenAttribution", GsonUtils.toJson(map), "");
                } catch (Exception e) {
                    LogUtils.e("Exception: onAppOpenAttribution");
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.d("AppsFlyerOneLinkSimApp  error onAttributionFailure : " + errorMessage);
            }
        }, this);
        // start comes after init and the deep-link subscription; the UID is read only afterwards.
        appsflyer.start(this);

        String AppsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        LogUtils.d("AppsFlyerOneLinkSimApp  " + AppsFlyerUID);
        String oldAfId = SpData.getAFID();
        // Only a changed UID is written and passed on, so later launches with the same id skip all
        // three updates.
        if (!TextUtils.equals(oldAfId, AppsFlyerUID)) {
            SpData.setAFID(AppsFlyerUID);
            SensorLog.getInstance().updateAFID(AppsFlyerUID);
            Global.updateAFID(AppsFlyerUID);
        }
    }

    /**
     * 初始化调试开关等配置
     */
    public final void initDebugSettings() {
        // One dev-mode flag drives every log switch here, and initHttp reads it again for the
        // debug and production settings.
        boolean isDevelop = SpData.getDevModStatus();
        LogUtils.setDebug(isDevelop);
        ALog.setDebugMode(isDevelop);
        PayLog.setAllow(isDevelop);
        HttpLog.setAllow(isDevelop);
        Global.initGAID();

        // 预置数据
        SpData.initInstallHour();
        // 判断天数是否变化
        checkNewDay();

        ImageLoaderUtils.init(this);

        // Installs a global RxJava error handler that only logs, so errors with no subscriber left
        // do not reach RxJava's default handling, which would crash the process.
        initRxJavaErrorHandler();
        ReaderConfig.init(this);
    }

    public final void initHttp() {
        HttpGlobal.init(this);
        Global.initHeaders();

        boolean isDevelop = SpData.getDevModStatus();

        Gson gson = new Gson();

        // Requests retry up to 3 times with a 500 ms delay, use Gson and RxJava2 adapters and send
        // the headers built by Global.initHeaders above; the base URL comes from the environment
        // chosen by Global.initConfig in onCreate.
        HttpGlobal
                .getApi()
                // 是否启用debug
                .setDebug(isDevelop)
                .setRetryCount(3)
                .setRetryDelay(500)
                // 配置Base URL
                .setBaseUrl(Global.getBaseURL())
                // 配置转换工厂
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // 配置请求头
                .setHeaders(Global.getHttpHeaders())
                // 自定义拦截器
                .addInterceptor(new GnIntercept())
                // 是否是生产环境
                .setProduction(isProdEnv())
                // 配置请求失败监听
                .setNetworkListener(NetworkListener.get());
    }


    public final void clearDailyState() {
    }

    /**
     * Runs on every process start. On a new natural day it resets the dialog, sign-in, rate,
     * splash-time and shown-link flags and the reader quit state. Then, except on a first install,
     * it restores the gclid from the database cache.
     */
    public final void checkNewDay() {
        boolean chaDay = TimeUtils.isNewNaturalDay();
        AppConst.setIsNewDay(chaDay);

        if (chaDay) {
            // 检测天数 然后清除数据
            SpData.resetDialogIds();
            SpData.setSignStatus(false);
            // 控制弹出rate
            SpData.setSpRateDialogStatus(false);

            clearDailyState();
            // -1 turns off ActivityTracker's two-hour splash relaunch until a positive time is
            // stored again.
            SpData.setLeastScreenTime(-1L);
            SpData.setLeastDialogTime(-1L);

            SpData.setShowedLink(false);
            ReaderQuitManager.Companion.getInstance().reset();
        }

        // 判断是否第一次安装
        if (SpData.isFirstInstall()) {
            return;
        }
        // The cached "gclid" entry holds ClipInfo JSON; a load failure, a missing entry or JSON
        // that fails to parse all store an empty gclid.
        DBCache.getInstance().loadCache("gclid", new CacheObserver() {
            @Override
            public void onFailed(int code, String msg) {
                SpData.setGclid("");
                LogUtils.d("gclid:: 空");

            }

            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    SpData.setGclid("");
                    LogUtils.d("gclid:: 空");
                    return;
                }

                String gclid = cache.getData();
                LogUtils.d("gclid:: " + gclid);
                ClipInfo clipInfo = GsonUtils.fromJson(gclid, ClipInfo.class);
                if (clipInfo == null) {
                    LogUtils.d("gclid:: 空");
                    SpData.setGclid("");
                    return;
                }

                SpData.setGclid(clipInfo.getGclid());
            }
        });


    }


    public final void initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                LogUtils.d("setRxJavaErrorHandler");
            }
        });

    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Production means dev mode is off; initHttp passes this to the HTTP client.
     */
    public final boolean isProdEnv() {
        return !SpData.getDevModStatus();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's memory cache is emptied completely, on top of the
        // level-based trimming that follows.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).onTrimMemory(level);
    }
}
