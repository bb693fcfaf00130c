/*
 * Concrete binding for the book-des layout. It fills four view slots from the inflated root and
 * then tracks a single dirty flag that marks a rebind as pending until executeBindings runs. No
 * view is written during binding, and no variable or observed field is kept, so the flag only
 * drives hasPendingBindings and the rebind request.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentBookDesBindingImpl extends ViewComponentBookDesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot numbers in the bindings array: the title goes to slot 2 and the
        // more text to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_topic_title, 2);
        sViewsWithIds.put(R.id.store_topic_more, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentBookDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Builds a four-slot array; slots 0 and 1 hold the root LinearLayout and the recycler, the
        // two views whose tags are cleared in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 3, 1 and 2 in the parent's parameter order (more, recycler, title), so changing
     * either the id map or these casts would swap views or fail a cast.
     */
    private ViewComponentBookDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeTopicRec.setTag(null);
        setRootTag(roots);
        // Runs after the views and root tag are set, leaving mDirtyFlags at 1 so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, replacing the field's all-ones starting value.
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
            // No variable is stored; any id and any value, including null, returns true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
