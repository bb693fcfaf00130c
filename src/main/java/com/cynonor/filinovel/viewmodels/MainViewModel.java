/*
 * Backs the main screen. Most methods fetch one server config by its type key, parse the returned
 * JSON string and store the result in SpData; a few also push a value to a LiveData that the
 * screen observes. Most request methods return early when SpData has no user id, and they register
 * their subscription with rxObManager from BaseViewModel. refreshBootstrap updates the user id,
 * token and role and the HTTP headers built from them, and a refresh status in AppConst keeps two
 * of these requests from running at once. cacheOpenScreen and cacheSplashImage download
 * launch-screen images into the logo directory on RxJava threads, and cancelDialogLoad disposes
 * those downloads; the FCM topic methods keep SpData flags so that subscriptions already done are
 * not repeated.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.model.UserInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.DBCache;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.inner.InitBookManager;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.BootStrpModel;
import com.cynonor.filinovel.model.InboxHomeModel;
import com.cynonor.filinovel.model.InnerModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {
    /**
     * Receives the whole DialogActivityModel from loadActivities; getDialogActivity returns this
     * same instance.
     */
    public MutableLiveData<DialogActivityModel> dialogActivity;

    /**
     * Only loadGenresTip sets this, and only to true, after it has saved the tip type and message,
     * so observers can read both from SpData.
     */
    public MutableLiveData<Boolean> genresTipVisible;
    /**
     * Set to true when the language settings request in updateLanguage succeeds and to false when
     * it fails.
     */
    public MutableLiveData<Boolean> languageStatus;

    /**
     * Holds the Disposable of cacheOpenScreen's cover download or of cacheSplashImage's single
     * download, whichever subscribed last.
     */
    public Disposable loadDisposable;
    /**
     * Only the background-image download in cacheOpenScreen sets this.
     */
    private Disposable imgLoadDisposable;
    /**
     * Posted from the Runnable in applyGlobalConfig with the parsed loginTipStatus, or 0 when the
     * key is absent. It is not posted when the config is empty or invalid.
     */
    public MutableLiveData<Integer> loginTipStatus;
    public MutableLiveData<String> messageLiveData;

    public MutableLiveData<InboxHomeModel> inboxLiveData;

    public MainViewModel(@NonNull Application application) {
        super(application);
        dialogActivity = new MutableLiveData<>();

        genresTipVisible = new MutableLiveData<>();
        languageStatus = new MutableLiveData<>();
        loginTipStatus = new MutableLiveData<>();
        messageLiveData= new MutableLiveData<>();
        inboxLiveData =  new MutableLiveData<>();
    }

    public MutableLiveData<DialogActivityModel> getDialogActivity() {
        return dialogActivity;
    }



    /**
     * The request is skipped for an unknown user and whenever SpData's app counter is above 1.
     */
    public void loadGenresTip() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        if (SpData.getAppCounter() > 1) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("classify", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each config request is registered with rxObManager from BaseViewModel, as in the
                // other loaders below.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);

                    // A missing or false isShow leaves the saved tip type, the message and the
                    // LiveData untouched.
                    boolean isShow = json.optBoolean("isShow", false);
                    if (!isShow) {
                        return;
                    }
                    int type = json.optInt("type", 1);
                    String msg = json.optString("msg");

                    SpData.setSpGenresTipType(type);
                    SpData.setSpGenresTipMsg(msg);

                    // setValue is allowed only on the main thread, unlike the postValue used in
                    // applyGlobalConfig.
                    genresTipVisible.setValue(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches the "global" config and hands the raw string to applyGlobalConfig. A failed request
     * changes no stored value.
     */
    public void loadGlobalConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("global", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                applyGlobalConfig(s);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Every outcome that does not yield a parsed switchState stores 0: an empty body, invalid
     * JSON, a missing key or a failed request.
     */
    public void loadTtsSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("playerSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                if (TextUtils.isEmpty(s)) {
                    SpData.setTtsSwitch(0);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int switchState = jsonObject.optInt("switchState", 0);
                        SpData.setTtsSwitch(switchState);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SpData.setTtsSwitch(0);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setTtsSwitch(0);
            }
        });
    }


    /**
     * Unlike loadTtsSwitch, a failed request keeps the rank flag already stored. Only an empty
     * body, invalid JSON or a missing rankState turns it off.
     */
    public void loadRankSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getDataByType("rankSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                if (TextUtils.isEmpty(s)) {
                    SpData.setOpenRank(false);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean rankState = jsonObject.optBoolean("rankState", false);
                        SpData.setOpenRank(rankState);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SpData.setOpenRank(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //new recharge style
    public void loadRechargeStyle() {
        // Style 1 is the fallback for every outcome other than a parsed rechargeStyle, including a
        // failed request and a missing key.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("rechargePage", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        SpData.setRechargeStyle(1);
                    } else {
                        JSONObject json = new JSONObject(s);
                        int style = json.optInt("rechargeStyle", 1);
                        SpData.setRechargeStyle(style);
                    }
                } catch (JSONException e) {
                    SpData.setRechargeStyle(1);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                SpData.setRechargeStyle(1);
            }
        });
    }

    //load report config
    public void loadReportConf() {
        // The raw string goes to applyReportConf. A failed request keeps the stored report code.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getDataByType("reportConf", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                applyReportConf(s);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Stores the tailNumber value of the "store" config. optString yields an empty string when the
     * key is missing, the same value that an empty body or invalid JSON stores; a failed request
     * keeps the old value.
     */
    public void loadSecondInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("store", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        SpData.setSecondInfo("");
                    } else {
                        JSONObject json = new JSONObject(s);
                        SpData.setSecondInfo(json.optString("tailNumber"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setSecondInfo("");
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });

    }

    //刷新用户信息，主要用于获取fnMember
    public void loadUserInfo() {
        // Runs without the user id check that the config loaders use.
        RequestApiLib.getInstance().getUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onSuccess(BasicUserInfo basicUserInfo) {
                // A null body leaves the membership state unchanged. Otherwise fnMember and
                // fnMemberStatus go to MemberManager together with a tag naming the caller.
                if (basicUserInfo != null) {
                    // 会员信息
                    MemberManager.getInstance().updateFnMember2(basicUserInfo.fnMember, basicUserInfo.fnMemberStatus, "MainActivity-getUserInfo");
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * An empty body or a missing subscribeListStyle stores style 1. Invalid JSON only prints the
     * stack trace and keeps the stored style, as a failed request does.
     */
    public void loadSubsStyle() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("listStyle", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject json = new JSONObject(s);
                        int subsStyle = json.optInt("subscribeListStyle", 1);
                        SpData.setMemberSubsStyle(subsStyle);
                    } else {
                        SpData.setMemberSubsStyle(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    /**
     * The topic value and the time zone string converted by AppUtils are passed together to
     * registerTimeZoneTopic.
     */
    public final void registerTopic(String topicValue) {
        //订阅TimeZone Topic
        String timeZone = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(timeZone, topicValue);
    }


    /**
     * Serializes the parsed InnerModel back to JSON with Gson, stores it as the book init list and
     * only then calls InitBookManager.init. On failure ErrorUtils shows an error toast with the
     * code and message.
     */
    public void loadBookInit() {
        RequestApiLib.getInstance().getInnerConfig(new BaseObserver<InnerModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(InnerModel data) {
                String jsonStr = new Gson().toJson(data);
                LogUtils.d(jsonStr);
                SpData.setBookInitList(jsonStr);
                InitBookManager.init();
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * 同步Channel渠道Topic
     */
    public void syncChannelTopics() {
        // The two time-zone registrations are checked before the channel flag, so they still run
        // for a user whose channel subscription is already recorded.
        if (!SpData.getFCMTopicPromoteTimeZone()) {
            registerTopic("topic_android_promote");
        }

        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTopic("topic_android_origin");
        }

        //已订阅，直接跳过
        if (SpData.getFCMTopicChannel()) {
            return;
        }
        // The subscribe and the unsubscribe are separate tasks, and each sets its flag only on
        // success. A failed subscribe leaves the channel flag false, so the next call repeats both
        // tasks. A failed unsubscribe on its own is not retried once the channel flag is set,
        // because of the early return above.
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_promote")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicChannel(true);
                            ALog.e("订阅Channel Topic成功！");
                        } else {
                            ALog.e("订阅Channel Topic失败！");
                        }
                    }
                });
        FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_android_origin")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicOrigin(false);
                            ALog.e("取消订阅Origin Topic成功！");
                        } else {
                            ALog.e("取消订阅Origin Topic失败！");
                        }
                    }
                });

    }


    /**
     * 订阅Origin渠道Topic
     */
    public void subscribeOriginTopic() {
        // For example, once syncChannelTopics has set the channel flag, only the origin time-zone
        // registration runs here and the Firebase subscription is skipped.
        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTopic("topic_android_origin");
        }
        //渠道用户不再订阅Origin
        if (SpData.getFCMTopicChannel()) {
            return;
        }
        //已订阅，直接跳过
        if (SpData.getFCMTopicOrigin()) {
            return;
        }
        // The origin flag is set only when Firebase reports success, so a failed attempt is made
        // again on the next call.
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_origin")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicOrigin(true);
                            ALog.e("订阅Origin Topic成功！");
                        } else {
                            ALog.e("订阅Origin Topic失败！");
                        }
                    }
                });
    }

    public void onPageScrolled(int position, int positionOffset) {

    }

    // 缓存开屏图片与书封
    public void cacheOpenScreen(DialogActivityModel.Info info, BaseActivity activity) {
        // The book cover URL must be non-null because it is cut into a file name below. The
        // background image is optional: an empty img gives an empty imgPath, and the checks below
        // treat that as no image.
        LogUtils.i("OPEN_SCREEN: 展示新样式");
        if (TextUtils.isEmpty(info.getImg())) {
            LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
        } else {
            LogUtils.d("OPEN_SCREEN: 有书封 有底图");
        }
        // The incoming info is saved only after the stored copy is read back for the skip check
        // below.
        long startTime = info.getStartTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();
        int skipTime = info.getSkipTime();
        String imgUrl = info.getImg();
        String bookCover = info.getBookCover();

        // A file name is the text after the last slash. For a URL ending in covers/abc.jpg the
        // name is abc.jpg, and the path is the logo path followed by abc.jpg. A URL with no slash
        // is used whole, because lastIndexOf returns -1 and substring then starts at 0.
        String imgName = TextUtils.isEmpty(imgUrl) ? "" : imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
        String coverName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
        String imgPath = TextUtils.isEmpty(imgName) ? "" : FileUtils.getLogoPath() + imgName;
        String coverPath = FileUtils.getLogoPath() + coverName;
        // With no image this is a File with an empty path, which is why the later checks test
        // imgPath.isEmpty() before relying on the file.
        File imgFileNew = new File(imgPath);
        File coverFileNew = new File(coverPath);

        // An empty stored JSON means nothing has been cached yet, so the comparison is skipped and
        // the download path is taken.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info storedInfo = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // Skip only when the timing fields match and the cached files exist at the exact
            // paths recorded in the stored JSON. Any difference leads to a fresh download.
            if (storedInfo.getSkipTime() == skipTime && startTime == storedInfo.getStartTime() && endTime == storedInfo.getEndTime()
                    && (imgPath.isEmpty() || imgFileNew.exists()) && coverFileNew.exists() && imgPath.equals(storedInfo.getImgPath()) && coverPath.equals(storedInfo.getCoverPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                return;
            }
        }
        // This JSON is written before setImgPath and setCoverPath run below, so it holds the new
        // paths only after a download's onNext rewrites it. Until then, the path comparison in the
        // skip check fails unless the incoming info already carried those paths.
        SpData.setSplashJson(JsonUtils.toString(info));

        // An expired activity is still saved above, but nothing is deleted or downloaded for it.
        if (endTime < currentTime) { //已过期
            LogUtils.d("OPEN_SCREEN: 活动过期");
            return;
        }

        // Old files at the target paths are removed before the download starts. The isEmpty check
        // keeps delete from being called with an empty image path.
        if (FileUtils.fileExists(imgPath) || FileUtils.fileExists(coverPath)) {
            if (!imgPath.isEmpty()) FileUtils.delete(imgPath);
            FileUtils.delete(coverPath);
        }
        info.setImgPath(imgPath);
        info.setCoverPath(coverPath);
        // fetchCachedFile runs on an io thread and the copy runs on a new thread, so the caller is
        // not blocked. The info object is shared with the cover download, and both downloads
        // rewrite the splash JSON with both paths.
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File imgFile
                                = ImageLoaderUtils.with(activity)
                                .fetchCachedFile(imgUrl);
                        // tryOnError does not reach RxJava's global error handler when the stream
                        // is already disposed. The onComplete that follows has no effect once the
                        // emitter has ended with an error.
                        if (imgFile == null)
                            emitter.tryOnError(new NullPointerException());
                        else
                            emitter.onNext(imgFile);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The image download is kept in imgLoadDisposable and the cover download
                        // in loadDisposable, so cancelDialogLoad disposes both.
                        imgLoadDisposable = d;
                    }

                    @Override
                    public void onNext(File imgFile) {
                        if (imgFile == null) {
                            return;
                        }
                        File logoDir = new File(FileUtils.getLogoPath());
                        if (!logoDir.exists()) {
                            logoDir.mkdirs();
                        }
                        // A failed copy is only printed and the JSON is still rewritten with
                        // imgPath, so the next skip check depends on whether the file actually
                        // exists.
                        File file = new File(imgPath);
                        try {
                            FileUtils.copyFileTo(imgFile, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SpData.setSplashJson(JsonUtils.toString(info));
                        LogUtils.d("OPEN_SCREEN: 开屏背景下载onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


        // Same flow for the book cover, which is copied to coverPath; its Disposable is stored in
        // loadDisposable.
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File imgFile
                                = ImageLoaderUtils.with(activity)
                                .fetchCachedFile(bookCover);
                        if (imgFile == null)
                            emitter.tryOnError(new NullPointerException());
                        else
                            emitter.onNext(imgFile);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(File imgFile) {
                        if (imgFile == null) {
                            return;
                        }
                        File logoDir = new File(FileUtils.getLogoPath());
                        if (!logoDir.exists()) {
                            logoDir.mkdirs();
                        }
                        File file = new File(coverPath);
                        try {
                            FileUtils.copyFileTo(imgFile, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Both downloads serialize the same info after both paths are set, so the
                        // order in which they finish does not change what is stored.
                        SpData.setSplashJson(JsonUtils.toString(info));
                        LogUtils.d("OPEN_SCREEN: 开屏书封下载onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    //缓存启动页图片
    public void cacheSplashImage(DialogActivityModel.Info info, BaseActivity activity) {
        // Single-image version of cacheOpenScreen. Nothing happens without an img URL, and the
        // skip check compares only the timing fields, the image file and imgPath.
        if (TextUtils.isEmpty(info.getImg())) {
            return;
        }
        long startTime = info.getStartTime();
        int skipTime = info.getSkipTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();
        String imgUrl = info.getImg();

        String imgName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
        String imgPath = FileUtils.getLogoPath() + imgName;
        File imgFileNew = new File(imgPath);

        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info storedInfo = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if (storedInfo.getSkipTime() == skipTime && startTime == storedInfo.getStartTime() && endTime == storedInfo.getEndTime()
                    && imgFileNew.exists() && imgPath.equals(storedInfo.getImgPath())) {
                return;
            }
        }
        // As in cacheOpenScreen, the JSON is stored before imgPath is set, and an expired info is
        // saved without being downloaded.
        SpData.setSplashJson(JsonUtils.toString(info));

        if (endTime < currentTime) { //已过期
            return;
        }

        if (FileUtils.fileExists(imgPath)) {
            FileUtils.delete(imgPath);
        }
        info.setImgPath(imgPath);
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File imgFile
                                = ImageLoaderUtils.with(activity)
                                .fetchCachedFile(imgUrl);
                        if (imgFile == null)
                            emitter.tryOnError(new NullPointerException());
                        else
                            emitter.onNext(imgFile);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shares loadDisposable with cacheOpenScreen's cover download; whichever
                        // subscribes later replaces the other in this field.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(File imgFile) {
                        if (imgFile == null) {
                            return;
                        }
                        File logoDir = new File(FileUtils.getLogoPath());
                        if (!logoDir.exists()) {
                            logoDir.mkdirs();
                        }
                        File file = new File(imgPath);
                        try {
                            FileUtils.copyFileTo(imgFile, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SpData.setSplashJson(JsonUtils.toString(info));
                    }

                    // When no cached file is found, the stored JSON never gets the new path, so
                    // the next call downloads again unless the incoming info already carried that
                    // path.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Status 2 marks a request in flight, so overlapping calls return at once. Success resets the
     * status to 0 and failure sets it to 1, and either value lets the next call run.
     */
    public void refreshBootstrap() {
        if (AppConst.getRefreshStatus() == 2) {
            return;
        }

        AppConst.setRefreshStatus(2);

        // Both SensorsData ids are sent with the bootstrap request.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        RequestApiLib.getInstance().getBootstrap(anonymousId, distinctId, false, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSuccess(BootStrpModel bootStrpModel) {
                // The status is reset before the null checks, so an empty response still releases
                // the guard.
                AppConst.setRefreshStatus(0);

                if (bootStrpModel == null || bootStrpModel.getUser() == null) {
                    return;
                }
                UserInfo userInfo = bootStrpModel.getUser();
                // Each user field is applied only when it is non-empty, so a response without a
                // token keeps the stored token and the current Authorization header. For example,
                // the token abc gives the header value Bearer abc.
                if (!TextUtils.isEmpty(userInfo.getUid())) {
                    // The uid is written to the shared HTTP header and to SpData before the
                    // refresh event below is posted, so requests made after the event already
                    // carry it.
                    HttpGlobal.getApi().updateHeader("userId", userInfo.getUid());
                    SpData.setUserId(userInfo.getUid());
                }
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    SpData.setUserToken(userInfo.getToken());
                    String authorization = "Bearer " + userInfo.getToken();
                    HttpGlobal.getApi().updateHeader("Authorization", authorization);
                }
                if (!TextUtils.isEmpty(userInfo.getRole())) {
                    SpData.setUserRole(userInfo.getRole());
                    //修改identity
                    SensorLog.getInstance().updateRole(userInfo.getRole());
                }
                //通知刷新数据
                RxBus.getDefault().post(new BusEvent(10003));
                // 同时保存 uiStyle
                SpData.setStoreStyle(bootStrpModel.getUiStyle());
                SpData.setLoginStatus(bootStrpModel.isBindLogin());
                SpData.saveVoiceCdn(bootStrpModel.getCdn());
            }

            @Override
            public void onFailure(int code, String msg) {
                AppConst.setRefreshStatus(1);
            }
        });
    }


    // 上报FCMPushId
    public void reportPushId() {
        // Needs both a stored FCM client id and a user id, and sends the stored gender along with
        // the client id. The push flag records the outcome of the last attempt: true on success,
        // false on failure.
        String fcmClientId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(fcmClientId)) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        String userGender = SpData.getUserGender();

        RequestApiLib.getInstance().updatePushSettings(fcmClientId, userGender, new BaseObserver<BootStrpModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(BootStrpModel model) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }
        });
    }


    // 更新多语言
    public void updateLanguage(String language) {
        // Only languageStatus reports the result. Nothing is stored in SpData here, unlike
        // saveLanguageStatus.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getLanguageSettings(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.d("LanguageModel");
                languageStatus.setValue(true);

            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("LanguageModel");
                languageStatus.setValue(false);

            }
        });
    }

    /**
     * 保存多语言状态至服务器
     */
    public void saveLanguageStatus(String language) {
        // A failed request leaves the user language status as it was; only success sets it to
        // true.
        if (TextUtils.isEmpty(SpData.getUserId()))
            return;
        RequestApiLib.getInstance().updateUserLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                SpData.setUserLanguageStatus(true);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Parsing and the SpData writes happen inside the Runnable given to GnSchedulers.child.
     * loginTipStatus is set with postValue, which LiveData allows from any thread.
     */
    public final void applyGlobalConfig(final String config) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty config resets the four stored values to their defaults: detail mode
                    // 0, cache time -1, the PP status flag true and login tip 0. Invalid JSON
                    // writes the same defaults in the catch block.
                    if (TextUtils.isEmpty(config)) {
                        SpData.setDetailMode(0);
                        SpData.setCacheTime(-1);
                        SpData.setApkpurePPStatus(true);
                        SpData.setLoginTipStatus(0);
                    } else {
                        JSONObject json = new JSONObject(config);

                        long cacheTime = json.optLong("cacheTime", -1);
                        // Only a cacheTime of exactly 0 clears the channel cache in DBCache. A
                        // missing key gives -1, which does not clear it, and the value is stored
                        // in either case.
                        if (cacheTime == 0) {
                            DBCache.getInstance().removeChannelCache();
                        }

                        // detailMode falls back to 0 when the key is absent.
                        int detailMode = json.optInt("detailMode");
                        // paypalStatus is read as an int with a default of 1 and stored as a flag
                        // that is true only for 1. For example, "paypalStatus":0 stores false, and
                        // a missing key stores true.
                        long paypalStatus = json.optInt("paypalStatus", 1);

                        int loginTipStatus = json.optInt("loginTipStatus", 0);
                        MainViewModel.this.loginTipStatus.postValue(loginTipStatus);

                        SpData.setDetailMode(detailMode);
                        SpData.setCacheTime(cacheTime);
                        SpData.setLoginTipStatus(loginTipStatus);
                        SpData.setApkpurePPStatus(paypalStatus == 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setDetailMode(0);
                    SpData.setCacheTime(-1);
                    SpData.setApkpurePPStatus(true);
                    SpData.setLoginTipStatus(0);
                }
            }
        });

    }

    /**
     * 30 * 60 * 1000 is 1,800,000 ms. Dialogs are loaded only when no time is recorded (a stored
     * 0) or the recorded time is at least 30 minutes old; a time 10 minutes back returns here.
     * This method does not update the recorded time.
     */
    public void checkDialogInterval() {
        long leastTime = SpData.getLeastDialogTime();
        if (leastTime != 0 && (System.currentTimeMillis() - leastTime < 30 * 60 * 1000)) {
            return;
        }
        loadActivities();
    }


    /**
     * Runs on the caller's thread, unlike applyGlobalConfig. An empty string clears the report
     * code, a missing reportCode stores an empty string, and invalid JSON is caught and keeps the
     * old code.
     */
    public final void applyReportConf(String confStr) {
        try {
            if (!TextUtils.isEmpty(confStr)) {
                LogUtils.d("====reportCode" + confStr);
                JSONObject json = new JSONObject(confStr);

                String reportCodeText = json.optString("reportCode", "");
                SpData.setReportCode(reportCodeText);
                LogUtils.d("SUBS>> reportCode str = " + reportCodeText);
            } else {
                SpData.setReportCode("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null checks cover calls made before any download has started.
     */
    public void cancelDialogLoad() {
        // Disposes both downloads of cacheOpenScreen, or the most recent one of
        // cacheSplashImage.
        if (imgLoadDisposable != null && !imgLoadDisposable.isDisposed())
            imgLoadDisposable.dispose();
        if (loadDisposable != null && !loadDisposable.isDisposed())
            loadDisposable.dispose();
    }

    //load dialog activities
    public void loadActivities() {
        // Returns early for an unknown user, like the config loaders.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDialogActivities(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(DialogActivityModel activityModel) {
                if (activityModel == null || activityModel.getActivities() == null) {
                    return;
                }
                // The model is published before lastNotificationsId is cleared for logged-out
                // users. Because the same object is changed afterwards, anything that reads it
                // later sees 0 in that case.
                dialogActivity.setValue(activityModel);
                boolean isLogin = SpData.getLoginStatus();
                if (!isLogin) {
                    activityModel.setLastNotificationsId(0);
                }
                // The profile flag is true when notifications are supported and the server id is
                // positive and differs from the stored one, or when the community is supported and
                // the new notice count is above 0. For example, a stored id of 5 and a server id
                // of 7 give true; a logged-out user has id 0, so only the count can set the flag.
                if ((CheckUtils.isSupportNotify() && activityModel.getLastNotificationsId() != SpData.getLastnotificationsid()
                        && activityModel.getLastNotificationsId() > 0) ||
                        (CheckUtils.isSupportCommunity() && activityModel.getNewNoticeNewsCount() > 0)) {
                    SpData.setProfileVisible(true);
                } else {
                    SpData.setProfileVisible(false);
                }
                SpData.setNewnoticenewscount(activityModel.getNewNoticeNewsCount());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the LiveData gets nothing, and the stored profile flag and notice
                // count keep their values.
                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }


    //全局配置，是否开启兑换功能
    public void loadConfigSwitch() {
        // An empty body, invalid JSON or a missing openExchange turns exchange off. A failed
        // request keeps the stored flag.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getDataByType("configSwitch", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                if (TextUtils.isEmpty(s)) {
                    SpData.setOpenExchange(false);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean openExchange = jsonObject.optBoolean("openExchange", false);
                        SpData.setOpenExchange(openExchange);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SpData.setOpenExchange(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void initAttributeHelper() {
        AttributeHelper.getHelper().requestReferrerInfo();
        AttributeHelper.getHelper().startMetaRefCheck();
        AttributeHelper.getHelper().applyPendingClipDelayed();
    }

    /**
     * Style 2 is the fallback for an empty body, invalid JSON and a failed request. A body without
     * genresStyle stores 0 instead, because optInt without a default returns 0, so "{}" gives 0.
     */
    public void loadGenres() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDataByType("genres", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        SpData.setGenresStyle(2);
                    } else {
                        JSONObject json = new JSONObject(s);
                        int style = json.optInt("genresStyle");
                        SpData.setGenresStyle(style);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setGenresStyle(2);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setGenresStyle(2);
            }
        });
    }
}
