/*
 * Loads one page of a ranked book list for the category screen and spreads the response over
 * several LiveData fields that the UI observes. loadCategory requests the page numbered by
 * pageIndex, which is public and never changed here, so callers must move it. On success it
 * publishes the content, the female and male genre lists, whether both genre lists exist, and the
 * new-rank flag. On failure or an empty body it sets error, refresh and completion state through
 * BaseViewModel setters, choosing them by whether page 1 was asked for.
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
import com.cynonor.filinovel.model.BookContentInfo;
import com.cynonor.filinovel.model.GenresInfoModel;
import com.cynonor.filinovel.model.RankModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeCategoryViewModel extends BaseViewModel {

    /**
     * Page number sent with each request, starting at 1. loadCategory only reads it, and the
     * failure and null-body paths compare it with 1 to tell a first load from a later page.
     */
    public int pageIndex = 1;
    public MutableLiveData<BookContentInfo> bookContent = new MutableLiveData<>();
    public MutableLiveData<List<GenresInfoModel>> femaleGenres = new MutableLiveData<>();
    public MutableLiveData<List<GenresInfoModel>> maleGenres = new MutableLiveData<>();
    /**
     * True only when both the female and the male genre lists are non-empty. A response with just
     * one of them sets false but still publishes that one list.
     */
    public MutableLiveData<Boolean> hasGenres = new MutableLiveData<>();
    public MutableLiveData<Boolean> newRank = new MutableLiveData<>();

    public HomeCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asynchronous; the five filter arguments go to getRankList unchanged. With no user id in
     * SpData it returns before any request or state change, so no LiveData fires.
     */
    public void loadCategory(String contentType, String genreId, String rankType, String period, String tagType) {
        // 判断是否登录
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getRankList(pageIndex, contentType, genreId, rankType, period, tagType,
                new BaseObserver<RankModel>() {

            @Override
            public void onFailure(int code, String msg) {
                // A failed first page is marked complete. A failed later page clears the refresh
                // and error flags instead. The toast is shown in both cases.
                if (pageIndex == 1) {
                    setComplete(true);
                } else {
                    setRefresh(false);
                    setError(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RankModel model) {
                if (model != null) {
                    // checkSupport runs before any getter, so every value published below is read
                    // after that call.
                    model.checkSupport();
                    if(model.getContent() != null) {
                        // Each LiveData is set only when its part is present, so a missing part
                        // leaves the earlier value in place for observers.
                        bookContent.setValue(model.getContent());
                    }
                    if (model.getGenresFemaleInfos() != null && !ListUtils.isEmpty(model.getGenresFemaleInfos())) {
                        femaleGenres.setValue(model.getGenresFemaleInfos());
                    }
                    if (model.getGenresMaleInfos() != null && !ListUtils.isEmpty(model.getGenresMaleInfos())) {
                        maleGenres.setValue(model.getGenresMaleInfos());
                    }
                    if (model.getGenresFemaleInfos() != null && !ListUtils.isEmpty(model.getGenresFemaleInfos())
                            && model.getGenresMaleInfos() != null && !ListUtils.isEmpty(model.getGenresMaleInfos())) {
                        hasGenres.setValue(true);
                    } else {
                        hasGenres.setValue(false);
                    }
                    boolean isNewRank = model.isNewRank();
                    newRank.setValue(isNewRank);
                    setError(false);
                } else {
                    // A null model counts as an error only for page 1. For a later page it clears
                    // the error and refresh flags.
                    if (pageIndex == 1) {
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
                // Adds the request's Disposable to rxObManager, the holder inherited from
                // BaseViewModel.
                rxObManager.add(d);
            }
        });
    }
}
