/*
 * Holds final references to the activity_push_manager layout's title view and to three row
 * layouts, each paired with a Switch. It also keeps a nullable PushManagerViewModel slot. Static
 * factories inflate the layout or bind to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * R.layout.activity_push_manager to ViewDataBinding.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.PushManagerViewModel;

public abstract class ActivityPushManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPushAll;

  @NonNull
  public final LinearLayout layoutPushYy;

  @NonNull
  public final LinearLayout layoutPushZg;

  @NonNull
  public final Switch switchPushAll;

  @NonNull
  public final Switch switchPushYy;

  @NonNull
  public final Switch switchPushZg;

  @NonNull
  public final TitleCommonView title;

  /**
   * The accessors use the same pushViewModel name as this field, and only the subclass setter
   * writes it.
   */
  @Bindable
  protected PushManagerViewModel mPushViewModel;

  /**
   * Three LinearLayouts and three Switches arrive in adjacent positions. Same-typed arguments can
   * be swapped without a compile error, so the order must match what the subclass passes.
   */
  public ActivityPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPushAll, LinearLayout layoutPushYy, LinearLayout layoutPushZg,
      Switch switchPushAll, Switch switchPushYy, Switch switchPushZg, TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPushAll = layoutPushAll;
    this.layoutPushYy = layoutPushYy;
    this.layoutPushZg = layoutPushZg;
    this.switchPushAll = switchPushAll;
    this.switchPushYy = switchPushYy;
    this.switchPushZg = switchPushZg;
    this.title = title;
  }

  /**
   * ActivityPushManagerBindingImpl implements this by storing the value without requesting a
   * rebind.
   */
  public abstract void setPushViewModel(@Nullable PushManagerViewModel pushViewModel);

  @Nullable
  public PushManagerViewModel getPushViewModel() {
    return mPushViewModel;
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Of the two deprecated inflate overloads, only this one can attach the new view to a parent.
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, root, attachToRoot, component);
  }

  public static ActivityPushManagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_push_manager.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the cast relies on that
    // class being this type.
    return (ActivityPushManagerBinding)bind(component, view, R.layout.activity_push_manager);
  }
}
