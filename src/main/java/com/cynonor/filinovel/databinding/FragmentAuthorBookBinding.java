/*
 * Gives typed access to the views of the fragment_author_book layout: a root FrameLayout, a
 * PullLoadMoreRecyclerView and a StatusView. It also holds one bindable UserPageViewModel slot.
 * The static factories go through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate the
 * layout or wrap a view. A subclass fills the views through the constructor and implements the
 * setter whose field the getter reads.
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
import com.cynonor.filinovel.viewmodels.UserPageViewModel;

public abstract class FragmentAuthorBookBinding extends ViewDataBinding {
  /**
   * contentLayout is the layout's root view itself, not a child.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the last view model given to setUserPViewModel; null until one is set.
   */
  @Bindable
  protected UserPageViewModel mUserPViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentAuthorBookBindingImpl passes 0.
   */
  protected FragmentAuthorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setUserPViewModel(@Nullable UserPageViewModel userPViewModel);

  @Nullable
  public UserPageViewModel getUserPViewModel() {
    return mUserPViewModel;
  }

  /**
   * root gives layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the component and returns
    // the new tree's binding.
    return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached tree with no container layout params.
    return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_author_book.
   */
  public static FragmentAuthorBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorBookBinding)bind(component, view, R.layout.fragment_author_book);
  }
}
