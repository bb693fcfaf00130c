/*
 * Gives a concrete binding for fragment_page_contest. It maps the inflated views into a three-slot
 * array, passes slots 1 and 2 to the parent constructor, and keeps the root from slot 0. One
 * dirty-flag word, read and written under synchronized(this), marks pending work. invalidateAll
 * sets that word and requests a rebind, and executeBindings clears it without writing to the
 * views. Setting the view model stores it only.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentPageContestBindingImpl extends FragmentPageContestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view gets slot 1 and statusView gets slot 2. Slot 0 is the root, so mapBindings
        // is given a size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPageContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots from the tree under root. A view of the wrong type at a
        // mapped id makes the casts below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // The root in slot 0 must be a FrameLayout, or this cast throws.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag. setRootTag then stores this binding on root so it can be
        // found again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so the flags change from all bits set to 0x2, and a
        // first rebind is scheduled.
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
            // Any nonzero flag word counts as pending until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. A value of another type throws ClassCastException, and
        // null is stored as is.
        if (com.cynonor.filinovel.BR.contestPageViewModel == variableId) {
            setContestPageViewModel((com.cynonor.filinovel.viewmodels.ContestPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestPageViewModel(@Nullable com.cynonor.filinovel.viewmodels.ContestPageViewModel ContestPageViewModel) {
        // Keeps the reference only. No flag is set and no rebind is requested.
        this.mContestPageViewModel = ContestPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
