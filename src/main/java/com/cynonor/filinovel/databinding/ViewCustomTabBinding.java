/*
 * Wraps the custom tab layout and exposes its two TabLayout views, customTabLayout and
 * systemTabLayout. A caller gets an instance by inflating the layout through an inflate overload
 * or by attaching with bind to a root already inflated. The overloads without a component forward
 * DataBindingUtil's default component to the overload that takes one. ViewCustomTabBindingImpl
 * supplies both views to the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.filinovel.R;

public abstract class ViewCustomTabBinding extends ViewDataBinding {
  /**
   * Both tab layouts are final and assigned once. The subclass fills this one from slot 0, the
   * slot the root view takes.
   */
  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final TabLayout systemTabLayout;

  /**
   * The two parameters share the type TabLayout, so passing them in the wrong order would compile
   * and silently swap the fields.
   */
  public ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout customTabLayout, TabLayout systemTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabLayout = customTabLayout;
    this.systemTabLayout = systemTabLayout;
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the custom tab layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller must add it to a container.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
  }

  public static ViewCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from the custom tab layout and casts it to
    // this type.
    return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
  }
}
