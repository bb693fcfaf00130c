/*
 * Concrete binding for the unlock recharge layout, built from an array of root views rather than a
 * single one. The public constructor asks mapBindings to collect thirteen views: the root
 * LinearLayout in slot 0 and the twelve id-mapped views in slots 1 to 12. The private constructor
 * then casts each slot and passes it to the parent. With no variables or observed fields, a rebind
 * only moves the dirty flag from 1 back to 0, and hasPendingBindings is true while the flag is
 * non-zero.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewUnlockRechargeBindingImpl extends ViewUnlockRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, recharge_tips goes to slot 3, which becomes the
        // rechargeTips field, and moreRecharge goes to slot 12. Counting slot 0 for the root,
        // mapBindings therefore needs 13 slots.
        sViewsWithIds.put(R.id.coinsLayout, 1);
        sViewsWithIds.put(R.id.coins, 2);
        sViewsWithIds.put(R.id.recharge_tips, 3);
        sViewsWithIds.put(R.id.recharge_free_bonus, 4);
        sViewsWithIds.put(R.id.recharege, 5);
        sViewsWithIds.put(R.id.shadowlayout2, 6);
        sViewsWithIds.put(R.id.coinsLayout1, 7);
        sViewsWithIds.put(R.id.coins1, 8);
        sViewsWithIds.put(R.id.recharge_tips1, 9);
        sViewsWithIds.put(R.id.recharge_free_bonus1, 10);
        sViewsWithIds.put(R.id.recharege1, 11);
        sViewsWithIds.put(R.id.moreRecharge, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewUnlockRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewUnlockRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view. Arguments follow the parent's parameter
        // order, so slot 12 (moreRecharge) is the fifth view argument.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cynonor.filinovel.view.SuperButton) bindings[12]
            , (com.cynonor.filinovel.view.SuperButton) bindings[5]
            , (com.cynonor.filinovel.view.SuperButton) bindings[11]
            , (com.cynonor.filinovel.view.SuperButton) bindings[4]
            , (com.cynonor.filinovel.view.SuperButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on each root view in the array, not only on the first.
        setRootTag(roots);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
