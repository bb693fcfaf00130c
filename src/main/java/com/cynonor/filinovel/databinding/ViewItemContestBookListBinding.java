/*
 * Declares the binding type for the contest book list layout. It exposes the root
 * ConstraintLayout, a horizontal recycler view and a title view as final fields, and it holds a
 * String model that a subclass's setModel fills. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the matching deprecated overload. That overload
 * calls inflateInternal or bind with R.layout.view_item_contest_book_list.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemContestBookListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mModel;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final com.cynonor.filinovel.view.GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final com.cynonor.filinovel.view.common.CommonItemTitleView title;

    /**
     * Stores the views that the subclass casts from its bindings array. _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public ViewItemContestBookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , com.cynonor.filinovel.view.GnHorizontalRecyclerView recyclerView
                , com.cynonor.filinovel.view.common.CommonItemTitleView title
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Each subclass decides what a new model does to the views.
     */
    public abstract void setModel(@Nullable String Model);
    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemContestBookListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the fixed layout id and the caller's root, attach
        // flag and component.
        return ViewDataBinding.<ViewItemContestBookListBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_contest_book_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemContestBookListBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_contest_book_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemContestBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind selects the binding by the layout id, and the result is cast to this type.
        return (ViewItemContestBookListBinding)bind(component, view, com.cynonor.filinovel.R.layout.view_item_contest_book_list);
    }
}
