/*
 * Concrete binding for the white unlock-chapter layout. mapBindings fills a three-slot array with
 * the root in slot 0, the chapter view in slot 1 and the dialog frame in slot 2. The constructor
 * forwards these views to the parent in the parent's declared order. The layout has no variables,
 * so setVariable accepts any id without storing anything. executeBindings only resets the dirty
 * flag that invalidateAll sets.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityUnlockChapterWhiteBindingImpl extends ActivityUnlockChapterWhiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must stay below the array length of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.unlockChapterView, 1);
        sViewsWithIds.put(R.id.dialogFragment, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUnlockChapterWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUnlockChapterWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent constructor lists dialogFragment before
        // unlockChapterView.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.cynonor.filinovel.view.order.UnlockChapterWhiteView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction, so
        // hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
