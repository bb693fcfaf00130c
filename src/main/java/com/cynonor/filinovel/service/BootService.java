/*
 * Runs the app's start-up network work on a JobIntentService worker: when the intent's task extra
 * is 101 it starts the splash (open-screen) activity fetch, the bootstrap request and a
 * shelf-operation prefetch, each asynchronous and not awaited. Bootstrap success writes the user
 * id, token, role and membership to SpData, the HTTP headers and MemberManager. It then fires the
 * one-off uploads for push id, channel attribution, variable channel, share code and adjust book
 * open. Those uploads share state through SpData and AppConst flags that gate them and are cleared
 * only on server success, so a failed upload stays pending for the next call. The splash paths
 * cache images under FileUtils.getLogoPath(), record the activity as JSON in SpData and post
 * BusEvent 10036 on most finishing branches.
 */
package com.cynonor.filinovel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.model.UserInfo;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Cache;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.FileUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.AppContext;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.ActivityCheckModel;
import com.cynonor.filinovel.model.BootStrpModel;
import com.cynonor.filinovel.model.ClipInfo;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JobIntentService hands each queued intent to onHandleWork on a background thread; every request
 * started there is asynchronous, so onHandleWork returns without waiting for the callbacks below.
 */
public class BootService extends JobIntentService {

    /**
     * Queues an intent under job id 101, the id JobIntentService expects to stay the same for this
     * service class; the intent still needs its task extra set to 101 for onHandleWork to act on
     * it.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, BootService.class, 101, intent);
    }

    /**
     * 上报 push id
     */
    public void uploadPushId() {
        // Skips once a previous report succeeded; the flag is set true only in onSuccess and reset
        // to false on failure, so each call after a failure tries again.
        if (SpData.getFcmIsPush()) {
            return;
        }

        String fcmClientId = SpData.getFCMClientId();
        // Nothing to send until an FCM client id has been stored in SpData.
        if (StringUtil.isEmpty(fcmClientId)) {
            return;
        }

        // The gender is sent as stored, without an emptiness check.
        String userGender = SpData.getUserGender();
        RequestApiLib
                .getInstance()
                .updatePushSettings(fcmClientId, userGender, new BaseObserver<BootStrpModel>() {
                    @Override
                    public void onFailure(int code, String message) {
                        SpData.setFcmIsPush(false);
                        ALog.e("上报PushId 失败");
                    }

                    @Override
                    public void onSuccess(BootStrpModel data) {
                        SpData.setFcmIsPush(true);
                        ALog.e("上报PushId 成功");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * Checks the share code only on a first install, while the need-upload flag is still set and a
     * share code is stored.
     */
    public void uploadShareCode() {
        if (!SpData.isNeedUploadShareCode()) {
            return;
        }
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getshareCode())) {
            return;
        }

        RequestApiLib.getInstance()
                .checkShareActivity(SpData.getshareCode(), new BaseObserver<ActivityCheckModel>() {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(ActivityCheckModel data) {
                        // The flag is cleared on any success, even with a null body, so later
                        // calls return early; a failure leaves it set for the next call.
                        SpData.setNeedUploadShareCode(false);
                        if (data != null && data.getAuthor() != null) {
                            // Posted sticky under the tag sticky_new_user so a subscriber that
                            // registers later still receives the model; it is posted only when an
                            // author is attached.
                            RxBus.getDefault().postSticky(data, "sticky_new_user");
                        }
                    }
                });
    }


    public final void scheduleShelfOperation() {
        // Skips when no user id is stored yet.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        // 数据库查询放到子线程执行
        GnSchedulers.child(this::loadShelfOperation);
    }

    // ========== 开屏即时数据相关方法 ==========

    /**
     * 拉取开屏即时数据
     */
    public void fetchOpenScreenActivity() {
        // On a first launch the user id is still empty here, because onHandleWork calls this
        // before requestBootData stores it, so that boot has no splash fetch; it also waits until
        // the app is marked initialised.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        if (!SpData.isAppInit()) return;

        LogUtils.d("OPEN_SCREEN: 开始请求开屏即时数据");
        RequestApiLib.getInstance().getDialogActivities(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onFailure(int code, String message) {
                LogUtils.d("OPEN_SCREEN: onNetError");
                // Failure still posts 10036 so listeners waiting on the splash result are
                // released.
                RxBus.getDefault().post(new BusEvent(10036));
            }

            @Override
            public void onSuccess(DialogActivityModel data) {
                // OPEN_SCREEN entries without an id are collected here and stored as JSON; entries
                // with other positions are ignored.
                List<DialogActivityModel.Info> splashJsonNotMatch = new ArrayList<>();
                DialogActivityModel.Info openScreen = null;
                for (DialogActivityModel.Info activityModel : data.getActivities()) {
                    if ("OPEN_SCREEN".equals(activityModel.getPosition())) {
                        LogUtils.d("OPEN_SCREEN: " + activityModel.getName());
                        if (!TextUtils.isEmpty(activityModel.getId())) {
                            // If several OPEN_SCREEN entries carry an id, the last one in the list
                            // wins.
                            openScreen = activityModel;
                        } else {
                            splashJsonNotMatch.add(activityModel);
                        }
                    }
                }

                // Written on every success, so a response with no id-less entries replaces the
                // earlier stored list.
                SpData.setSplashJsonNotMatch(JsonUtils.toString(splashJsonNotMatch));
                // With no OPEN_SCREEN entry that has an id, nothing more happens and no 10036 is
                // posted on this path.
                if (openScreen != null) {
                    // imgStyle 1 takes the cover style (book cover plus optional background); any
                    // other value caches a single image.
                    if (openScreen.getImgStyle() == 1) {
                        showNewStyleSplash(openScreen);
                    } else {
                        cacheSplashImage(openScreen);
                    }
                }
            }
        });
    }

    /**
     * 通过 adjust 归因打开书籍
     */
    public void reportAdjustBookOpen() {
        // Runs once per process: the static flag is cleared below right after the open is
        // requested, not in the callback, so a repeat call does nothing even while the open is
        // pending.
        if (!AppConst.isAdjustOpenBook)
            return;

        String adjustInternalBookId = SpData.getAdjustInternalBookId();
        if (TextUtils.isEmpty(adjustInternalBookId)) return;

        AttributeHelper.getHelper()
                .quickOpenBook(adjustInternalBookId, AppConst.adjustChapterId,
                        AppConst.adjustOpenParam, AppConst.adjustOpenExtra, new AttributeHelper.CallBack() {
                    @Override
                    public void onResult(String data) {
                        // Sticky post of 10014 tagged adjust_open_book, so a screen that
                        // subscribes later still gets it.
                        RxBus.getDefault().postSticky(10014, "adjust_open_book");
                    }
                });

        AppConst.isAdjustOpenBook = false;
        // Only the flag and chapter id are reset; the open param and extra keep their values.
        AppConst.adjustChapterId = 0;
    }

    /**
     * Called after the bootstrap stores the user id, so crash reports carry the current id and
     * channel code.
     */
    public final void setCrashlyticsUser() {

        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
    }

    public final void loadShelfOperation() {
        // Runs on the child thread scheduled above because this queries the local book database;
        // the ids are sent with the shelf request.
        List<String> bookIds = DBUtils.getBookInstance().findFilterBookIdLimit20();

        RequestApiLib.getInstance().getShelfOperation(
                1, -1, bookIds, new BaseObserver<NewShelfOperation>() {
                    @Override
                    public void onSuccess(NewShelfOperation data) {
                        // The result is kept only while AppContext.enabled is true; otherwise it
                        // is dropped.
                        if (data != null && AppContext.enabled) {
                            // 存到缓存
                            AppContext.setPreLoadShelfOperation(data);
                        }
                    }
                });
    }

    /**
     * Cover style: downloads the background image and the book cover into the logo folder, then
     * posts 10036 when the cover download ends either way.
     */
    public void showNewStyleSplash(DialogActivityModel.Info activityModel) {
        LogUtils.i("OPEN_SCREEN: 展示新样式");

        if (TextUtils.isEmpty(activityModel.getImg())) {
            LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
        } else {
            LogUtils.d("OPEN_SCREEN: 有书封 有底图");
        }
        long startTime = activityModel.getStartTime();// 开启时间
        long endTime = activityModel.getEndTime();// 结束时间
        long currentTimeMillis = System.currentTimeMillis();
        int skipTime = activityModel.getSkipTime();
        String bookCover = activityModel.getBookCover();
        String img = activityModel.getImg();
        boolean hasImg = !TextUtils.isEmpty(img);
        // File names are the last URL segment, e.g. a URL ending in /promo/bg.png gives bg.png,
        // stored as FileUtils.getLogoPath() + "bg.png"; with no background image the name is
        // empty.
        String imgName = hasImg ? img.substring(img.lastIndexOf("/") + 1) : "";
        String coverName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
        String imgPath = FileUtils.getLogoPath() + imgName;
        String coverPath = FileUtils.getLogoPath() + coverName;
        File imgFile = new File(imgPath);
        File coverFile = new File(coverPath);
        // A stored activity counts as already cached when skip time, start, end and both stored
        // paths match and both files are on disk; then nothing is downloaded and 10036 is posted
        // at once.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info info = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if (info.getSkipTime() == skipTime
                    && startTime == info.getStartTime()
                    && endTime == info.getEndTime()
                    && imgFile.exists() && coverFile.exists()
                    && imgPath.equals(info.getImgPath())
                    && coverPath.equals(info.getCoverPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                RxBus.getDefault().post(new BusEvent(10036));
                return;
            }
        }
        // Saved before the expiry check, so an expired activity still replaces the stored one and
        // the next call compares against it.
        SpData.setSplashJson(JsonUtils.toString(activityModel));

        // 判断活动是否过期
        if (endTime < currentTimeMillis) {
            LogUtils.d("OPEN_SCREEN: 活动过期");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        }
        // Old files at the target paths are removed before the downloads copy over them.
        if ((hasImg && FileUtils.fileExists(imgPath)) || FileUtils.fileExists(coverPath)) {
            if (hasImg) FileUtils.delete(imgPath);
            FileUtils.delete(coverPath);
        }

        // The paths are set before downloading so each JSON snapshot saved afterwards records
        // where the files go.
        activityModel.setImgPath(imgPath);
        activityModel.setCoverPath(coverPath);

        // The background and cover downloads run as two independent streams; only the cover stream
        // posts 10036, so the signal can arrive before the background image is copied.
        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        // fetchCachedFile runs on the io scheduler and may block; a null result
                        // becomes an error, and the onComplete after tryOnError is ignored because
                        // the stream has already terminated.
                        File file = ImageLoaderUtils.with(Global.getApplication()).fetchCachedFile(img);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File result) {
                        if (result == null) return;


                        // The logo folder is created on demand before copying.
                        File folder = new File(FileUtils.getLogoPath());
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }

                        File file = new File(imgPath);
                        try {
                            FileUtils.copyFileTo(result, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Re-saved after the copy so the stored JSON is written once the file is
                        // in place.
                        SpData.setSplashJson(JsonUtils.toString(activityModel));
                        LogUtils.d("OPEN_SCREEN: 开屏背景下载onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed background download posts nothing; the cover stream alone
                        // releases listeners.
                        LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        File file = ImageLoaderUtils.with(Global.getApplication()).fetchCachedFile(bookCover);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File result) {
                        if (result == null) return;


                        File folder = new File(FileUtils.getLogoPath());
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        File file = new File(coverPath);
                        try {
                            FileUtils.copyFileTo(result, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SpData.setSplashJson(JsonUtils.toString(activityModel));
                        LogUtils.d("OPEN_SCREEN: 开屏书封下载onNext");
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
                        // Posted on failure too, so listeners are released even without a cover.
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Single-image style: the same cache check, save, expiry check and download steps as the cover
     * style with one file; posts 10036 when it stops early, finishes or fails.
     */
    public void cacheSplashImage(DialogActivityModel.Info activityModel) {
        if (TextUtils.isEmpty(activityModel.getImg())) {
            LogUtils.d("OPEN_SCREEN: 没有图片");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        }
        long startTime = activityModel.getStartTime();// 开启时间
        int skipTime = activityModel.getSkipTime();
        long endTime = activityModel.getEndTime();// 结束时间
        long currentTimeMillis = System.currentTimeMillis();
        String img = activityModel.getImg();
        // Same naming rule: the last URL segment under the logo path.
        String imgName = img.substring(img.lastIndexOf("/") + 1);
        String imgPath = FileUtils.getLogoPath() + imgName;
        File file = new File(imgPath);
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info info = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // Here a match needs the same skip time, start, end and stored path, with the file on
            // disk.
            if (info.getSkipTime() == skipTime
                    && startTime == info.getStartTime()
                    && endTime == info.getEndTime()
                    && file.exists()
                    && imgPath.equals(info.getImgPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                RxBus.getDefault().post(new BusEvent(10036));
                return;
            }
        }
        // Saved before the expiry check, as in the cover style.
        SpData.setSplashJson(JsonUtils.toString(activityModel));
        // 判断活动是否过期
        if (endTime < currentTimeMillis) {
            LogUtils.d("OPEN_SCREEN: 活动过期");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        }

        // An older copy at the same path is deleted so the download is written fresh.
        if (FileUtils.fileExists(imgPath)) {
            FileUtils.delete(imgPath);
        }

        activityModel.setImgPath(imgPath);

        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        // A null cached file becomes onError, which posts 10036 without copying
                        // anything.
                        File file = ImageLoaderUtils.with(Global.getApplication()).fetchCachedFile(img);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File result) {
                        if (result == null) return;

                        File folder = new File(FileUtils.getLogoPath());
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }

                        File file = new File(imgPath);
                        try {
                            FileUtils.copyFileTo(result, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SpData.setSplashJson(JsonUtils.toString(activityModel));
                        LogUtils.d("OPEN_SCREEN: 图片下载完成");
                        // 10036 is posted only after the copy and JSON save, so listeners see the
                        // new file path.
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 图片下载onError");
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the analytics ids and the first-install flag, then applies the returned user session.
     */
    public final void requestBootData() {
        // 记录服务端时间与请求开始时间的差值
        long start = System.currentTimeMillis();
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();//获取DistinctId
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();//获取AnonymousId
        boolean isFirst = SpData.isFirstInstall();
        RequestApiLib.getInstance().getBootstrap(anonymousId,distinctId, isFirst, new BaseObserver<BootStrpModel>() {
            @Override
            public void onFailure(int code, String message) {
                LogUtils.d(message);
                // bootStatus is reset to 0 on both failure and success.
                AppConst.bootStatus = 0;
                // 未登录
                if (TextUtils.isEmpty(SpData.getUserId())) {
                    // Only when no user id is stored: refresh status 1 is set and event 10204 is
                    // posted.
                    AppConst.setRefreshStatus(1);
                    RxBus.getDefault().post(new BusEvent(10204));
                }
            }

            @Override
            public void onNext(BaseEntity<BootStrpModel> response) {
                super.onNext(response);
                // Example: a start of 1,700,000,000,000 and a response timestamp of
                // 1,700,000,000,250 give a dif of 250, logged as event jshs; the value combines
                // clock offset with the time until the server stamped the response.
                long end = response.getTimestamp() - start;
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("dif", end);
                FnLog.getInstance().logEvent("jshs", eventData);
            }

            @Override
            public void onSuccess(BootStrpModel data) {
                AppConst.bootStatus = 0;
                if (data == null || data.getUser() == null) return;
                // Read before setUserId below, so it is true only when no id was stored before
                // this response; that case posts 10003 after the session fields are saved.
                boolean isLoginCache = TextUtils.isEmpty(SpData.getUserId());
                UserInfo userInfo = data.getUser();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {

                    // The header is updated before the id is persisted, so later requests in this
                    // process carry it at once.
                    HttpGlobal.getApi().updateHeader("userId", userInfo.getUid());

                    SpData.setUserId(userInfo.getUid());
                    // The AppsFlyer customer id is bound once; the flag stops later responses from
                    // setting it again.
                    if (!SpData.getAFBindUidState()) {
                        SpData.setAFBindUidState(true);
                        AppsFlyerLib.getInstance().setCustomerUserId(userInfo.getUid());
                    }
                }
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {

                    SpData.setUserToken(userInfo.getToken());
                    // Stored raw but sent with a Bearer prefix, e.g. token abc becomes the header
                    // value "Bearer abc".
                    String token = "Bearer " + userInfo.getToken();

                    HttpGlobal.getApi().updateHeader("Authorization", token);
                }
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getRole())) {

                    SpData.setUserRole(userInfo.getRole());
                    SensorLog.getInstance().updateRole(userInfo.getRole());
                }

                if (userInfo != null) {
                    MemberManager.getInstance().setMember(userInfo.isMember());
                    MemberManager.getInstance().updateFnMember2(userInfo.fnMember, userInfo.fnMemberStatus, "BootService-startBoot");
                }

                if (isLoginCache) {
                    RxBus.getDefault().post(new BusEvent(10003));
                }
                SpData.setStoreStyle(data.getUiStyle()); // 保存 UI 样式到本地
                SpData.setLoginStatus(data.isBindLogin());
                SpData.saveVoiceCdn(data.getCdn());
                // The calls below run after the user id and headers are set, so they use the new
                // session; each upload checks its own flags and may return at once.
                setCrashlyticsUser();
                uploadClipChannel();
                uploadPushId();
                uploadVariableChannel();
                uploadShareCode();
                reportAdjustBookOpen();
                // The biz info is stored as pending before it is processed.
                AttributeHelper.getHelper().setPendingClip(data.getBizInfo());
                LogUtils.d(data.getBookCheckInfo().toString());
                AttributeHelper.getHelper().processClipInfo(data.getBizInfo());
            }
        });
    }


    /**
     * Plain channel report, used when no clip attribution is cached; it needs only a channel code,
     * while the token or share code may be empty.
     */
    public void uploadChannelCode() {
        String chid = SpData.getChannelCode();
        String token = SpData.getEventToken();
        String shareCode = SpData.getshareCode();
        if (TextUtils.isEmpty(chid)) {
            return;
        }

        RequestApiLib.getInstance().reportShareEvent(chid, token, shareCode, new BaseObserver() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(Object data) {
                // Success clears the need flag and marks the channel bound, which makes
                // uploadClipChannel return early later; a failure changes nothing, so it stays
                // pending.
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }
        });
    }

    /**
     * Reports install attribution once per first install, preferring the clip data cached under
     * the key clip.
     */
    public void uploadClipChannel() {

        if (!SpData.isFirstInstall()) return;
        if (SpData.getChannelBind()) return;
        if (!SpData.isNeedUploadChid()) return;

        // A cache failure, a missing entry or JSON that does not parse all fall back to the plain
        // channel report.
        DBCache.getInstance().loadCache("clip", new CacheObserver() {
            @Override
            public void onFailed(int code, String message) {
                uploadChannelCode();
            }

            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    uploadChannelCode();
                    return;
                }
                ClipInfo clipInfo = GsonUtils.fromJson(cache.getData(), ClipInfo.class);
                if (clipInfo == null) {
                    uploadChannelCode();
                    return;
                }
                // Sends every clip field as stored; none is checked for emptiness here.
                RequestApiLib.getInstance().reportAttribution(clipInfo.getChannelCode(), clipInfo.getToken(),
                        clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(),
                        clipInfo.getUrl(), clipInfo.getCampaign(), clipInfo.getUa(),
                        clipInfo.getIp(), clipInfo.getGclid(), clipInfo.getPixelId(),
                        clipInfo.getMedia(), new BaseObserver() {
                            @Override
                            public void onFailure(int code, String message) {
                            }

                            @Override
                            public void onSuccess(Object data) {
                                // Sets the same flags as uploadChannelCode, so either path marks
                                // attribution done.
                                SpData.setNeedUploadChid(false);
                                SpData.setChannelBind(true);
                            }
                        });
            }
        });

    }

    public void uploadVariableChannel() {
        // Runs while the AppConst flag says the variable channel is needed and a code is stored;
        // the book id may be empty.
        if (!AppConst.isIsNeedUploadMchid()) return;
        String mchid = SpData.getVariableChannelCode();
        String bookId = SpData.getTFBIid();
        if (TextUtils.isEmpty(mchid)) return;
        RequestApiLib.getInstance().uploadVariableChannel(mchid, bookId, new BaseObserver() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(Object data) {
                // Only success clears the flag; a failure keeps it so the next call retries.
                AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent == null) return;
        LogUtils.d("BootService: " + System.currentTimeMillis());
        // A missing extra reads as -1; any value other than 101 does nothing.
        int task = intent.getIntExtra("task", -1);
        if (task == 101) {
            // The three calls start asynchronous work and return at once; the splash fetch and the
            // shelf prefetch both need a user id already stored by an earlier boot.
            fetchOpenScreenActivity();//  开屏活动弹窗
            requestBootData();
            scheduleShelfOperation();
        }
    }
}
