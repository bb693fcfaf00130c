/*
 * Declares the typed view holder for the activity_mod layout: a parent LinearLayout, a
 * TitleCommonView and two TextViews, stored once in the constructor. A bindable SettingViewModel
 * is exposed through an abstract setter and a getter. The static inflate and bind overloads all
 * resolve to R.layout.activity_mod, the short forms supplying the default binding component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.SettingViewModel;

public abstract class ActivityModBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TitleCommonView title;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushID;

  /**
   * This layout takes the SettingViewModel type; the field starts null and getSettingViewModel
   * returns it unchanged.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * The four views are stored in the declared order, and _localFieldCount goes to the base class
   * for observable-field tracking.
   */
  public ActivityModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, TitleCommonView title, TextView tvPush, TextView tvPushID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.title = title;
    this.tvPush = tvPush;
    this.tvPushID = tvPushID;
  }

  /**
   * Concrete subclasses decide whether assigning the model schedules a rebind.
   */
  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.<ActivityModBinding>inflateInternal(inflater, R.layout.activity_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached tree whose root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityModBinding>inflateInternal(inflater, R.layout.activity_mod, null, false, component);
  }

  public static ActivityModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_mod, since bind picks the binding
    // class by that layout id.
    return (ActivityModBinding)bind(component, view, R.layout.activity_mod);
  }
}
