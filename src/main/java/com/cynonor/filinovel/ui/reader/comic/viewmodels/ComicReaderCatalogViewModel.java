/*
 * View model shell: it only passes the Application to BaseViewModel and adds no state of its own.
 */
package com.cynonor.filinovel.ui.reader.comic.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;

public class ComicReaderCatalogViewModel extends BaseViewModel {

    public ComicReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }
}
