/*
 * Searches by tag or word page by page, posting each non-null result to tagSearchLiveData and
 * setting the error state when the body is null. The caller advances pageNo with updatePageNo
 * before calling searchTags. isFirstLoad is sent with the request and turns from true to false
 * after the first call, so only the first search after construction carries true.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.TagSearchBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

public class TagSearchViewModel extends BaseViewModel {
    public MutableLiveData<TagSearchBean> tagSearchLiveData = new MutableLiveData<>();
    public int pageNo = 1;

    public boolean isFirstLoad;

    public TagSearchViewModel(@NonNull Application application) {
        super(application);
        isFirstLoad = true;
    }

    public void searchTags(String showTagParam, String word, long tagId, String source, boolean isDefaultSearch) {
        // isFirstLoad is read here when the request is built, before it is cleared below.
        RequestApiLib.getInstance().searchTag(showTagParam, word, tagId, source, isDefaultSearch, pageNo, isFirstLoad, new BaseObserver<TagSearchBean>() {
            @Override
            public void onSuccess(TagSearchBean tagSearchBean) {
                if (tagSearchBean != null) {
                    tagSearchLiveData.setValue(tagSearchBean);
                    setError(false);
                } else {
                    setError(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure on page 1 shows the error state. On later pages the list already shown
                // is kept, pageNo steps back so the next load asks for it again, and a load-more
                // toast is shown.
                if (pageNo == 1) {
                    setError(true);
                } else {
                    pageNo--;
                    ErrorUtils.errorToast(code, msg, StringUtil.getStrWithResId(R.string.str_load_more_fail));
                }
            }

        });

        // Cleared right after the request is issued rather than when it completes, so a second
        // search started before the first returns already sends false.
        isFirstLoad = false;


    }

    public void updatePageNo(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
