/*
 * Holds typed references to the PullLoadMoreRecyclerView and StatusView of fragment_store_native,
 * plus a bindable StoreNativeViewModel slot. Every inflate and bind entry point resolves through
 * ViewDataBinding with R.layout.fragment_store_native, using DataBindingUtil's default component
 * when none is passed. The subclass supplies the two views and implements the setter.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoreNativeViewModel;

public abstract class FragmentStoreNativeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written by the subclass setter; null until set.
   */
  @Bindable
  protected StoreNativeViewModel mStoreNativeViewModel;

  /**
   * The two views arrive already located by the subclass; this constructor only keeps them.
   */
  public FragmentStoreNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * FragmentStoreNativeBindingImpl implements this by storing the model only.
   */
  public abstract void setStoreNativeViewModel(@Nullable StoreNativeViewModel storeNativeViewModel);

  @Nullable
  public StoreNativeViewModel getStoreNativeViewModel() {
    // Null before setStoreNativeViewModel has been called.
    return mStoreNativeViewModel;
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, null, false, component);
  }

  public static FragmentStoreNativeBinding bind(@NonNull View view) {
    // Binds an existing fragment_store_native hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (FragmentStoreNativeBinding)bind(component, view, R.layout.fragment_store_native);
  }
}
