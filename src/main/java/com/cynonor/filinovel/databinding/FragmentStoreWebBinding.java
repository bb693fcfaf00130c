/*
 * Holds typed references to the LollipopFixedWebView and StatusView of fragment_store_web, plus a
 * bindable WebViewModel slot. All inflate and bind entry points go through ViewDataBinding with
 * R.layout.fragment_store_web, defaulting to DataBindingUtil's component. A subclass provides the
 * located views and the setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.widgets.LollipopFixedWebView;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.WebViewModel;

public abstract class FragmentStoreWebBinding extends ViewDataBinding {
  @NonNull
  public final LollipopFixedWebView commonWeb;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until setWebViewModel is called; the subclass setter writes it directly.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  /**
   * Both views are found by the subclass before this runs; here they are only stored.
   */
  public FragmentStoreWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LollipopFixedWebView commonWeb, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWeb = commonWeb;
    this.statusView = statusView;
  }

  /**
   * FragmentStoreWebBindingImpl stores the model and triggers nothing.
   */
  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    // Returns null if no model has been set.
    return mWebViewModel;
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the view to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, null, false, component);
  }

  public static FragmentStoreWebBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_store_web hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the result is cast to this type.
    return (FragmentStoreWebBinding)bind(component, view, R.layout.fragment_store_web);
  }
}
