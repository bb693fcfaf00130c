/*
 * Concrete binding for activity_recent_read. Its constructor gathers the layout's views into an
 * array, passes them to the abstract parent, and then marks the binding dirty. mDirtyFlags is read
 * and written under the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No view property is written from the view
 * model, so a rebind only resets the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityRecentReadBindingImpl extends ActivityRecentReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot where mapBindings stores the view with that id. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.reViewed, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.pullLoadMoreRecyclerView, 4);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[2]
            , (com.cynonor.filinovel.view.ShelfManagerBottomView) bindings[5]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
        // Only id 66 is accepted. Any other id leaves the binding unchanged and returns false.
        if (com.cynonor.filinovel.BR.recentReadViewModel == variableId) {
            setRecentReadViewModel((com.cynonor.filinovel.viewmodels.RecentReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentReadViewModel(@Nullable com.cynonor.filinovel.viewmodels.RecentReadViewModel RecentReadViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mRecentReadViewModel = RecentReadViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero local field count passed to the parent.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites the value before any
     * caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
