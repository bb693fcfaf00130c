/*
 * Builds the concrete bulk order row binding. mapBindings fills a six-slot array, slot 0 being the
 * root RelativeLayout and slots 1 to 5 the row's views, and the constructor passes them to the
 * parent as typed fields. Binding state is a single dirty flag: invalidateAll sets it and requests
 * a pass, executeBindings clears it, and hasPendingBindings tests it. No values are written to the
 * views during a pass.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class ViewItemBulkOrderBindingImpl extends ViewItemBulkOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slots 0 and 1 are not listed, so mapBindings finds them by
        // their binding tags.
        sViewsWithIds.put(R.id.tvEpisodes, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvCoinsNumb, 4);
        sViewsWithIds.put(R.id.tvCoins, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewItemBulkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemBulkOrderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvCoins
        // comes from bindings[5] although it is the second view argument.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits in slot 0 and has no public field in the parent, so this class keeps it
        // privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // reSelect came from slot 1 by tag, so its tag is cleared along with the root's.
        this.reSelect.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so this value only needs to be non-zero.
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
        // No variables exist to store, so every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll on
            // another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
