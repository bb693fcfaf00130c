/*
 * Typed access to six named children of R.layout.view_new_toolbar_shelf: a FrameLayout, three
 * ImageViews, a TextView and a NewShelfTabView. Instances come from the static inflate and bind
 * methods. Those without a component parameter supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding. Each field
 * is assigned once in the constructor.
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
import com.cynonor.filinovel.ui.home.newshelf.widget.NewShelfTabView;

public abstract class ViewNewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final NewShelfTabView tabShelf;

  /**
   * Views arrive already found and cast by the subclass; the parameters follow field-name order,
   * not slot order.
   */
  public ViewNewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilter, ImageView ivFilter, ImageView ivMenu, ImageView ivSearch,
      TextView signTag, NewShelfTabView tabShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.signTag = signTag;
    this.tabShelf = tabShelf;
  }

  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout params; attachToRoot decides whether the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNewToolbarShelfBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_new_toolbar_shelf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewToolbarShelfBinding>inflateInternal(inflater, R.layout.view_new_toolbar_shelf, null, false, component);
  }

  @Deprecated
  public static ViewNewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast narrows its
    // ViewDataBinding result.
    return (ViewNewToolbarShelfBinding)bind(component, view, R.layout.view_new_toolbar_shelf);
  }
}
