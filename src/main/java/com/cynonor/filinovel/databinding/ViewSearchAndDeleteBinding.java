/*
 * Exposes six views of the search and delete layout as typed fields. They include a
 * ShelfOperationView from the app's own view package, a LinearLayout, a RelativeLayout, an
 * ImageView and two TextViews. The subclass locates these views and passes them to the
 * constructor. The static inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.view_search_and_delete, and the bind methods go through ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.shelf.ShelfOperationView;

public abstract class ViewSearchAndDeleteBinding extends ViewDataBinding {
  /**
   * The other field names match their view ids, but this one comes from R.id.iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final ShelfOperationView operationView;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Parameters arrive in the order the subclass casts its slots 1 to 6, so reordering them here
   * requires matching changes there.
   */
  public ViewSearchAndDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout operationLayout, ShelfOperationView operationView,
      RelativeLayout reDelete, TextView tvAll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.operationLayout = operationLayout;
    this.operationView = operationView;
    this.reDelete = reDelete;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, null, false, component);
  }

  public static ViewSearchAndDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchAndDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_search_and_delete.
    return (ViewSearchAndDeleteBinding)bind(component, view, R.layout.view_search_and_delete);
  }
}
