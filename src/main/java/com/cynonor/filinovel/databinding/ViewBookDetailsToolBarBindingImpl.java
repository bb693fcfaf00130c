/*
 * Binds the book-details toolbar layout. Seven child views are located by id through a static
 * table, and the Toolbar root is found by tag at slot 0. The constructor casts each slot and
 * passes it to the superclass. Nothing is bound, so the dirty flag only marks a requested rebind,
 * which executeBindings clears.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewBookDetailsToolBarBindingImpl extends ViewBookDetailsToolBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7. Together with the root at slot 0, that gives the 8 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleImg, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(R.id.titleRatingBar, 4);
        sViewsWithIds.put(R.id.titleRatingScore, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
        sViewsWithIds.put(R.id.imageView_report, 7);
    }
    private long mDirtyFlags = -1L;

    public ViewBookDetailsToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings returns 8 entries, indexed by the slot numbers above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailsToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 7 (R.id.imageView_report) goes before slot 6 (R.id.imageView_share) because the
        // superclass expects the report image before the share image.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.cynonor.filinovel.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.filinovel.view.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Only the Toolbar was found by tag, so only its tag is cleared.
        this.toolbar.setTag(null);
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
        // Accepts any variable id, because no view depends on a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
