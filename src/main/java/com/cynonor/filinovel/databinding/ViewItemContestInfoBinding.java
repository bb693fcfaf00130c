/*
 * Declares the binding type for the contest info card. It exposes six views (cover, avatar row,
 * title, description, prize text and status) as final fields and holds an ActivityInfo model that
 * a subclass's setModel fills. Each overload without a component passes DataBindingUtil's default
 * component to the matching deprecated overload. That overload inflates or binds
 * R.layout.view_item_contest_info through the ViewDataBinding helpers.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemContestInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.cynonor.filinovel.model.ActivityInfo mModel;
    // views
    @NonNull
    public final com.cynonor.filinovel.view.RoundRadiusView ivContestCover;
    @NonNull
    public final android.widget.LinearLayout llAvatars;
    @NonNull
    public final android.widget.TextView tvContestTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Stores the six views the subclass casts from its bindings array, in parameter order, and not
     * in the order of the layout's slots.
     */
    public ViewItemContestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cynonor.filinovel.view.RoundRadiusView ivContestCover
                , android.widget.LinearLayout llAvatars
                , android.widget.TextView tvContestTitle
                , android.widget.TextView tvDesc
                , android.widget.TextView tvMoney
                , android.widget.TextView tvStatus
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContestCover = ivContestCover;
        this.llAvatars = llAvatars;
        this.tvContestTitle = tvContestTitle;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
    }

    /**
     * The implementation decides which views show the model's values.
     */
    public abstract void setModel(@Nullable com.cynonor.filinovel.model.ActivityInfo Model);
    @Nullable
    public com.cynonor.filinovel.model.ActivityInfo getModel() {
        return mModel;
    }

    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemContestInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here, using the fixed layout id.
        return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_contest_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless path passes a null root and false for attaching to inflateInternal.
        return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_contest_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemContestInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding by the layout id, and the result is cast to this card's type.
        return (ViewItemContestInfoBinding)bind(component, view, com.cynonor.filinovel.R.layout.view_item_contest_info);
    }
}
