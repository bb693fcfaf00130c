/*
 * Fills the ActivitySettingBinding fields from the settings layout and tracks pending rebinds with
 * one dirty-flag word. Eleven view ids get slots 1 to 11 in a static table, and mapBindings builds
 * a 12-slot array. The constructor passes slots 1 to 11, cast, to the superclass in index order.
 * setVariable routes only the settingViewModel id, and executeBindings clears the flag under the
 * instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are listed in the same order the constructor passes them, so slot n here becomes the
        // nth view argument below.
        sViewsWithIds.put(R.id.account_cancellation_layout, 1);
        sViewsWithIds.put(R.id.cacheSize, 2);
        sViewsWithIds.put(R.id.clean, 3);
        sViewsWithIds.put(R.id.clearCacheLayout, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.notification_layout, 6);
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.rate_us_layout, 8);
        sViewsWithIds.put(R.id.termsLayout, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root at slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the actual view types in the layout: slots 1, 4, 6, 8 and 9 are
        // RelativeLayouts, and slot 7 is a LinearLayout separate from the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is stored as mboundView0, and its tag is cleared before setRootTag tags the
        // root view with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only settingViewModel is recognized. Other ids return false, and a value of the wrong
        // type throws at the cast.
        if (com.cynonor.filinovel.BR.settingViewModel == variableId) {
            setSettingViewModel((com.cynonor.filinovel.viewmodels.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.cynonor.filinovel.viewmodels.SettingViewModel SettingViewModel) {
        // The model is only stored here, and getSettingViewModel returns it.
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps it consistent with invalidateAll and
            // hasPendingBindings, which take the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
