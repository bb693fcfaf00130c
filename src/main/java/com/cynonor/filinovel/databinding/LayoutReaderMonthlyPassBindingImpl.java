/*
 * Fills LayoutReaderMonthlyPassBinding's fields from a mapped array of views and keeps its own
 * reference to the root FrameLayout. Views with ids are placed by the static table, and the root
 * and the gift-success tip are found by their binding tags, which are then cleared. A single dirty
 * flag records whether a rebind is pending, and executeBindings resets it without writing any
 * view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class LayoutReaderMonthlyPassBindingImpl extends LayoutReaderMonthlyPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the tip text view.
        // Neither has an entry here, so both are found by their binding tags.
        sViewsWithIds.put(R.id.layout_comments, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_comment_num, 4);
        sViewsWithIds.put(R.id.layout_gift, 5);
        sViewsWithIds.put(R.id.tv_gem, 6);
        sViewsWithIds.put(R.id.tv_book_gem, 7);
        sViewsWithIds.put(R.id.img_help, 8);
    }

    /**
     * -1 sets every bit, so a binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * The superclass has no field for the root FrameLayout, so this class keeps the reference
     * itself.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutReaderMonthlyPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots cover indices 0 to 8, matching the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private LayoutReaderMonthlyPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, imgHelp is
        // passed first but is taken from slot 8.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the two views found by tag, once mapping is done.
        this.mboundView0.setTag(null);
        this.tvGiftSuccessTip.setTag(null);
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
        // Returns true for any id and stores nothing, since this binding has no variables to hold.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
