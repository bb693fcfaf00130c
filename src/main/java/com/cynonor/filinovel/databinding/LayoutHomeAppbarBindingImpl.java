/*
 * Wraps the home app bar layout in the typed fields of LayoutHomeAppbarBinding. The static id
 * table tells mapBindings which array slot each view with an id should fill, and the private
 * constructor casts those slots into the superclass fields. The dirty-flag methods then track a
 * rebind that writes nothing to the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class LayoutHomeAppbarBindingImpl extends LayoutHomeAppbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match a cast in the private constructor. Slot 0 is not listed
        // because mapBindings fills it with the root view.
        sViewsWithIds.put(R.id.layout_custom, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutHomeAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count, one more than the highest index, 3, in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LayoutHomeAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // The root has no entry in sViewsWithIds, so mapBindings finds it by its binding tag,
        // which is cleared here once it has been mapped.
        this.ctlTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, so invalidation marks the whole layout at once.
            mDirtyFlags = 1;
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
        // Only the flag is reset and no view is written, so hasPendingBindings reports false after
        // this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
