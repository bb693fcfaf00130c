/*
 * Concrete binding for new_item_store_secondary_book. It maps five id-tagged views into a six-slot
 * array whose slot 0 is the root RelativeLayout. It then hands the five views to the superclass
 * and registers itself on the roots. No variables or expressions are bound, so the dirty flag only
 * tracks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class NewItemStoreSecondaryBookBindingImpl extends NewItemStoreSecondaryBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bookImage, 1);
        sViewsWithIds.put(R.id.bookVisitors, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public NewItemStoreSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] becomes the binding's root view, so the array cannot be empty.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private NewItemStoreSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass expects alphabetical order, so the slots are passed in the order 1, 2, 5,
        // 4, 3; content comes from slot 5 and tvTitle from slot 3.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the roots so it can be found from those views later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
