/*
 * Loads the system inbox twenty messages per page and posts each non-null response to
 * inboxLiveData, setting the error and refresh states from its contents. The caller moves pageNo
 * with updatePageNo and then calls requestInbox, which skips the request when the network is down.
 * Both the offline path and the failure path undo a load-more step by decrementing pageNo, so
 * repeating the load asks for the same page. deleteMessages passes the ids and type to the clear
 * endpoint.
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

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 系统消息页面viewModel
 */
public class SystemMessageViewModel extends BaseViewModel {


    public MutableLiveData<InboxListModel> inboxLiveData = new MutableLiveData<>();

    /**
     * Starts at 1 and does not fall below 1 on rollback, because both decrements run only when
     * pageNo is above 1.
     */
    public int pageNo = 1;

    public SystemMessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除邮箱列表里的消息
     * @param ids 消息id数组
     * @param type 邮箱消息Type
     */
    public void deleteMessages(List<Integer> ids, int type, long time) {
        // Only the ids and type are sent, and nothing is posted to any LiveData when the call
        // completes.
        RequestApiLib.getInstance().clearInbox(ids, type, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object t) {
            }
        });
    }

    /**
     * 请求邮箱列表Api
     * @param type 邮箱消息type
     */
    public void requestInbox(int type) {
        // With no network, no request is made. The loading state is cleared, and a later page
        // steps pageNo back so the next load asks for it again.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (pageNo > 1) {
                pageNo--;
            }
            this.setLoading(false);
        } else {
            this.loadInbox(type);
        }
    }

    /**
     * 发送请求到服务器
     */
    private void loadInbox(int type) {

        // Requests page pageNo with a page size of twenty, passed as a string.
        RequestApiLib.getInstance().getInboxList(pageNo, "20", type, new BaseObserver<InboxListModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // Every failure switches to the error state, on any page. A later page steps
                // pageNo back so the next load asks for it again.
                if (pageNo > 1) {
                    pageNo--;
                }
                setError(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(InboxListModel inboxListModel) {
                if (inboxListModel != null) {
                    inboxLiveData.setValue(inboxListModel);
                    // 可加载更多和无需加载更多的逻辑在这里处理
                    if (inboxListModel.getLetters() == null || inboxListModel.getLetters().getRecords() == null || inboxListModel.getLetters().getRecords().size() <= 0) {
                        if (pageNo == 1) {
                            setError(true);
                        } else {
                            setError(false);
                        }
                    } else {
                        setError(false);
                        // More pages remain when the total page count exceeds the current page:
                        // pages 3 with current 1 sets refresh true, while pages 3 with current 3
                        // sets it false.
                        if (inboxListModel.getLetters().getPages() > inboxListModel.getLetters().getCurrent()) {
                            setRefresh(true);
                        } else {
                            setRefresh(false);
                        }
                    }
                } else {
                    // 根据情况进行处理数据为null的情况
                    setError(true);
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
     * 获取当前的currentPageNo
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * 更新pageNo
     */
    public void updatePageNo(boolean isRefresh) {
        // Call before requestInbox: true restarts at page 1, and false moves to the next page.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
