/*
 * Connects the writer-stores fragment layout to its views and to an optional StoresViewModel. The
 * public constructor fills a four-slot array from the view tree using the id table below. The
 * private constructor passes slots 1 to 3 to the parent's typed fields and keeps slot 0 as the
 * root RelativeLayout. A view model can be stored through setVariable or setStoresViewModel, but
 * executeBindings only clears the dirty flags and writes nothing into the views. invalidateAll,
 * hasPendingBindings and executeBindings all read or write those flags under the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentWriterStoresBindingImpl extends FragmentWriterStoresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view gets in the bindings array, and these numbers must
        // match the casts in the private constructor; for example, R.id.recycleView at 2 is cast
        // to PullLoadMoreRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mWriterEmptyView, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.showTips, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWriterStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array size: slot 0 for the root plus the three id-mapped views in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWriterStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.ui.writer.view.WriterEmptyView) bindings[1]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.filinovel.ui.writer.view.ShowPopWindowView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag the layout put on the root RelativeLayout before the root is tagged for
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so that a scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so earlier bits are dropped;
                // requestRebind then runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 75 is accepted. A non-null value of another type throws ClassCastException,
            // null is stored as is, and any other id returns false.
            if (com.cynonor.filinovel.BR.storesViewModel == variableId) {
                // The cast happens before the store, so a value of the wrong type throws and
                // leaves mStoresViewModel unchanged.
                setStoresViewModel((com.cynonor.filinovel.viewmodels.StoresViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStoresViewModel(@Nullable com.cynonor.filinovel.viewmodels.StoresViewModel StoresViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so the views are
        // not refreshed by this call.
        this.mStoresViewModel = StoresViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
