/*
 * Supplies the concrete binding for the home shelf layout. It finds the ten id-bearing views plus
 * the root, passes them to the parent constructor, and keeps a dirty-flag word for pending
 * rebinds. No view reads the view model, so the setter only stores it and executeBindings only
 * clears the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.ShelfSearchAndDelete;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.ToolbarShelf;
import com.cynonor.filinovel.view.common.PendantView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.HomeShelfViewModel;

public class FragmentHomeShelfBindingImpl extends FragmentHomeShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending from the start; invalidateAll in the constructor narrows it to
     * 0x2, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 with slot 0 reserved for the root; a new view needs an entry here, a
        // larger array size, and a cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shelf, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.shelf_content_top, 4);
        sViewsWithIds.put(R.id.shadow_bg, 5);
        sViewsWithIds.put(R.id.shelfTop, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.view_pendant, 10);
    }

    public FragmentHomeShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order. For example, slot 3 becomes appBarLayout and
        // slot 0 becomes rootLayout; a mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3],
                (LinearLayout) bindings[7], (PullLoadMoreRecyclerView) bindings[9],
                (LinearLayout) bindings[0], (ImageView) bindings[5],
                (CoordinatorLayout) bindings[2], (FrameLayout) bindings[4],
                (ShelfSearchAndDelete) bindings[6], (StatusView) bindings[8],
                (ToolbarShelf) bindings[1], (PendantView) bindings[10]);
        // Clears the root's tag before setRootTag stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. requestRebind then schedules executeBindings
            // outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 70 is the only one accepted. Any other id returns false.
        if (com.cynonor.filinovel.BR.shelfViewModel == variableId) {
            // A null model clears the stored one, and a wrongly typed object throws
            // ClassCastException at this cast.
            setShelfViewModel((HomeShelfViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShelfViewModel(@Nullable HomeShelfViewModel ShelfViewModel) {
        // Stores the reference only; no flag changes and no rebind is requested.
        this.mShelfViewModel = ShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
