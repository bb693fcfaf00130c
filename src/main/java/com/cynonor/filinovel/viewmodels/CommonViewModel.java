/*
 * Holds eight LiveData slots for dialog activity items. Four carry a single
 * DialogActivityModel.Info for the popup, banner, float and notice placements, and four carry
 * lists for the same placements. The class defines no methods beyond its constructor, so whoever
 * holds this view model sets and reads the values.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.viewmodel.BaseViewModel;

import java.util.List;

public class CommonViewModel extends BaseViewModel {
    public MutableLiveData<DialogActivityModel.Info> dialogPopup = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogBanner = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogFloat = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogNotice = new MutableLiveData<>();

    public MutableLiveData<List<DialogActivityModel.Info>> popupList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> floatList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> noticeList = new MutableLiveData<>();

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }



}
