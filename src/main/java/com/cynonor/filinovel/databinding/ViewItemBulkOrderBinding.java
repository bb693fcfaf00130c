/*
 * Exposes the five views of the view_item_bulk_order layout as final fields for code that fills in
 * a bulk order row. An instance comes either from an inflate overload, which creates new views
 * from the layout, or from bind, which wraps views that already exist. The overloads without a
 * component argument forward to the deprecated ones, passing the default component from
 * DataBindingUtil. In every case the view references are fixed at construction.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewItemBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEpisodes;

  /**
   * The view arguments arrive already cast by the subclass. The count of observable fields is 0
   * for the subclass shown.
   */
  public ViewItemBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reSelect, TextView tvCoins, TextView tvCoinsNumb, TextView tvDesc,
      TextView tvEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSelect = reSelect;
    this.tvCoins = tvCoins;
    this.tvCoinsNumb = tvCoinsNumb;
    this.tvDesc = tvDesc;
    this.tvEpisodes = tvEpisodes;
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_item_bulk_order. When attachToRoot is true the result is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, null, false, component);
  }

  public static ViewItemBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view by passing this layout's id to the static bind, then casts the result
    // to this type.
    return (ViewItemBulkOrderBinding)bind(component, view, R.layout.view_item_bulk_order);
  }
}
