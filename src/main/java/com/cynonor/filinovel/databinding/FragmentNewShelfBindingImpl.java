/*
 * Concrete binding for fragment_new_shelf that maps the view tree into three slots, passes them to
 * the base class, and tracks pending work in one lock-guarded flag word. The root is exposed as
 * the public rootLayout field, so no private root reference is kept, unlike the page-rank binding.
 * Setting the NewShelfViewModel only stores it, and executeBindings only clears the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentNewShelfBindingImpl extends FragmentNewShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, recyclerView takes slot 1 and statusView slot 2, so mapBindings
        // needs an array of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }

    public FragmentNewShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, passed in as rootLayout, and 0 observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // Reaches the root through the inherited field, after mapBindings has read its tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, so the flags become 0x2 and a rebind is scheduled only after every field is
        // set.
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
            // Any nonzero flag word counts as pending, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted. Other ids return false, and a wrong type at 53 throws
        // ClassCastException.
        if (com.cynonor.filinovel.BR.newShelfViewModel == variableId) {
            setNewShelfViewModel((com.cynonor.filinovel.viewmodels.newshelf.NewShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewShelfViewModel(@Nullable com.cynonor.filinovel.viewmodels.newshelf.NewShelfViewModel NewShelfViewModel) {
        // Marks nothing dirty, so a new model on its own schedules no rebind.
        this.mNewShelfViewModel = NewShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole binding pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
