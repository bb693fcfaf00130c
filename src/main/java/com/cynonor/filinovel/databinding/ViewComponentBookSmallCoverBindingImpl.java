/*
 * Concrete binding for the small-cover layout, where the root view itself is exposed as spaceLine,
 * so no separate root field is kept. It fills seven slots, four by tag and three by id. A single
 * dirty flag is raised on construction and in invalidateAll and cleared by executeBindings without
 * changing any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentBookSmallCoverBindingImpl extends ViewComponentBookSmallCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, countdown and more views take slots 4, 5 and 6; slots 0 to 3 belong to the
        // four views whose tags are cleared in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
    }

    public ViewComponentBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots cover the highest mapped slot number, 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root, is passed as spaceLine; the others follow the parent's order: bgImg 1,
        // countDownTime 5, recyclerView 3, titleParent 2, tvMore 6, tvTitle 4.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[5]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[3]
            , (android.view.View) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on slots 0 to 3, the views that were not located through the id map.
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        this.titleParent.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag to 1 and requests a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind.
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
            // No variable is kept; true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
