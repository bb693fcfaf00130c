/*
 * Concrete binding for dialog_clear_cache. A static table numbers the two id'd labels, mapBindings
 * fills a three-slot array from the inflated tree, and the constructor passes slots 1 and 2 to the
 * parent and keeps slot 0 as the root layout. With no variables in the layout, mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings tests it, executeBindings zeroes it. Each
 * of these locks on the binding itself.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class DialogClearCacheBindingImpl extends DialogClearCacheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        // Numbers start at 1 because slot 0 is the root; R.id.tv_sure at 2 is why bindings[2]
        // becomes tvSure.
        sViewsWithIds.put(R.id.tv_sure, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Set to -1 so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public DialogClearCacheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogClearCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind; until executeBindings runs, hasPendingBindings
        // returns true.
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
            // True for any nonzero flags, the initial -1 as well as 0x1.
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
            // Clearing the flags is all a rebind does here, as no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
}
