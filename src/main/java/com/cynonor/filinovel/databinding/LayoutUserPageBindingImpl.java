/*
 * Concrete binding for layout_user_page. It locates the fifteen views in one pass over the tree
 * and wires them into the parent's final fields. Apart from construction it only runs a one-bit
 * dirty cycle: invalidateAll marks it pending and requests a rebind, and executeBindings just
 * clears the mark. There are no variables or observed fields, so no view is updated after
 * inflation.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutUserPageBindingImpl extends LayoutUserPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 14 by view id; slot 0 is filled from its tag. For example, R.id.tool_bar
     * maps to 11, and bindings[11] becomes the toolBar field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.shadowLayout, 4);
        sViewsWithIds.put(R.id.followers, 5);
        sViewsWithIds.put(R.id.followers_count, 6);
        sViewsWithIds.put(R.id.following_count, 7);
        sViewsWithIds.put(R.id.following, 8);
        sViewsWithIds.put(R.id.book_count, 9);
        sViewsWithIds.put(R.id.bookCountTip, 10);
        sViewsWithIds.put(R.id.tool_bar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.author_name, 13);
        sViewsWithIds.put(R.id.setting, 14);
    }

    public LayoutUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 slots are needed: slot 0 plus the fourteen id-mapped slots 1 to 14.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private LayoutUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast pairs a slot with a parameter in the parent's alphabetical order. For example,
        // the second argument, authorName, takes bindings[13], which the id table assigns to
        // author_name. collapsingToolbarLayout takes bindings[0], the only slot not in the table.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tag that marked slot 0 for lookup, so the view's tag is free for other use.
        this.collapsingToolbarLayout.setTag(null);
        // Records this binding on the root so a later bind returns the same instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any non-zero value makes hasPendingBindings return
                // true.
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
            // Accepts any id and stores nothing, because no variable fields exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps the flag consistent if both are
            // called on different threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
