/*
 * Gives typed access to the four views of view_icon_new_item: a SuperButton, an image view, a
 * frame layout and a text view. It can inflate the layout or bind to an already inflated view. The
 * short factories add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand R.layout.view_icon_new_item to the ViewDataBinding base helpers and cast
 * the result to this type. The subclass supplies the views through the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewIconNewItemBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton imageDot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootImage;
    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the views in the order the subclass passes them. That order must match the subclass's
     * super call.
     */
    public ViewIconNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SuperButton imageDot, ImageView imageView, FrameLayout rootImage,
                                  TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDot = imageDot;
        this.imageView = imageView;
        this.rootImage = rootImage;
        this.tvMsg = tvMsg;
    }

    /**
     * Uses the default component, which is null unless one was registered with DataBindingUtil.
     */
    public static ViewIconNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view to a parent.
     */
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIconNewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from view_icon_new_item. A view from any other
        // layout cannot produce this type.
        return (ViewIconNewItemBinding)bind(component, view, R.layout.view_icon_new_item);
    }

    @Deprecated
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewIconNewItemBinding)inflateInternal(inflater, R.layout.view_icon_new_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewIconNewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout
        // parameters from a parent.
        return (ViewIconNewItemBinding)inflateInternal(inflater, R.layout.view_icon_new_item, null, false, component);
    }
}
