/*
 * Loads the store tab's navigation list and reports popup exposures. loadStoreNav returns at once
 * when no user id is stored. It publishes a response to navData only when the response has at
 * least one nav entry, and then sets the error state to false. A failed request, or a null or
 * empty list, sets the error state to true instead. reportEvent sends a popup id and ignores the
 * outcome.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class HomeStoreViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<StoreNavModel> navData = new MutableLiveData<>();

    public HomeStoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the exposure and ignores both outcomes; its Disposable is not added to rxObManager.
     */
    public void reportEvent(String popupId) {
        RequestApiLib.getInstance().reportCommentPopExposure(popupId, new BaseObserver() {

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Returns the public navData field itself, so callers get the same LiveData they could reach
     * directly.
     */
    public MutableLiveData<StoreNavModel> getNavData() {
        return navData;
    }

    public void loadStoreNav() {
        // 判断是否登录
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getStoreNavList(new BaseObserver<StoreNavModel>() {

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onSuccess(StoreNavModel storeNavModel) {
                // Example: a model whose nav list is empty is treated like a failed request. The
                // error state becomes true and navData keeps its earlier value.
                if (storeNavModel != null && storeNavModel.getNavList() != null && storeNavModel.getNavList().size() > 0) {
                    navData.setValue(storeNavModel);
                    setError(false);
                } else {
                    setError(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Ties the request's Disposable to rxObManager from BaseViewModel.
                rxObManager.add(d);
            }
        });
    }
}
