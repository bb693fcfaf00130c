/*
 * Concrete binding for the gems-detail layout. Its only real work is in construction: one
 * mapBindings walk fills a seven-slot array with the root CoordinatorLayout and six views with
 * ids, which are cast and handed to the parent. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag under the instance
 * lock. setVariable accepts the BR.GemsViewModel id and stores the model, and returns false for
 * any other id.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityGemsDetailBindingImpl extends ActivityGemsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 6 to the six views with ids. Slot 0 belongs to the root
        // CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topview, 2);
        sViewsWithIds.put(R.id.history_title, 3);
        sViewsWithIds.put(R.id.titleCommonView, 4);
        sViewsWithIds.put(R.id.gems_history_rv, 5);
        sViewsWithIds.put(R.id.statusView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityGemsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six views. Adding a view with an id to the layout means
        // growing this count and the map together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGemsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices below follow sViewsWithIds, not the order of the arguments: the history
        // list is slot 5 but is passed second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[6]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[4]
            , (com.cynonor.filinovel.view.gems.GemsTopView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending right after construction, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and hasPendingBindings tests exactly that.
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
        // Matches only BR.GemsViewModel. Any other id leaves the binding unchanged and returns
        // false.
        if (com.cynonor.filinovel.BR.GemsViewModel == variableId) {
            setGemsViewModel((com.cynonor.filinovel.viewmodels.GemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGemsViewModel(@Nullable com.cynonor.filinovel.viewmodels.GemsViewModel GemsViewModel) {
        // Stores the reference and nothing else: no flag is changed and no rebind is scheduled.
        this.mGemsViewModel = GemsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 local fields, so no observed change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, because no view in this layout takes a
            // bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
