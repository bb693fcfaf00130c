/*
 * Backs a category screen with two requests. loadCategories fetches the category model for a type
 * and id. loadCategorySecondList fetches a paged second-level list filtered by genre, attribute,
 * sort and type. Paging state lives in pageNumber, which updatePageIndex moves at the start of
 * each list load.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CategoryViewModel extends BaseViewModel {
    public MutableLiveData<CategoryModel> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<CategorySecondListModel> categorySecondListLiveData = new MutableLiveData<>();

    //分页
    public int pageNumber;
    /**
     * Holds the refresh choice from the most recent loadCategorySecondList call.
     */
    public boolean isRefresh;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pageNumber starts at 0, so a first call without refresh also asks for page 1. A refresh
     * always goes back to 1, and later calls step to 2, 3 and so on.
     */
    private void updatePageIndex(boolean _isRefresh) {
        isRefresh = _isRefresh;
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
    }

    public void loadCategories(final String type, final String id) {
        RequestApiLib.getInstance().getCategory(type, id, new BaseObserver<CategoryModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(CategoryModel categoryModel) {
                // A null reply sets the error flag and leaves categoryLiveData unchanged.
                if (categoryModel != null){
                    setError(false);
                    categoryLiveData.setValue(categoryModel);
                }else {
                    setError(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void loadCategorySecondList(final boolean _isRefresh, String genreId, String attributeId, String sort, String type) {
        updatePageIndex(_isRefresh);
        RequestApiLib.getInstance().getCategorySecondList(genreId, attributeId, sort, type, pageNumber, new BaseObserver<CategorySecondListModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure always stops refresh. Only page 1 raises the error flag, so pages
                // already shown stay on screen.
                setRefresh(false);
                if (pageNumber == 1) {
                    setError(true);
                }
            }

            @Override
            public void onSuccess(CategorySecondListModel categorySecondListModel) {
                // The error flag is cleared first. A non-null reply is published and keeps loading
                // more enabled, whatever number of items it holds.
                setError(false);
                if (categorySecondListModel != null) {
                    categorySecondListLiveData.setValue(categorySecondListModel);

                    setRefresh(true);
                } else {
                    // A null reply on the first page is an error and stops loading; on a later
                    // page it only clears the error flag.
                    if (pageNumber == 1) {
                        setError(true);
                        setRefresh(false);
                    } else {
                        setError(false);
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
