/*
 * Loads the gems history 20 records per page. Any non-null response is published to
 * gemsHistoryLiveData. Only responses with records go to gemsHistoryListLiveData and keep loading
 * enabled. pageNum is shared between loadGemsHistory and its callbacks, while requestedPage fixes
 * the page that this call asked for.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.GemsHistoryModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class GemsViewModel extends BaseViewModel {
    public int pageNum;
    public boolean isRefresh;
    /**
     * Receives only responses whose gemHistorys records are non-empty, for use by the list.
     */
    public MutableLiveData<GemsHistoryModel> gemsHistoryListLiveData = new MutableLiveData<>();
    /**
     * Receives every non-null response, including empty pages, so the model's other data still
     * arrives when there are no records.
     */
    public MutableLiveData<GemsHistoryModel> gemsHistoryLiveData = new MutableLiveData<>();
    public GemsViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (this.isRefresh) {
            this.pageNum = 1;
        } else {
            this.pageNum++;
        }
    }


    public void loadGemsHistory(boolean isRefresh) {
        updatePage(isRefresh);
        // Captured so the failure callback can tell whether a newer call has already moved
        // pageNum. For example, a failure for page 3 steps back to 2 only if pageNum is still 3.
        final int requestedPage = pageNum;
        RequestApiLib.getInstance().getGemsHistory("", pageNum, 20,
                new BaseObserver<GemsHistoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d){
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(GemsHistoryModel model) {
                        // Runs before the checks below, so any response first clears a previous
                        // error. Only an empty first page sets the error again.
                        setError(false);
                        if (model != null) {
                            gemsHistoryLiveData.setValue(model);
                        }
                        if (model != null && model.getGemHistorys() != null && !ListUtils.isEmpty(model.getGemHistorys().getRecords())) {
                            setRefresh(true);
                            gemsHistoryListLiveData.setValue(model);
                        } else {
                            if (pageNum == 1) {
                                setError(true);
                                setRefresh(false);
                            } else {
                                setRefresh(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure sets the error state on every page, unlike an empty later
                        // page, which only disables loading. A later page steps pageNum back so the
                        // next load asks for it again.
                        if (pageNum == requestedPage && pageNum > 1) {
                            pageNum--;
                        }
                        setError(true);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                });
    }

}
