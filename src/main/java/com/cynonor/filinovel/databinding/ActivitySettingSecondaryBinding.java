/*
 * Declares the typed view holder for the secondary settings layout: dmca, policy and terms rows
 * plus a TitleCommonView, each stored once by the constructor. It has no view-model variable, so
 * there is no setter or getter. The static inflate and bind overloads all resolve to
 * R.layout.activity_setting_secondary, the short forms supplying DataBindingUtil's default
 * component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;

public abstract class ActivitySettingSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dmcaLayout;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * The arguments must match the view types in the layout: two LinearLayouts, a RelativeLayout and
   * a TitleCommonView.
   */
  public ActivitySettingSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dmcaLayout, LinearLayout policyLayout, RelativeLayout termsLayout,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmcaLayout = dmcaLayout;
    this.policyLayout = policyLayout;
    this.termsLayout = termsLayout;
    this.titleCommonView = titleCommonView;
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component, so the call ends in inflateInternal with this layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached tree, which the caller must attach itself.
    return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, null, false, component);
  }

  public static ActivitySettingSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from activity_setting_secondary.
    return (ActivitySettingSecondaryBinding)bind(component, view, R.layout.activity_setting_secondary);
  }
}
