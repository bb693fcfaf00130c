/*
 * A view model with no state or logic of its own beyond BaseViewModel.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import com.module.common.base.viewmodel.BaseViewModel;

public class CommunityHomeViewModel extends BaseViewModel {
    public CommunityHomeViewModel(Application application) {
        super(application);
    }
}
