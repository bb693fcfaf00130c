/*
 * Binding for the view_store_book_item_layout_one layout. It exposes the layout's image view and
 * two text views as final fields, and offers static methods that either inflate the layout fresh
 * or attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and hands off to the overload that takes
 * one. That overload calls ViewDataBinding's inflateInternal or bind with this layout's resource
 * id and returns the concrete subclass as this type.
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

public abstract class ViewStoreBookItemLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsAll;

  /**
   * The subclass passes in views it has already found and cast; the fields are final, so each
   * stays pointed at the same view for the life of the binding.
   */
  public ViewStoreBookItemLayoutOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookTips, TextView tvTips, TextView tvTipsAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.tvTips = tvTips;
    this.tvTipsAll = tvTipsAll;
  }

  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflated tree, and when attachToRoot is true the new tree
   * is also added to it as a child.
   */
  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStoreBookItemLayoutOneBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout_one, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ViewStoreBookItemLayoutOneBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout_one, null, false, component);
  }

  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts the result to this type.
    return (ViewStoreBookItemLayoutOneBinding)bind(component, view, R.layout.view_store_book_item_layout_one);
  }
}
