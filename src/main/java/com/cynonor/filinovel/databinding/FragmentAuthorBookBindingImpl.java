/*
 * Concrete binding for fragment_author_book. mapBindings gathers three slots: the root FrameLayout
 * at 0 and two id-carrying views. The root itself fills contentLayout, so there is no separate
 * root field. A dirty-flag word under this object's lock is set at construction and by
 * invalidateAll and cleared by executeBindings. The view model is stored without changing any
 * view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentAuthorBookBindingImpl extends FragmentAuthorBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    /**
     * All bits set, so work is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthorBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus R.id.recycler_view at 1 and R.id.statusView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // contentLayout is bindings[0], the root, so this clears the root's tag from inflation.
        this.contentLayout.setTag(null);
        // Records this binding on the root, so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pass as pending; requestRebind then schedules it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userPViewModel is accepted; other ids return false to signal an unknown
        // variable.
        if (com.cynonor.filinovel.BR.userPViewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setUserPViewModel((com.cynonor.filinovel.viewmodels.UserPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPViewModel(@Nullable com.cynonor.filinovel.viewmodels.UserPageViewModel UserPViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is scheduled.
        this.mUserPViewModel = UserPViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
