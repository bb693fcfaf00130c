/*
 * Declares the typed holder for the item_rank_topic layout, whose only exposed view is an
 * AdapterImageView from the app's view package. Instances come from the inflate overloads, which
 * inflate a fresh tree, or from bind on an existing tree. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class ItemRankTopicBinding extends ViewDataBinding {
  /**
   * In the subclass this is slot 0, the layout's root, so getRoot and image refer to the same
   * view.
   */
  @NonNull
  public final AdapterImageView image;

  public ItemRankTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params are generated for the root.
    return ViewDataBinding.<ItemRankTopicBinding>inflateInternal(inflater, R.layout.item_rank_topic, null, false, component);
  }

  @NonNull
  public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<ItemRankTopicBinding>inflateInternal(inflater, R.layout.item_rank_topic, root, attachToRoot, component);
  }

  public static ItemRankTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankTopicBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_topic);
  }
}
