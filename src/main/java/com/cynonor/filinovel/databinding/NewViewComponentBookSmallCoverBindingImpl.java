/*
 * Concrete binding for new_view_component_book_small_cover that builds a seven-slot bindings
 * array. Three slots are filled through the id table, and the four other views reach the array by
 * slot without an id entry. The constructor passes all seven views to the superclass and clears
 * the tags of those four views. It then registers the binding on the roots. Since nothing is
 * bound, invalidateAll only marks a pending rebind and executeBindings just clears the mark.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class NewViewComponentBookSmallCoverBindingImpl extends NewViewComponentBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
    }

    public NewViewComponentBookSmallCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for seven slots: four views reached without an id entry plus the
        // three mapped by id; roots[0] later serves as the root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private NewViewComponentBookSmallCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is bgImg itself, so no separate root field is kept. Slot 1 is titleParent, slot 2
        // tagRecyclerView, slot 3 recyclerView, and slots 4 to 6 are tvTitle, countDownTime and
        // tvMore.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[5]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[3]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the four views in slots 0 to 3, exactly those missing from the id
        // table; the id-mapped views keep their tags.
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.titleParent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings sets it back
                // to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
