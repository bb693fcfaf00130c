/*
 * Binds the recharge dialog layout's views to the typed fields of ActivityRechargeDialogBinding,
 * so callers reach them without looking views up by id. A static table gives each view with an id
 * a slot in a 20-element array. mapBindings fills that array by walking the view tree, and the
 * private constructor casts each slot to its field type, with slot 0 holding the root. No
 * variables or observable fields are bound, so the only state is one dirty bit: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityRechargeDialogBindingImpl extends ActivityRechargeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 here plus the root in slot 0 make up the size of 20 passed to mapBindings.
        // A new view with an id needs both an entry here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dzSimpleComicView, 1);
        sViewsWithIds.put(R.id.dzSimpleReaderView, 2);
        sViewsWithIds.put(R.id.img_alpha_bg, 3);
        sViewsWithIds.put(R.id.rel_content_all, 4);
        sViewsWithIds.put(R.id.rel_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_price_num, 7);
        sViewsWithIds.put(R.id.tv_price_coins_or_bonus, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_coins_num, 10);
        sViewsWithIds.put(R.id.tv_coins, 11);
        sViewsWithIds.put(R.id.tv_bonus_num, 12);
        sViewsWithIds.put(R.id.tv_bonus, 13);
        sViewsWithIds.put(R.id.lin_view_all, 14);
        sViewsWithIds.put(R.id.scroll_layout, 15);
        sViewsWithIds.put(R.id.rechargeRv, 16);
        sViewsWithIds.put(R.id.durationMemberList, 17);
        sViewsWithIds.put(R.id.durationMemberExpiredStateView, 18);
        sViewsWithIds.put(R.id.statusView, 19);
    }

    public ActivityRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built inside the this(...) argument because it must exist before the
        // super constructor receives the casts. The tree is walked once, per instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityRechargeDialogBinding's constructor, not
        // slot order. For example, slot 18 (the membership expired view) comes first, and relAll
        // gets slot 0, the root, which has no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView) bindings[1]
            , (com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.cynonor.filinovel.view.StatusView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the root carried while it was mapped, then setRootTag links this binding
        // to root so a later bind call on that view can find it.
        this.relAll.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions update the views, so executing bindings only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses. Any non-zero value makes
                // hasPendingBindings return true.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field ids arrive here and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
