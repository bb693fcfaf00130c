/*
 * Binds the views of the operation list layout to the fields of its abstract parent and stores the
 * operation list view model. The constructor maps the inflated tree into a 21-slot array, where
 * sViewsWithIds fixes slots 1 to 20 and slot 0 is the root. The views are passed to the parent in
 * its parameter order. Unlike a layout whose root has no field, the root here goes to the parent's
 * rootLayout field, so no separate root field is kept. After construction one dirty bit is set and
 * a rebind requested; a rebind only clears the bits.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityOperationListBindingImpl extends ActivityOperationListBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, nsv is slot 1 and operation_status is
        // slot 20. Slot 0 belongs to the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.palette_bg, 3);
        sViewsWithIds.put(R.id.trans_bg, 4);
        sViewsWithIds.put(R.id.rl_header_view, 5);
        sViewsWithIds.put(R.id.tv_hint_first, 6);
        sViewsWithIds.put(R.id.tv_hint_second, 7);
        sViewsWithIds.put(R.id.fl_back, 8);
        sViewsWithIds.put(R.id.rv_operation_list, 9);
        sViewsWithIds.put(R.id.nsp_operation_page, 10);
        sViewsWithIds.put(R.id.shadow_root_operation_star, 11);
        sViewsWithIds.put(R.id.root_operation_star, 12);
        sViewsWithIds.put(R.id.iv_operation_star, 13);
        sViewsWithIds.put(R.id.tv_operation_star, 14);
        sViewsWithIds.put(R.id.shadow_root_operation_up, 15);
        sViewsWithIds.put(R.id.root_operation_up, 16);
        sViewsWithIds.put(R.id.root_operation_continue_bg, 17);
        sViewsWithIds.put(R.id.root_operation_continue, 18);
        sViewsWithIds.put(R.id.tv_operation_continue, 19);
        sViewsWithIds.put(R.id.operation_status, 20);
    }

    public ActivityOperationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 21 is one root slot plus the 20 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityOperationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order. For example, bg is the first
        // argument and comes from slot 2, and rootLayout takes slot 0. A wrong index throws
        // ClassCastException or binds the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (com.cynonor.filinovel.ui.home.newshelf.widget.NSHViewPager) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.cynonor.filinovel.view.StatusView) bindings[20]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.view.View) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.lihang.ShadowLayout) bindings[11]
                , (com.lihang.ShadowLayout) bindings[15]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
        );
        // rootLayout is the root from slot 0, so its tag is cleared here directly.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view once the tag above is cleared.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones first. invalidateAll narrows it to 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single bit in use. The lock on this matches the read in
            // hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means pending. After invalidateAll this is true until
            // executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 56 is accepted. Any other id returns false and changes nothing.
        if (com.cynonor.filinovel.BR.operationListViewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is passed
            // through.
            setOperationListViewModel((com.cynonor.filinovel.viewmodels.newshelf.OperationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOperationListViewModel(@Nullable com.cynonor.filinovel.viewmodels.newshelf.OperationListViewModel OperationListViewModel) {
        // Only stores the reference; no dirty bit or rebind follows.
        this.mOperationListViewModel = OperationListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole rebind pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
