/*
 * Concrete binding for view_component_recommended. It finds both views by their tags in a two-slot
 * map, with no id table, gives them to the parent, and clears those tags. A single dirty bit, set
 * by invalidateAll and cleared by executeBindings, is its only state after construction.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentRecommendedBindingImpl extends ViewComponentRecommendedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because both views are found by tag rather than id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewComponentRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 slots: slot 0 for the title and slot 1 for the list.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewComponentRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[1]
            );
        // Both views were found by their tags; clearing the tags frees them for other use.
        this.recommendedTitle.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root so bind returns the same instance later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is set; any non-zero value means pending.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The requested rebind lands here and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
