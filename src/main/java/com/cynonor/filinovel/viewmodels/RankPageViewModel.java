/*
 * Loads one page of ranked records for a set of filters and publishes the outcome through LiveData
 * and the flags in BaseViewModel. updatePage sets the page counter, and loadRank then sends it
 * with the filters; the callbacks read page again to choose between first-page and later-page
 * handling. A successful response can update the category list, the record list and the empty
 * flag, and on the first page it may also store the content in DBCache.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.DBCache;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.model.RankModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.Md5Util;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankPageViewModel extends BaseViewModel {

    /**
     * Category list from the latest response; left as it was when a response carries none.
     */
    public MutableLiveData<List<RankItemBean>> rankCategories = new MutableLiveData<>();

    /**
     * True when a response has no content records, false when it has some.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    public MutableLiveData<List<RecordsBean>> records = new MutableLiveData<>();

    /**
     * One-based page number shared by every request and callback in this class.
     */
    public int page = 1;

    public RankPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Refresh resets to page 1, otherwise moves one page on; call it before loadRank, which sends
     * page as it stands.
     */
    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * Loads with rankCategory -1 and both attr and ranking "0", at the current page rather than
     * forcing page 1.
     */
    public void loadFirstPage(String genres, String mark,String tag) {
        loadRank(-1, genres, mark, "0", tag, "0");
    }

    public void loadRank(int rankCategory, String genres, String mark, String attr, String tag,
                         String ranking) {
        String userId = SpData.getUserId();
        // Without a stored user id no request is made and no LiveData or flag changes.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RequestApiLib.getInstance().getRankList(page, genres, mark, attr, tag, ranking,
                new BaseObserver<RankModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // page is read when the reply arrives, so it reflects any updatePage call
                        // made since the request; failure leaves page as it is.
                        if (page == 1) {
                            setComplete(true);
                        } else {
                            setRefresh(false);
                            setError(false);
                        }
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(RankModel rankModel) {
                        if (rankModel != null) {
                            // checkSupport runs on the model before any of its lists are read.
                            rankModel.checkSupport();
                            if (rankModel.getRankCategoryList() != null && !ListUtils.isEmpty(rankModel.getRankCategoryList())) {
                                rankCategories.setValue(rankModel.getRankCategoryList());
                            }
                            setError(false);
                            if (rankModel.getContent() != null && !ListUtils.isEmpty(rankModel.getContent().getRecords())) {
                                records.setValue(rankModel.getContent().getRecords());

                                // The first page is cached per filter combination
                                if (page == 1 && SpData.isNewRank()) {
                                    // The key text joins attr, ranking, genres and mark with
                                    // underscores, e.g. "0", "0", "g", "m" gives "0_0_g_m" before
                                    // hashing; page and tag do not enter it.
                                    String cacheKey = "rank_genres_" + Md5Util.getMD5StrWith16(attr + "_" + ranking + "_" + genres + "_" + mark);
                                    DBCache.getInstance().save(cacheKey, rankModel.getContent());
                                }

                                emptyState.setValue(false);

                                // More pages remain when pages exceeds current: pages 3 with
                                // current 1 sets the flag true, pages 1 with current 1 sets it
                                // false.
                                if (rankModel.getContent().getPages() > rankModel.getContent().getCurrent()) {
                                    setRefresh(true);
                                } else {
                                    setRefresh(false);
                                }
                            } else {
                                // An empty record list leaves records and the refresh flag
                                // untouched.
                                emptyState.setValue(true);
                            }
                        } else {
                            // A null model raises the error flag only on the first page; later
                            // pages stop with the error flag cleared.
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
}
