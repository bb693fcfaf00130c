/*
 * Concrete binding for the gems top layout, built from an array of root views. mapBindings fills a
 * 16-slot array; fifteen slots feed the parent's public fields, and slot 0, a LinearLayout, stays
 * in a private field. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutGemsTopBindingImpl extends LayoutGemsTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gems_title, 1);
        sViewsWithIds.put(R.id.get_gems_layout, 2);
        sViewsWithIds.put(R.id.gems_total_count, 3);
        sViewsWithIds.put(R.id.gems_more, 4);
        sViewsWithIds.put(R.id.gems_tips, 5);
        sViewsWithIds.put(R.id.get_stone_title, 6);
        sViewsWithIds.put(R.id.check_in, 7);
        sViewsWithIds.put(R.id.check_in_num, 8);
        sViewsWithIds.put(R.id.check_in_compelete, 9);
        sViewsWithIds.put(R.id.reading_task, 10);
        sViewsWithIds.put(R.id.reading_task_num, 11);
        sViewsWithIds.put(R.id.reading_task_compelete, 12);
        sViewsWithIds.put(R.id.top_up, 13);
        sViewsWithIds.put(R.id.top_up_num, 14);
        // Slots 1 to 15 come from view ids; for example, R.id.check_in_num maps to 8 and becomes
        // checkInNum. Slot 0 has no id entry and is located by its tag.
        sViewsWithIds.put(R.id.top_up_compelete, 15);
    }
    /**
     * Holds slot 0 for the binding itself; the parent class exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutGemsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutGemsTopBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]
            , (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1]
            , (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[6]
            , (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[11]
            , (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that identified slot 0 once mapping has finished.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Comes after every field is set, so the requested rebind sees a complete binding.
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
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flag at 0x1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
