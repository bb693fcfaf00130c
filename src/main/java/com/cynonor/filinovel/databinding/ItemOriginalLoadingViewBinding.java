/*
 * Gives typed access to the one LottieAnimationView in the item_original_loading_view layout and
 * offers static factories for that layout. inflate creates the layout, and bind attaches to a view
 * already inflated from it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.item_original_loading_view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the view a subclass finds.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.filinovel.R;

public abstract class ItemOriginalLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * The view comes in already located; the Lottie class lets callers control its animation through
   * this field.
   */
  public ItemOriginalLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding built for this layout id with the given component.
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, R.layout.item_original_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied.
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, R.layout.item_original_loading_view, null, false, component);
  }

  public static ItemOriginalLoadingViewBinding bind(@NonNull View view) {
    // For an existing view of this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_original_loading_view.
    return (ItemOriginalLoadingViewBinding)bind(component, view, R.layout.item_original_loading_view);
  }
}
