/*
 * Holds no state or logic of its own and only passes the Application to BaseViewModel.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

public class SettingSecondaryViewModel  extends BaseViewModel {

    public SettingSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

}
