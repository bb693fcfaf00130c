/*
 * Binding for the view_toolbar_shelf layout, exposing four image views, a FrameLayout and two text
 * views as final fields. Static inflate overloads build a new tree from the layout, and bind
 * overloads wrap one already inflated. The overloads without a component supply DataBindingUtil's
 * default component and forward to the ones that take it. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's id and return the result cast to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Held as a FrameLayout, unlike the image and text views around it, and set once by the
   * constructor.
   */
  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView lockTag;

  @NonNull
  public final TextView signTag;

  /**
   * Parameter order fixes which view each field gets, so callers must pass them in exactly this
   * order. Two views of the same type passed in swapped order would still compile but mislabel the
   * fields.
   */
  public ViewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivLock, ImageView ivMenu, ImageView ivSearch,
      FrameLayout layoutLock, TextView lockTag, TextView signTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivLock = ivLock;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.layoutLock = layoutLock;
    this.lockTag = lockTag;
    this.signTag = signTag;
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the new tree is also added to it.
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<ViewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_toolbar_shelf, null, false, component);
  }

  public static ViewToolbarShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_toolbar_shelf.
    return (ViewToolbarShelfBinding)bind(component, view, R.layout.view_toolbar_shelf);
  }
}
