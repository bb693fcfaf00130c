/*
 * Declares the typed holder for the item_rank_left_view layout, exposing five views: the root
 * itemView, a line, the rankCategory text, the rankIcon image and a selectTag view. The
 * constructor stores whatever a subclass passes. The static inflate overloads create a new tree
 * and bind wraps an existing one; the overloads without a component use DataBindingUtil's default.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemRankLeftViewBinding extends ViewDataBinding {
  /**
   * In the subclass this is mapping slot 0, the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemView;

  /**
   * Both line and selectTag are typed as plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rankCategory;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final View selectTag;

  /**
   * Arguments arrive in alphabetical field order, which the subclass's casts must match.
   */
  public ItemRankLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemView, View line, TextView rankCategory, ImageView rankIcon,
      View selectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.line = line;
    this.rankCategory = rankCategory;
    this.rankIcon = rankIcon;
    this.selectTag = selectTag;
  }

  @NonNull
  public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached tree.
    return ViewDataBinding.<ItemRankLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_left_view, null, false, component);
  }

  @NonNull
  public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankLeftViewBinding>inflateInternal(inflater, R.layout.item_rank_left_view, root, attachToRoot, component);
  }

  public static ItemRankLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding on a view tree inflated elsewhere from this layout.
    return (ItemRankLeftViewBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_left_view);
  }
}
