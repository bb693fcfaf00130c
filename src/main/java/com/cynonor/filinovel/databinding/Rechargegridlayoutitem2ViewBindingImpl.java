/*
 * Builds the recharge grid item binding. A static table maps fourteen view ids to slots 1 through
 * 14, mapBindings collects them with the root RelativeLayout into a fifteen-slot array, and the
 * private constructor casts each slot into the matching parent field. The object's monitor guards
 * a long of dirty flags: invalidateAll sets it before requesting a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without changing any view, because no variables are
 * bound.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class Rechargegridlayoutitem2ViewBindingImpl extends Rechargegridlayoutitem2ViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array; for example, R.id.layout_content maps
        // to 1, so bindings[1] becomes layoutContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.rel_item, 3);
        sViewsWithIds.put(R.id.layout_recharge_coins, 4);
        sViewsWithIds.put(R.id.recharge_coins, 5);
        sViewsWithIds.put(R.id.unit_coins, 6);
        sViewsWithIds.put(R.id.layout_unit_bonus, 7);
        sViewsWithIds.put(R.id.layout_free_bonus, 8);
        sViewsWithIds.put(R.id.unit_bonus_add, 9);
        sViewsWithIds.put(R.id.unit_bonus_add_number, 10);
        sViewsWithIds.put(R.id.unit_bonus, 11);
        sViewsWithIds.put(R.id.recharge_give_away, 12);
        sViewsWithIds.put(R.id.lin_recharge_money, 13);
        sViewsWithIds.put(R.id.recharge_money, 14);
    }

    public Rechargegridlayoutitem2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 15 is the fourteen id slots plus slot 0 for the root; a smaller count would
        // leave no room for slot 14.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private Rechargegridlayoutitem2ViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slot numbers jump:
        // imgBg takes bindings[2], layoutContent takes bindings[1] and relAll takes bindings[0].
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's tag is cleared; the other fourteen views are located through the id
        // table.
        this.relAll.setTag(null);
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
            // Any non-zero value counts as pending, including the single bit that the
            // constructor's invalidateAll leaves set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
