/*
 * Declares typed references to the views of activity_new_store_resource and the static ways to
 * create a binding for it. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls a component-taking overload. The component-taking inflate overloads
 * inflate R.layout.activity_new_store_resource through inflateInternal. bind does the same for a
 * view that is already inflated. A concrete subclass supplies the view instances through the
 * constructor and implements the view model setter, whose value getResourceLibViewModel returns.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.ResourceLibViewModel;

public abstract class ActivityNewStoreResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass setter and null until it is called.
   */
  @Bindable
  protected ResourceLibViewModel mResourceLibViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0. Each
   * view argument is stored in the field of the same name, in the order listed.
   */
  public ActivityNewStoreResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout contentLayout,
      CoordinatorLayout coordinator, CollapsingToolbarLayout ctlCollapsingLayout,
      StatusView statusView, GnTabLayout tabLayout, Toolbar toolbar, View viewLine,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * The subclass in this package stores the value in mResourceLibViewModel.
   */
  public abstract void setResourceLibViewModel(@Nullable ResourceLibViewModel resourceLibViewModel);

  @Nullable
  public ResourceLibViewModel getResourceLibViewModel() {
    // Returns the stored reference as is, so it is null before any setter call.
    return mResourceLibViewModel;
  }

  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates the same layout into this binding type.
    return ViewDataBinding.<ActivityNewStoreResourceBinding>inflateInternal(inflater, R.layout.activity_new_store_resource, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewStoreResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached to a container and gets no layout params from one.
    return ViewDataBinding.<ActivityNewStoreResourceBinding>inflateInternal(inflater, R.layout.activity_new_store_resource, null, false, component);
  }

  public static ActivityNewStoreResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStoreResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_store_resource.
    return (ActivityNewStoreResourceBinding)bind(component, view, R.layout.activity_new_store_resource);
  }
}
