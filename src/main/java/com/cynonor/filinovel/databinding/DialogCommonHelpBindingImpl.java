/*
 * Concrete binding for dialog_common_help. The static table numbers the three views that have ids,
 * mapBindings walks the inflated tree into a four-slot array, and the constructor hands slots 1 to
 * 3 to the parent by type while slot 0 is kept as the root. The layout has no variables, so the
 * dirty flag is the only state; invalidateAll sets it, hasPendingBindings checks it and
 * executeBindings clears it. Each access to the flag is synchronized on the binding.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class DialogCommonHelpBindingImpl extends DialogCommonHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        // Slot order differs from field order: ivClose is 3, tvDesc 2 and tvTitle 1, which is why
        // the constructor passes bindings[3], [2], [1] in that sequence.
        sViewsWithIds.put(R.id.ivClose, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero from the start, so the binding counts as dirty before invalidateAll has even run.
     */
    private long mDirtyFlags = -1L;

    public DialogCommonHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the scheduled rebind finds a fully built
        // binding.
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
            // Both -1 and 0x1 count as pending; only 0 means none.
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
            // Resets the flag only, since the layout holds no expressions to bind.
            mDirtyFlags = 0;
        }
    }
}
