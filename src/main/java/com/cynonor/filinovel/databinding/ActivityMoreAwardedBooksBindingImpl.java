/*
 * Fills ActivityMoreAwardedBooksBinding from an inflated view tree. mapBindings collects the root
 * and three views found by ID into a four-slot array; the private constructor passes slots 1 to 3
 * to the parent's fields and keeps slot 0, the RelativeLayout root, for itself. One dirty-flag
 * word tracks pending work under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings reads it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityMoreAwardedBooksBindingImpl extends ActivityMoreAwardedBooksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMoreAwardedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three entries in sViewsWithIds; adding an ID there
        // needs this count raised too, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAwardedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor's order (list, status, title), not slot order,
        // so the slots are read as 2, 3, 1.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // Slot 0 is always the root, which has no ID entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.cynonor.filinovel.BR.moreAwardedBooksViewModel == variableId) {
            setMoreAwardedBooksViewModel((com.cynonor.filinovel.viewmodels.MoreAwardedBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreAwardedBooksViewModel(@Nullable com.cynonor.filinovel.viewmodels.MoreAwardedBooksViewModel MoreAwardedBooksViewModel) {
        this.mMoreAwardedBooksViewModel = MoreAwardedBooksViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the local field count passed up is 0, so no observable field is
        // registered and none can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
