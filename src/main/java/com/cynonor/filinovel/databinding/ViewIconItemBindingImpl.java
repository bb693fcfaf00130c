/*
 * Completes ViewIconItemBinding with a binding that holds no variables. mapBindings fills two
 * slots, the image view at 0 and the text view at 1, and mDirtyFlags records whether a rebind is
 * pending.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewIconItemBindingImpl extends ViewIconItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pending binding is reported until executeBindings resets the flag to zero
     * under the lock.
     */
    private long mDirtyFlags = -1L;

    public ViewIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so both slots are located through the views' tags rather than
        // through an id map.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewIconItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[1]);
        this.imageView.setTag((Object) null);
        // Clears the tags that were used to find these views. setRootTag then stores this binding
        // on the root, so a later bind on the same root can return it.
        this.tvMsg.setTag((Object) null);
        this.setRootTag(roots);
        // Sets the flag to 1 and requests the first rebind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = null;
    }
}
