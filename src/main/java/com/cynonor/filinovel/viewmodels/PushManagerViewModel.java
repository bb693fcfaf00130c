package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
public class PushManagerViewModel extends BaseViewModel {

    public PushManagerViewModel(@NonNull Application application) {
        super(application);
    }

}
