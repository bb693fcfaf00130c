/*
 * Concrete binding for the filter category layout, built from a single root view. mapBindings
 * fills a 6-slot array, and its entries are cast into the parent's fields before the binding is
 * marked dirty. No variables or observable fields exist, so the flag methods only track whether a
 * rebind has been requested.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.FlowLayout;

public class LayoutFilterCategoryBindingImpl extends LayoutFilterCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 1);
        sViewsWithIds.put(R.id.statusFlowLayout, 2);
        sViewsWithIds.put(R.id.chaptersFlowLayout, 3);
        sViewsWithIds.put(R.id.submit, 4);
        // Slot numbers index the bindings array; R.id.submit maps to 4, so bindings[4] becomes
        // submit. Slot 0, filterContent, has no id entry.
        sViewsWithIds.put(R.id.popularRecycler, 5);
    }
    private long mDirtyFlags = -1L;

    public LayoutFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[3], (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1], (RecyclerView) bindings[5]
            , (FlowLayout) bindings[2], (TextView) bindings[4]
            );
        // Drops the tag used to locate filterContent, the only field not found by id.
        this.filterContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // False for every change, because the super constructor was given a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
