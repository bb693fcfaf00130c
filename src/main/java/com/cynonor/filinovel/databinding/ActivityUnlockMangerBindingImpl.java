/*
 * Connects the unlock manager layout's recycler, status and title views to a binding object and
 * holds an UnlockMangerViewModel. The public constructor maps the view tree into a four-slot
 * array. The private constructor hands slots 1 to 3 to the superclass as typed views, keeps slot 0
 * as the root, then calls invalidateAll. setVariable routes the mangerViewModel id to a setter
 * that only stores the model, and executeBindings only clears the flags, so no view is updated
 * from the model.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityUnlockMangerBindingImpl extends ActivityUnlockMangerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its array slot; slot 0 is the root, so recycler_view is slot 1,
        // statusView slot 2 and titleCommonView slot 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.titleCommonView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnlockMangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root plus three mapped ids; the private constructor reads indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockMangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange has nothing to
        // report and returns false.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs and
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only the mangerViewModel id and returns false for any other. A value that is not
        // an UnlockMangerViewModel throws from the cast.
        if (com.cynonor.filinovel.BR.mangerViewModel == variableId) {
            setMangerViewModel((com.cynonor.filinovel.viewmodels.UnlockMangerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMangerViewModel(@Nullable com.cynonor.filinovel.viewmodels.UnlockMangerViewModel MangerViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mMangerViewModel = MangerViewModel;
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
