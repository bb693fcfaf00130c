/*
 * Loads the configured first chapter of a book from the server and exposes it in firstChapter;
 * setFirstChapter lets callers publish a chapter they already have through the same LiveData.
 */
package com.cynonor.filinovel.viewmodels.newshelf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.cynonor.filinovel.model.OperationFirstChapter;
import com.cynonor.filinovel.service.RequestApiLib;

/**
 * 配置化书籍第一章
 */
public class OperationInfoViewModel extends BaseViewModel {

    public MutableLiveData<OperationFirstChapter> firstChapter;

    public OperationInfoViewModel(@NonNull Application application) {
        super(application);
        firstChapter = new MutableLiveData<>();
    }

    /**
     * 加载书籍第一章
     */
    public void loadFirstChapter(final String bookId) {
        // The request starts from a worker, but onSuccess uses setValue, which LiveData accepts
        // only on the main thread, so the success callback needs to arrive there.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                RequestApiLib.getInstance().getFirstChapterOperation(bookId, new BaseObserver<OperationFirstChapter>() {
                    @Override
                    public void onSuccess(OperationFirstChapter operationFirstChapter) {
                        firstChapter.setValue(operationFirstChapter);
                    }

                    // Only delegates to the base handling; firstChapter keeps its value on error,
                    // and this subscription is not added to rxObManager.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

            }
        });


    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setFirstChapter(OperationFirstChapter chapter) {
        this.firstChapter.setValue(chapter);
    }

}
