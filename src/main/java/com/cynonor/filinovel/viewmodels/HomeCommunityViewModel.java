/*
 * Holds no state or requests; it only passes the Application to BaseViewModel.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import com.module.common.base.viewmodel.BaseViewModel;

public class HomeCommunityViewModel extends BaseViewModel {
    public HomeCommunityViewModel(Application application) {
        super(application);
    }
}
