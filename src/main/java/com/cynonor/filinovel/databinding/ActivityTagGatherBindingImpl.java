/*
 * Binds the tag gather screen, whose LinearLayout root holds a title view, a RecyclerView and a
 * status view. The constructor maps the tree into four slots, passes slots 1 to 3 to the
 * superclass and keeps slot 0 as the root before requesting a first rebind. With no variables to
 * hold, setVariable stores nothing and executeBindings only clears the dirty flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityTagGatherBindingImpl extends ActivityTagGatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here differs from the constructor's parameter order. The constructor
        // reads the RecyclerView from bindings[2], the status view from [3] and the title view
        // from [1], so both places must change together.
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityTagGatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTagGatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // The root is cast to LinearLayout and its tag is cleared. setRootTag then ties this
        // binding to the root so the binding can be found from the view.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set, and this assignment overwrites the all-ones start value
                // left from field initialisation.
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
        // This returns true for every id while storing nothing, since the class has no variable
        // field to receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
