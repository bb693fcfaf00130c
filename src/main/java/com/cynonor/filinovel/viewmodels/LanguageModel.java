/*
 * Sends the chosen language setting to the server and reports the outcome through languageResult:
 * true on success, false on failure. The request's Disposable is added to rxObManager from
 * BaseViewModel, as in the other requests here.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class LanguageModel extends BaseViewModel {
    public MutableLiveData<Boolean> languageResult = new MutableLiveData<>();

    public LanguageModel(@NonNull Application application) {
        super(application);
    }

    public void changeLanguage(String language) {

        // The response body is never read; which callback runs decides the published value.
        RequestApiLib.getInstance().getLanguageSettings(language, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                languageResult.setValue(false);
                LogUtils.d("LanguageModel");
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.d("LanguageModel");
                languageResult.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is kept in the shared rxObManager alongside this view model's
                // other requests.
                rxObManager.add(d);
            }
        });
    }
}
