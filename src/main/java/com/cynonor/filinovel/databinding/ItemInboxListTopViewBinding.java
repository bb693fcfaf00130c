/*
 * Declares the view references of the inbox list's top layout and the static factories that
 * produce them. Every bind and inflate overload ends in the base class's bind or inflateInternal
 * with R.layout.item_inbox_list_top_view and casts the result back to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemInboxListTopViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final TextView tvSysMsgNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * Callers supply the three views in the order relAll, tvSysMsgNum, tvTitle; the two TextViews
     * share a type, so swapping them still compiles but binds the wrong view.
     */
    public ItemInboxListTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relAll, TextView tvSysMsgNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relAll = relAll;
        this.tvSysMsgNum = tvSysMsgNum;
        this.tvTitle = tvTitle;
    }

    public static ItemInboxListTopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInboxListTopViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout is of this type; otherwise it
        // throws ClassCastException.
        return (ItemInboxListTopViewBinding)bind(component, view, R.layout.item_inbox_list_top_view);
    }

    @Deprecated
    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemInboxListTopViewBinding)inflateInternal(inflater, R.layout.item_inbox_list_top_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInboxListTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached, for the caller
        // to add.
        return (ItemInboxListTopViewBinding)inflateInternal(inflater, R.layout.item_inbox_list_top_view, null, false, component);
    }
}
