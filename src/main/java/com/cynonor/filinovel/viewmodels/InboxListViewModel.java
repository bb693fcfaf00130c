/*
 * Loads the inbox one page at a time and clears chosen letters. changePage sets the page field,
 * then loadInbox checks the network and requestInboxList asks for that page. On a failed or
 * offline load a later page is stepped back, so page tracks the last page actually loaded. Results
 * reach observers through inboxList, and setError/setRefresh report whether the list is empty and
 * whether more pages remain. submitIds works separately and publishes only a successful clear, as
 * requestDone true.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import java.util.List;

public class InboxListViewModel extends BaseViewModel {

    /**
     * 1-based page number sent with each inbox request; changePage moves it before a load and the
     * failure paths undo an advance.
     */
    public int page = 1;
    public MutableLiveData<InboxListModel> inboxList = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestDone = new MutableLiveData<>();

    public InboxListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server to clear the letters with the given ids; only success is published, and a
     * failure gets BaseObserver's default handling.
     */
    public void submitIds(List<Integer> ids, int pageType, long rjPageView) {
        RequestApiLib.getInstance().clearInbox(ids, pageType, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
               super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(Object o) {
                requestDone.setValue(true);
            }
        });
    }
    /**
     * With no network the spinner stops and no request is made, so neither inboxList nor the error
     * flag changes. A later page steps page back so the next load asks for it again.
     */
    public void loadInbox(int type) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (page > 1) {
                page--;
            }
            setLoading(false);
            return;
        }
        requestInboxList(type);

    }

    public int getPage() {
        return page;
    }

    public final void requestInboxList(int type) {
        // "20" is the page size, passed as a string.
        RequestApiLib.getInstance().getInboxList(page, "20", type, new BaseObserver<InboxListModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A later page steps page back so the next load asks for it again.
                if (page > 1) {
                    page--;
                }
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(InboxListModel inboxListModel) {
                if (inboxListModel != null) {
                    // The model is published even when it holds no records, so observers also
                    // receive an empty result.
                    inboxList.setValue(inboxListModel);
                    if (inboxListModel.getLetters() != null && inboxListModel.getLetters().getRecords() != null && inboxListModel.getLetters().getRecords().size() > 0) {
                        setError(false);
                        // More pages remain when pages exceeds current: pages 3 and current 2
                        // gives setRefresh(true), while pages 3 and current 3 gives false.
                        if (inboxListModel.getLetters().getPages() > inboxListModel.getLetters().getCurrent()) {
                            setRefresh(true);
                        } else {
                            setRefresh(false);
                        }
                    } else {
                        // An empty first page means there is nothing to show, so it is an error;
                        // an empty later page just ends the list.
                        if (page == 1) {
                            setError(true);
                        } else {
                            setError(false);
                        }
                    }
                } else {
                    setError(true);
                }
            }

        });
    }
    /**
     * Call before loadInbox: true goes back to page 1 for a refresh, false moves on, e.g. page 2
     * becomes 3.
     */
    public void changePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }
}
