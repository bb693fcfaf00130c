/*
 * Concrete binding for layout_recommended that finds the layout's views once, hands them to the
 * abstract parent, and runs a one-bit dirty cycle with nothing to bind. Construction maps the view
 * tree into a five-slot array, clears the lookup tag on the root RelativeLayout, registers itself
 * on the root and marks itself dirty. The rebind that invalidateAll requests calls
 * executeBindings, which only resets the flag; no view is changed after inflation.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutRecommendedBindingImpl extends LayoutRecommendedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, recommended_follow goes to
     * slot 4, which the constructor casts to SuperButton. Slot 0 is not listed here and is filled
     * from the view's tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recommended_avatar, 1);
        sViewsWithIds.put(R.id.recommended_author_name, 2);
        sViewsWithIds.put(R.id.recommended_follow_count, 3);
        sViewsWithIds.put(R.id.recommended_follow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the slot count: slot 0 plus the four id-mapped slots 1 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.filinovel.view.AdapterImageView) bindings[1]
            , (com.cynonor.filinovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Kept only so its lookup tag can be cleared; no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only bit this class ever sets.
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
            // Returns true for any id and stores nothing, since this class has no variable fields
            // to receive a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once the requested
            // rebind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
