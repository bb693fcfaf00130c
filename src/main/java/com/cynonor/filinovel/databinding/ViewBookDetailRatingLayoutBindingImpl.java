/*
 * Binds the book-detail rating layout, where all five views are located by their binding tags
 * rather than by ids. No id table is set. mapBindings fills a 5-slot array, and each slot is cast
 * and passed to the superclass. Nothing is bound, so the dirty flag only tracks a requested
 * rebind, and executeBindings clears it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBookDetailRatingLayoutBindingImpl extends ViewBookDetailRatingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is found by tag, not by id.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewBookDetailRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, one for each tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields as follows: 0 is views, 1 is viewsKey, 2 is score, 3 is ratingBar
        // and 4 is RatingKey. The argument order follows the superclass constructor, not the slot
        // order.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // All five views were found through their binding tags, so every tag is cleared after
        // mapping.
        this.RatingKey.setTag(null);
        this.ratingBar.setTag(null);
        this.score.setTag(null);
        this.views.setTag(null);
        this.viewsKey.setTag(null);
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
        // Reports any id as accepted without storing it, since nothing in the layout is refreshed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }

}
