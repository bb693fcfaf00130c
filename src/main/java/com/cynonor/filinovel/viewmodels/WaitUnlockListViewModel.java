/*
 * Fetches the list of items waiting to unlock into waitList, but only when SpData holds a
 * non-empty user id; otherwise it does nothing. A null response or a failure marks the screen
 * empty.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.WaitModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class WaitUnlockListViewModel extends BaseViewModel {

    public MutableLiveData<WaitModel> waitList=new MutableLiveData<>();

    public WaitUnlockListViewModel(Application application) {
        super(application);
    }

    public void loadWaitUnlockList() {
        // Returning here leaves the empty and error states untouched.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getWaitUnlockList(new BaseObserver<WaitModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(WaitModel waitModel) {
                // A null model sets empty without touching waitList, so observers keep the
                // previous value.
                if (waitModel == null) {
                    setEmpty(true);
                    return;
                }
                setEmpty(false);
                waitList.setValue(waitModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures mark the screen empty and show a toast with str_fail as the fallback.
                setEmpty(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }
}
