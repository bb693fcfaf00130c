/*
 * Loads a store navigation model by type through RequestApiLib and publishes it in navLiveData,
 * which callers read through getNavLiveData. Only a response holding at least one nav entry is
 * published. An empty or missing list, like a failed request, only sets the shared error state,
 * and a failure also shows a toast.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ResourceLibViewModel extends BaseViewModel {


    public ResourceLibViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public MutableLiveData<StoreNavModel> navLiveData = new MutableLiveData<>();

    public MutableLiveData<StoreNavModel> getNavLiveData() {
        return navLiveData;
    }

    public void loadNavList(String type) {
        RequestApiLib.getInstance().getStoreNav(type, new BaseObserver<StoreNavModel>(){

            @Override
            public void onSuccess(StoreNavModel model) {
                // A null model, a null list and a zero-size list all count as errors here, so
                // navLiveData keeps its previous value.
                if(model  != null && model.getNavList() != null && model.getNavList().size() > 0){
                    navLiveData.setValue(model);
                    setError(false);
                }else{
                    setError(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code,msg,R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Kept in rxObManager with the model's other requests so they can be disposed
                // together.
                rxObManager.add(d);
            }
        });
    }

    /**
     * Sets the value directly, without the non-empty check that loadNavList applies.
     */
    public void setNavModel(StoreNavModel model){
        navLiveData.setValue(model);
    }

}
