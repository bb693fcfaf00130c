/*
 * Declares the binding for the search screen layout as eighteen final view fields with no bindable
 * variables. The fields cover the back button, the search box with its icon, clear and search
 * controls, a status view, trending and history sections, a suggestion list, a no-result area with
 * its own trending and recommendation views, and the results list. A subclass passes every view to
 * the constructor in parameter order. The static inflate and bind overloads resolve to
 * inflateInternal or ViewDataBinding.bind with activity_search, and supply the default
 * DataBindingComponent when none is given.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView associativeRecycler
            , android.widget.ImageView back
            , com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent bookRecommend
            , android.widget.ImageView clearHistory
            , android.widget.RelativeLayout historyLayout
            , androidx.recyclerview.widget.RecyclerView historyRecycler
            , android.widget.TextView historyTitle
            , androidx.core.widget.NestedScrollView historyTrendingLayout
            , androidx.core.widget.NestedScrollView noResultLayout
            , com.cynonor.filinovel.view.bookstore.component.BookLinearComponent noResultRecommend
            , com.cynonor.filinovel.view.search.SearchTrendingView noResultTrendingView
            , android.widget.TextView search
            , android.widget.ImageView searchClear
            , android.widget.EditText searchEdit
            , android.widget.ImageView searchIcon
            , com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView searchedRecycler
            , com.cynonor.filinovel.view.StatusView statusView
            , com.cynonor.filinovel.view.search.SearchTrendingView trendingView
            ) {
        // The order of the eighteen parameters is the contract with the concrete binding: a swap
        // of two views of the same type would still compile but would wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.associativeRecycler = associativeRecycler;
        this.back = back;
        this.bookRecommend = bookRecommend;
        this.clearHistory = clearHistory;
        this.historyLayout = historyLayout;
        this.historyRecycler = historyRecycler;
        this.historyTitle = historyTitle;
        this.historyTrendingLayout = historyTrendingLayout;
        this.noResultLayout = noResultLayout;
        this.noResultRecommend = noResultRecommend;
        this.noResultTrendingView = noResultTrendingView;
        this.search = search;
        this.searchClear = searchClear;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchedRecycler = searchedRecycler;
        this.statusView = statusView;
        this.trendingView = trendingView;
    }

    /**
     * A plain RecyclerView, unlike searchedRecycler, which is a PullLoadMoreRecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView associativeRecycler;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent bookRecommend;
    @NonNull
    public final android.widget.ImageView clearHistory;
    @NonNull
    public final android.widget.RelativeLayout historyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    @NonNull
    public final android.widget.TextView historyTitle;
    /**
     * One of two NestedScrollView fields. The other is noResultLayout.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView historyTrendingLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView noResultLayout;
    @NonNull
    public final com.cynonor.filinovel.view.bookstore.component.BookLinearComponent noResultRecommend;
    /**
     * The same view type as trendingView, but a separate instance inside the no-result area.
     */
    @NonNull
    public final com.cynonor.filinovel.view.search.SearchTrendingView noResultTrendingView;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.widget.ImageView searchClear;
    /**
     * The only EditText in the layout.
     */
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView searchIcon;
    /**
     * The only PullLoadMoreRecyclerView among the three list views.
     */
    @NonNull
    public final com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView searchedRecycler;
    @NonNull
    public final com.cynonor.filinovel.view.StatusView statusView;
    @NonNull
    public final com.cynonor.filinovel.view.search.SearchTrendingView trendingView;

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts an explicit component and passes activity_search as the layout id.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_search, using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
