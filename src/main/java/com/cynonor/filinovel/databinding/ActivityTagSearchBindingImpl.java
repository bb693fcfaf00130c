/*
 * Binds the tag search screen, whose LinearLayout root holds a title view, a flow layout of tips,
 * a status view and a pull-to-load-more list. The constructor maps the tree into five slots and
 * passes slots 1 to 4 to the superclass in its parameter order. It keeps slot 0 as the root and
 * requests a first rebind. setVariable accepts any id without storing it, and executeBindings only
 * clears the dirty flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityTagSearchBindingImpl extends ActivityTagSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads the list from bindings[4], the status view from [3], the flow
        // layout from [2] and the title view from [1]. Changing a slot here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.tipFlowLayout, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityTagSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTagSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.FlowLayout) bindings[2]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // Slot 0 is the root, so the cast requires the layout's top element to be a LinearLayout.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to exactly 0x1, replacing the all-ones initial value, and
                // then asks for a rebind.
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
        // Every id is reported as set, though no value is kept anywhere.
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
            // Zeroing the flags makes hasPendingBindings false. No view is written in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
