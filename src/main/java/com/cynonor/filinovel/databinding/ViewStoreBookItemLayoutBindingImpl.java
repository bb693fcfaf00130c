/*
 * Concrete binding for view_store_book_item_layout that maps its root and twenty-three children
 * once and has no expressions to evaluate. The constructor gets a 24-slot array from mapBindings,
 * indexed by the numbers in sViewsWithIds. Slots 1 to 23 are cast to the parent's field types in
 * order, including the custom StoreBookItemInfoView at slot 5, and slot 0 is kept as the root
 * LinearLayout. The constructor then registers this binding on the root and queues a rebind.
 * mDirtyFlags, guarded by this object's monitor, is the only state changed afterward.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewStoreBookItemLayoutBindingImpl extends ViewStoreBookItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers 1 to 23 are bindings slots; each must match the position of its cast in the
        // constructor.
        sViewsWithIds.put(R.id.imgBookControl, 1);
        sViewsWithIds.put(R.id.rlApplyClose, 2);
        sViewsWithIds.put(R.id.rlApplyInfo, 3);
        sViewsWithIds.put(R.id.rlApplySign, 4);
        // Slot 5 is cast to StoreBookItemInfoView, so this id must sit on that custom view in the
        // layout.
        sViewsWithIds.put(R.id.rlBookInfoLayout, 5);
        sViewsWithIds.put(R.id.rlCompleteInfo, 6);
        sViewsWithIds.put(R.id.rlItemTipsLayout, 7);
        sViewsWithIds.put(R.id.rlRefuseLayout, 8);
        // Slots 9 to 23 are all TextViews.
        sViewsWithIds.put(R.id.tvApplyCloseTips, 9);
        sViewsWithIds.put(R.id.tvApplyCloseTitle, 10);
        sViewsWithIds.put(R.id.tvApplyInfo, 11);
        sViewsWithIds.put(R.id.tvApplyTitle, 12);
        sViewsWithIds.put(R.id.tvCompleteInfoBtn, 13);
        sViewsWithIds.put(R.id.tvLineOne, 14);
        sViewsWithIds.put(R.id.tvLineTwo, 15);
        sViewsWithIds.put(R.id.tvModify, 16);
        sViewsWithIds.put(R.id.tvRefuseTips, 17);
        sViewsWithIds.put(R.id.tvResume, 18);
        sViewsWithIds.put(R.id.tvSignBtn, 19);
        sViewsWithIds.put(R.id.tvSignCloseBtn, 20);
        sViewsWithIds.put(R.id.tvSignMoneyInfo, 21);
        sViewsWithIds.put(R.id.tvTipsContent, 22);
        sViewsWithIds.put(R.id.tvUpDateTime, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStoreBookItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 24 slots: 23 mapped ids plus the root at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
    }
    private ViewStoreBookItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example bindings[5] becomes rlBookInfoLayout and bindings[23] becomes tvUpDateTime;
        // a mismatched element type throws ClassCastException here.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cynonor.filinovel.ui.writer.view.StoreBookItemInfoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Requires the layout's top element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind on the same view returns this instance.
        setRootTag(roots);
        // Marks dirty and schedules the first executeBindings once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the monitor, so it does not race with executeBindings clearing the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after invalidateAll, false once executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is dropped, as this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the parent was given 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views are never changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
