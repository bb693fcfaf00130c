/*
 * Backs ViewGuideBinding with a binding that has no variables or expressions, so its only job is
 * to find the views of view_guide and track whether a rebind is pending. sViewsWithIds maps eight
 * view ids to slot numbers, and mapBindings fills those slots plus slot 0, the root layout.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewGuideBindingImpl extends ViewGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings returns true before the first executeBindings. Every
     * read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for nine slots: slot 0 for the root layout plus the eight ids registered in the
        // static block.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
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

        // Runs after the lock is released, so the rebind request is made without holding this
        // binding's monitor.
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewGuideBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers come from the static block. For example, choose_your maps to 4, so
        // bindings[4] becomes chooseYour, and guideSelectGril takes slot 7. Changing an index in
        // the static block means changing the matching cast here.
        super(bindingComponent, roots[0], 0, (TextView) bindings[4], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(roots);
        // Marks the binding dirty and requests the first rebind. executeBindings answers that
        // request only by resetting the flag to zero.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reJump, 1);
        sViewsWithIds.put(R.id.tvJump, 2);
        sViewsWithIds.put(R.id.imgJump, 3);
        sViewsWithIds.put(R.id.choose_your, 4);
        sViewsWithIds.put(R.id.guideSelectMan, 5);
        sViewsWithIds.put(R.id.tv_man, 6);
        sViewsWithIds.put(R.id.guideSelectGril, 7);
        sViewsWithIds.put(R.id.tv_woman, 8);
    }
}
