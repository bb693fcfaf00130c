/*
 * Joins the book detail list layout to its binding. It maps eleven view ids to array slots, fills
 * those slots in one pass over the tree, and passes them to the parent in its parameter order. It
 * tracks pending work in a dirty-flag word guarded by synchronized blocks. The model setter and
 * executeBindings touch no views, so the binding's only runtime effect is keeping view references
 * and the flag state.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.BookDetailListViewModel;

public class ActivityBookDetailListBindingImpl extends ActivityBookDetailListBinding  {

    /**
     * With no included layouts, mapBindings needs only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 always holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_scrollView, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.content_vp, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.addBook, 7);
        sViewsWithIds.put(R.id.read_shadow, 8);
        sViewsWithIds.put(R.id.read, 9);
        sViewsWithIds.put(R.id.downBook, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }
    /**
     * The root FrameLayout is not in the id table, so it is kept privately as slot 0 rather than
     * exposed as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor. For example, detailsScrollView is read from slot 1
        // and tvTips from slot 11, matching the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.filinovel.ui.home.newshelf.widget.NSHViewPager) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.cynonor.filinovel.view.BookDetailsToolBarView) bindings[4]
            , (com.cynonor.filinovel.view.BookDetailsTopView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pending state and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; because the value is nonzero, hasPendingBindings reports
                // true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        if (com.cynonor.filinovel.BR.bookDetailListViewModel == variableId) {
            // Null passes through the cast; a model of any other class throws ClassCastException.
            setBookDetailListViewModel((BookDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetailListViewModel(@Nullable BookDetailListViewModel BookDetailListViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mBookDetailListViewModel = BookDetailListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered; the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since no view depends on the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
