/*
 * Maps the chapter-note layout into LayoutReaderNoteChapterBinding's two fields. Slot 1 is placed
 * by id, and slot 0, the root LinearLayout, is found by its binding tag and then cleared. A dirty
 * flag records a pending rebind, and executeBindings resets it without touching the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class LayoutReaderNoteChapterBindingImpl extends LayoutReaderNoteChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the like view has an id entry; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.like_layout, 1);
    }

    /**
     * -1 sets every bit, so a binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public LayoutReaderNoteChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 slots: the root and the like view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private LayoutReaderNoteChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.cynonor.filinovel.view.animatorView.AnimateLikeView) bindings[1]
        );
        // The root's binding tag is cleared once it has been mapped.
        this.layout.setTag(null);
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is no observable whose change could mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
