/*
 * Holds no state and makes no requests of its own; everything comes from BaseViewModel.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

public class IncomeViewModel extends BaseViewModel {

    public IncomeViewModel(@NonNull Application application) {
        super(application);
    }

}
