/*
 * Loads paged statistics of a given type into statisticLiveData and tracks the current page in
 * pageIndex. refreshStatistics moves the page first and then loads. Each result is stamped with a
 * page index, and a page-1 result chains straight into a page-2 request.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.StatisticInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StatisticsViewModel extends BaseViewModel {

    public MutableLiveData<StatisticInfo> statisticLiveData = new MutableLiveData<>();

    public int pageIndex = 1;



    public StatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshStatistics(String type,int pageIndex,boolean reset){
        updatePageIndex(reset);
        loadStatistics(pageIndex,type);
    }

    public void loadStatistics(int pageNo,String type) {
        RequestApiLib.getInstance().getStatistics(type,pageIndex, new BaseObserver<StatisticInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(StatisticInfo model) {
                setError(false);
                // Stamps the model with pageIndex as it reads when the reply arrives.
                model.setIndex(pageIndex);
                statisticLiveData.setValue(model);
                if(pageIndex == 1){
                    // Trace: a reset load sets pageIndex to 1. On success the false flag moves it
                    // to 2 and page 2 is requested, and that page's success does not chain again.
                    refreshStatistics(type,1,false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * true restarts at page 1; false advances by one.
     */
    public void updatePageIndex(boolean reset) {
        if (reset) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }
}
