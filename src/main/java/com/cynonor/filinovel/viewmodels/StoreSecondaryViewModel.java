/*
 * Loads one page of a store's secondary book list, ten items per request, and posts each result to
 * storeInfoLiveData. Two loaders share the page number and the filter fields: loadWithFilters
 * stores six filters, gender included, and calls the general list endpoint, while loadFiltered
 * stores five and calls the filter endpoint, which takes no gender. Callers set the page with
 * updatePageIndex before loading, because the loaders never change it themselves. Each request's
 * disposable is added to rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoreSecondaryViewModel extends BaseViewModel {

    public MutableLiveData<StoreSecondaryInfo> storeInfoLiveData = new MutableLiveData<>();
    /**
     * Starts at 1; updatePageIndex(true) resets it to 1 and updatePageIndex(false) adds one, so a
     * refresh followed by two load-more calls requests pages 1, 2 and 3.
     */
    public int pageIndex = 1;

    public String categoryId;
    public String subCategoryId;
    public String wordCountRange;
    public String statusFilter;
    public String sortType;
    public int gender;

    public StoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the current pageIndex and all six filter fields as they stand, so any field never set
     * is passed as null, or as 0 for gender.
     */
    public void loadStoreList() {
        RequestApiLib.getInstance().getStoreSecondaryList(pageIndex, 10, categoryId, subCategoryId, wordCountRange, statusFilter, sortType, gender, new BaseObserver<StoreSecondaryInfo>() {

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(StoreSecondaryInfo secondaryInfo) {
                setError(false);
                storeInfoLiveData.setValue(secondaryInfo);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });
    }

    public void updatePageIndex(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void loadWithFilters(String categoryId, String subCategoryId, String wordCountRange, String statusFilter, String sortType, int gender) {
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.wordCountRange = wordCountRange;
        this.statusFilter = statusFilter;
        this.sortType = sortType;
        this.gender = gender;
        loadStoreList();
    }

    /**
     * Leaves gender at its previous value, since the filter endpoint called by loadList does not
     * receive it.
     */
    public void loadFiltered(String categoryIds, String subCategoryIds, String wordCountRanges, String statusFilters, String sortTypes) {
        this.categoryId = categoryIds;
        this.subCategoryId = subCategoryIds;
        this.wordCountRange = wordCountRanges;
        this.statusFilter = statusFilters;
        this.sortType = sortTypes;
        loadList();
    }

    /**
     * 列表
     */
    public void loadList() {
        // Shares pageIndex with loadStoreList, so switching between the two loaders continues the
        // same page count unless updatePageIndex(true) is called first.
        RequestApiLib.getInstance().getStoreSecondaryFilterList(pageIndex, 10, categoryId, subCategoryId, wordCountRange, statusFilter, sortType, new BaseObserver<StoreSecondaryInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(StoreSecondaryInfo secondaryInfo) {
                setError(false);
                storeInfoLiveData.setValue(secondaryInfo);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
