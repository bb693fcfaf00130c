/*
 * Fetches a writer calendar for a book and a timestamp and publishes it through calendarLiveData,
 * using the error flag for a failed or empty reply.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.WritCalendarModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CalendarWriterModel extends BaseViewModel {
    public MutableLiveData<WritCalendarModel> calendarLiveData = new MutableLiveData<>();

    public CalendarWriterModel(@NonNull Application application) {
        super(application);
    }

    public void loadWriterCalendar(final String bookId, String timestamp) {
        // bookId is final so that the success callback can read it after the request returns.
        RequestApiLib.getInstance().getWritCalendar(bookId, timestamp, new BaseObserver<WritCalendarModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(WritCalendarModel writCalendarModel) {
                // A null reply counts as an error and leaves calendarLiveData unchanged. A reply
                // is tagged with bookId only when the id is non-empty.
                if (writCalendarModel != null) {
                    setError(false);
                    if (!TextUtils.isEmpty(bookId)) {
                        writCalendarModel.setCurrentBook(bookId);
                    }
                    calendarLiveData.setValue(writCalendarModel);
                } else {
                    setError(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the request's disposable to rxObManager, alongside this view model's other
                // requests.
                rxObManager.add(d);
            }
        });
    }
}
