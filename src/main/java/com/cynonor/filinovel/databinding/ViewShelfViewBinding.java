/*
 * Typed view holder for view_shelf_view, exposing seven child views as public final fields. These
 * are a back icon, a search EditText with its search text, a confirming text, a tip text, a
 * PullLoadMoreRecyclerView and a StatusView. The static inflate methods create the layout and its
 * binding in one step. bind wraps a root already inflated from view_shelf_view. Versions without a
 * component use DataBindingUtil's default one. The concrete subclass resolves all seven views and
 * hands them to the constructor in the declared parameter order.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ViewShelfViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView determine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView libraryTip;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final PullLoadMoreRecyclerView shelfRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameter order is fixed: the subclass passes bindings 1 through 7 in exactly this sequence,
   * so reordering here without changing it there mixes up views or fails a cast.
   */
  public ViewShelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView determine, ImageView ivBack, TextView libraryTip, TextView search,
      EditText searchEdit, PullLoadMoreRecyclerView shelfRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determine = determine;
    this.ivBack = ivBack;
    this.libraryTip = libraryTip;
    this.search = search;
    this.searchEdit = searchEdit;
    this.shelfRecyclerView = shelfRecyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_shelf_view and returns its binding; attachToRoot true adds the tree to a
    // non-null root.
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root view.
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, null, false, component);
  }

  public static ViewShelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_shelf_view tree; the cast narrows the library's general
    // result.
    return (ViewShelfViewBinding)bind(component, view, R.layout.view_shelf_view);
  }
}
