package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.module.common.base.model.UserInfo;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.AppUtils;
import com.module.common.utils.FileUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings and update screens: the size of the local cache, clearing it, logout (the server hands
 * the device a guest account) and the local part of a forced logout.
 */
public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** Measures the cache off the main thread and publishes it as text, e.g. "1.25MB". */
    public void loadData() {
        rxObManager.add(Observable.fromCallable(() -> FileUtils.getCacheSize(getApplication()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheSize::setValue, e -> cacheSize.setValue("")));
    }

    /** Deletes what the cache folder holds, then publishes the new size. */
    public void clearCache() {
        rxObManager.add(Observable.fromCallable(() -> {
                    FileUtils.delAllFile(FileUtils.getAppRootDirPath());
                    return FileUtils.getCacheSize(getApplication());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheSize::setValue, e -> loadData()));
    }

    /** On success the returned guest account is stored as the current user, logged out. */
    public void logout() {
        RequestApiLib.getInstance().logout(new BaseObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo == null) {
                    logoutResult.setValue(false);
                    return;
                }
                AppUtils.storeUserInfo(userInfo, false, false);
                logoutResult.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                logoutResult.setValue(false);
            }
        });
    }

    /** The server has ended the session: drops the token so the next bootstrap starts a guest. */
    public void forceLogout() {
        SpData.setUserToken("");
        SpData.setLoginStatus(false);
        HttpGlobal.getApi().updateHeader("Authorization", "");
    }
}
