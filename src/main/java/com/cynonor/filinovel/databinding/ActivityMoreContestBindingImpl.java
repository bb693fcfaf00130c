/*
 * Fills ActivityMoreContestBinding from an inflated tree: mapBindings gathers the root and four
 * views found by ID into a five-slot array, slots 1 to 4 go to the parent's fields, and slot 0,
 * the RelativeLayout root, is kept here. Pending work is a single dirty-flag word under the
 * instance lock, set by invalidateAll, zeroed by executeBindings, and read by hasPendingBindings.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityMoreContestBindingImpl extends ActivityMoreContestBinding  {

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
        sViewsWithIds.put(R.id.contestFilterMenu, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMoreContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four IDs mapped to slots 1 to 4 above; this
        // count must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoreContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (menu, list, status, title), so slots are
        // read as 4, 2, 3, 1; reordering the IDs above means updating these indices.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.contest.ContestFilterMenu) bindings[4]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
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
        // Any ID other than moreContestViewModel returns false and leaves the stored model
        // untouched.
        if (com.cynonor.filinovel.BR.moreContestViewModel == variableId) {
            setMoreContestViewModel((com.cynonor.filinovel.viewmodels.MoreContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreContestViewModel(@Nullable com.cynonor.filinovel.viewmodels.MoreContestViewModel MoreContestViewModel) {
        this.mMoreContestViewModel = MoreContestViewModel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
