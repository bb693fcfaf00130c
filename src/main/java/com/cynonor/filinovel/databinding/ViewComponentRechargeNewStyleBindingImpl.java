/*
 * Concrete binding for the recharge new-style layout, which has a FrameLayout root and ten id'd
 * children. The constructor maps the view tree into an eleven-slot array, passes slots 1 to 10 to
 * the superclass fields, then tags the roots and requests a first rebind. There are no variables
 * or observed fields, so pending-binding state lives only in the dirty flags, which
 * executeBindings clears without touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentRechargeNewStyleBindingImpl extends ViewComponentRechargeNewStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array entry each superclass parameter receives; slot 0
        // stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCoinsBonus, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layoutCountdown, 3);
        sViewsWithIds.put(R.id.layoutItem, 4);
        sViewsWithIds.put(R.id.recharge_coins, 5);
        sViewsWithIds.put(R.id.rechargeCountdownTips, 6);
        sViewsWithIds.put(R.id.recharge_money, 7);
        sViewsWithIds.put(R.id.recharge_tips, 8);
        sViewsWithIds.put(R.id.tvCoinsBonusNum, 9);
        sViewsWithIds.put(R.id.unit_coins, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewComponentRechargeNewStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is ten id'd views plus the root, and every slot in the table must be below this size.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeNewStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[6] is cast to RechargeCountDownView, so the rechargeCountdownTips id must sit
        // on a view of that type in the layout.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.filinovel.view.RechargeCountDownView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's tag so setRootTag can attach this binding to the roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit used, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards the writes, so a call from another thread sees
            // the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change notice ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the pass done; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
