/*
 * Gives typed access to four views of the item_new_rank_left_view layout and offers static
 * factories that inflate that layout or attach to an existing view of it. The constructor only
 * stores views found by a subclass. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.item_new_rank_left_view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemNewRankLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView rankCategory;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final View selectTag;

  /**
   * The views arrive already located in the inflated hierarchy and are stored as given. Two
   * parameters share the View type, so swapping line and selectTag would still compile.
   */
  public ItemNewRankLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView rankCategory, ImageView rankIcon, View selectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rankCategory = rankCategory;
    this.rankIcon = rankIcon;
    this.selectTag = selectTag;
  }

  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRankLeftViewBinding>inflateInternal(inflater, R.layout.item_new_rank_left_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied and the view is returned detached.
    return ViewDataBinding.<ItemNewRankLeftViewBinding>inflateInternal(inflater, R.layout.item_new_rank_left_view, null, false, component);
  }

  public static ItemNewRankLeftViewBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRankLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_new_rank_left_view.
    return (ItemNewRankLeftViewBinding)bind(component, view, R.layout.item_new_rank_left_view);
  }
}
