/*
 * Holds the recycler and status views of fragment_new_viewed plus a NewViewedViewModel slot, with
 * static factories that inflate the layout or bind an existing view of it. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_new_viewed. The subclass implements the model setter,
 * which fills the protected field that the getter reads.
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
import com.cynonor.filinovel.viewmodels.newshelf.NewViewedViewModel;

public abstract class FragmentNewViewedBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected NewViewedViewModel mNewViewedViewModel;

  /**
   * Only two views are kept, and the layout's root is not exposed as a field here.
   */
  public FragmentNewViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setNewViewedViewModel(@Nullable NewViewedViewModel newViewedViewModel);

  @Nullable
  public NewViewedViewModel getNewViewedViewModel() {
    return mNewViewedViewModel;
  }

  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewViewedBinding>inflateInternal(inflater, R.layout.fragment_new_viewed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentNewViewedBinding>inflateInternal(inflater, R.layout.fragment_new_viewed, null, false, component);
  }

  public static FragmentNewViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_new_viewed, and the cast expects this layout's
    // binding type back.
    return (FragmentNewViewedBinding)bind(component, view, R.layout.fragment_new_viewed);
  }
}
