/*
 * Concrete binding for the unlock item layout. It fills the parent's fields from the views that
 * mapBindings collects and keeps one dirty flag, because the layout binds no variables or
 * expressions. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentUnlockShortSubMemberItemBindingImpl extends ViewComponentUnlockShortSubMemberItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an array slot. For example, R.id.tvPrice maps to 4, so bindings[4]
        // becomes tvPrice in the constructor below.
        sViewsWithIds.put(R.id.layoutItem, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.llPriceAndUnit, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvPriceUnit, 5);
        sViewsWithIds.put(R.id.tvPriceUnitBottomLine, 6);
        sViewsWithIds.put(R.id.tvOriginalPrice, 7);
        sViewsWithIds.put(R.id.tvSubDesc, 8);
        sViewsWithIds.put(R.id.tvDiscount, 9);
    }

    public ViewComponentUnlockShortSubMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 10 slots: slot 0 for the root plus the nine ids mapped above, at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewComponentUnlockShortSubMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root field comes from the parent here, so its tag is cleared through clRoot.
        // setRootTag then stores this binding on the root views.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind starts from a fully built binding with the flag set to
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to mark everything dirty, because the layout has nothing
                // else to track.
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
        // Reports success for any variable id, but nothing is stored, because the class has no
        // variable fields.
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
            // The only work here is clearing the flag, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
