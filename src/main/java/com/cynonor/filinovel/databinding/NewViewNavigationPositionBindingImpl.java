/*
 * Builds the navigation position binding over two views. Slot 0 holds the
 * GnHorizontalRecyclerView, which is also the layout root, and slot 1 holds a plain View kept only
 * in a private field. No id table is given, so mapBindings fills the two-slot array from the
 * views' binding tags. A monitor-guarded dirty-flag long marks a pending rebind that invalidateAll
 * requests and executeBindings clears, with no view changes since no variables are held.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NewViewNavigationPositionBindingImpl extends NewViewNavigationPositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public NewViewNavigationPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 2 covers the recycler view in slot 0 and the plain View in slot 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private NewViewNavigationPositionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[0]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        // Both tags are cleared after mapping, so neither view keeps the tag used to locate it.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
