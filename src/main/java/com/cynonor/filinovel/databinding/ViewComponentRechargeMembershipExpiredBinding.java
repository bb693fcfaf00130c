/*
 * Exposes the three text views of the view_component_recharge_membership_expired layout, covering
 * its title, expiry and description text, as final fields. Static factories produce the binding by
 * inflating that layout or by binding an already inflated view. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the matching component-taking
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. A subclass looks the views up and passes them to the constructor.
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

import com.cynonor.filinovel.R;

public abstract class ViewComponentRechargeMembershipExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemberStateDesc;

  @NonNull
  public final TextView tvMemberStateExpired;

  @NonNull
  public final TextView tvMemberStateTitle;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is how many observable fields
   * ViewDataBinding tracks, and the shown subclass passes 0.
   */
  public ViewComponentRechargeMembershipExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMemberStateDesc, TextView tvMemberStateExpired,
      TextView tvMemberStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemberStateDesc = tvMemberStateDesc;
    this.tvMemberStateExpired = tvMemberStateExpired;
    this.tvMemberStateTitle = tvMemberStateTitle;
  }

  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. Parent and attach follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve the same layout, so the three fields are found the same way
    // either way.
    return ViewDataBinding.<ViewComponentRechargeMembershipExpiredBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root and no parent
    // layout params are applied.
    return ViewDataBinding.<ViewComponentRechargeMembershipExpiredBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_expired, null, false, component);
  }

  public static ViewComponentRechargeMembershipExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeMembershipExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // view_component_recharge_membership_expired.
    return (ViewComponentRechargeMembershipExpiredBinding)bind(component, view, R.layout.view_component_recharge_membership_expired);
  }
}
