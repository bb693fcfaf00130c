/*
 * Fetches the tag collection on each call and posts the result, null included, to gatherLiveData.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.TagGatherBean;
import com.cynonor.filinovel.service.RequestApiLib;

public class TagGatherViewModel extends BaseViewModel {
    public MutableLiveData<TagGatherBean> gatherLiveData = new MutableLiveData<>();

    public TagGatherViewModel(@NonNull Application application) {
        super(application);
    }



    public void loadTagGather() {
        // Takes no paging or filter arguments, so each call requests the same collection.
        RequestApiLib.getInstance().getTagGather(new BaseObserver<TagGatherBean>() {
            @Override
            public void onSuccess(TagGatherBean tagGatherBean) {
                gatherLiveData.setValue(tagGatherBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure clears the loading state only: it shows no toast, sets no error state,
                // and leaves gatherLiveData holding its previous value.
                setLoading(false);

            }
        });
    }
}
