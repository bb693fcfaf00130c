/*
 * Loads records for a chosen tab into historyRecordsLiveData, one page per call. updatePageIndex
 * sets page 1 on refresh or steps forward otherwise. The response's pages and current fields
 * decide whether more can load. The same pageIndex is used for every tab, so starting a different
 * tab at page 1 takes a refresh.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.RecordInfo;
import com.cynonor.filinovel.model.RecordModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HistoryViewModel extends BaseViewModel {

    public MutableLiveData<List<RecordInfo>> historyRecordsLiveData = new MutableLiveData<>();

    /**
     * Holds 0 before the first call, so a first non-refresh load asks for page 1.
     */
    public int pageIndex = 0;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RecordInfo>> getHistoryRecords() {
        return historyRecordsLiveData;
    }

    public void loadHistory(int tab, boolean isRefresh) {
        updatePageIndex(isRefresh);
        // The tab value goes straight to getRecords, and pagination does not reset when it
        // changes.
        RequestApiLib.getInstance().getRecords(tab, pageIndex,
                new BaseObserver<RecordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(RecordModel obj) {
                        if (obj != null && obj.getRecords() != null && obj.getRecords().size() > 0) {
                            // Replaces the LiveData value with only this page's records.
                            historyRecordsLiveData.setValue(obj.getRecords());
                            setError(false);
                            // For example, pages=5 and current=5 turns further loading off, while
                            // current=4 keeps it on.
                            if(obj.getPages() >  obj.getCurrent()) {
                                setRefresh(true);
                            } else {
                                setRefresh(false);
                            }
                        } else {
                            if (pageIndex == 1) {
                                setError(true);
                            } else {
                                setError(false);
                                ToastAlone.showShort(R.string.str_load_more_fail);
                            }

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure sets the error state on any page and leaves pageIndex where
                        // updatePageIndex put it.
                        setError(true);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                });
    }

    public void updatePageIndex(boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        else pageIndex++;
    }
}
