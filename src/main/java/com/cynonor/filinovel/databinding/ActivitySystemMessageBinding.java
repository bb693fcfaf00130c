/*
 * Declares the view handles and model slot for the system message screen, plus the static entry
 * points that produce a binding for it. Every inflate overload ends in inflateInternal with the
 * activity_system_message layout, and the default component is filled in when the caller gives
 * none. bind wraps a view tree that is already inflated. The concrete object returned is the
 * subclass the data binding library associates with that layout. That subclass supplies the six
 * views to the constructor. The model lives in mSystemMessageViewModel, which the getter reads and
 * the abstract setter writes.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.SystemMessageViewModel;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final View imgLine;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final ImageView statusView;
    @Bindable
    protected SystemMessageViewModel mSystemMessageViewModel;

    /**
     * The subclass resolves the views once and passes them in here, and the final fields never
     * change afterwards. _localFieldCount tells the base class how many observable fields the
     * subclass tracks.
     */
    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imgClose, View imgLine, LinearLayout layoutEmpty,
                                           LinearLayout layoutTitle,
                                           PullLoadMoreRecyclerView recyclerView,
                                           ImageView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgLine = imgLine;
        this.layoutEmpty = layoutEmpty;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    /**
     * This is left abstract so the layout-specific subclass decides what else, if anything,
     * happens when the model is set.
     */
    public abstract void setSystemMessageViewModel(@Nullable SystemMessageViewModel systemMessageViewModel);

    @Nullable
    public SystemMessageViewModel getSystemMessageViewModel() {
        return mSystemMessageViewModel;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes no parent and attachToRoot false, so the inflated root is not attached and
        // gets no layout parameters from a parent.
        return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Here the caller's root and attachToRoot go straight to inflateInternal. With
        // attachToRoot true, the new tree is added to root as it is inflated.
        return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }

    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over views that already exist instead of inflating new ones, with the
        // activity_system_message layout id selecting the binding class.
        return (ActivitySystemMessageBinding)bind(bindingComponent, view, R.layout.activity_system_message);
    }
}
