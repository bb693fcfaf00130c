/*
 * Concrete search binding. It maps 18 views with ids, plus the root LinearLayout, into a 19-slot
 * array and hands them to ActivitySearchBinding in its parameter order. No variables or observable
 * fields are bound, so state is a single dirty bit: invalidateAll sets 0x1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot. For example, R.id.search_edit goes to slot 3, which the constructor
        // casts to EditText and passes as searchEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.search_clear, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.historyTrending_layout, 7);
        sViewsWithIds.put(R.id.trendingView, 8);
        sViewsWithIds.put(R.id.bookRecommend, 9);
        sViewsWithIds.put(R.id.history_layout, 10);
        sViewsWithIds.put(R.id.history_title, 11);
        sViewsWithIds.put(R.id.clearHistory, 12);
        sViewsWithIds.put(R.id.history_recycler, 13);
        sViewsWithIds.put(R.id.associative_recycler, 14);
        sViewsWithIds.put(R.id.no_result_layout, 15);
        sViewsWithIds.put(R.id.no_result_trendingView, 16);
        sViewsWithIds.put(R.id.no_result_recommend, 17);
        sViewsWithIds.put(R.id.searched_recycler, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 entries above plus the root in slot 0. Adding a view with an id means
        // adding an entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order. For example, the first argument is
        // slot 14 (associativeRecycler) and the last is slot 8 (trendingView).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.cynonor.filinovel.view.bookstore.component.BookLinearComponent) bindings[17]
            , (com.cynonor.filinovel.view.search.SearchTrendingView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[18]
            , (com.cynonor.filinovel.view.StatusView) bindings[6]
            , (com.cynonor.filinovel.view.search.SearchTrendingView) bindings[8]
            );
        // The root is kept privately because ActivitySearchBinding has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions update the views, so this only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
