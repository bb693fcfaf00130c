/*
 * Exposes the single PullLoadMoreRecyclerView of the fragment_catalog layout, along with static
 * factories that inflate that layout or bind an existing view of it. Overloads without a component
 * fill in DataBindingUtil's default and forward to the ones that pass the layout id to
 * ViewDataBinding, which creates the concrete binding.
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
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView catalogRecycle;

  /**
   * catalogRecycle is the only view this class keeps; the concrete subclass resolves it before
   * calling here.
   */
  public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView catalogRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogRecycle = catalogRecycle;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root lend its layout parameters without the new view being added to
    // it.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the result is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}
