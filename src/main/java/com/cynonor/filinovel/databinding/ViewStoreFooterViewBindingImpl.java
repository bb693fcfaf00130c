/*
 * Concrete footer binding that turns an inflated view tree into the parent's nine view fields. The
 * public constructor has mapBindings walk every root and fill a ten-slot array, placing each id'd
 * view at the slot sViewsWithIds assigns it. The private constructor then casts those slots into
 * place. With no variables and no observed fields, binding is a one-off: the constructor's
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * mark.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewStoreFooterViewBindingImpl extends ViewStoreFooterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCopy, 1);
        sViewsWithIds.put(R.id.imgFb, 2);
        sViewsWithIds.put(R.id.imgIns, 3);
        sViewsWithIds.put(R.id.imgWap, 4);
        sViewsWithIds.put(R.id.tvGenres, 5);
        sViewsWithIds.put(R.id.tvLibrary, 6);
        sViewsWithIds.put(R.id.tvProfile, 7);
        sViewsWithIds.put(R.id.tvRank, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStoreFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 is the root plus nine id'd views, so bindings[9] holds the view with id tv_share.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewStoreFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, and the zero says there are no observable
        // local fields to watch.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use when they
        // read or clear mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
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
