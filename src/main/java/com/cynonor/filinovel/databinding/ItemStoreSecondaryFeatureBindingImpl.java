/*
 * Concrete binding for the store's secondary feature item, built from one root view. The tagged
 * root ShadowLayout fills slot 0 and the image, found by id, fills slot 1. Only the image is
 * handed to the parent class; the ShadowLayout is kept in a private field of this class. With no
 * variables, rebinding only raises and clears a dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemStoreSecondaryFeatureBindingImpl extends ItemStoreSecondaryFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding tag, so this table is what places it in slot 1.
        sViewsWithIds.put(R.id.image, 1);
    }
    /**
     * The parent class declares no field for this root view, so the reference exists only here.
     */
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStoreSecondaryFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // Two slots: the tagged root in 0 and the image by id in 1.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStoreSecondaryFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            );
        // Assigned after super because the parent constructor does not take this view.
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        // Only the root carried a binding tag; the image, found by id, has none to clear.
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 makes hasPendingBindings report true until executeBindings clears it.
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
            // Clears the flag without updating any view, since no variables or expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
}
