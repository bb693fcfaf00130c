/*
 * Finds the four views of item_detail_first_chapter in one walk of the inflated tree, hands them
 * to the parent constructor and tags the root with this binding. The layout has no variables or
 * observable fields, so invalidateAll, requestRebind and executeBindings only set and clear a
 * dirty flag and write no view data.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemDetailFirstChapterBindingImpl extends ItemDetailFirstChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the bindings array. Slot 0 is the root, so four ids give the
        // size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.chapterName, 1);
        sViewsWithIds.put(R.id.chapterContent, 2);
        sViewsWithIds.put(R.id.chapterContentShadow, 3);
        sViewsWithIds.put(R.id.readMore, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from creation; after that only 1 or 0 is
     * ever stored.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailFirstChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailFirstChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 2 is chapterContent, 3 the
        // shadow view, 1 chapterName and 4 readMore.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
