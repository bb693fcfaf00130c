/*
 * Declares the binding type for the genres item layout. It exposes two text views (book count and
 * name) and an image view as final fields, and it has no model variable. Each overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload inflates or binds R.layout.view_item_genres through the ViewDataBinding helpers.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemGenresBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bookCount;
    @NonNull
    public final android.widget.TextView bookName;
    @NonNull
    public final android.widget.ImageView ivGenresImage;

    /**
     * Stores the three views the subclass casts from its bindings array, in parameter order.
     */
    public ViewItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bookCount
                , android.widget.TextView bookName
                , android.widget.ImageView ivGenresImage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCount = bookCount;
        this.bookName = bookName;
        this.ivGenresImage = ivGenresImage;
    }

    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemGenresBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here, with the fixed genres layout id.
        return ViewDataBinding.<ViewItemGenresBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_genres, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is left unattached.
        return ViewDataBinding.<ViewItemGenresBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_genres, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemGenresBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by the layout id, and the result is cast to this type.
        return (ViewItemGenresBinding)bind(component, view, com.cynonor.filinovel.R.layout.view_item_genres);
    }
}
