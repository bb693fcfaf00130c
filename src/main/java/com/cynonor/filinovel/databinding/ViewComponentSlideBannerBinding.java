/*
 * Typed holder for the view_component_slide_banner layout, whose only id'd view is a Banner
 * carousel. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads wrap a view already inflated from it. Both supply DataBindingUtil's default
 * component when none is given.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.to.aboomy.banner.Banner;

/**
 * Abstract; the implementation finds the Banner and passes it in.
 */
public abstract class ViewComponentSlideBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public ViewComponentSlideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    // Forwards the component, root and observable-field count to ViewDataBinding before storing
    // the single view.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding for the new layout; with attachToRoot false, root only lends
    // layout params.
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.view_component_slide_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, R.layout.view_component_slide_banner, null, false, component);
  }

  public static ViewComponentSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id selects the binding class.
    return (ViewComponentSlideBannerBinding)bind(component, view, R.layout.view_component_slide_banner);
  }
}
