/*
 * Loads one page of follow-record details, publishes it through followRecords and toggles the
 * inherited empty flag. It ignores CommunityViewModel's paging state and sends the caller's page
 * number unchanged.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class CommunityDetailViewModel extends CommunityViewModel {
    public MutableLiveData<FollowRecordsBean> followRecords = new MutableLiveData<>();

    public CommunityDetailViewModel(Application application) {
        super(application);
    }



    public  void loadFollowRecords(int page){
        RequestApiLib.getInstance().getFollowRecordDetail(page, new BaseObserver<FollowRecordsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is handed to the inherited rxObManager, as every request in
                // these view models does.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(FollowRecordsBean bean) {
                if (bean != null) {
                    setEmpty(false);
                    followRecords.setValue(bean);
                } else {
                    setEmpty(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure followRecords keeps its previous value; only the empty flag changes.
                setEmpty(true);
            }
        });

    }
}
