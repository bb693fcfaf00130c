/*
 * Holds typed references to five child views of view_item_book_new_rank: two images, a plain View,
 * a RecyclerView and a title text. It offers static factories that inflate that layout or attach
 * to an existing view from it. Overloads without a component supply DataBindingUtil's default
 * component and forward to the overload calling ViewDataBinding.inflateInternal, and bind follows
 * the same chain. The final fields are set once by a subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class ViewItemBookNewRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivRankMore;

  @NonNull
  public final View rankMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * A subclass passes the views in this exact order; rankMore is typed only as View, so callers
   * get no widget-specific methods on it, and _localFieldCount sets how many observables the
   * superclass tracks.
   */
  public ViewItemBookNewRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankBg, ImageView ivRankMore, View rankMore, RecyclerView recyclerView,
      TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankBg = ivRankBg;
    this.ivRankMore = ivRankMore;
    this.rankMore = rankMore;
    this.recyclerView = recyclerView;
    this.tvRankTitle = tvRankTitle;
  }

  /**
   * Supplies DataBindingUtil's default component for the caller.
   */
  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only provides layout
    // parameters, and the binding is returned cast to this type.
    return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree without parent layout parameters; the caller must add it to a
    // parent.
    return ViewDataBinding.<ViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.view_item_book_new_rank, null, false, component);
  }

  public static ViewItemBookNewRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookNewRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_book_new_rank, since the superclass
    // selects the binding class by that id.
    return (ViewItemBookNewRankBinding)bind(component, view, R.layout.view_item_book_new_rank);
  }
}
