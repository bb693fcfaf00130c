/*
 * A base Android ViewModel that exposes Boolean LiveData flags for loading, error, empty, success,
 * refresh, complete and hasMore, which screens observe to switch their state. It also holds an
 * RxObManager, which is cleared when the ViewModel is cleared. Subclasses set the flags through
 * the setters and may override onFirstLoad and onReload, which do nothing here.
 */
package com.module.common.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.common.RxObManager;
import com.module.common.net.Global;

public class BaseViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> error = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    public MutableLiveData<Boolean> complete = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    /**
     * onCleared calls clear on this manager when the ViewModel is destroyed. Subscriptions that
     * subclasses add to it end with the ViewModel.
     */
    public RxObManager rxObManager = new RxObManager();

    /**
     * The super call uses Global.getApplication() rather than the argument, so this constructor
     * and the no-argument one end up with the same Application.
     */
    public BaseViewModel(@NonNull Application application) {
        super(Global.getApplication());
    }

    public MutableLiveData<Boolean> getEmpty() {
        return empty;
    }

    public MutableLiveData<Boolean> getRefresh() {
        return refresh;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getComplete() {
        return complete;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * onFirstLoad and onReload are empty hooks for subclasses to fill in.
     */
    public void onFirstLoad() {
    }

    public void onReload() {
    }

    /**
     * Every setter uses setValue, which LiveData allows only on the main thread, and active
     * observers receive the value at once.
     */
    public void setEmpty(boolean value) {
        empty.setValue(value);
    }

    public void setRefresh(Boolean value) {
        refresh.setValue(value);
    }

    public void setLoading(Boolean value) {
        loading.setValue(value);
    }

    public void setError(Boolean value) {
        error.setValue(value);
    }

    public void setComplete(Boolean aBoolean) {
        complete.setValue(aBoolean);
    }

    public void setHasMore(boolean value) {
        hasMore.setValue(value);
    }

    public void setSuccess(Boolean value) {
        success.setValue(value);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The field is public and can be reassigned, so it is checked for null before clear is
        // called.
        if (rxObManager != null) {
            rxObManager.clear();
        }
    }

    public BaseViewModel() {
        super(Global.getApplication());
    }
}
