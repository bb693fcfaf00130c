/*
 * Fetches shelf operation content for the home shelf and publishes it to operationData, and
 * reports an operation id to the server. loadShelfOperation sends the book type, the item count
 * and the book ids read from the local book database. Success publishes the result, even a null
 * one, and failure publishes null and shows an error toast. Subscriptions from loadShelfOperation
 * are added to rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewHomeShelfViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    public MutableLiveData<NewShelfOperation> operationData = new MutableLiveData<>();


    public NewHomeShelfViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends the id through reportCommentPopExposure. Both outcomes are ignored and nothing is published.
     */
    public void removeOperation(String id) {
        RequestApiLib.getInstance().reportCommentPopExposure(id, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }


    public void loadShelfOperation(int bookType, int itemsNumber) {
        // The local query runs on the calling thread before the request is made, and its ids go
        // out with the request.
        List<String> bookIds = DBUtils.getBookInstance().findFilterBookIdLimit20();
        RequestApiLib.getInstance().getShelfOperation(bookType, itemsNumber, bookIds, new BaseObserver<NewShelfOperation>() {

            @Override
            public void onFailure(int code, String msg) {
                // Publishing null replaces any earlier value, so observers do not keep an old
                // operation after a failed load.
                operationData.setValue(null);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(NewShelfOperation shelfOperation) {
                // Only success calls setError; a failure leaves the error state as it was.
                setError(false);
                operationData.setValue(shelfOperation);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });
    }


}
