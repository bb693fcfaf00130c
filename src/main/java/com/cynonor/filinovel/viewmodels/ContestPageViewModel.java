/*
 * Loads contest listings eight per page and publishes the current page's ContestModel through
 * contest. contestsLoading is shown only on the first load. loadContests checks the network and
 * then calls fetchContests, which sends the shared page field; advancePage changes that field
 * before the next fetch. Outcomes reach the screen through the base flags setLoading, setError and
 * setRefresh, with a toast for failures that happen after data is already shown.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ContestModel;
import com.cynonor.filinovel.model.WebContestModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class ContestPageViewModel extends BaseViewModel {
    // 比赛列表数据
    public MutableLiveData<ContestModel> contest = new MutableLiveData<>();
    public MutableLiveData<Boolean> contestsLoading = new MutableLiveData<>();
    public int page = 1;

    public ContestPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 检查网络后加载比赛列表，尚无数据时显示加载状态
     */
    public void loadContests() {
        // Offline: no request is made and only the base loading flag is set to false.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setLoading(Boolean.FALSE);
        } else {
            // contestsLoading is raised only while contest is still empty. Loads after the first run
            // without it.
            if (null == this.contest.getValue()) {
                contestsLoading.setValue(Boolean.TRUE);
            }
            fetchContests();
        }
    }

    /**
     * Returns the same LiveData instance as the public contest field.
     */
    public MutableLiveData<ContestModel> getContest() {
        return contest;
    }
    /**
     * 获得指定页（每页8条）的比赛信息
     *
     */
    public void fetchContests() {
        RequestApiLib.getInstance().getWebContest(page, 8, new BaseObserver<WebContestModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure before anything is loaded goes through the base loading flag. Once
                // contest holds data, a short toast is shown instead, and the loaded value is left
                // untouched.
                contestsLoading.setValue(Boolean.FALSE);
                if ((null == contest.getValue())) {
                    setLoading(Boolean.FALSE);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(WebContestModel response) {
                contestsLoading.setValue(Boolean.FALSE);
                if (null != response) {
                    ContestModel webContestActivities = response.getWebContestActivities();
                    // Non-empty records replace contest, and refresh stays on while pages exceeds
                    // current; for example, pages 3 and current 1 give TRUE. Empty records are an
                    // error only on page 1.
                    if (webContestActivities.getRecords().size() > 0) {
                        contest.setValue(webContestActivities);
                        setError(Boolean.FALSE);
                        if (webContestActivities.getPages() > webContestActivities.getCurrent()) {
                            setRefresh(Boolean.TRUE);
                        } else {
                            setRefresh(Boolean.FALSE);
                        }
                    } else {
                        if (page == 1) {
                            setError(Boolean.TRUE);
                        } else {
                            setError(Boolean.FALSE);
                        }
                    }
                } else {
                    // A null response is an error regardless of page.
                    setError(Boolean.TRUE);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void advancePage(boolean init) {
        if (init) {
            page = 1;
        } else {
            page = page + 1;
        }
    }
}
