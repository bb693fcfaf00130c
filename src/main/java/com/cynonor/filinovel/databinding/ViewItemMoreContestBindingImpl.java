/*
 * Concrete binding for view_item_more_contest. At construction it walks the views once and sorts
 * them by id into a seven-slot array through the static id table. It then hands each slot to the
 * matching parent field. No variables or observable fields are held, so a single dirty flag is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 * Binding writes nothing into the views.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemMoreContestBindingImpl extends ViewItemMoreContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the six ids take slots 1 to 6, and a new id needs a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.background_mask, 2);
        sViewsWithIds.put(R.id.bookCover, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.pseudonym, 5);
        sViewsWithIds.put(R.id.introduction, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemMoreContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemMoreContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The parent's parameters run in alphabetical field order, not slot order. For example,
        // introduction is slot 6 and pseudonym is slot 5, so bindings[6] comes before bindings[5].
        super(bindingComponent, views[0], 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            , (com.cynonor.filinovel.view.SuperButton) bindings[2]
            , (com.cynonor.filinovel.view.BookImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag records this binding on the root
        // views so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value counts as pending.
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
        // No variable is stored. Any id and value are acknowledged with true and discarded.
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
            // The lock is the same one invalidateAll uses, so a concurrent invalidate is never
            // half-cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
