/*
 * Holds three views of fragment_new_shelf, a PullLoadMoreRecyclerView, a FrameLayout and a
 * StatusView, together with a NewShelfViewModel slot. The concrete subclass fills that slot
 * through its setter, and the getter only reads it back. The static inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.fragment_new_shelf.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.newshelf.NewShelfViewModel;

public abstract class FragmentNewShelfBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until the subclass setter stores a model, and getNewShelfViewModel returns it unchanged.
   */
  @Bindable
  protected NewShelfViewModel mNewShelfViewModel;

  /**
   * The three view references arrive already cast by the subclass and are kept as final fields for
   * the binding's lifetime.
   */
  public FragmentNewShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, FrameLayout rootLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  public abstract void setNewShelfViewModel(@Nullable NewShelfViewModel newShelfViewModel);

  @Nullable
  public NewShelfViewModel getNewShelfViewModel() {
    return mNewShelfViewModel;
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the view to root, and root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, R.layout.fragment_new_shelf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, R.layout.fragment_new_shelf, null, false, component);
  }

  public static FragmentNewShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of fragment_new_shelf instead of inflating, and the cast expects the
    // library to return a binding of this layout's type.
    return (FragmentNewShelfBinding)bind(component, view, R.layout.fragment_new_shelf);
  }
}
