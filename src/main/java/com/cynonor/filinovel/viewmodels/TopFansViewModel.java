/*
 * Loads a book's top fans thirty per page. loadTopFans moves the page itself: a refresh resets
 * pageNo to 1 and posts the whole response to fansLiveData, and each page with rank records goes
 * to rankLiveData. An empty rank page ends paging by setting refresh false, and on page 1 it also
 * shows the error state. A failed load-more decrements pageNo, so the next call asks for the same
 * page again.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class TopFansViewModel extends BaseViewModel {

    public MutableLiveData<TopFansModel> rankLiveData = new MutableLiveData<>();

    public MutableLiveData<TopFansModel> fansLiveData = new MutableLiveData<>();
    /**
     * Starts at 0; the first loadTopFans call sets it, to 1 for a refresh.
     */
    public int pageNo;
    public boolean isRefresh;

    public TopFansViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePageNo(boolean isRefresh) {
        this.isRefresh = isRefresh;

        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }



    public void loadTopFans(String bookId, boolean isRefresh) {
        updatePageNo(isRefresh);
        RequestApiLib.getInstance().getTopFans(bookId, pageNo, 30, "", new BaseObserver<TopFansModel>() {
            @Override
            public void onSuccess(TopFansModel topFansModel) {
                // isRefresh here is the parameter captured from this call, so a refresh still
                // posts the fan summary even when its rank list is empty.
                if (topFansModel != null && isRefresh) {
                    fansLiveData.setValue(topFansModel);
                }
                setError(false);
                if (topFansModel != null && topFansModel.getGemRank() != null && !ListUtils.isEmpty(topFansModel.getGemRank().getRecords())) {
                    setRefresh(true);
                    rankLiveData.setValue(topFansModel);

                } else {
                    if (pageNo == 1) {
                        setError(true);
                        setRefresh(false);
                    } else {
                        setRefresh(false);
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isRefresh) {
                    pageNo--;
                }
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }
}
