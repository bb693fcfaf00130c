/*
 * Holds typed references to the eleven views of the fragment_home_shelf layout and a slot for a
 * HomeShelfViewModel. A subclass supplies every view through the constructor and implements
 * setShelfViewModel, whose stored value getShelfViewModel returns. The static factories either
 * inflate the layout or wrap a view that is already inflated. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_shelf, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.ShelfSearchAndDelete;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.ToolbarShelf;
import com.cynonor.filinovel.view.common.PendantView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.HomeShelfViewModel;

public abstract class FragmentHomeShelfBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor from the parameter of the same
     * name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    /**
     * The layout's root view; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView shadowBg;

    @NonNull
    public final CoordinatorLayout shelf;

    @NonNull
    public final FrameLayout shelfContentTop;

    @NonNull
    public final ShelfSearchAndDelete shelfTop;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ToolbarShelf toolbar;

    @NonNull
    public final PendantView viewPendant;

    @Bindable
    protected HomeShelfViewModel mShelfViewModel;

    /**
     * The view parameters map one to one onto the fields by name. FragmentHomeShelfBindingImpl
     * passes 0 for _localFieldCount because it tracks no observable fields.
     */
    public FragmentHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBarLayout, LinearLayout contentLayout, PullLoadMoreRecyclerView recyclerView,
                                       LinearLayout rootLayout, ImageView shadowBg, CoordinatorLayout shelf,
                                       FrameLayout shelfContentTop, ShelfSearchAndDelete shelfTop, StatusView statusView,
                                       ToolbarShelf toolbar, PendantView viewPendant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.shadowBg = shadowBg;
        this.shelf = shelf;
        this.shelfContentTop = shelfContentTop;
        this.shelfTop = shelfTop;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.viewPendant = viewPendant;
    }

    public abstract void setShelfViewModel(@Nullable HomeShelfViewModel shelfViewModel);

    @Nullable
    public HomeShelfViewModel getShelfViewModel() {
        return mShelfViewModel;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is detached and gets no container layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated fragment_home_shelf root instead of inflating a new copy.
     */
    public static FragmentHomeShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Narrows the ViewDataBinding returned by inflateInternal to this layout's binding type.
        return (FragmentHomeShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shelf, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (FragmentHomeShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shelf, null, false, component);
    }

    @Deprecated
    public static FragmentHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, then the view, then the layout id.
        return (FragmentHomeShelfBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_shelf);
    }
}
