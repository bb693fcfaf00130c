/*
 * Exposes the single BookImageView image of the store's secondary feature layout. The constructor
 * stores the reference that a subclass passes in. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with item_store_secondary_feature, and the bind overloads cast
 * the library's bind result for that layout. When no component is given, DataBindingUtil's default
 * component is used.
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
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemStoreSecondaryFeatureBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  public ItemStoreSecondaryFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView image) {
    // The subclass in this document passes 0 local fields, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root, which must then be non-null.
    return ViewDataBinding.<ItemStoreSecondaryFeatureBinding>inflateInternal(inflater, R.layout.item_store_secondary_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are ignored and the view stays
    // detached.
    return ViewDataBinding.<ItemStoreSecondaryFeatureBinding>inflateInternal(inflater, R.layout.item_store_secondary_feature, null, false, component);
  }

  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view) {
    // The view must come from item_store_secondary_feature.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding, resolved for this layout id, to this type.
    return (ItemStoreSecondaryFeatureBinding)bind(component, view, R.layout.item_store_secondary_feature);
  }
}
