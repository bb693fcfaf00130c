/*
 * Concrete binding for the store's secondary book item, built from one root view. Only the
 * rootLayout carries a binding tag and takes slot 0; the other thirteen views are located by id
 * through a static table into slots 1 to 13. The constructor casts each slot to its parent field
 * and schedules a first rebind. No variables are declared, so rebinding only sets and clears a
 * dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemStoreSecondaryBookBindingImpl extends ItemStoreSecondaryBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; for example author goes to slot 10 and tipFlowLayout to
        // slot 13, and the constructor below reads those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.signTag, 2);
        sViewsWithIds.put(R.id.bookName, 3);
        sViewsWithIds.put(R.id.bookMoreInfo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.ratingbar_parent, 6);
        sViewsWithIds.put(R.id.book_ratingbar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.author_layout, 9);
        sViewsWithIds.put(R.id.author, 10);
        sViewsWithIds.put(R.id.ratings, 11);
        sViewsWithIds.put(R.id.eyeNum, 12);
        sViewsWithIds.put(R.id.tipFlowLayout, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStoreSecondaryBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // Fourteen slots: the tagged root in slot 0 plus thirteen id entries in slots 1 to 13.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemStoreSecondaryBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's parameter order, for example author from 10,
        // authorLayout from 9, bookMoreInfo from 4, and rootLayout, the root itself, from 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.filinovel.view.TipFlowLayout) bindings[13]
            );
        // Only rootLayout had a binding tag; the views found by id need no clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 keeps hasPendingBindings true until the scheduled executeBindings
                // runs.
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
        // Resets the flag under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
