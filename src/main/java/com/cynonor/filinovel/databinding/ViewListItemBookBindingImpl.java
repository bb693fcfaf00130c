/*
 * Fills the eleven typed fields of ViewListItemBookBinding for the book list item. Unlike several
 * other bindings here, it takes a single root View rather than an array. The static table assigns
 * view ids to slots 1 to 11 of the array that mapBindings builds, and the root RelativeLayout
 * fills slot 0. Some ids are snake case while the fields are camel case, so recommend_tag lands in
 * recommendTag and tv_book_name in tvBookName. Only the position in the table links an id to a
 * field. Nothing is bound from variables, so executeBindings only clears the pending flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewListItemBookBindingImpl extends ViewListItemBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are the indexes used in the constructor casts below; two ids must never
        // share a slot.
        sViewsWithIds.put(R.id.bookViewCover, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.reBook, 3);
        sViewsWithIds.put(R.id.reDelete, 4);
        sViewsWithIds.put(R.id.recommend_tag, 5);
        sViewsWithIds.put(R.id.swipeItemLayout, 6);
        sViewsWithIds.put(R.id.tipFlowLayout, 7);
        sViewsWithIds.put(R.id.tvAuthor, 8);
        sViewsWithIds.put(R.id.tvAuthorViewed, 9);
        sViewsWithIds.put(R.id.tv_book_name, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewListItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root at slot 0 plus eleven id slots; the array must be at least one larger than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order mirrors the table: for example slot 6, id swipeItemLayout, is cast to
        // SwipeItemLayout, and slot 10, id tv_book_name, to the TextView stored as tvBookName.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.cynonor.filinovel.view.SwipeItemLayout) bindings[6]
            , (com.cynonor.filinovel.view.TipFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root; it has to be a RelativeLayout or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Single-root form: setRootTag records this binding on the one root view.
        setRootTag(root);
        // Schedules the first pass so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is what later leads to executeBindings, which clears the bit set just
        // above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is never a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flag; the views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
