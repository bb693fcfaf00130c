/*
 * Loads pages of awarded contest books for a sub-heading and sort order. loadAwardedBooks first
 * moves page through updatePage, which resets it to 1 on refresh and otherwise advances it by one,
 * and then requests that page. A non-empty result is published to awardedBooks. setError and
 * setRefresh report the outcome, and an empty or failed result counts as an error only on page 1.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.MoreAwardedBooksModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class MoreAwardedBooksViewModel extends BaseViewModel {

    public boolean lastLoadIsRefresh;
    /**
     * Starts at 0, so a first load without refresh still asks for page 1.
     */
    public int page;
    public MutableLiveData<MoreAwardedBooksModel> awardedBooks=new MutableLiveData<>();

    public MoreAwardedBooksViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * lastLoadIsRefresh keeps whether the latest load reset to page 1.
     */
    private void updatePage(boolean isRefresh) {
        lastLoadIsRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadAwardedBooks(boolean isRefresh, int order,String subHeadId){
        updatePage(isRefresh);
        RequestApiLib.getInstance().getAwardedBooks(subHeadId, order,page, new BaseObserver<MoreAwardedBooksModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed later page leaves the shown list as it is and only stops further
                // loading; page keeps its advanced value.
                setRefresh(false);
                if (page==1) {
                    setError(true);
                }
            }

            @Override
            public void onSuccess(MoreAwardedBooksModel moreAwardedBooksModel) {
                setError(false);
                if(moreAwardedBooksModel!=null&& moreAwardedBooksModel.getWebContestBooksBean()!=null&&
                        !ListUtils.isEmpty(moreAwardedBooksModel.getWebContestBooksBean().getItemData())){
                    awardedBooks.setValue(moreAwardedBooksModel);
                    // Any non-empty page allows another load, since the response carries no page
                    // count to compare against.
                    setRefresh(true);
                }else {
                    // An empty page 1 means nothing to show; an empty later page clears the error
                    // and leaves setRefresh unchanged.
                    if (page==1) {
                        setError(true);
                        setRefresh(false);
                    }else {
                        setError(false);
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
}
