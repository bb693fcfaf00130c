/*
 * Concrete binding for activity_recharge. The constructor collects 29 views (the root plus 28 ids)
 * into an array, casts each slot into the parent's constructor, and marks the binding dirty.
 * mDirtyFlags is guarded by the instance lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings checks it for non-zero. The view model is only stored, and no view is
 * updated from it, so executing bindings just resets the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array filled by mapBindings, numbered from 1 because
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_style1, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.restore, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.scroll_layout, 7);
        sViewsWithIds.put(R.id.layout_pay_way, 8);
        sViewsWithIds.put(R.id.top_tv_pay_type, 9);
        sViewsWithIds.put(R.id.type_recyclerView, 10);
        sViewsWithIds.put(R.id.layout_top_up, 11);
        sViewsWithIds.put(R.id.emailTitle, 12);
        sViewsWithIds.put(R.id.tv_top_up_descrip2, 13);
        sViewsWithIds.put(R.id.tv_top_up_descrip, 14);
        sViewsWithIds.put(R.id.img_top_up_line, 15);
        sViewsWithIds.put(R.id.topUpBanner, 16);
        sViewsWithIds.put(R.id.topUpContent, 17);
        sViewsWithIds.put(R.id.lin_shadTopUpBtn, 18);
        sViewsWithIds.put(R.id.shadTopUpBtn, 19);
        sViewsWithIds.put(R.id.topUpBtn, 20);
        sViewsWithIds.put(R.id.rechargeRv, 21);
        sViewsWithIds.put(R.id.durationMemberList, 22);
        sViewsWithIds.put(R.id.tv_recharge_need_help, 23);
        sViewsWithIds.put(R.id.ll_sub_des, 24);
        sViewsWithIds.put(R.id.tv_sub_des_title, 25);
        sViewsWithIds.put(R.id.tv_sub_des_content, 26);
        sViewsWithIds.put(R.id.dialogFragment, 27);
        sViewsWithIds.put(R.id.statusView, 28);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, which is the root plus the 28 ids above. The count must grow if an id is added
        // to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.dialogFragment maps to 27, so bindings[27] is passed first, and durationMemberList
        // at slot 22 comes second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.cynonor.filinovel.view.StatusView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[10]
            );
        // Slot 0 is the layout root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so it sees the latest value from
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted. Any other id returns false and changes nothing.
        if (com.cynonor.filinovel.BR.rechargeViewModel == variableId) {
            setRechargeViewModel((com.cynonor.filinovel.viewmodels.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable com.cynonor.filinovel.viewmodels.RechargeViewModel RechargeViewModel) {
        // Only stores the reference. No dirty bit or rebind follows, and no view is changed.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. With zero local fields, no observable change is ever handled here.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset to zero is all this rebind does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but field initialisation runs before the constructor body, whose
     * invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
