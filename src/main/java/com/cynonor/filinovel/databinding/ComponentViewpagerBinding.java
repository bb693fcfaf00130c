/*
 * Gives typed access to the single ViewPager of the component_viewpager layout, along with static
 * entry points that produce such a binding. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload casts the library's bind result. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;

public abstract class ComponentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager channelViewPage;

  /**
   * The subclass passes the pager it found and 0 observed fields.
   */
  public ComponentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager channelViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelViewPage = channelViewPage;
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached, and the caller must add it.
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, null, false, component);
  }

  public static ComponentViewpagerBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ComponentViewpagerBinding)bind(component, view, R.layout.component_viewpager);
  }
}
