/*
 * Declares typed references for the view_type_item_layout layout, an image view and a text view,
 * and the static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and the overloads without a component fill in
 * DataBindingUtil's default one. bind wraps a view that already exists instead of inflating a new
 * one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewTypeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both references are final and set only here; ViewTypeItemLayoutBindingImpl supplies them
     * from its mapped bindings array.
     */
    public ViewTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgSelect, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        // Passes no parent and false for attachToRoot, so the inflated root comes back detached.
        return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTypeItemLayoutBinding>inflateInternal(inflater, R.layout.view_type_item_layout, root, attachToRoot, component);
    }
    public static ViewTypeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_type_item_layout; bind is given that
        // layout id so it can look up the matching binding.
        return (ViewTypeItemLayoutBinding)bind(component, view, R.layout.view_type_item_layout);
    }
}
