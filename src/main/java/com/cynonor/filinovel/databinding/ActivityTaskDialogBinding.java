/*
 * Declares the views of the task dialog layout, which are a background image, a close image and a
 * FrameLayout, plus a slot for a dialog view model. It also declares the static ways to create a
 * binding for that layout. The inflate overloads all end in inflateInternal with
 * activity_task_dialog, using the default component when the caller gives none. bind wraps a tree
 * that already exists. A subclass supplies the three views to the constructor and implements the
 * model setter, and the getter returns whatever that setter last stored.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.DialogViewModel;

public abstract class ActivityTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogBackGround;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final FrameLayout rootLayout;
    @Bindable
    protected DialogViewModel mDialogViewModel;

    /**
     * The three views are resolved by the subclass and stored once. _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    public ActivityTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView dialogBackGround, ImageView dialogClose,
                                        FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBackGround = dialogBackGround;
        this.dialogClose = dialogClose;
        this.rootLayout = rootLayout;
    }

    /**
     * This is left abstract, so whether setting the model also triggers a rebind depends on the
     * subclass.
     */
    public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

    @Nullable
    public DialogViewModel getDialogViewModel() {
        // Returns null until a model has been set.
        return mDialogViewModel;
    }

    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller gets a detached root to
        // place, for example as dialog content.
        return (ActivityTaskDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards the caller's parent and attach flag unchanged, together with the
        // activity_task_dialog layout id.
        return (ActivityTaskDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding over views that already exist, with activity_task_dialog choosing
        // the binding class.
        return (ActivityTaskDialogBinding)bind(bindingComponent, view, R.layout.activity_task_dialog);
    }
}
