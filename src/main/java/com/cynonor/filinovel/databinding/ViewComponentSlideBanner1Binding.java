/*
 * Typed holder for the view_component_slide_banner1 layout: a Banner carousel, two slide texts, a
 * title and a more link. Every static inflate and bind factory ends in ViewDataBinding, and the
 * forms without a component supply DataBindingUtil's default one. The returned object exposes the
 * five views as final fields.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.to.aboomy.banner.Banner;

/**
 * Subclasses look up the views and supply them to the constructor.
 */
public abstract class ViewComponentSlideBanner1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView slideBannerT1;

  @NonNull
  public final TextView slideBannerT2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order banner, the two slide texts, tvMore, tvTitle. The subclass must
   * keep exactly this order, since types alone do not tell the four TextViews apart.
   */
  public ViewComponentSlideBanner1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView slideBannerT1, TextView slideBannerT2,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.slideBannerT1 = slideBannerT1;
    this.slideBannerT2 = slideBannerT2;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from the inflated layout through the data binding mapper.
    return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, R.layout.view_component_slide_banner1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, R.layout.view_component_slide_banner1, null, false, component);
  }

  public static ViewComponentSlideBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBanner1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the binding class; the cast assumes the view came from
    // this layout.
    return (ViewComponentSlideBanner1Binding)bind(component, view, R.layout.view_component_slide_banner1);
  }
}
