/*
 * Declares the binding type for the discount limit free item layout. It exposes a name text view
 * and a book cover view as final fields and has no model variable. Each overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload calls inflateInternal or bind with R.layout.view_item_discount_limit_free.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemDiscountLimitFreeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bookName;
    @NonNull
    public final com.cynonor.filinovel.view.BookImageView bookViewCover;

    /**
     * Stores the two views the subclass casts from its bindings array; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    public ViewItemDiscountLimitFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bookName
                , com.cynonor.filinovel.view.BookImageView bookViewCover
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.bookViewCover = bookViewCover;
    }

    @NonNull
    public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemDiscountLimitFreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that has a parent ends here, using the fixed layout id.
        return ViewDataBinding.<ViewItemDiscountLimitFreeBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_discount_limit_free, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attaching, so the view stays unparented.
        return ViewDataBinding.<ViewItemDiscountLimitFreeBinding>inflateInternal(inflater, com.cynonor.filinovel.R.layout.view_item_discount_limit_free, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewItemDiscountLimitFreeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding by the layout id, and the result is cast to this type.
        return (ViewItemDiscountLimitFreeBinding)bind(component, view, com.cynonor.filinovel.R.layout.view_item_discount_limit_free);
    }
}
