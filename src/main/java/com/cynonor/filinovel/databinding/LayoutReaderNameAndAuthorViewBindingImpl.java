/*
 * Maps the title-block layout into LayoutReaderNameAndAuthorViewBinding. Slots 1 and 2 come from
 * the id table, and slot 0 is the root LinearLayout, found by its binding tag. The dirty flag
 * records whether a rebind is pending, and executeBindings clears it without writing any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class LayoutReaderNameAndAuthorViewBindingImpl extends LayoutReaderNameAndAuthorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_name, 1);
        // These slot numbers must match the casts in the private constructor. Slot 0 is the root
        // and has no id entry.
        sViewsWithIds.put(R.id.tv_author_name, 2);
    }

    /**
     * -1 sets every bit, so a binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public LayoutReaderNameAndAuthorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: the root plus the two text views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private LayoutReaderNameAndAuthorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes the author view before the book view, so slots 2 and 1 are passed
        // in that order.
        super(bindingComponent, roots[0], 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root's binding tag is cleared once it has been mapped.
        this.layoutAll.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the binding does; the text views are filled by other code.
            mDirtyFlags = 0;
        }
    }
}
