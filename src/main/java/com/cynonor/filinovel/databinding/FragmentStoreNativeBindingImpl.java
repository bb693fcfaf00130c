/*
 * Implements the fragment_store_native binding. mapBindings fills a 3-slot array: slot 0 is the
 * root FrameLayout, kept privately as mboundView0, and slots 1 and 2 are the recycler and the
 * status view. Dirty flags guarded by the instance lock record pending work. executeBindings only
 * clears them, and the view model setter stores the model without triggering a rebind.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentStoreNativeBindingImpl extends FragmentStoreNativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView goes to bindings[1] and statusView to bindings[2], matching the
        // constructor's casts.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    /**
     * The root view has no id, so it is held here rather than as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStoreNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // bindings[0] is always the root container that mapBindings scanned.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapping read from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // Any other variable id returns false, meaning this layout does not declare it.
        if (com.cynonor.filinovel.BR.storeNativeViewModel == variableId) {
            setStoreNativeViewModel((com.cynonor.filinovel.viewmodels.StoreNativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreNativeViewModel(@Nullable com.cynonor.filinovel.viewmodels.StoreNativeViewModel StoreNativeViewModel) {
        // Sets no dirty flag, so the screen is not rebound when the model changes.
        this.mStoreNativeViewModel = StoreNativeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the bind step does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
