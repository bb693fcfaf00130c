/*
 * Gives typed access to three views of the view_recharge_banner layout: a RecyclerView, a
 * SmartViewPager and a TextView. The protected constructor sets them once as public final fields.
 * Callers either inflate the layout through the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with that layout id, or wrap a view that is already inflated
 * with bind. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts, so both routes share one implementation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SmartViewPager;

public abstract class ViewRechargeBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerStyle2;

  @NonNull
  public final SmartViewPager bannerViewPager;

  @NonNull
  public final TextView emailTitle;

  /**
   * Subclasses must pass the views in this order: list, pager, then title. _localFieldCount tells
   * the base class how many observable local fields it tracks.
   */
  protected ViewRechargeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerStyle2, SmartViewPager bannerViewPager, TextView emailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerStyle2 = bannerStyle2;
    this.bannerViewPager = bannerViewPager;
    this.emailTitle = emailTitle;
  }

  @NonNull
  public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeBannerBinding>inflateInternal(inflater, R.layout.view_recharge_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewRechargeBannerBinding>inflateInternal(inflater, R.layout.view_recharge_banner, null, false, component);
  }

  public static ViewRechargeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeBannerBinding)bind(component, view, R.layout.view_recharge_banner);
  }
}
