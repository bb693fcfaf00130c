/*
 * Completes ViewItemAwardedbooksBinding for a layout with a single root view, using the
 * single-View forms of mapBindings and setRootTag. sViewsWithIds assigns slots 1 to 9 to the named
 * views, slot 0 holds the root layout, and the constructor hands each slot to the matching parent
 * field. mDirtyFlags is the only mutable state, and it is guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.TipFlowLayout;

public class ViewItemAwardedbooksBindingImpl extends ViewItemAwardedbooksBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewItemAwardedbooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots: the root at 0 plus the nine ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewItemAwardedbooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the static block. For example, award_name is at 1, so bindings[1]
        // becomes awardName, book_ratingbar at 7 becomes bookRatingbar, and top_line at 9 is cast
        // only to View. Reordering ids there requires changing these indices.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatRatingBar) bindings[7], (BookImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[8], (TipFlowLayout) bindings[5], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty and requests its first rebind. That rebind only resets the flag,
        // because there are no expressions to apply.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.award_name, 1);
        sViewsWithIds.put(R.id.bookViewCover, 2);
        sViewsWithIds.put(R.id.tvBookName, 3);
        sViewsWithIds.put(R.id.tvAuthor, 4);
        sViewsWithIds.put(R.id.tipFlowLayout, 5);
        sViewsWithIds.put(R.id.ratingbar_parent, 6);
        sViewsWithIds.put(R.id.book_ratingbar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.top_line, 9);
    }
}
