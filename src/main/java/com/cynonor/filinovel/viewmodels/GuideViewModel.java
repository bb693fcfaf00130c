/*
 * Gives the guide screen a single action, initBooks, which calls InitBookManager.init with no
 * arguments and returns nothing to observers.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;
import com.cynonor.filinovel.inner.InitBookManager;

public class GuideViewModel extends BaseViewModel {
    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void initBooks() {
        InitBookManager.init();
    }
}
