/*
 * Concrete binding for fragment_new_viewed that maps the view tree into three slots, gives slots 1
 * and 2 to the base class, and keeps the root FrameLayout from slot 0 privately. A lock-guarded
 * flag word records pending work: the constructor marks it dirty and requests a rebind, and
 * executeBindings only clears it. The NewViewedViewModel setter stores the model without touching
 * the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentNewViewedBindingImpl extends FragmentNewViewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so recycler_view maps to 1 and statusView to 2, and the
        // array passed to mapBindings holds 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewViewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewViewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 0 observable local fields, and slot 0 is not passed up because the base class has
        // no root field.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // The root FrameLayout is cast from slot 0 and held only here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, replacing the all-ones initial flags with 0x2 and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flags at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted. Other ids return false, and a wrong type at 54 throws
        // ClassCastException.
        if (com.cynonor.filinovel.BR.newViewedViewModel == variableId) {
            setNewViewedViewModel((com.cynonor.filinovel.viewmodels.newshelf.NewViewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewViewedViewModel(@Nullable com.cynonor.filinovel.viewmodels.newshelf.NewViewedViewModel NewViewedViewModel) {
        // No dirty bit or rebind request follows, so a new model does not change
        // hasPendingBindings.
        this.mNewViewedViewModel = NewViewedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, and no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
