/*
 * Concrete binding for the free book section. It gathers seven views into slots 0 to 6: two come
 * from binding tags and five from the id table built in the static block. It then passes them to
 * the base class and clears the two tags. A dirty flag guarded by the instance lock records
 * whether a rebind is pending, and executeBindings only resets it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewDiscountLimitFreeBindingImpl extends ViewDiscountLimitFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 6. mapBindings puts each view it finds with one of
        // these ids into that slot. Slots 0 and 1 are left to tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_center_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ViewDiscountLimitFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 7 matches the largest slot, 6 for the recycler view, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewDiscountLimitFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments go in parameter order, not slot order. For example, countDownTime is read
        // from slot 5, and tvTitle from slot 3 as set in the id table.
        super(bindingComponent, roots[0]
            , 0
            , (com.cynonor.filinovel.view.CountDownTimeFreeBookView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only relAll and spaceLine carried binding tags. The five views found by id have no tag
        // to clear.
        this.relAll.setTag(null);
        this.spaceLine.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only checks for non-zero.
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
            // Resets the flag under the lock, so hasPendingBindings reads false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
