/*
 * Fetches one page of a ranking list from the server for the given filters and reports the result
 * through LiveData and the base view model's state setters. Callers move page with updatePage
 * first, then call loadRankList. The response callback reads page to choose between first-page and
 * later-page handling. A successful first page is also saved to DBCache when the new-rank flag in
 * SpData is on.
 */
package com.cynonor.filinovel.ui.home.category.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.DBCache;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.GenresInfoModel;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.model.RankModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.Md5Util;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankNewPageViewModel extends BaseViewModel {
    public MutableLiveData<List<RankItemBean>> rankItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<List<RecordsBean>> records = new MutableLiveData<>();
    public MutableLiveData<List<GenresInfoModel>> genres = new MutableLiveData<>();
    public MutableLiveData<List<GenresInfoModel>> moreGenres = new MutableLiveData<>();
    public MutableLiveData<RankModel> rankModel = new MutableLiveData<>();

    /**
     * 1-based page number sent with each request; loadRankList never changes it, only updatePage
     * does.
     */
    public int page = 1;

    public RankNewPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankList(String classifyId, String rankId, String period, String result, String bookStatus) {
        // With no stored user id nothing is requested and no state setter is called.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getRankList(page, classifyId, rankId, period, result, bookStatus, new BaseObserver<RankModel>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                // A failed first page calls setComplete(true), while a failed later page clears
                // both refresh and error instead.
                if (page == 1) {
                    setComplete(true);
                } else {
                    setRefresh(false);
                    setError(false);
                }
                ErrorUtils.errorToast(code, errorMsg, "");
            }

            @Override
            public void onSuccess(RankModel rankModel) {
                if (rankModel != null) {
                    rankModel.checkSupport();
                    // The model is published before the emptiness check, so observers receive it
                    // even when it has no records.
                    RankNewPageViewModel.this.rankModel.setValue(rankModel);
                    // A missing content block or an empty records list marks the view empty and
                    // returns before caching and before any paging flag is set.
                    if (rankModel.getContent() == null || ListUtils.isEmpty(rankModel.getContent().getRecords())) {
                        emptyState.setValue(true);
                        return;
                    }
                    if(page == 1 && SpData.isNewRank()){
                        // The filters are joined in a fixed order and hashed, e.g. period "week",
                        // bookStatus "1", classifyId "3", rankId "7" give "week_1_3_7", whose
                        // 16-character MD5 is appended to "rank_genres_"; reading the entry back
                        // needs the same order.
                        String cacheKey = "rank_genres_" + Md5Util.getMD5StrWith16(period+"_"+bookStatus+"_"+classifyId+"_"+rankId);
                        DBCache.getInstance().save(cacheKey, rankModel.getContent());
                    }
                    emptyState.setValue(false);
                    // 判断是否还有下一页
                    if (rankModel.getContent().getPages() > rankModel.getContent().getCurrent()) {
                        // Reached when pages exceeds current, e.g. 5 pages at current 2; at 2 of 2
                        // the else branch passes false.
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                    }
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
                // Registering the subscription with rxObManager lets the base view model dispose
                // this request together with its other tracked ones.
                rxObManager.add(d);
            }
        });
    }

    /**
     * true resets to page 1 for a reload, false advances one page; call it before loadRankList so
     * the request uses the new number.
     */
    public void updatePage(boolean refresh){
        if(refresh){
            page = 1;
        }else {
            page++;
        }
    }
}
