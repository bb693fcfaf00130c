/*
 * Concrete binding for view_animate_gem, constructed from an array of root views. mapBindings
 * fills seven slots: slot 0 is a LinearLayout root kept in mboundView0, and slots 1 to 6 come from
 * sViewsWithIds. The constructor feeds those slots to the superclass in its own parameter order
 * and tags the roots. No variables or observed fields exist, so a single dirty bit records whether
 * a binding pass is pending.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewAnimateGemBindingImpl extends ViewAnimateGemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table: the three numbered images take slots 3 to 5 and ivGem takes
     * slot 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gem_num_layout, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.iv_num_1, 3);
        sViewsWithIds.put(R.id.iv_num_2, 4);
        sViewsWithIds.put(R.id.iv_num_3, 5);
        sViewsWithIds.put(R.id.iv_gem, 6);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;

    public ViewAnimateGemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 7 covers root slot 0 and the six id'd slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewAnimateGemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. ivGem is passed third but comes from slot 6, after
        // the numbered images.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every root in the array gets this binding as its tag.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here just clears the flag.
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
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Without expressions to evaluate, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
