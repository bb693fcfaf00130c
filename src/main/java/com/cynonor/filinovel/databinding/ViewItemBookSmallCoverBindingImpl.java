/*
 * Builds the concrete binding for the small book cover item. It walks the view tree once, fills an
 * eight-slot array with the views it finds, and passes them to the parent constructor as typed
 * fields. executeBindings writes nothing to the views, so the rebind cycle only tracks a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class ViewItemBookSmallCoverBindingImpl extends ViewItemBookSmallCoverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 4 to 7. Slots 0 to 3 are absent from this map, so
        // mapBindings finds them by their binding tags. For example, R.id.bookTag lands in
        // bindings[7], which becomes bookTag.
        sViewsWithIds.put(R.id.select_bg, 4);
        sViewsWithIds.put(R.id.bookViewCover, 5);
        sViewsWithIds.put(R.id.tv_visitors, 6);
        sViewsWithIds.put(R.id.bookTag, 7);
    }
    @NonNull
    private final LinearLayout mboundView3;

    public ViewItemBookSmallCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 8 is one more than the highest slot index, 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemBookSmallCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.filinovel.view.BookImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cynonor.filinovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 to 3 were located by tag, so those tags are cleared once the views are held in
        // fields. Slot 3 is kept privately as mboundView3 because the parent has no field for it.
        this.bookCoverLayout.setTag(null);
        this.bookName.setTag(null);
        this.layoutVisitor.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root views to this binding, so a later lookup of the binding for those views
        // returns this instance.
        setRootTag(roots);
        // Sets the flag and schedules the first pass; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, because invalidation may
        // come from a different thread than the one that runs bindings.
        synchronized(this) {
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
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, leaving the views with whatever values the app has set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
