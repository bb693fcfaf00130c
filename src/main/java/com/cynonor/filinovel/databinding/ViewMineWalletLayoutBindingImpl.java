/*
 * Concrete binding for the wallet layout. The constructor walks the inflated root views once,
 * fills a 13-slot array and hands the slots to the abstract parent as typed fields. A view gets
 * its slot either from the binding tag it carries or, if it has no such tag, from the id table
 * built in the static block. No variables or observable fields are bound, so the only runtime
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it without touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewMineWalletLayoutBindingImpl extends ViewMineWalletLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // walletRechargeBtn is the only view located by id. It lands in slot 12, the last of the
        // 13 slots.
        sViewsWithIds.put(R.id.walletRechargeBtn, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewMineWalletLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings must return at least 13 entries, because the private constructor reads slots
        // 0 through 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewMineWalletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is not field order: slot 2 becomes imgArrow, slot 7 ivBonus, slot 11
        // shadowlayout and slot 12 walletRechargeBtn.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.imgArrow.setTag(null);
        this.ivBonus.setTag(null);
        this.ivCoins.setTag(null);
        // Slots 0, 10 and 3 are kept privately, only so their tags can be cleared; the parent type
        // does not expose them.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowlayout.setTag(null);
        this.tvBonus.setTag(null);
        this.tvCoins.setTag(null);
        this.tvMyWallet.setTag(null);
        this.walletTvBonus.setTag(null);
        this.walletTvCoins.setTag(null);
        // Records this binding on the root views so it can be found from them again later.
        setRootTag(roots);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Any non-zero value means a
                // rebind is pending.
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
            // Accepts any variable id and ignores the value; the layout has no variables to store.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of zero, no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
