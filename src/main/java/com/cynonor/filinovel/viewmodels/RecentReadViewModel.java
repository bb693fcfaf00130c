/*
 * Pages through the user's reading history twenty records at a time and deletes chosen entries.
 * updatePage moves the page counter, loadRecords requests that page, and a failed later page moves
 * the counter back. Results go out through the readRecords, errorCode and selectedBooks LiveData.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ALog;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentReadViewModel extends BaseViewModel {
    /**
     * Whole model of the latest page; each success replaces it.
     */
    public MutableLiveData<ReadRecordsModel> readRecords = new MutableLiveData<>();

    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();

    public MutableLiveData<List<String>> selectedBooks = new MutableLiveData<>();

    public int page = 1;

    public RecentReadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets page directly, with no range check.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * isMore moves to the next page and false returns to page 1; the flag reads the other way from
     * RankPageViewModel.updatePage.
     */
    public void updatePage(boolean isMore) {

        if (isMore) {
            page++;
        } else {
            page = 1;
        }

    }

    public void loadRecords(boolean isMore) {
        // Captured so the failure handler can tell whether page has moved since this request was
        // sent.
        final int requestedPage = page;
        RequestApiLib.getInstance().getReadRecords(page,                20, new BaseObserver<ReadRecordsModel>() {
            @Override
            public void onFailure(int code, String msg) {
                ALog.cmtDebug("msg："+msg);
                // Failure clears the error flag and exposes the code through errorCode instead. A
                // later page steps page back so the next load-more asks for it again.
                if (page == requestedPage && page > 1) {
                    page--;
                }
                setError(false);
                errorCode.setValue(code);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(ReadRecordsModel readRecordsModel) {
                setError(false);
                readRecords.setValue(readRecordsModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void deleteRecords(List<String> bookIds) {
        // The error flag is raised for the length of the request and cleared on either outcome.
        setError(true);
        RequestApiLib.getInstance().deleteReadRecords(bookIds, new BaseObserver<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object result) {
                setError(false);
                // On success the deleted ids are posted through selectedBooks; a null or empty
                // list posts nothing.
                if (!ListUtils.isEmpty(bookIds)) {
                    selectedBooks.setValue(bookIds);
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
