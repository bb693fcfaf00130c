/*
 * Declares the three views of the tag gather screen (a plain RecyclerView, a status view and a
 * title view) and the static ways to get a binding for it. There is no model variable, so callers
 * reach the views directly through the final fields. All inflate overloads end in inflateInternal
 * with the activity_tag_gather layout, using the default component unless one is passed. bind
 * attaches to an already inflated tree of the same layout.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;

public abstract class ActivityTagGatherBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TitleCommonView titleCommonView;

    /**
     * The subclass resolves each view from its bindings array and passes it in here once. The
     * fields are final, so a binding always refers to the views of the tree it was built from.
     */
    public ActivityTagGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerView, StatusView statusView,
                                       TitleCommonView titleCommonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleCommonView = titleCommonView;
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root stands alone and the
        // caller must add it to a hierarchy or set it as content.
        return (ActivityTagGatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_gather, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards the caller's parent and attach flag unchanged to inflateInternal, along with
        // the activity_tag_gather layout id.
        return (ActivityTagGatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_gather, root, attachToRoot, bindingComponent);
    }

    public static ActivityTagGatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagGatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the existing views and the activity_tag_gather id to pick the binding class,
        // instead of inflating new views.
        return (ActivityTagGatherBinding)bind(bindingComponent, view, R.layout.activity_tag_gather);
    }
}
