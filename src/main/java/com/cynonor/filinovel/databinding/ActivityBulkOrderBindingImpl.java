/*
 * Binds the bulk order layout: twelve view ids are mapped to slots, the tree is scanned once into
 * an array, and the cast entries become the parent's view fields. A long of dirty flags, read and
 * written under the binding's lock, tells the framework whether a pass is pending. Storing the
 * model schedules nothing, and executeBindings just resets the flags, so the views are never
 * written from the model here.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.BulkOrderViewModel;

public class ActivityBulkOrderBindingImpl extends ActivityBulkOrderBinding  {

    /**
     * No included layouts, so only the id table guides the view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the mapped ids use 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
        sViewsWithIds.put(R.id.tvTopCoins, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvCoins, 5);
        sViewsWithIds.put(R.id.tvCoinsTip, 6);
        sViewsWithIds.put(R.id.tvBonus, 7);
        sViewsWithIds.put(R.id.tvBonusTip, 8);
        sViewsWithIds.put(R.id.shadowLayout, 9);
        sViewsWithIds.put(R.id.coinsLayout, 10);
        sViewsWithIds.put(R.id.tvBuyMore, 11);
        sViewsWithIds.put(R.id.tvBuyMoreTip, 12);
    }
    /**
     * The root RelativeLayout has no mapped id and is kept privately as slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBulkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBulkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, governs this list. For example, coinsLayout is read
        // from slot 10 and tvTopCoins from slot 3, as the table assigns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning a nonzero value, not OR-ing it in, is enough for hasPendingBindings to
                // report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock the writers use, so it never reads a half-updated
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cynonor.filinovel.BR.bulkOrderViewModel == variableId) {
            // Null is accepted; any other class fails the cast with ClassCastException.
            setBulkOrderViewModel((BulkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulkOrderViewModel(@Nullable BulkOrderViewModel BulkOrderViewModel) {
        // Only the reference changes; nothing is marked dirty and no rebind is scheduled.
        this.mBulkOrderViewModel = BulkOrderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no case exists and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass, because no view reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
