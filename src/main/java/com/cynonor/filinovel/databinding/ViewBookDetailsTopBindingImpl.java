/*
 * Binds the book-details top layout. The carousel is located by id at slot 2, while the ImageView
 * and RelativeLayout are located by tag at slots 0 and 1. The three cast views go to the
 * superclass. Nothing is bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewBookDetailsTopBindingImpl extends ViewBookDetailsTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the carousel is mapped by id. The tag-found slots 0 and 1 bring the array size to
        // 3.
        sViewsWithIds.put(R.id.vp_slide, 2);
    }
    private long mDirtyFlags = -1L;

    public ViewBookDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: two tagged views and one id-mapped view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the ImageView, becomes imgBg, and slot 1, the RelativeLayout, becomes
        // contentLayout.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (com.cynonor.filinovel.view.CarouselViewPager) bindings[2]
            );
        // Both views located by tag have their tags cleared. vpSlide was found by id, so its tag
        // is not touched.
        this.contentLayout.setTag(null);
        this.imgBg.setTag(null);
        setRootTag(roots);
        // Sets the flag to 0x1 and schedules the first executeBindings.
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

}
