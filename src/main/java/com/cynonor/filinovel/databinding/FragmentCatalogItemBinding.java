/*
 * Holds the four views of the fragment_catalog_item layout: two TextViews and two ImageViews. The
 * inflate and bind overloads without a component supply DataBindingUtil's default. They forward to
 * the overloads that pass R.layout.fragment_catalog_item to ViewDataBinding, which builds the
 * concrete binding whose constructor fills these final fields.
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

public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView catalogName;

  @NonNull
  public final ImageView imgProgressOrLocked;

  @NonNull
  public final ImageView noteMark;

  @NonNull
  public final TextView progressOrLocked;

  /**
   * Argument order must match the concrete constructor's casts: catalogName, imgProgressOrLocked,
   * noteMark, then progressOrLocked, taken from binding slots 1 to 4.
   */
  public FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogName, ImageView imgProgressOrLocked, ImageView noteMark,
      TextView progressOrLocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogName = catalogName;
    this.imgProgressOrLocked = imgProgressOrLocked;
    this.noteMark = noteMark;
    this.progressOrLocked = progressOrLocked;
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view has no container layout parameters.
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, null, false, component);
  }

  public static FragmentCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the view, and the result is cast to
    // this type.
    return (FragmentCatalogItemBinding)bind(component, view, R.layout.fragment_catalog_item);
  }
}
