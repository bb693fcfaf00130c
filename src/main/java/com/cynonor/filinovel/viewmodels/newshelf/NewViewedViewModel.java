/*
 * Backs a paged reading-history list: loadReadRecords fetches page number page, 20 records at a
 * time, and publishes the result or an error code through LiveData, while deleteRecords removes
 * records on the server and reports the removed ids. setLoadMore must be called before
 * loadReadRecords to choose the next page or page 1. Both requests register their subscriptions
 * with rxObManager and call setError with FALSE in either callback.
 */
package com.cynonor.filinovel.viewmodels.newshelf;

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

public class NewViewedViewModel extends BaseViewModel {

    // 浏览记录数据
    public MutableLiveData<ReadRecordsModel> readRecords;
    // 错误码
    public MutableLiveData<Integer> errorCode;
    // 删除成功的book ID列表
    public MutableLiveData<List<String>> removedIds = new MutableLiveData<>();
    // 分页加载页码
    public int page = 1;

    public NewViewedViewModel(@NonNull Application application) {
        super(application);
        readRecords = new MutableLiveData<>();
        errorCode = new MutableLiveData<>();
    }

    /**
     * Delete a record
     * @param bookIds
     */
    public void deleteRecords(final List<String> bookIds) {
        // TRUE is set before the request and FALSE in both callbacks, so each path pairs them.
        setError(Boolean.TRUE);
        RequestApiLib.getInstance().deleteReadRecords(bookIds, new BaseObserver<Object>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object result) {
                setError(Boolean.FALSE);
                // Publishes the ids that were requested, not a list from the server, and only when
                // non-empty; a null or empty input still sends the request but posts nothing.
                if (!ListUtils.isEmpty(bookIds)) {
                    removedIds.setValue(bookIds);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                setError(Boolean.FALSE);
                ErrorUtils.errorToast(i, s, R.string.str_fail);
            }
        });

    }

    public void loadReadRecords() {
        // page is read at call time; success publishes the model as received, even if it is null.
        RequestApiLib.getInstance().getReadRecords(page, 20, new BaseObserver<ReadRecordsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(ReadRecordsModel readRecordsModel) {
                setError(Boolean.FALSE);
                readRecords.setValue(readRecordsModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                ALog.cmtDebug("msg："+msg);

                setError(Boolean.FALSE);
                // The code goes to errorCode as well as a toast, so observers can react to a
                // failure while readRecords keeps its previous value.
                errorCode.setValue(code);

                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }

    /**
     * For example page 3 becomes 4 for a load-more and any other call resets it to 1; the request
     * callbacks never change page.
     */
    public void setLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
    }

}
