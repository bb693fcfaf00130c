/*
 * Binds the store secondary list screen, whose LinearLayout root holds a title view, a status view
 * and a pull-to-load-more list. The public constructor maps the view tree into a four-slot array.
 * It passes slots 1 to 3 to the superclass as view fields and keeps slot 0 as the root. It then
 * marks itself dirty so that a rebind is requested. The view model can be stored through
 * setVariable or its setter, but executeBindings only clears the dirty flags and writes nothing to
 * the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityStoreSecondaryListBindingImpl extends ActivityStoreSecondaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot in the bindings array, and slot 0 is left for the root. That is
        // why three ids need an array size of 4 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityStoreSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the root slot plus the highest slot used above (3), or the casts
        // in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // The root's tag is cleared and setRootTag attaches this binding to the root view.
        // invalidateAll comes last so the first rebind runs only after every field has been
        // assigned.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in, so whatever was there before is
                // replaced, including the all-ones start value. hasPendingBindings then reports
                // true until executeBindings zeroes the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled. Any other id leaves the model untouched and returns false.
        if (com.cynonor.filinovel.BR.StoreSecondaryVieModel == variableId) {
            setStoreSecondaryVieModel((com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSecondaryVieModel(@Nullable com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel) {
        this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
