/*
 * Loads a signed-in user's rank history page by page for a rank type, time span, classification
 * and month. loadRankHistory does nothing without a stored user id. Otherwise updatePage resets or
 * advances page, and the request asks for that page. A reply publishes its history list to
 * historyList when that list is non-empty and its records to recordList, then setRefresh reports
 * whether pages exceeds current. A failure on a later page steps page back.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.RankHistoryModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankHistoryViewModel extends BaseViewModel {
    public MutableLiveData<List<RecordsBean>> recordList = new MutableLiveData<>();
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    /**
     * 1-based page of the latest request; updatePage moves it before each request, and a failed
     * later page undoes the step.
     */
    public int page = 1;

    public RankHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankHistory(String rankType, String typeTime, boolean isRefresh,
                                String classifyId, String month) {
        // Without a user id the method returns before updatePage, so page does not move.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        updatePage(isRefresh);
        RequestApiLib.getInstance().getRankHistory(page, rankType, typeTime, classifyId, month,
                new BaseObserver<RankHistoryModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (page == 1) {
                            // A failure on page 1 marks the load complete rather than an error.
                            // Later pages clear the error flag and step page back so the next
                            // load asks for it again.
                            setComplete(true);
                        } else {
                            page--;
                            setError(false);
                        }
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(RankHistoryModel rankHistoryModel) {
                        if (rankHistoryModel != null) {

                            if (!ListUtils.isEmpty(rankHistoryModel.getHistoryList())) {
                                // historyList is updated independently of the records, even when
                                // the content block is missing.
                                historyList.setValue(rankHistoryModel.getHistoryList());
                            }

                            // Missing content is an error on any page and skips setRefresh, which
                            // keeps its last value.
                            if (rankHistoryModel.getContent() == null) {
                                setError(true);
                                return;
                            }
                            if (!ListUtils.isEmpty(rankHistoryModel.getContent().getRecords())) {
                                recordList.setValue(rankHistoryModel.getContent().getRecords());
                                setError(false);
                            } else {
                                // Empty records count as an error on every page, not only page 1,
                                // unlike the null-reply branch below.
                                setError(true);
                            }
                            // Pages 5 and current 2 gives true, so more can load; pages 5 and
                            // current 5 gives false on the last page.
                            setRefresh(rankHistoryModel.getContent().getPages() > rankHistoryModel.getContent().getCurrent());
                        } else {
                            if (page == 1) {
                                setError(true);
                            } else {
                                setError(false);
                                setRefresh(false);
                            }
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
     * true goes back to page 1; false moves on, e.g. page 2 becomes 3.
     */
    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }


}
