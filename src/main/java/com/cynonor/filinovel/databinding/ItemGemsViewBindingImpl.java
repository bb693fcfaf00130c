/*
 * Finds the three text views with ids and the RelativeLayout root of item_gems_view in one pass
 * over the roots, passes them to the parent and tags the roots with this binding. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemGemsViewBindingImpl extends ItemGemsViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the ids and slot 0 the root, so the array passed to mapBindings has
        // size 4.
        sViewsWithIds.put(R.id.gems_title, 1);
        sViewsWithIds.put(R.id.gems_subtitle, 2);
        sViewsWithIds.put(R.id.gems_status, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Begins at -1, so hasPendingBindings is true from creation; invalidateAll in the constructor
     * then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemGemsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ItemGemsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts are in the parent's name order: slot 3 is gemsStatus, 2 is gemsSubtitle and 1 is
        // gemsTitle.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is kept privately as rootLayout, and its mapping tag is cleared.
        this.rootLayout.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
