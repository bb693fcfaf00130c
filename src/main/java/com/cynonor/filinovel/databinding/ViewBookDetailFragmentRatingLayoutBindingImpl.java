/*
 * Binds the book-detail fragment rating layout to its views. A static table maps eleven view ids
 * to slots 1 to 11 of a 12-slot array. The constructor fills that array from the inflated view
 * tree and passes each slot, cast to its view type, to the superclass. No variables or observable
 * fields are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewBookDetailFragmentRatingLayoutBindingImpl extends ViewBookDetailFragmentRatingLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array. Slot 0 is kept for the root view found
        // by tag, and the highest slot, 11, is why 12 is passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.ratingBar2, 3);
        sViewsWithIds.put(R.id.tv_score_content, 4);
        sViewsWithIds.put(R.id.tv_goto_score, 5);
        sViewsWithIds.put(R.id.score_line, 6);
        sViewsWithIds.put(R.id.views, 7);
        sViewsWithIds.put(R.id.viewsKey, 8);
        sViewsWithIds.put(R.id.words, 9);
        sViewsWithIds.put(R.id.wordsKey, 10);
        sViewsWithIds.put(R.id.img_goto_score, 11);
    }
    /**
     * All bits stay set until the constructor calls invalidateAll, which narrows the value to the
     * single bit 0x1. Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewBookDetailFragmentRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and returns a 12-element array, with the root at slot 0 and
        // each id-mapped view at its slot from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailFragmentRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the superclass parameter order. For
        // example, slot 11 (R.id.img_goto_score) is the ImageView and slot 0 is the RelativeLayout
        // root.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[11]
            , (com.cynonor.filinovel.view.RatingBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate the root. The other views were found by
        // id, so their tags are left alone.
        this.relViewCount.setTag(null);
        // Records this binding on the root views so that a later bind on the same view can find
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag lock on the binding, so invalidateAll, hasPendingBindings
        // and executeBindings all see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The flag stays 0x1 until that runs.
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
        // Reports any variable id as accepted without storing anything, because executeBindings
        // has no view property to refresh.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed as the local field count, so no
        // change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view is written, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
