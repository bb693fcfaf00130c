package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

/**
 * Holds no state of its own; it only passes the application up.
 */
public class ReaderMenuMoreViewModel extends BaseViewModel {
    public ReaderMenuMoreViewModel(@NonNull Application application) {
        super(application);
    }
}
