/*
 * Builds the concrete binding for the category tag, whose root view is itself the SuperButton
 * exposed as categoryTvTag. mapBindings fills a one-slot array from that root. Binding state is a
 * dirty flag that invalidateAll sets and executeBindings clears; executeBindings writes nothing to
 * the view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewItemCategoryTagBindingImpl extends ViewItemCategoryTagBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; the only slot is the root itself.
        sViewsWithIds = null;
    }

    public ViewItemCategoryTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single root View, not an array, with one slot for index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemCategoryTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.SuperButton) bindings[0]
            );
        // The root was located by its binding tag, and that tag is now cleared.
        this.categoryTvTag.setTag(null);
        // Links the root to this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag only has to be non-zero for hasPendingBindings to report a pending
                // pass.
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, which ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
