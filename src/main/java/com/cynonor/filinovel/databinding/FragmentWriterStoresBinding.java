/*
 * Holds typed references to the WriterEmptyView, PullLoadMoreRecyclerView and ShowPopWindowView of
 * fragment_writer_stores, plus a bindable StoresViewModel slot. Each inflate and bind entry point
 * resolves through ViewDataBinding with R.layout.fragment_writer_stores, using DataBindingUtil's
 * default component when none is passed. A subclass fills the views through the constructor and
 * implements setStoresViewModel. Callers inflate, then set the model.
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
import com.cynonor.filinovel.ui.writer.view.ShowPopWindowView;
import com.cynonor.filinovel.ui.writer.view.WriterEmptyView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoresViewModel;

public abstract class FragmentWriterStoresBinding extends ViewDataBinding {
  /**
   * Despite the m prefix, this is a public view reference like the other fields, not the view
   * model.
   */
  @NonNull
  public final WriterEmptyView mWriterEmptyView;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final ShowPopWindowView showTips;

  /**
   * Written by the subclass setter; null until set.
   */
  @Bindable
  protected StoresViewModel mStoresViewModel;

  /**
   * All three views come already located by the subclass; this constructor only stores them
   * alongside the ViewDataBinding state.
   */
  public FragmentWriterStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WriterEmptyView mWriterEmptyView, PullLoadMoreRecyclerView recycleView,
      ShowPopWindowView showTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWriterEmptyView = mWriterEmptyView;
    this.recycleView = recycleView;
    this.showTips = showTips;
  }

  /**
   * The subclass decides whether setting the model marks anything for rebinding.
   */
  public abstract void setStoresViewModel(@Nullable StoresViewModel storesViewModel);

  @Nullable
  public StoresViewModel getStoresViewModel() {
    // Returns null before setStoresViewModel is called.
    return mStoresViewModel;
  }

  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // gives layout parameters.
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, R.layout.fragment_writer_stores, null, false, component);
  }

  public static FragmentWriterStoresBinding bind(@NonNull View view) {
    // Binds an existing fragment_writer_stores hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriterStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (FragmentWriterStoresBinding)bind(component, view, R.layout.fragment_writer_stores);
  }
}
