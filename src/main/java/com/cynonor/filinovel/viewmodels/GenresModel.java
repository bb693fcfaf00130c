/*
 * View model for genres that adds nothing to BaseViewModel beyond its constructor.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

public class GenresModel extends BaseViewModel {
    public GenresModel(@NonNull Application application) {
        super(application);
    }
}
