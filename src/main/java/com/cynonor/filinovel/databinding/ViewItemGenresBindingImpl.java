/*
 * Binds the genres item layout, which is built from an array of root views. mapBindings fills
 * three slots: slot 0 is the image, 1 the name text and 2 the count text. Each of the three views
 * has its tag cleared before the roots are tagged with this binding. There are no variables:
 * setVariable returns true for every id, and executeBindings only clears the flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemGenresBindingImpl extends ViewItemGenresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is supplied, so mapBindings has to find all three views without one.
        sViewsWithIds = null;
    }
        /**
         * -1 reads as pending until invalidateAll sets 0x1.
         */
        private long mDirtyFlags = -1L;

        public ViewItemGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one for each view; the array form searches every root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root. For example, the count view comes from slot 2 and
        // is the first argument, while the image comes from slot 0 and is the last.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
                    , (android.widget.TextView) bindings[1]
                    , (android.widget.ImageView) bindings[0]
            );
        // All three views have their tags cleared, since all of them were found through
        // mapBindings.
        this.bookCount.setTag(null);
        this.bookName.setTag(null);
        this.ivGenresImage.setTag(null);
        // Records this binding on every root in the array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks a pending rebind.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
