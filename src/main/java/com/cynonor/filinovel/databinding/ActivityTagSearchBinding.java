/*
 * Declares the views of the tag search screen, which are a pull-to-load-more list, a status view,
 * a flow layout of tips and a title view. It also declares the static ways to obtain a binding for
 * it. No model variable is declared, so callers work with the final view fields directly. Every
 * inflate overload ends in inflateInternal with the activity_tag_search layout, using the default
 * component when none is supplied. bind wraps views that are already inflated.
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
import com.cynonor.filinovel.view.FlowLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityTagSearchBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final FlowLayout tipFlowLayout;
    @NonNull
    public final TitleCommonView titleCommonView;

    /**
     * The four views arrive already resolved by the subclass and are stored once. Their order must
     * match the argument order the subclass uses when calling this constructor.
     */
    public ActivityTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       PullLoadMoreRecyclerView recyclerView, StatusView statusView,
                                       FlowLayout tipFlowLayout, TitleCommonView titleCommonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tipFlowLayout = tipFlowLayout;
        this.titleCommonView = titleCommonView;
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach
        // the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the root is returned on its own, with no
        // layout parameters from a container.
        return (ActivityTagSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_search, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards the caller's parent and attach flag unchanged to inflateInternal with the
        // activity_tag_search layout.
        return (ActivityTagSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityTagSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an existing view tree, with activity_tag_search selecting which
        // binding class is created.
        return (ActivityTagSearchBinding)bind(bindingComponent, view, R.layout.activity_tag_search);
    }
}
