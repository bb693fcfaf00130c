/*
 * Fills the info layout binding from an eight-slot array and tracks one dirty flag with no
 * expressions behind it. The public constructor runs mapBindings, and the private one casts the
 * slots into the base class's fields, clears their tags and records the binding on the root. It
 * then calls invalidateAll, which sets the flag and requests a rebind; executeBindings only resets
 * the flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBookDetailFragmentInfoLayoutBindingImpl extends ViewBookDetailFragmentInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewBookDetailFragmentInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Requests an array of 8 slots; because sViewsWithIds is null, no slot is filled by id
        // lookup.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailFragmentInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Maps slots to fields as follows: tvBookName 0, imgTag 1, tvAuthorName 2, tvLanguage 3,
        // tvLine 4, tvAge 5, tvLine2 6 and tvBookStatus 7. A wrong index shows up as a
        // ClassCastException here or as a view in the wrong field.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.imgTag.setTag(null);
        this.tvAge.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookStatus.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLine.setTag(null);
        this.tvLine2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed; the read takes the same lock as the
            // writes in invalidateAll and executeBindings.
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
