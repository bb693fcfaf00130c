/*
 * Binding for the view_store_footer_view layout, holding four image views and five text views as
 * final fields set once in the constructor. Static inflate overloads create a new tree from the
 * layout, and bind overloads wrap a tree that was already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the ones that take
 * it. Both paths end in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * concrete subclass is returned cast to this type.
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

public abstract class ViewStoreFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgIns;

  @NonNull
  public final ImageView imgWap;

  @NonNull
  public final TextView tvGenres;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order is the order in which the subclass passes its mapped slots 1 to 9. Swapping
   * two views of the same type, say imgFb and imgIns, would still compile but would point each
   * field at the other view.
   */
  public ViewStoreFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCopy, ImageView imgFb, ImageView imgIns, ImageView imgWap, TextView tvGenres,
      TextView tvLibrary, TextView tvProfile, TextView tvRank, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.imgFb = imgFb;
    this.imgIns = imgIns;
    this.imgWap = imgWap;
    this.tvGenres = tvGenres;
    this.tvLibrary = tvLibrary;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout params and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root wherever it is
    // needed.
    return ViewDataBinding.<ViewStoreFooterViewBinding>inflateInternal(inflater, R.layout.view_store_footer_view, null, false, component);
  }

  public static ViewStoreFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_store_footer_view, so that the
    // binding found for it is of this type.
    return (ViewStoreFooterViewBinding)bind(component, view, R.layout.view_store_footer_view);
  }
}
