/*
 * Declares the binding for the activity_resourc_lib_secondary_list layout: three view fields (a
 * pull-to-load-more list, a status view and a title view) and one bindable StoreSecondaryViewModel
 * variable. A concrete subclass supplies the views through the constructor and implements the
 * setter. Every static inflate and bind overload resolves to inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and uses the default DataBindingComponent
 * when none is given.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ActivityResourcLibSecondaryListBinding extends ViewDataBinding {
    public ActivityResourcLibSecondaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView
            , com.cynonor.filinovel.view.StatusView statusView
            , com.cynonor.filinovel.view.common.TitleCommonView titleCommonView
            ) {
        // _localFieldCount tells the base class how many observable fields to track. The views are
        // then stored once in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleCommonView = titleCommonView;
    }
    /**
     * Holds whatever the subclass's setter stored. It stays null until a model is set, and
     * getStoreSecondaryVieModel returns it as is.
     */
    @Bindable
    protected com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel mStoreSecondaryVieModel;
    /**
     * Abstract so the concrete binding decides what storing the model triggers.
     */
    public abstract void setStoreSecondaryVieModel(@Nullable com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel);
    public @Nullable com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel getStoreSecondaryVieModel() {
        return mStoreSecondaryVieModel;
    }
    @NonNull
    public final com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final com.cynonor.filinovel.view.StatusView statusView;
    @NonNull
    public final com.cynonor.filinovel.view.common.TitleCommonView titleCommonView;

    /**
     * Same as inflating with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout's resource id so the returned object is the binding class for this
        // layout.
        return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_resourc_lib_secondary_list.
        return (ActivityResourcLibSecondaryListBinding)bind(bindingComponent, view, R.layout.activity_resourc_lib_secondary_list);
    }
}
