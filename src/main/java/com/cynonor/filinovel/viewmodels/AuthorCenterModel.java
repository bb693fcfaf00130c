/*
 * A view model with no state or behaviour beyond BaseViewModel, built from an Application.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

public class AuthorCenterModel extends BaseViewModel {


    public AuthorCenterModel(@NonNull Application application) {
        super(application);
    }
}
