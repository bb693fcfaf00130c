/*
 * Gives a concrete binding for fragment_page_category. It maps the inflated views into an array
 * once and passes them to the parent constructor. Here the root view itself is the contentLayout
 * field rather than a separate private field. One dirty-flag word, read and written under
 * synchronized(this), tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. The view model setter only keeps the
 * reference.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentPageCategoryBindingImpl extends FragmentPageCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 9 to the nine ids. Slot 0 is kept for the root, so the array size
        // given to mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_filter, 1);
        sViewsWithIds.put(R.id.tag_recyclerView, 2);
        sViewsWithIds.put(R.id.category_filter, 3);
        sViewsWithIds.put(R.id.layout_popular, 4);
        sViewsWithIds.put(R.id.tv_popular, 5);
        sViewsWithIds.put(R.id.tv_option, 6);
        sViewsWithIds.put(R.id.category_recycler, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.filter_menu, 9);
    }

    public FragmentPageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the slots. A view of another type at a
        // mapped id makes its cast below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot. For example, category_recycler maps to 7, so bindings[7]
        // becomes categoryRecycler. bindings[0], the root, must be a FrameLayout because it
        // becomes contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.category.CategoryFilterMenu) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[8]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag on the root, now held as contentLayout. setRootTag then stores
        // this binding on root for later lookups.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called after field initialization, so it replaces the all-bits-set start value with 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means pending, so this stays true until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the categoryPageViewModel id and returns false for any other. A value of
        // another type throws ClassCastException, and null is stored.
        if (com.cynonor.filinovel.BR.categoryPageViewModel == variableId) {
            setCategoryPageViewModel((com.cynonor.filinovel.viewmodels.CategoryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryPageViewModel(@Nullable com.cynonor.filinovel.viewmodels.CategoryPageViewModel CategoryPageViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mCategoryPageViewModel = CategoryPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
