/*
 * Binds the views of the store resource layout to its abstract parent's fields and stores the
 * resource library view model. The constructor maps the inflated tree into a 10-slot array, where
 * sViewsWithIds places nine id views in slots 1 to 9 and slot 0 holds the root FrameLayout. It
 * passes those views to the parent in the parent's parameter order, then sets one dirty bit and
 * requests a rebind. A rebind pass only clears the flags and writes nothing to the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityNewStoreResourceBindingImpl extends ActivityNewStoreResourceBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are the indexes into the array built by mapBindings. For example, back is
        // slot 9 and tabLayout is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.ctlCollapsingLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.back, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewStoreResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is one root slot plus nine id slots. It must grow if an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNewStoreResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not the slot order. back comes first
        // from slot 9 and viewpager comes last from slot 6. A swapped index would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (com.cynonor.filinovel.view.StatusView) bindings[8]
                , (com.cynonor.filinovel.view.GnTabLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.view.View) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // The root is slot 0. The parent declares no field for it, so it is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after the tag on it was cleared above.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran. invalidateAll
        // replaces that with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock on this guards mDirtyFlags against the reads in hasPendingBindings and the
            // reset in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero bit, so it stays true from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 68 is accepted. Any other id returns false.
        if (com.cynonor.filinovel.BR.resourceLibViewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null is stored as
            // null.
            setResourceLibViewModel((com.cynonor.filinovel.viewmodels.ResourceLibViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourceLibViewModel(@Nullable com.cynonor.filinovel.viewmodels.ResourceLibViewModel ResourceLibViewModel) {
        // Stores the reference only, with no dirty bit set and no rebind requested.
        this.mResourceLibViewModel = ResourceLibViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable local fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind pass here only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
