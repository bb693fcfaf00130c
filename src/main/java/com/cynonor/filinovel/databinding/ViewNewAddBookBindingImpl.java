/*
 * Concrete binding for the add-book layout. Unlike the wallet bindings, it is built from a single
 * root view instead of an array. The six child views are found by id into slots 1 to 6, and the
 * outer FrameLayout is found by its tag in slot 0. Because no variables exist, mDirtyFlags is the
 * only state.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewNewAddBookBindingImpl extends ViewNewAddBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The small container and its icon and label take slots 1 to 3, and the large set takes
        // slots 4 to 6.
        sViewsWithIds.put(R.id.relativeLayoutShapeSmall, 1);
        sViewsWithIds.put(R.id.ivAddBookSmall, 2);
        sViewsWithIds.put(R.id.tvAddBookSmall, 3);
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 4);
        sViewsWithIds.put(R.id.ivAddBookLarge, 5);
        sViewsWithIds.put(R.id.tvAddBookLarge, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewNewAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 5 becomes ivAddBookLarge and slot 1 becomes relativeLayoutShapeSmall.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.filinovel.view.RelativeLayoutShape) bindings[4]
            , (com.cynonor.filinovel.view.RelativeLayoutShape) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending.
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
            // Takes any id and ignores the value, since nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
