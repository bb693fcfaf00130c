/*
 * Runs the launch screen. initData sorts the incoming intent into a splash-only start (the
 * isScreen extra), a push-notification open or a normal launch. initSplash then starts background
 * work and either shows a configured splash after 800 ms or, before app init, plays an animation
 * and opens the guide. showSplashContent reads the stored splash JSON and picks the image layout
 * or the open-screen layout. Each layout runs a per-second skip countdown and the TimeoutHandler
 * message, and the first of countdown end, skip tap, splash tap or timeout calls into
 * JumpPageUtils. The isSplashStarted and isSplashShown flags stop the start path and a shown
 * splash from running twice, though each has several triggers.
 */
package com.cynonor.filinovel.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivitySplashBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.push.BadgeUtils;
import com.cynonor.filinovel.service.BootService;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JsonUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.SplashViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    private Disposable countDownDisposable;
    /**
     * Delay in milliseconds for the timeout message. showImageSplash and showOpenScreenSplash
     * replace it with skipTime * 1000 before showSplashContent sends the message, so a 5-second
     * skip time gives 5000. When no splash is shown it keeps 10.
     */
    private int timeoutDelay = 10;
    /**
     * Id passed to trackSplashEnd. For BOOK or READER actions it holds the action value instead of
     * the linked activity id.
     */
    private String linkedActivityId;
    private final TimeoutHandler timeoutHandler = new TimeoutHandler(this);
    /**
     * Set by whichever of initSplash or scheduleSplashJump runs first; the other then returns at
     * once, so background start-up work and the delayed splash are scheduled once per instance.
     */
    private boolean isSplashStarted = false;
    /**
     * Set only when a splash inside its time window is taken for display. If no splash qualifies,
     * showSplashContent may run again, for example from bus event 10036.
     */
    private boolean isSplashShown = false;
    /**
     * Sent with the launch event by routeToPage; initData switches it to "push" when the intent
     * carries an FCM notification.
     */
    private String launchType = "launch";
    /**
     * Preset to the push action type by initData. routeToPage fills it with "mainPage" or "guide"
     * only while it is still empty.
     */
    private String targetPage;
    /**
     * Handler and runnable for the 1500 ms delayed initSplash on first install; kept so initSplash
     * and scheduleSplashJump can cancel the delayed call when another trigger gets there first.
     */
    private Handler initHandler;
    private Runnable initRunnable;
    private AppViewModel appViewModel;
    /**
     * Wall-clock start of the 800 ms splash delay; bus event 10036 logs its distance from now. It
     * stays 0 until a splash delay has started.
     */
    private long openScreenStartTime = 0;
    /**
     * Last value emitted by the countdown interval, so 0 until the first tick and one less than
     * the seconds elapsed after it. It is sent with each splash-end event.
     */
    private long elapsedSeconds = 0;

    /**
     * 派发闪屏检查任务。Android 10 及以上在 DecorView 上 post 后再执行检查。
     *
     * @param fromSplash 标识是否从闪屏启动
     */
    private void dispatchSplashCheck(boolean fromSplash) {
        // From Android 10 on, posting to the decor view defers the check to a later pass of the
        // main message queue instead of running it inside initData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    finishSplashIfNeeded(fromSplash);
                }
            });
        } else {
            finishSplashIfNeeded(fromSplash);
        }
    }

    /**
     * 判断是否需要关闭闪屏。主活动处于活动状态且剪贴板或深度链接已处理时，关闭闪屏。
     *
     * @param fromSplash 标识是否从闪屏启动
     */
    private void finishSplashIfNeeded(boolean fromSplash) {
        // All three helper calls run before the condition is tested, so checkInstallReferrer and
        // the deep-link handling happen even when the screen stays open.
        boolean isClipboard = AttributeHelper.getHelper().checkClipboard();
        boolean isDeep = handleIntentDeepLink();
        AttributeHelper.getHelper().checkInstallReferrer();
        // Finishes only when the main activity is already active; otherwise the splash keeps
        // running and the handled link waits for the main page.
        if (AppConst.isIsMainActivityActive() && (isClipboard || isDeep)) {
            finish();
        }
    }


    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getVariableId() {
        // Data-binding variable id under which BaseActivity binds the SplashViewModel into the
        // layout.
        return com.cynonor.filinovel.BR.splashViewModel;
    }


    @Override
    public void initListener() {
        binding.logoTurn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling the countdown first keeps its last tick from calling
                // jumpToMainOrGuide a second time after the skip tap.
                disposeCountdown();
                trackSplashEnd("skip", elapsedSeconds);
                jumpToMainOrGuide(true);
            }
        });
    }

    /**
     * 处理从启动此活动的意图中获取的深度链接。
     *
     * @return 如果处理了深度链接，则返回true；否则，返回false。
     */
    private boolean handleIntentDeepLink() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        boolean result = false;
        Uri uri = getIntent().getData();
        if (uri != null && TextUtils.equals(uri.getHost(), "openpage")
                && TextUtils.equals(uri.getScheme(), "filinovel")) {
            result = handleOpenPageUri(uri);
        } else if (viewModel != null) {
            result = viewModel.handleDeepLink(getIntent(), this);
        }
        return result;
    }

    /**
     * 处理以"filinovel"协议打开页面的URI。
     *
     * @param uri 要处理的URI。
     * @return 如果URI被成功处理，则返回true；否则，返回false。
     */
    private boolean handleOpenPageUri(Uri uri) {
        String scheme = uri.getScheme();
        // Repeats the caller's host and scheme test, so a direct call with another URI returns
        // false without side effects.
        if (TextUtils.equals(uri.getHost(), "openpage") && TextUtils.equals("filinovel", scheme)) {
            String actionType = uri.getQueryParameter("actionType");
            String bookType = uri.getQueryParameter("bookType");
            String action = uri.getQueryParameter("action");
            String name = uri.getQueryParameter("name");
            // A link without actionType is reported as not handled, so finishSplashIfNeeded will
            // not close the screen for it.
            if (TextUtils.isEmpty(actionType)) {
                return false;
            }
            // Jumps directly only when the main activity is active and bookType is all digits; for
            // example bookType "2" parses to 2, while "2a", an empty or a missing bookType falls
            // to the sticky-event branch. A digit string beyond int range makes parseInt throw.
            if (AppConst.isIsMainActivityActive() && !TextUtils.isEmpty(bookType) && TextUtils.isDigitsOnly(bookType)) {
                JumpPageUtils.dealDeepLink(this, actionType, action, name, Integer.parseInt(bookType));
                finish();
            } else {
                DialogActivityModel.Info info = new DialogActivityModel.Info();
                info.setAction(action);
                info.setActionType(actionType);
                RxBus.getDefault().postSticky(info, "sticky_notification_fcm_data");
            }
            return true;
        }
        return false;
    }

    /**
     * 为Android 8.0及以上的设备创建通知通道。
     *
     * @param context 用于系统服务访问的应用程序上下文。
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels(Context context) {
        // Channels exist only from Android 8.0. Re-creating an existing channel id keeps the
        // user's settings for it, so calling this on every launch does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                NotificationChannel channel =
                        new NotificationChannel("activity", "activity", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(true);
                mNotificationManager.createNotificationChannel(channel);

                NotificationChannel subscribe =
                        new NotificationChannel("subscribe", "subscribe", NotificationManager.IMPORTANCE_HIGH);
                subscribe.setShowBadge(true);
                mNotificationManager.createNotificationChannel(subscribe);
            }
        }
    }

    /**
     * 清理并释放计数器资源。检查已订阅的 countDownDisposable 是否存在且未被释放，如果存在，则释放它。
     */
    private void disposeCountdown() {
        // The null and isDisposed checks let this run from the skip tap, countdown end, onError
        // and onDestroy in any order without failing.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * 启动 BootService 服务。创建一个新的 Intent 并将任务 ID 设置为 101，然后将意图排队以启动 BootService。
     */
    private void startBootService() {
        Intent intent = new Intent(this, BootService.class);
        // The task value is read by BootService, whose handling is not part of this class.
        intent.putExtra("task", 101);
        LogUtils.d("BootService: " + System.currentTimeMillis());
        BootService.enqueueWork(this, intent);
    }

    /**
     * 移除延迟初始化的回调，记录openScreenStartTime，并在延时0.8秒后调用showSplashContent()方法。
     */
    protected void scheduleSplashJump() {
        // Cancels a pending first-install initSplash, so that delayed call cannot start a second
        // splash path.
        if (initHandler != null && initRunnable != null) {
            initHandler.removeCallbacks(initRunnable);
            LogUtils.d("initSplash: removeCallbacks");
        }
        // Returns if initSplash already ran; otherwise setting the flag makes any later initSplash
        // return early, so this path skips the background start-up work that initSplash does.
        if (isSplashStarted || isFinishing()) return;
        isSplashStarted = true;
        FnLog.getInstance().logStartup(1);
        LogUtils.d("OPEN_SCREEN: 延时一秒开始");
        // 更新open screen时间戳
        openScreenStartTime = System.currentTimeMillis();
        // 0x320 is 800 ms. showSplashContent checks isSplashShown and isFinishing, so it does
        // nothing if the screen is closing when the delay ends.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                showSplashContent();
            }
        }, 0x320);
    }

    /**
     * 初始化启动画面。移除延迟初始化的回调，检查是否已启动或界面已结束。
     * 如果没有，启动引导服务，清除徽章数，创建通知通道，
     * 删除推荐书籍，并在应用已初始化时延时展示闪屏，否则播放启动动画。
     */
    private void initSplash() {
        // Reached from the delayed runnable, directly from initData, or from bus event 10013.
        // Removing the runnable lets the bus event cut the 1500 ms first-install wait short
        // without a second run.
        if (initHandler != null && initRunnable != null) {
            initHandler.removeCallbacks(initRunnable);
            LogUtils.d("initSplash: removeCallbacks");
        }
        // isFinishing covers initData branches that already called finish, such as a push opened
        // while the main activity is active.
        if (isSplashStarted || isFinishing()) {
            return;
        }
        isSplashStarted = true;

        startBootService();
        AttributeHelper.getHelper().startGaidAttribution();
        viewModel.loadNavListFromCache();
        viewModel.fetchUserData();
        appViewModel.fetchSkus();
        // 清除本地推送消息条数
        BadgeUtils.clearBadgeCount(this);
        createNotificationChannels(this);
        // 数据库操作放在子线程执行
        GnSchedulers.child(() -> {
            DBUtils.getBookInstance().deleteRecommendBooks();
            // 新版本首次启动，清除通道缓存数据
            if (SpData.isUpdateFirstStart()) {
                DBCache.getInstance().removeChannelCache();
            }
        });
        FnLog.getInstance().logStartup(1);

        // An initialised app logs the launch as going to the main page and shows a configured
        // splash after 800 ms. Otherwise the login background and the animation lead to the guide,
        // and no timeout message is set.
        if (SpData.isAppInit()) {
            binding.splashLot.setVisibility(View.GONE);
            routeToPage(true);
            LogUtils.d("OPEN_SCREEN: 延时一秒开始");
            // 更新open screen时间戳
            openScreenStartTime = System.currentTimeMillis();
            GnSchedulers.mainDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                    showSplashContent();
                }
            }, 0x320);
        } else {
            binding.rlRootViewLayout.setBackgroundResource(R.mipmap.login);
            playSplashAnimationThenGuide();
        }
    }

    /**
     * 播放启动动画，动画结束后启动引导页。
     */
    private void playSplashAnimationThenGuide() {
        // The listener is added before playAnimation so the end callback cannot be missed. The
        // launch event is logged with "guide" only when the animation ends.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                binding.splashLot.setVisibility(View.VISIBLE);
                binding.splashLot.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        routeToPage(false);
                        JumpPageUtils.launchGuide(SplashActivity.this);
                    }
                });
                binding.splashLot.playAnimation();
            }
        });
    }

    /**
     * 移除超时消息，应用已初始化时跳转到主页面，否则跳转到引导页。
     *
     * @param isMain 传给主页面跳转的参数。
     */
    private void jumpToMainOrGuide(boolean isMain) {
        // Removing every pending timeout message keeps TimeoutHandler from calling launchMain
        // again after this jump.
        timeoutHandler.removeCallbacksAndMessages(null);
        // Chooses by SpData.isAppInit at call time; isMain is forwarded only to launchMain.
        if (SpData.isAppInit()) {
            JumpPageUtils.launchMain(this, isMain);
        } else {
            JumpPageUtils.launchGuide(this);
        }
    }

    /**
     * 显示启动画面内容。
     * 先上报未匹配的闪屏，然后从SpData读取闪屏内容：
     * 图像样式为1时调用showOpenScreenSplash，否则调用showImageSplash。
     * 最后启动超时计时器。
     */
    protected void showSplashContent() {
        // Called after the 800 ms delay and on bus event 10036; isSplashShown keeps a splash that
        // is already displayed from being built again.
        if (isSplashShown || isFinishing()) {
            return;
        }

        // 上报未匹配的闪屏
        String lastScreenNotMatch = SpData.getSplashJsonNotMatch();
        // Every call logs each unmatched entry again; nothing here clears the stored string.
        if (!TextUtils.isEmpty(lastScreenNotMatch)) {
            List<DialogActivityModel.Info> list = JsonUtils.getList(lastScreenNotMatch, DialogActivityModel.Info.class);
            if (!ListUtils.isEmpty(list)) {
                for (DialogActivityModel.Info info : list) {
                    NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());
                }
            }
        }

        String imageInfo = SpData.getSplashJson();
        if (!TextUtils.isEmpty(imageInfo)) {
            // An imgStyle of 1 selects the open-screen layout and every other value the plain
            // image. Both check the time window themselves and may show nothing.
            DialogActivityModel.Info info = new Gson().fromJson(imageInfo, DialogActivityModel.Info.class);
            if (info.getImgStyle() == 1) {
                showOpenScreenSplash(info);
            } else {
                showImageSplash(info);
            }
        }

        // The message is sent whether or not a splash was shown. The delay is the value left by
        // the branch above, for example 3000 ms for a three-second skip time.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(0x3E9);
            timeoutHandler.sendEmptyMessageDelayed(0x3E9, timeoutDelay);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 after super.finish turns off the exit transition for every finish call
        // in this class, including those in the deep-link and push branches.
        overridePendingTransition(0, 0);
    }

    /**
     * 在SplashActivity中显示基于图像的启动画面。
     * <p>
     * 主要流程如下：
     * 1. 检查当前时间是否在规定时间范围内。
     * 2. 记录图像加载结果。
     * 3. 图像存在时加载图像并开始相关动画。
     * 4. 设置倒计时，倒计时结束后自动跳转。
     * 5. 记录曝光日志，点击图像跳转。
     *
     * @param info 一个 DialogActivityModel.Info 对象，包含了要显示的启动画面的图片路径、链接动作和链接 ID 等信息。
     */
    private void showImageSplash(DialogActivityModel.Info info) {
        // The screen id is stored before the time-window check, so it is saved even when this
        // splash is not shown.
        SpData.setSpScreenId(info.getId());

        long currentTime = System.currentTimeMillis();
        String imgPath = info.getImgPath();
        String logActionType = info.getAction();
        String logExtStr = info.getLogExtStr();
        String link = info.getActionType();
        linkedActivityId = info.getLinkedActivityId();
        // For BOOK and READER links the action value replaces the linked activity id as the id
        // tracked on splash end.
        if (TextUtils.equals(link, "BOOK") || TextUtils.equals(link, "READER")) {
            linkedActivityId = logActionType;
        }
        //开屏控制
        if (!isSplashShown && !CheckUtils.activityIsDestroy(this)
                && currentTime > info.getStartTime() && currentTime < info.getEndTime()) {
            // The window is exclusive at both ends: a splash with startTime equal to now is not
            // shown. Once the flag is set, showSplashContent will not rebuild it.
            isSplashShown = true;
            // The second argument of logActivityLoadResult is 0 here and 1 in
            // showOpenScreenSplash; the last two report whether the image file exists.
            File imageUri = TextUtils.isEmpty(imgPath) ? null : new File(imgPath);
            //闪屏加载结果事件埋点
            if (imageUri != null && imageUri.exists()) {
                NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 0, 1, 1, "kpgg");
            } else {
                NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 0, 0 , 0, "kpgg");
            }

            // A missing image file leaves the flag set but shows nothing, starts no countdown and
            // keeps timeoutDelay at its current value.
            if (!TextUtils.isEmpty(info.getImgPath()) && imageUri.exists()) {
                Animation imageAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);
                binding.logoTurn.startAnimation(imageAlpha);
                LogUtils.e("splash load imageUri:" + imageUri.getAbsolutePath());
                // Concatenation turns a null linkedActivityId into the string "null" rather than
                // failing.
                String logBookId = linkedActivityId + "";
                String logActionId = "";
                if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
                    logActionId = info.getAction();
                    logBookId = info.getAction();
                }
                if (!CheckUtils.activityIsDestroy(this)) {
                    Glide.with(this)
                            .load(imageUri)
                            .into(binding.image);
                    int skipTime = info.getSkipTime();
                    // The timeout matches the countdown length. A skipTime of 0 gives a 0 ms
                    // timeout and no countdown, so the timeout handler moves on at once.
                    this.timeoutDelay = info.getSkipTime() * 1000;

                    SpData.setLeastScreenTime(System.currentTimeMillis());

                    if (skipTime > 0) {
                        binding.logoTurn.setVisibility(View.VISIBLE);
                        binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime));

                        LogUtils.e("XXX====>:Observable-value:0");
                        // Emits 0, 1, 2, … one second apart on the main thread. With skipTime 3
                        // the label drops from 3 to 2, 1 and 0, and value 2 (3 − 1) ends the
                        // countdown about three seconds in.
                        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    public void onSubscribe(Disposable d) {
                                        // Stored so the skip tap, the end of the countdown and
                                        // onDestroy can cancel the interval.
                                        countDownDisposable = d;
                                    }

                                    public void onNext(Long value) {
                                        LogUtils.e("XXX====>:Observable-value:" + (value + 1));
                                        binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime - value - 1));
                                        elapsedSeconds = value;
                                        // Both the timeout message and this tick are due about
                                        // skipTime seconds in. jumpToMainOrGuide removes the
                                        // timeout message, so only one of them triggers a jump.
                                        if (value == skipTime - 1) {
                                            disposeCountdown();
                                            // 倒计时结束，进入主界面
                                            jumpToMainOrGuide(false);
                                            LogUtils.d("OPEN_SCREEN: 看完跳转");
                                            trackSplashEnd("wait", elapsedSeconds);
                                        }
                                    }

                                    public void onError(Throwable e) {
                                        disposeCountdown();
                                    }

                                    public void onComplete() {

                                    }
                                });
                    }
                }

                // 日志
                HashMap<String, Object> matchParams = new HashMap<>();
                // Match fields are added only when the track and its match exist; otherwise only
                // logExtStr is passed to GHUtils.addReaderFrom.
                if (info.getTrack() != null && info.getTrack().getMatch() != null) {
                    matchParams.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                    matchParams.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                    matchParams.put("group_name", info.getTrack().getMatch().getGroupName());
                    matchParams.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                    matchParams.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                    matchParams.put("resource_id", info.getTrack().getMatch().getResourceId());
                    matchParams.put("resource_name", info.getTrack().getMatch().getResourceName());
                }
                HashMap<String, Object> paramsMap = GHUtils.addReaderFrom(matchParams, logExtStr);
                // Exposure logs record "WelcomePageOperating" here and "NewWelcomePageOperating"
                // in showOpenScreenSplash.
                FnLog.getInstance().logExposure("logo_expo", "1", "logo_expo", "Splash", "0", "kpgg", "WelcomePageOperating", "0", logBookId, info.getName(), "0", link, TimeUtils.getFormatDate(), "", logActionId, JsonUtils.toString(paramsMap));

                // sensors splash
                SensorLog.getInstance().splash();

                // nr
                NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());

                binding.image.setOnClickListener(v -> {
                    // The fast-double-click guard keeps a second tap from posting the info and
                    // jumping twice.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // The tapped splash info is posted as a sticky event before jumping, so it can
                    // be received after the next page subscribes.
                    RxBus.getDefault().postSticky(info, "sticky_splash_jump");
                    jumpToMainOrGuide(true);
                    trackSplashEnd("openAd", elapsedSeconds);
                });

            }

        }

    }

    /**
     * 显示新样式的开屏画面。
     *
     * @param info 包含开屏画面的信息。
     */
    private void showOpenScreenSplash(DialogActivityModel.Info info) {
        SpData.setSpScreenId(info.getId());

        long currentTime = System.currentTimeMillis();
        String coverPath = info.getCoverPath();
        String imgPath = info.getImgPath();
        String logActionType = info.getAction();
        String logExtStr = info.getLogExtStr();
        String link = info.getActionType();
        linkedActivityId = info.getLinkedActivityId();
        // Same id substitution as in showImageSplash: BOOK and READER links track the action
        // value.
        if (TextUtils.equals(link, "BOOK") || TextUtils.equals(link, "READER")) {
            linkedActivityId = logActionType;
        }
        // 开屏控制
        if (!isSplashShown && !CheckUtils.activityIsDestroy(this)
                && currentTime > info.getStartTime() && currentTime < info.getEndTime()) {
            isSplashShown = true;
            // Only null paths are skipped. An empty path becomes a File that does not exist, so it
            // is logged as missing.
            File coverUri = (coverPath == null) ? null : new File(coverPath);
            File imageUri = (imgPath == null) ? null : new File(imgPath);
            // 闪屏加载结果事件埋点
            if (coverUri != null && coverUri.exists()) {
                if (imageUri != null && imageUri.exists()) {
                    NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 1, 1, 1, "kpgg");
                } else {
                    NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 1, 1, 0 , "kpgg");
                }
            } else {
                if (imageUri != null && imageUri.exists()) {
                    NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 1, 0, 1, "kpgg");
                } else {
                    NRTrackLog.INSTANCE.logActivityLoadResult(info.getId(), 1, 0 , 0, "kpgg");
                }
            }

            Animation imageAlpha = null;


            // Unlike showImageSplash, this layout is shown even when the cover and image files are
            // missing; the views get the raw paths.
            imageAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);
            binding.logoTurn.startAnimation(imageAlpha);
            binding.openScreenView.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            String logBookId = linkedActivityId + "";
            String logActionId = "";
            if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
                logActionId = info.getAction();
                logBookId = info.getAction();
            }
            if (!CheckUtils.activityIsDestroy(this)) {
                // Null text fields are replaced by empty strings before binding; the
                // independent-button value is passed through unchanged.
                binding.openScreenView.bindScreenData(
                        (info.getCoverPath() != null) ? info.getCoverPath() : "",
                        (info.getImgPath() != null) ? info.getImgPath() : "",
                        (info.getIntroduction() != null) ? info.getIntroduction() : "",
                        (info.getFontColor() != null) ? info.getFontColor() : "",
                        (info.getBackgroundColor() != null) ? info.getBackgroundColor() : "",
                        (info.getButtonFontColor() != null) ? info.getButtonFontColor() : "",
                        info.getIndependentButton()
                );

                int skipTime = info.getSkipTime();
                this.timeoutDelay = info.getSkipTime() * 1000;

                SpData.setLeastScreenTime(System.currentTimeMillis());
                if (skipTime > 0) {
                    binding.logoTurn.setVisibility(View.VISIBLE);
                    binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime));

                    LogUtils.e("XXX====>:Observable-value:0");
                    // Same countdown as in showImageSplash: values 0 to skipTime − 1, each tick
                    // lowering the label, and the last tick jumping with isMain false.
                    Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                public void onSubscribe(Disposable d) {
                                    countDownDisposable = d;
                                }

                                public void onNext(Long value) {
                                    LogUtils.e("XXX====>:Observable-value:" + (value + 1));
                                    binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime - value - 1));
                                    elapsedSeconds = value;
                                    if (value == skipTime - 1) {
                                        disposeCountdown();
                                        // 倒计时结束，进入主界面
                                        jumpToMainOrGuide(false);
                                        LogUtils.d("OPEN_SCREEN: 看完跳转");
                                        trackSplashEnd("wait", elapsedSeconds);
                                    }
                                }

                                public void onError(Throwable e) {
                                    disposeCountdown();
                                }

                                public void onComplete() {

                                }
                            });
                }
            }

            // 日志
            HashMap<String, Object> matchParams = new HashMap<>();
            if (info.getTrack() != null && info.getTrack().getMatch() != null) {
                matchParams.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                matchParams.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                matchParams.put("group_name", info.getTrack().getMatch().getGroupName());
                matchParams.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                matchParams.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                matchParams.put("resource_id", info.getTrack().getMatch().getResourceId());
                matchParams.put("resource_name", info.getTrack().getMatch().getResourceName());
            }
            HashMap<String, Object> paramsMap = GHUtils.addReaderFrom(matchParams, logExtStr);
            FnLog.getInstance().logExposure("logo_expo", "1", "logo_expo", "Splash", "0", "kpgg", "NewWelcomePageOperating", "0", logBookId, info.getName(), "0", link, TimeUtils.getFormatDate(), "", logActionId, JsonUtils.toString(paramsMap));

            // sensors splash
            SensorLog.getInstance().splash();

            // nr
            NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());

            // The whole open-screen view takes the tap, because the plain image view is hidden in
            // this layout.
            binding.openScreenView.setOnClickListener(v -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                RxBus.getDefault().postSticky(info, "sticky_splash_jump");
                jumpToMainOrGuide(true);
                trackSplashEnd("openAd", elapsedSeconds);
            });

        }

    }

    /**
     * 记录启动事件，目标页面未设置时按参数设为主页面或引导页。
     *
     * @param isMain 为true时目标页面为"mainPage"，否则为"guide"。
     */
    protected void routeToPage(boolean isMain) {
        // Returns without logging when there is no view model, which also skips
        // subscribeFcmTopics.
        if (viewModel == null) {
            return;
        }
        // A push's action type set in initData takes priority; the isMain argument fills only an
        // empty target.
        if (TextUtils.isEmpty(targetPage)) {
            targetPage = isMain ? "mainPage" : "guide";
        }
        viewModel.logLaunchEvent(launchType, getIntent(), targetPage);
        viewModel.subscribeFcmTopics();
    }

    /**
     * 初始化启动画面界面。
     * 具体流程：
     * 1. Intent 带有 FLAG_ACTIVITY_BROUGHT_TO_FRONT 且主活动不处于活动状态时，结束当前 Activity。
     * 2. 如果设置了 isScreen 标记，检查闪屏并直接安排闪屏展示。
     * 3. 否则检查通知包并处理与 FCM 相关的消息。
     * 4. 隐藏状态栏。
     * 5. 首次安装时延迟1.5秒执行启动画面初始化，否则立即执行。
     * 6. 最后设置显示底部收件箱数量的标记。
     */
    @Override
    public void initData() {
        LogUtils.d("app: splash");
        Intent intent = getIntent();
        // An intent that only brought an existing task to the front, while the main activity is
        // not active, closes this screen without any other work.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (!AppConst.isIsMainActivityActive()) {
                finish();
                return;
            }
        }
        LanguageUtils.attachBaseContext(this);
        if (null != intent) {
            // Clearing launchFlag happens only for a non-null intent, before any branch.
            AppConst.launchFlag = false;
            // The isScreen extra skips package, notification and channel handling and goes
            // straight to the deep-link check and the 800 ms splash. The initSplash call further
            // down then returns because isSplashStarted is set.
            if (intent.getBooleanExtra("isScreen", false)) {
                dispatchSplashCheck(true);
                scheduleSplashJump();
            } else {
                AppUtils.initLastPackage(this);
                SensorLog.getInstance().updateTrackMediaName();

                Bundle bundle = intent.getBundleExtra("FCM");
                // A push opened while the main activity is active is routed to its page and this
                // screen finishes. Otherwise the message is posted as a sticky event for later
                // handling. Pushes skip the deep-link and clipboard check.
                if (bundle != null && bundle.getSerializable("notification") != null) {
                    NoticationBean pushMessage = (NoticationBean) bundle.getSerializable("notification");
                    launchType = "push";
                    targetPage = pushMessage.getActionType();
                    if (AppConst.isIsMainActivityActive()) {
                        JumpPageUtils.commonNotificationJump(this, pushMessage);
                        finish();
                    } else {
                        RxBus.getDefault().postSticky(pushMessage, "sticky_notification_fcm_data");
                    }
                    // 日志记录
                    viewModel.logPushOpen(pushMessage);
                } else {
                    dispatchSplashCheck(false);
                }
            }

            //初始化状态栏
            if (getImmersionBar() != null) {
                getImmersionBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
            }

            // On first install initSplash waits 1500 ms. Bus event 10013 or scheduleSplashJump can
            // cancel the wait and run the splash path earlier.
            if (SpData.isFirstInstall()) {
                LogUtils.d("initSplash: gaid-null");
                initRunnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("initSplash: 执行Runnable");
                        initSplash();
                    }
                };
                initHandler = new Handler();
                initHandler.postDelayed(initRunnable, 1500);
            } else {
                LogUtils.d("initSplash: gaid—非空");
                initSplash();
            }

            viewModel.loadCommentPops();
        }

        // Runs even when the intent is null, unlike everything above it.
        SpData.setShowBottomInboxNum(true);
    }

    private void trackSplashEnd(String what, long time) {
        // linkedActivityId is null if no splash was shown, as when the skip tap comes before any
        // splash is set up.
        SensorLog.getInstance().splashEnd(what, linkedActivityId, time);
    }

    /**
     * The weak reference keeps a pending delayed message from holding a destroyed activity. Any
     * message is treated as the timeout, but this class only sends 0x3E9.
     */
    private static class TimeoutHandler extends Handler {
        private WeakReference<SplashActivity> activityRef;

        TimeoutHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            LogUtils.d("OPEN_SCREEN: timeout");
            SplashActivity activity = activityRef.get();
            // Calls launchMain with isMain false without checking SpData.isAppInit, unlike
            // jumpToMainOrGuide. A finishing activity is ignored.
            if (activity != null && !activity.isFinishing()) {
                JumpPageUtils.launchMain(activity, false);
            }
        }
    }

    /**
     * 处理事件总线事件。
     * 事件代码为 10013 时，初始化启动画面。
     * 事件代码为 10036 时，记录距离开屏开始的时间，并在主线程展示闪屏。
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) return;
        switch (busEvent.code) {
            case 10013:
                initSplash();
                break;
            case 10036:
                HashMap<String, Object> map = new HashMap<>();
                // The gap is in milliseconds. If no splash delay has started, openScreenStartTime
                // is 0, so difTime equals the current epoch time.
                map.put("difTime", System.currentTimeMillis() - openScreenStartTime);
                FnLog.getInstance().logEvent("jskpxx", map);

                // showSplashContent is posted to the main thread so that it always runs there.
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        showSplashContent();
                    }
                });
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("initSplash: onDestroy");
        // Both the timeout message and the countdown are cancelled so neither acts on a destroyed
        // activity.
        timeoutHandler.removeMessages(0x3E9);
        disposeCountdown();
    }

    @Override
    public void initObserver() {
    }

    @Override
    public SplashViewModel createViewModel() {
        // The application-scoped view model is kept in appViewModel for initSplash, which uses it
        // for fetchSkus; the returned SplashViewModel is the activity's own view model.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(SplashViewModel.class);
    }
}
