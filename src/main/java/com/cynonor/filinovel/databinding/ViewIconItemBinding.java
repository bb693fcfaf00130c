/*
 * Gives typed access to the two views of the view_icon_item layout, an image view and a text view.
 * The layout can be inflated fresh or bound to an existing view. The short factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call the ViewDataBinding base helpers with R.layout.view_icon_item and cast the result to this
 * type.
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

public abstract class ViewIconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the two views supplied by the subclass. The parameter order must match the subclass's
     * super call.
     */
    public ViewIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvMsg = tvMsg;
    }

    /**
     * The default component is null unless one was registered with DataBindingUtil.
     */
    public static ViewIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view to a parent.
     */
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIconItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_icon_item.
        return (ViewIconItemBinding)bind(component, view, R.layout.view_icon_item);
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewIconItemBinding)inflateInternal(inflater, R.layout.view_icon_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Uses no parent and does not attach, so the result has no parent layout parameters.
        return (ViewIconItemBinding)inflateInternal(inflater, R.layout.view_icon_item, null, false, component);
    }
}
