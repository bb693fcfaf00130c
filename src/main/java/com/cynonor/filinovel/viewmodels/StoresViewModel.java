/*
 * Runs a writer's book requests (a paged list, delete and restore), each posting its result to its
 * own LiveData. Every failure path clears the refresh and empty states and shows a toast with
 * R.string.str_fail as the fallback text. Delete and the list fetch call setRefresh(true) only
 * when the response is non-null, while restore posts whatever arrives. The class keeps no page
 * counter of its own.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoresViewModel extends BaseViewModel {

    /**
     * Receives each non-null page from loadWriterBooks; pages are not merged here, so observers
     * get one page at a time.
     */
    public MutableLiveData<StoreWriterBookList> writerBookListLiveData = new MutableLiveData<>();
    public MutableLiveData<StoreWriteDeleteBook> deleteBookLiveData = new MutableLiveData<>();
    public MutableLiveData<WriterBookRestoreModel> restoreBookLiveData = new MutableLiveData<>();


    public StoresViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除书籍
     */
    public void deleteWriterBook(String bookId) {
        // Sets the empty state before the request, and both callbacks set it back to false once
        // the response or the failure arrives.
        setEmpty(true);
        RequestApiLib.getInstance().deleteWriterBook(bookId, new BaseObserver<StoreWriteDeleteBook>() {

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                setEmpty(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(StoreWriteDeleteBook storeWriteDeleteBook) {
                setError(false);
                setEmpty(false);
                // A null body still clears the error and empty states but leaves refresh unchanged
                // and posts nothing.
                if (storeWriteDeleteBook != null) {
                    deleteBookLiveData.setValue(storeWriteDeleteBook);
                    setRefresh(true);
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
     * 恢复书籍
     */
    public void restoreWriterBook(String bookId) {
        RequestApiLib.getInstance().restoreWriterBook(bookId, new BaseObserver<WriterBookRestoreModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                setEmpty(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterBookRestoreModel writerBookRestoreModel) {
                setError(false);
                setEmpty(false);
                // Posts the response even when it is null, so observers must handle a null model.
                restoreBookLiveData.setValue(writerBookRestoreModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });
    }

    /**
     * 作者发表的文章
     */
    public void loadWriterBooks(int pageNo, int pageSize, String relityType) {

        // pageNo, pageSize and relityType go straight into the request, so the caller tracks which
        // page comes next.
        RequestApiLib.getInstance().getWriterBookList(pageNo, pageSize, relityType, new BaseObserver<StoreWriterBookList>() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                setEmpty(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(StoreWriterBookList writerBookList) {
                setError(false);
                setEmpty(false);
                if (writerBookList != null) {
                    writerBookListLiveData.setValue(writerBookList);
                    setRefresh(true);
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
