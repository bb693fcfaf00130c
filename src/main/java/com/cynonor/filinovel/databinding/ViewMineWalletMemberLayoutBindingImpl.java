/*
 * Concrete binding for the member wallet layout. All ten child views are found through the id
 * table in the static block, and the outer RelativeLayout is found by its binding tag in slot 0.
 * The constructor maps the views, passes them to the parent, marks the root and requests the first
 * rebind. The binding holds no variables, so a rebind only resets mDirtyFlags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewMineWalletMemberLayoutBindingImpl extends ViewMineWalletMemberLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 10 in layout order, leaving slot 0 for the outer
        // RelativeLayout.
        sViewsWithIds.put(R.id.tv_my_wallet, 1);
        sViewsWithIds.put(R.id.mine_wallet_info, 2);
        sViewsWithIds.put(R.id.coinsLayout, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.wallet_tv_coins, 5);
        sViewsWithIds.put(R.id.img_line, 6);
        sViewsWithIds.put(R.id.bonusLayout, 7);
        sViewsWithIds.put(R.id.tv_bonus, 8);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 9);
        sViewsWithIds.put(R.id.wallet_recharge_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMineWalletMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for 11 slots: slot 0 plus the ten id-mapped slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewMineWalletMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // As an example, R.id.wallet_recharge_btn was put at 10, so bindings[10] becomes
        // walletRechargeBtn, and R.id.mine_wallet_info at 2 becomes mineWalletInfo.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This is the only tag cleared, because every other view was found by id rather than by a
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the pending flag so a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any non-zero value counts as pending.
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
            // Returns true for every id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
