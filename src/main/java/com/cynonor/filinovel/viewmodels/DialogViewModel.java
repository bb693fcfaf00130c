/*
 * Sends two pop-up requests through the shared request library. The first claims a pop-up award,
 * and observers learn the outcome through dialogLoadingStatus. The second reports that a pop-up
 * was shown and only reacts on failure. Both pass the same id and uniqueKey pair straight to the
 * request call.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

public class DialogViewModel extends BaseViewModel {

    /**
     * Set to true when the award claim succeeds and false when it fails. It stays unset until the
     * first claim finishes.
     */
    public MutableLiveData<Boolean> dialogLoadingStatus = new MutableLiveData<>();

    public DialogViewModel(@NonNull Application application) {
        super(application);
    }


    public void receivePopAward(String id, String uniqueKey) {
        RequestApiLib.getInstance().receivePopAward(id, uniqueKey, new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                dialogLoadingStatus.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                dialogLoadingStatus.setValue(false);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Nothing happens on success and no LiveData changes, so callers get no result from this
     * report, only a toast on failure.
     */
    public void reportPopExposure(String id, String uniqueKey) {
        RequestApiLib.getInstance().reportPopExposure(id, uniqueKey, new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");

            }
        });
    }


}
