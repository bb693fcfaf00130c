/*
 * Concrete binding for the top-fans screen. It maps nine id-bearing views plus the root
 * CoordinatorLayout into a ten-slot array, passes them to the parent constructor and keeps a dirty
 * flag. A TopFansViewModel can be stored through setTopFansViewModel or setVariable.
 * executeBindings only resets the flag, so storing a model changes no view. hasPendingBindings
 * reports whether invalidateAll has run since the last executeBindings.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityTopFansBindingImpl extends ActivityTopFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the array slot mapBindings fills for that id. The slots need not follow
        // layout order, but each must be unique and below the array length of 10.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.top_fans_topview, 2);
        sViewsWithIds.put(R.id.titleCommonView, 3);
        sViewsWithIds.put(R.id.current_avatar, 4);
        sViewsWithIds.put(R.id.current_nick_name, 5);
        sViewsWithIds.put(R.id.current_ticket, 6);
        sViewsWithIds.put(R.id.current_rankinng, 7);
        sViewsWithIds.put(R.id.fans_rv, 8);
        sViewsWithIds.put(R.id.statusView, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTopFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 10: root slot 0 plus the nine id slots, 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTopFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // currentRankinng takes slot 7, while currentTicket, listed after it, takes slot 6.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[8]
                , (com.cynonor.filinovel.view.StatusView) bindings[9]
                , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[3]
                , (com.cynonor.filinovel.view.detail.TopFansTopView) bindings[2]
        );
        // Slot 0 is the layout root, which mapBindings fills from the root view itself. The cast
        // requires that root to be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Matches only the BR id of this layout's variable. Any other id leaves the model
            // untouched and returns false.
            case com.cynonor.filinovel.BR.TopFansViewModel:
                setTopFansViewModel((com.cynonor.filinovel.viewmodels.TopFansViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTopFansViewModel(@Nullable com.cynonor.filinovel.viewmodels.TopFansViewModel TopFansViewModel) {
        // Only stores the reference. It does not change mDirtyFlags or request a rebind.
        this.mTopFansViewModel = TopFansViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The parent receives 0 as the local field count, so no observable field reports here
            // and every call returns false.
            default: return false;
        }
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
