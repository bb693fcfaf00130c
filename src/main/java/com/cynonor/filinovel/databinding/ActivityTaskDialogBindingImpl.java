/*
 * Binds the task dialog layout. It finds the layout's views through a fixed table that maps each
 * view id to an array slot, then passes three of those views to the parent class. A single
 * dirty-flag word records whether a rebind is pending. The dialog view model can be set directly
 * or through the generic setVariable entry, but executeBindings only clears the flags, so no view
 * is updated from the model.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityTaskDialogBindingImpl extends ActivityTaskDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is a slot in the array that mapBindings fills. The root view takes slot 0,
        // so the id slots start at 1.
        sViewsWithIds.put(R.id.dialogBackGround, 1);
        sViewsWithIds.put(R.id.dialogClose, 2);
    }

    public ActivityTaskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array length: slot 0 for the root plus the two id slots. A slot
        // number above 2 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );
        // The root's tag is cleared and the root is then tagged with this binding, so a later
        // lookup on the same view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, because hasPendingBindings only compares
            // the flags against zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this layout's view-model id is accepted. Any other id returns false, which
            // tells the caller the variable does not belong to this layout.
            case com.cynonor.filinovel.BR.dialogViewModel:
                setDialogViewModel((com.cynonor.filinovel.viewmodels.DialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.cynonor.filinovel.viewmodels.DialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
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
