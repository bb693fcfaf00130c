/*
 * Loads pages of contest books for a sub-heading and sort order. loadContestBooks first moves page
 * through updatePage, which resets it to 1 on refresh and otherwise advances it by one, and then
 * requests that page. A non-empty result is published to contestData. setError and setRefresh
 * report the outcome, and an empty or failed result counts as an error only on page 1.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.MoreContestModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class MoreContestViewModel extends BaseViewModel {

    public boolean lastLoadIsRefresh;
    /**
     * Starts at 0, so a first load without refresh still asks for page 1.
     */
    public int page;
    public MutableLiveData<MoreContestModel> contestData=new MutableLiveData<>();

    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * lastLoadIsRefresh holds whether the latest load reset to page 1.
     */
    private void updatePage(boolean isRefresh) {
        lastLoadIsRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }
    public void loadContestBooks(boolean isRefresh, int order,String subHeadId){
        updatePage(isRefresh);
        RequestApiLib.getInstance().getContestBooks(subHeadId,order,page, new BaseObserver<MoreContestModel>() {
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
            public void onSuccess(MoreContestModel moreContestModel) {
                setError(false);
                if(moreContestModel!=null&& moreContestModel.getWebContestBooksBean()!=null&&
                        !ListUtils.isEmpty(moreContestModel.getWebContestBooksBean().getItemData())){
                    contestData.setValue(moreContestModel);
                    // Any non-empty page allows another load, since no page count is read from the
                    // response.
                    setRefresh(true);
                }else {
                    // An empty page 1 is an error that also stops loading; an empty later page
                    // only clears the error.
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
