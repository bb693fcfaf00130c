/*
 * Serves a web-backed screen with account actions: cancelling the account, wiping all local data,
 * re-bootstrapping the user, fetching an order result and sending feedback. cancelAccount leads to
 * clearAllData, and clearAllData ends in refreshUserInfo. refreshUserInfo drops the old token,
 * requests a bootstrap and stores the new identity in SpData and the HTTP headers. initDone
 * reports the end of this chain, and otherResult carries order lookups.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.module.common.base.model.UserInfo;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.db.manager.CacheManager;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.inner.InitBookManager;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.BootStrpModel;
import com.cynonor.filinovel.model.OtherResultInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WebViewModel extends BaseViewModel {
    public MutableLiveData<OtherResultInfo> otherResult = new MutableLiveData<>();
    /**
     * Holds the clearAllData subscription, which is kept here rather than in rxObManager.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to false after a failed cancelAccount, and to true once the bootstrap request in
     * refreshUserInfo ends, whether it succeeded or failed.
     */
    public MutableLiveData<Boolean> initDone = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clear local data
     */
    public void clearAllData() {
        // The deletions run in sequence on the io scheduler, and completion is observed on the
        // main thread. Preferences go first, which also drops the stored user id that
        // refreshUserInfo checks later.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // clear preferences
                SpData.clear();
                // delete bookshelf
                DBUtils.getBookInstance().deleteAllBooK();
                // delete chapter
                DBUtils.getChapterInstance().deleteAllChapter();
                // delete bookmarks
                DBUtils.getBookMarkInstance().deleteAllMark();
                // delete search
                DBUtils.getSearchInstance().clearHistory();
                // clear cache
                DBCache.getInstance().deleteAll();
                // delete app files
                FileUtils.delAllFile(FileUtils.getAppRootFilePath());
                FileUtils.delAllFile(FileUtils.getAppRootDirPath());

                CacheManager.getInstance().deleteAll();
                // The cache size emitted here is ignored by onNext; only onComplete acts.
                emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {

                    }

                    // An exception in any deletion step lands here and is dropped, so
                    // refreshUserInfo does not run and initDone is not set.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-bootstrapping starts only after every deletion has finished, so the
                        // fresh identity it stores is not wiped.
                        refreshUserInfo();
                    }
                });
        disposables.add(disposable);
    }

    public void cancelAccount() {
        // On success the flow continues through clearAllData to refreshUserInfo. On failure it
        // stops here with initDone set to false.
        RequestApiLib.getInstance().unregisterUser(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                ToastAlone.showShort(R.string.str_cancellation_success);
                clearAllData();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 5024 shows the server message as is; other codes go through ErrorUtils.
                if (code == 5024) {
                    ToastAlone.showShort(msg);
                } else {
                    ErrorUtils.errorToast(code, msg, "");
                }
                initDone.setValue(false);
            }
        });
    }

    public void loadOtherResult(String orderId) {
        RequestApiLib.getInstance().getOrderResult(orderId, new BaseObserver<OtherResultInfo>() {
            @Override
            public void onSuccess(OtherResultInfo otherResultInfo) {
                // Observers get null both for a failed request and for a null body, so they cannot
                // tell the two apart.
                if (null != otherResultInfo) {
                    otherResult.setValue(otherResultInfo);
                } else {
                    otherResult.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                otherResult.setValue(null);
            }
        });
    }

    public void submitFeedback(String feedback) {
        // Sends the feedback text through reportCommentPopExposure. Both outcomes are ignored, and
        // no loading state or LiveData changes.
        RequestApiLib.getInstance().reportCommentPopExposure(feedback, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * refresh user information
     */
    public void refreshUserInfo() {
        // Both analytics ids are read before the token is cleared. The stored token and the
        // Authorization header are blanked first, so the bootstrap request goes out without the
        // old credentials.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        SpData.setUserToken("");
        // update token
        HttpGlobal.getApi().updateHeader("Authorization", "");
        RequestApiLib.getInstance().getBootstrap(anonymousId, distinctId, false, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSuccess(BootStrpModel dataBean) {
                AppConst.setRefreshStatus(0);
                if (dataBean != null && dataBean.getUser() != null) {
                    // oldLogin must be read before setUserId below overwrites the stored id. Bus
                    // event 10003 is posted only when no user id was stored before this response.
                    boolean oldLogin = !TextUtils.isEmpty(SpData.getUserId());
                    UserInfo userInfo = dataBean.getUser();
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
                        HttpGlobal.getApi().updateHeader("userId", userInfo.getUid());
                        SpData.setUserId(userInfo.getUid());
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                        SpData.setUserToken(userInfo.getToken());
                        // The header gets the "Bearer " prefix, so token abc becomes "Bearer abc",
                        // while SpData keeps the bare token.
                        HttpGlobal.getApi().updateHeader("Authorization", "Bearer " + userInfo.getToken());
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getRole())) {
                        // save role
                        SpData.setUserRole(userInfo.getRole());
                        SensorLog.getInstance().updateRole(userInfo.getRole());
                    }
                    // save avatar
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                        SpData.setUserPfp(userInfo.getAvatar());
                    }
                    if (userInfo != null) {
                        MemberManager.getInstance().setMember(userInfo.isMember());
                    }

                    if (!oldLogin) {
                        RxBus.getDefault().post(new BusEvent(10003));
                    }
                    SpData.setStoreStyle(dataBean.getUiStyle());
                    SpData.setLoginStatus(dataBean.isBindLogin());
                    // TTS address
                    SpData.saveVoiceCdn(dataBean.getCdn());
                    LogUtils.d(dataBean.getBookCheckInfo().toString());
                    AttributeHelper.getHelper().processClipInfo(dataBean.getBizInfo());
                }
                // These steps run on every success, even when the response or its user is null.
                InitBookManager.innerBookData();
                SpData.setUserPhSetting(2);
                SpData.setIsAppInit(true);
                Global.updateGender();
                initDone.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure also sets initDone to true; only the refresh status, 1 here and 0 on
                // success, tells the outcomes apart.
                AppConst.setRefreshStatus(1);
                initDone.setValue(true);
            }
        });

    }

}
