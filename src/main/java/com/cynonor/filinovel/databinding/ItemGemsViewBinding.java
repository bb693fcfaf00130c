/*
 * Holds the three text views of the item_gems_view layout, gemsTitle, gemsSubtitle and gemsStatus,
 * as final fields. Its inflate overloads reach inflateInternal with that layout id, and its bind
 * overloads reach the base bind with it. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemGemsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gemsStatus;

  @NonNull
  public final TextView gemsSubtitle;

  @NonNull
  public final TextView gemsTitle;

  /**
   * Parameters are in name order. ItemGemsViewBindingImpl passes slots 3, 2 and 1 to them, so this
   * order must match its casts.
   */
  public ItemGemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gemsStatus, TextView gemsSubtitle, TextView gemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gemsStatus = gemsStatus;
    this.gemsSubtitle = gemsSubtitle;
    this.gemsTitle = gemsTitle;
  }

  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without a
    // parent's layout params.
    return ViewDataBinding.<ItemGemsViewBinding>inflateInternal(inflater, R.layout.item_gems_view, null, false, component);
  }

  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGemsViewBinding>inflateInternal(inflater, R.layout.item_gems_view, root, attachToRoot, component);
  }

  public static ItemGemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_gems_view layout.
    return (ItemGemsViewBinding)bind(component, view, R.layout.item_gems_view);
  }
}
