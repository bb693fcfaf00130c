/*
 * Binds the discount limit free item layout, which is built from an array of root views.
 * mapBindings fills three slots from all the roots: slot 0 is a RelativeLayout, slot 1 the cover
 * view and slot 2 the name text. roots[0] becomes the superclass root, and the two views go to the
 * superclass. The class has no variables: setVariable returns true for every id and stores
 * nothing, and executeBindings only clears the flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemDiscountLimitFreeBindingImpl extends ViewItemDiscountLimitFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cover takes slot 1 and the name slot 2; slot 0 is not listed and holds the
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 1);
        sViewsWithIds.put(R.id.bookName, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
        /**
         * -1 reads as pending until invalidateAll sets 0x1.
         */
        private long mDirtyFlags = -1L;

        public ViewItemDiscountLimitFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This overload of mapBindings searches every root in the array and fills three slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemDiscountLimitFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to ViewDataBinding as its root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
                    , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the RelativeLayout's tag before the roots are tagged with this binding.
        this.mboundView0.setTag(null);
        // The array form of setRootTag records this binding on every root, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses a single flag bit; any nonzero value means a rebind is
                // pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked: every call reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
