/*
 * Completes ViewIconNewItemBinding with a binding that has no variables. sViewsWithIds maps four
 * view ids to slots 1 to 4, mapBindings puts the root layout in slot 0, and the constructor
 * distributes the found views to the parent's fields. mDirtyFlags tracks pending rebinds:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public class ViewIconNewItemBindingImpl extends ViewIconNewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings. All access
     * happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewIconNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for five slots: slot 0 for the root plus the four ids in the static block.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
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

    private ViewIconNewItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the static block. For example, imageDot is registered at 3, so
        // bindings[3] becomes the SuperButton field, and rootImage at 1 becomes the frame layout.
        super(bindingComponent, roots[0], 0, (SuperButton) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Stores this binding on the root view after clearing the root's tag. The view then
        // carries the binding instead of its layout marker.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootImage, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageDot, 3);
        sViewsWithIds.put(R.id.tvMsg, 4);
    }
}
