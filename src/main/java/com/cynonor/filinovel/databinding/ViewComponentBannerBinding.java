/*
 * Gives typed access to the one AdapterImageView in the view_component_banner layout. Every
 * inflate and bind overload ends in the data-binding library for R.layout.view_component_banner
 * and returns the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil's default component first, so callers normally need only an inflater or an
 * existing view.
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
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class ViewComponentBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps, which is the layout's root.
   */
  @NonNull
  public final AdapterImageView storeBannerImg;

  public ViewComponentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView storeBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBannerImg = storeBannerImg;
  }

  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, and root only supplies its layout
    // params.
    return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, null, false, component);
  }

  public static ViewComponentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this class's concrete subclass.
    return (ViewComponentBannerBinding)bind(component, view, R.layout.view_component_banner);
  }
}
