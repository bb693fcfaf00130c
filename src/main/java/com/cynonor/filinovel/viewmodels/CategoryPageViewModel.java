/*
 * Loads a genre listing one page at a time, with pageNumber as the only paging state. Callers move
 * pageNumber through updatePageNumber before each loadCategoryPage call. A reply publishes the
 * page's records and the genre's attribute, and setRefresh reports whether more pages remain.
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
import com.cynonor.filinovel.model.GenresModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 分類明細
 */
public class CategoryPageViewModel extends BaseViewModel {
    public MutableLiveData<List<RecordsBean>> recordsLiveData = new MutableLiveData<>();
    public MutableLiveData<GenresModel.AttributeBean> attributeLiveData = new MutableLiveData<>();
    /**
     * Starts at 1, and the request sends it exactly as it stands.
     */
    public int pageNumber = 1;

    public CategoryPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCategoryPage(String genreID, String attrId,
                                 String type, String las) {
        // With no stored user id, nothing is requested and no state changes.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getGenres(pageNumber, genreID, attrId,
                type, las, new BaseObserver<GenresModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A first-page failure marks the page complete. Later pages clear the
                        // error flag, so loaded items stay, and step pageNumber back so the next
                        // load asks for that page again.
                        if (pageNumber == 1) setComplete(true);
                        else { setError(false); pageNumber--; }

                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(GenresModel genresModel) {
                        if (genresModel != null) {
                            // The attribute is published whenever the reply carries it, even when
                            // the content below it is missing or empty.
                            if (genresModel.getAttribute() != null) {
                                attributeLiveData.setValue(genresModel.getAttribute());
                            }
                            if (genresModel.getContent() == null) {
                                setError(true);
                                return;
                            }
                            // An empty record list sets the error flag on any page, not only the
                            // first.
                            if (!ListUtils.isEmpty(genresModel.getContent().getRecords())) {
                                recordsLiveData.setValue(genresModel.getContent().getRecords());
                                setError(false);
                            } else {
                                setError(true);
                            }

                            // Example: pages 5 with current 2 keeps loading more enabled, and
                            // pages 2 with current 2 turns it off. A null content returns early
                            // and skips this step.
                            setRefresh(genresModel.getContent().getPages() > genresModel.getContent().getCurrent());
                        } else {
                            // A null reply is an error on the first page; on later pages it keeps
                            // the shown list and stops further loading.
                            if (pageNumber == 1) {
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
     * Refresh resets to page 1 and anything else moves to the next page. Call this before
     * loadCategoryPage, because the request reads pageNumber.
     */
    public void updatePageNumber(boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
    }
}
