/*
 * Fetches three independent pieces of writer data for book creation: a WriterInfoTotalModel for a
 * writer and language, a WriterBookDetail for one book, and a WriterSkipModel for a language, each
 * into its own LiveData. The three loaders share one callback pattern. On success they clear error
 * and empty, store a non-null response and set refresh to TRUE. On failure they set refresh to
 * FALSE, clear empty, and show a toast through ErrorUtils with str_fail as the fallback text. Only
 * loadSkipInfo raises the empty flag before its request.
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

public class CreateBookInfoModel extends BaseViewModel {
    /**
     * Written only when a success response is non-null. A null success response still clears error
     * and empty, but it leaves this value and the refresh flag unchanged.
     */
    public MutableLiveData<WriterInfoTotalModel> infoTotal = new MutableLiveData<>();
    public MutableLiveData<WriterBookDetail> bookDetail = new MutableLiveData<>();
    public MutableLiveData<WriterSkipModel> skipInfo = new MutableLiveData<>();

    public CreateBookInfoModel(@NonNull Application application) {
        super(application);
    }

    public void loadInfoTotal(String writerId, String language) {
        RequestApiLib.getInstance().getWriterInfoTotal(writerId, language,
                new BaseObserver<WriterInfoTotalModel>() {
                    @Override
                    public void onSuccess(WriterInfoTotalModel response) {
                        setError(Boolean.FALSE);
                        setEmpty(false);
                        if (null != response) {
                            infoTotal.setValue(response);
                            // Refresh is raised only after infoTotal has been stored.
                            setRefresh(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(Boolean.FALSE);
                        setEmpty(false);
                        // The server code, the server message and R.string.str_fail all go to
                        // errorToast, which decides what to display.
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    public void loadBookDetail(String bookId) {
        RequestApiLib.getInstance().getWriterBookDetail(bookId,
                new BaseObserver<WriterBookDetail>() {
                    @Override
                    public void onSuccess(WriterBookDetail response) {
                        setError(Boolean.FALSE);
                        setEmpty(false);
                        if (null != response) {
                            bookDetail.setValue(response);
                            // Same ordering as loadInfoTotal: bookDetail is stored before refresh
                            // is raised.
                            setRefresh(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(Boolean.FALSE);
                        setEmpty(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    public void loadSkipInfo(String language) {
        // Empty is raised before the request, and both onSuccess and onFailure lower it again. It
        // therefore stays true only until one of them runs.
        setEmpty(true);
        RequestApiLib.getInstance().getWriterSkip(language,
                new BaseObserver<WriterSkipModel>() {
                    @Override
                    public void onSuccess(WriterSkipModel response) {
                        setError(Boolean.FALSE);
                        setEmpty(false);
                        if (null != response) {
                            skipInfo.setValue(response);
                            setRefresh(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(Boolean.FALSE);
                        setEmpty(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }
}
