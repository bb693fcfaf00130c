/*
 * Loads the paged list of expense records into expenseRecordsLiveData, one page per call.
 * updatePageIndex resets to page 1 on refresh or advances by one otherwise. The response's pages
 * and current fields decide through setRefresh whether more can load. An empty result counts as an
 * error only on the first page.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ExpenseModel;
import com.cynonor.filinovel.model.ExpenseRecordInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExpenseViewModel extends BaseViewModel {
    public MutableLiveData<List<ExpenseRecordInfo>> expenseRecordsLiveData = new MutableLiveData<>();
    /**
     * Starts at 0, so the first non-refresh call asks for page 1. A refresh always resets it to 1.
     */
    public int pageIndex = 0;

    public ExpenseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ExpenseRecordInfo>> getExpenseRecords() {
        return expenseRecordsLiveData;
    }


    public void loadExpenses(boolean isRefresh) {
        updatePageIndex(isRefresh);
        RequestApiLib.getInstance().getExpenses(pageIndex, new BaseObserver<ExpenseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(ExpenseModel expenseModel) {

                if (expenseModel != null && expenseModel.getRecords() != null && expenseModel.getRecords().size() > 0) {
                    // Each page replaces the LiveData value instead of adding to it, so the
                    // observer has to append earlier pages itself.
                    expenseRecordsLiveData.setValue(expenseModel.getRecords());
                    setError(false);
                    // More pages remain while pages exceeds current. For example, pages=3 and
                    // current=2 keeps loading on, while pages=2 and current=2 stops it.
                    if (expenseModel.getPages() > expenseModel.getCurrent()) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                    }
                } else {
                    // An empty first page shows the error state. An empty later page clears the
                    // error and shows a load-more toast instead.
                    if (pageIndex == 1) {
                        setError(true);
                    } else {
                        setError(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

        });
    }

    public void updatePageIndex(boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        else pageIndex++;
    }


}
