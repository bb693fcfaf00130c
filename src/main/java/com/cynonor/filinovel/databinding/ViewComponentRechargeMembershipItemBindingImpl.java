/*
 * Concrete binding for the recharge membership item layout. At construction it walks the inflated
 * view tree once, uses the id table to place thirteen views into an array, hands them to the
 * superclass fields, and tags the root so the binding can be found again. The layout declares no
 * variables or observable fields. invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings clears the bit without changing any view, so the cycle only
 * keeps hasPendingBindings accurate.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentRechargeMembershipItemBindingImpl extends ViewComponentRechargeMembershipItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the id'd views run from slot 1 to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDiscountLayout, 1);
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.ivSelectBorder, 3);
        sViewsWithIds.put(R.id.layoutItem, 4);
        sViewsWithIds.put(R.id.llPrice, 5);
        sViewsWithIds.put(R.id.recharge_money, 6);
        sViewsWithIds.put(R.id.rechargeMoneyOriginal, 7);
        sViewsWithIds.put(R.id.rechargeMoneyUnit, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tvDiscount, 10);
        sViewsWithIds.put(R.id.tvFreeTrialMBDesc, 11);
        sViewsWithIds.put(R.id.tvMembershipTitle, 12);
        sViewsWithIds.put(R.id.tvUnlockAllChaptersForFree, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentRechargeMembershipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 14 is the thirteen id'd views plus the root at slot 0. A higher slot
        // number in the table would need this count raised with it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeMembershipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts go by slot: bindings[1] must be the clDiscountLayout view, and so on down to
        // bindings[13] for tvUnlockAllChaptersForFree. Changing the table above without this list
        // gives a ClassCastException or wrong fields. The first root becomes the binding root, and
        // 0 observable local fields are declared.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on each root view.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit rather than OR-ing it, since bit 0 is the only flag this
                // binding uses.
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
            // Reports success for every id without storing the value, since the layout has no
            // variables to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no bound expressions there is nothing to write into the
            // views, so hasPendingBindings turns false after the pass. The field starts as all
            // ones, and the constructor narrows it to 0x1 through invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
