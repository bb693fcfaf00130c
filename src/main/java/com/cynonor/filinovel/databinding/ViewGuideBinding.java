/*
 * Gives typed access to the views of the view_guide layout and builds that access either by
 * inflating the layout or by attaching to a view that was already inflated. Each short factory
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component. That overload calls the ViewDataBinding base helpers with
 * R.layout.view_guide and casts the result to this type. The concrete subclass finds the eight
 * views and passes them in through the constructor, and the public final fields then hold them for
 * the binding's lifetime.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseYour;
    @NonNull
    public final RelativeLayout guideSelectGril;
    @NonNull
    public final RelativeLayout guideSelectMan;
    @NonNull
    public final ImageView imgJump;
    @NonNull
    public final RelativeLayout reJump;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvWoman;

    /**
     * Only stores the views it is given. The subclass decides which found view goes to which
     * parameter, so the argument order here must match the order of the values in its super call.
     */
    public ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView chooseYour, RelativeLayout guideSelectGril, RelativeLayout guideSelectMan,
                            ImageView imgJump, RelativeLayout reJump, TextView tvJump, TextView tvMan, TextView tvWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseYour = chooseYour;
        this.guideSelectGril = guideSelectGril;
        this.guideSelectMan = guideSelectMan;
        this.imgJump = imgJump;
        this.reJump = reJump;
        this.tvJump = tvJump;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
    }

    /**
     * The default component is null unless one was registered with DataBindingUtil. In that case
     * the binding is created without a component.
     */
    public static ViewGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned binding's root view to a parent itself.
     */
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when the view was inflated from view_guide. A view from any other
     * layout cannot become this type.
     */
    @Deprecated
    public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
    }

    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewGuideBinding)inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false. The inflated root therefore gets no layout
     * parameters from a parent until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewGuideBinding)inflateInternal(inflater, R.layout.view_guide, null, false, component);
    }
}
