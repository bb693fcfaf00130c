/*
 * Concrete binding for the secondary list layout. It maps the title, status and list views into a
 * 4-slot array whose slot 0 is the root LinearLayout. It accepts a StoreSecondaryViewModel through
 * setVariable or its setter but reads nothing from it while binding, so executeBindings only
 * clears the dirty flags. invalidateAll marks bit 0x2 and schedules a rebind, and
 * hasPendingBindings reports any non-zero flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityResourcLibSecondaryListBindingImpl extends ActivityResourcLibSecondaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three entries plus the root in slot 0 give the array size of 4 used in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResourcLibSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResourcLibSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: the list (slot 3), the status view (slot 2), then
        // the title (slot 1).
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // The root is kept in a private field because the abstract class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. The setter sets no bit, so storing a model
                // leaves hasPendingBindings unchanged.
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
        // Only the StoreSecondaryVieModel id is accepted, and a value of another type throws
        // ClassCastException at the cast. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (com.cynonor.filinovel.BR.StoreSecondaryVieModel == variableId) {
            setStoreSecondaryVieModel((com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSecondaryVieModel(@Nullable com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel) {
        // Only keeps the reference. Nothing here requests a rebind or notifies observers.
        this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to match and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
