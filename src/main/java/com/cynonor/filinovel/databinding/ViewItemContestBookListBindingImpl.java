/*
 * Binds the contest book list layout. The constructor has mapBindings fill a three-slot array
 * (root ConstraintLayout 0, title 1, recycler view 2), passes the three views to the superclass
 * and marks itself dirty. setModel only stores the String; nothing in this class writes it to a
 * view. executeBindings only clears the dirty flags, which are guarded by the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemContestBookListBindingImpl extends ViewItemContestBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title takes slot 1 and the recycler view slot 2; slot 0 is the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
        /**
         * -1 means every bit is set, so the binding reads as pending until invalidateAll sets it
         * to 0x2.
         */
        private long mDirtyFlags = -1L;

        public ViewItemContestBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[2]
                    , (com.cynonor.filinovel.view.common.CommonItemTitleView) bindings[1]
            );
        // clItem is the root view here (slot 0), so its tag is cleared before setRootTag records
        // the binding on root.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 49 is handled and any other id returns false. Any String, or null, is accepted.
        if (com.cynonor.filinovel.BR.model == variableId) {
            setModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable String Model) {
        // Only stores the value: no view is updated, no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and nothing more, because no view depends on the model.
            mDirtyFlags = 0;
        }
    }
}
