/*
 * Concrete binding for view_item_contest. It fills a nine-slot array with the LinearLayout root
 * and eight id-bearing views in one pass, then casts each slot into the parent's constructor.
 * mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending. With no
 * variables declared, executeBindings only clears that flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewItemContestBindingImpl extends ViewItemContestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.awardedBooks maps
        // to 5, and the constructor casts bindings[5] to ContestBookListView as its first view
        // argument.
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.shadowContestInfo, 2);
        sViewsWithIds.put(R.id.contestInfo, 3);
        sViewsWithIds.put(R.id.shadowAwardedBooks, 4);
        sViewsWithIds.put(R.id.awardedBooks, 5);
        sViewsWithIds.put(R.id.shadowEntryBooks, 6);
        sViewsWithIds.put(R.id.entryBooks, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one root slot plus eight id slots, so adding an id here requires raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. awardedBooks
        // reads slot 5 and contestInfo reads slot 3.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.contest.ContestBookListView) bindings[5]
            , (com.cynonor.filinovel.view.contest.ContestInfoView) bindings[3]
            , (com.cynonor.filinovel.view.contest.ContestBookListView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.Space) bindings[1]
            );
        // Slot 0 holds the LinearLayout root found by mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a rebind so the pending flag set in invalidateAll is cleared once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        synchronized(this) {
            // Nothing is bound, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
