/*
 * Connects the wallet layout's views to a binding object and holds a WalletViewModel. The public
 * constructor maps the tree into an eleven-slot array. The private constructor passes slots 1 to
 * 10 to the superclass in order as typed views, keeps slot 0 as the root, and calls invalidateAll.
 * setVariable routes the walletViewModel id to a setter that only stores the model, and
 * executeBindings only clears mDirtyFlags, so the model never updates the views here.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot after the root's slot 0. For example, wallet_recharge lands in
        // bindings[6], which the private constructor casts to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bonusKey, 1);
        sViewsWithIds.put(R.id.walletClose, 2);
        sViewsWithIds.put(R.id.wallet_expense, 3);
        sViewsWithIds.put(R.id.wallet_manger_unlock, 4);
        sViewsWithIds.put(R.id.wallet_purchase, 5);
        sViewsWithIds.put(R.id.wallet_recharge, 6);
        sViewsWithIds.put(R.id.wallet_reward, 7);
        sViewsWithIds.put(R.id.walletTitle, 8);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 9);
        sViewsWithIds.put(R.id.wallet_tv_coins, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root slot plus the ten mapped ids; reading bindings[10] depends on this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true, and requestRebind schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only the walletViewModel id is accepted; other ids return false, and a value of the
        // wrong type throws from the cast.
        if (com.cynonor.filinovel.BR.walletViewModel == variableId) {
            setWalletViewModel((com.cynonor.filinovel.viewmodels.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.cynonor.filinovel.viewmodels.WalletViewModel WalletViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mWalletViewModel = WalletViewModel;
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
