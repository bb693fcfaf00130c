/*
 * Holds typed references to the two images and the text view of the item_tag_icon layout. It
 * provides static calls that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which carry R.layout.item_tag_icon into ViewDataBinding.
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

public abstract class ItemTagIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the three views in parameter order; ivIcon and ivNew share a type, so swapping those
   * arguments would compile yet mix up the fields.
   */
  public ItemTagIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNew, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
  }

  public static ItemTagIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagIconBinding)bind(component, view, R.layout.item_tag_icon);
  }

  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagIconBinding>inflateInternal(inflater, R.layout.item_tag_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and without attaching it, leaving the caller to add it to a
    // container.
    return ViewDataBinding.<ItemTagIconBinding>inflateInternal(inflater, R.layout.item_tag_icon, null, false, component);
  }
}
