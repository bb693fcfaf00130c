/*
 * Connects the four views of a guide layout (two ImageViews, a LottieAnimationView and a TextView)
 * to the parent binding, and tracks a single dirty flag. The constructor maps the views from the
 * root array, clears their tags, attaches itself to the roots and asks for a first rebind. The
 * binding holds no variables or observed fields, so executeBindings only clears the flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComicGuideViewBindingImpl extends ComicGuideViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ComicGuideViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots. With no id table, mapBindings can fill them only from the binding tags the
        // views carry.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComicGuideViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slots 2, 0, 1 and 3 go to the parent in its parameter
        // order, so each cast must match the view type at that slot.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping, so the views no longer carry binding markers.
        this.imgArrowDown.setTag(null);
        this.imgArrowTop.setTag(null);
        this.ivClick.setTag(null);
        this.tvGet.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and it marks everything for rebinding.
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
        // Accepts any variable id without storing it, so the result is true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to write into views, so running the bindings just ends the pending
        // state that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
