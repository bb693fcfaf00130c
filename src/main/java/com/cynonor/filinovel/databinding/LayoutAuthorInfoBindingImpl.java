/*
 * Concrete binding for layout_author_info that locates its twelve views once and tracks pending
 * rebinds in one flag word. The public constructor asks mapBindings for a twelve-slot array. The
 * private one casts each slot into the parent's fields and then schedules a first rebind. With no
 * variables or observed fields, executeBindings only resets the flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutAuthorInfoBindingImpl extends LayoutAuthorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11. Slot 0, the root CollapsingToolbarLayout, has no entry
        // and is found through its tag. For example, R.id.back maps to 10, and bindings[10] is
        // passed as back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.mShadowLayout, 4);
        sViewsWithIds.put(R.id.word_count, 5);
        sViewsWithIds.put(R.id.tvFollowersText, 6);
        sViewsWithIds.put(R.id.book_count, 7);
        sViewsWithIds.put(R.id.bookCountTip, 8);
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.author_name, 11);
    }

    public LayoutAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast assumes the view in that slot is of the named type; a different widget there
        // would throw ClassCastException during construction.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that let mapBindings find the root.
        this.collapsingToolbarLayout.setTag(null);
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
        // Returns false for every change because no observable fields are registered; the local
        // field count given to the parent is 0.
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
