/*
 * Binds the book detail panel by filling 11 slots from the inflated tree and passing them to the
 * abstract parent in its field order. No variables or observable fields exist, so a dirty flag is
 * the only state. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class LayoutDetailPanelBindingImpl extends LayoutDetailPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mBookDetailRatingView, 2);
        sViewsWithIds.put(R.id.introduction, 3);
        sViewsWithIds.put(R.id.tagRecyclerView, 4);
        sViewsWithIds.put(R.id.chaptersLayout, 5);
        sViewsWithIds.put(R.id.fans_gift_support, 6);
        sViewsWithIds.put(R.id.mBookDetailAuthorView, 7);
        sViewsWithIds.put(R.id.detail_small, 8);
        sViewsWithIds.put(R.id.detail_comment, 9);
        sViewsWithIds.put(R.id.firstChapterView, 10);
    }

    /**
     * -1 is nonzero, so a rebind counts as pending from the moment of construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutDetailPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // 11 is one more than the highest slot, 10 for firstChapterView. The array must reach that
        // index for the casts below.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 11,
            sIncludes, sViewsWithIds));
    }

    private LayoutDetailPanelBindingImpl(DataBindingComponent bindingComponent, View[] bindings, Object[] localFieldObjects) {
        // For example, slot 5 becomes chaptersLayout, slot 1 becomes contentLayout and slot 0, the
        // root, becomes imgBg.
        super(bindingComponent, bindings[0], 0
                , (com.cynonor.filinovel.view.detail.BookDetailChapterView) localFieldObjects[5]
                , (android.widget.LinearLayout) localFieldObjects[1]
                , (com.cynonor.filinovel.view.detail.BookCommentShareComponent) localFieldObjects[9]
                , (com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent) localFieldObjects[8]
                , (com.cynonor.filinovel.view.detail.FansGiftSupportView) localFieldObjects[6]
                , (com.cynonor.filinovel.view.detail.DetailFirstChapterView) localFieldObjects[10]
                , (android.widget.ImageView) localFieldObjects[0]
                , (com.cynonor.filinovel.view.ExpandableTextView) localFieldObjects[3]
                , (com.cynonor.filinovel.view.detail.BookDetailAuthorView) localFieldObjects[7]
                , (com.cynonor.filinovel.view.detail.BookDetailRatingView) localFieldObjects[2]
                , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) localFieldObjects[4]
        );
        // Clears the binding tags on the two tagged slots. setRootTag then attaches this binding
        // to the root so bind can find it later.
        this.contentLayout.setTag(null);
        this.imgBg.setTag(null);
        setRootTag(bindings);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards only the flag; requestRebind runs outside it.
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
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only sets the flag to 0, and hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
