/*
 * Binding for the view_timer_picker layout, exposing a LinearLayout named timepicker and a
 * TextView named timerDone. Inflate overloads create a new tree from the layout, and bind
 * overloads wrap an existing one. Each overload lacking a component argument supplies
 * DataBindingUtil's default component and defers to the overload that takes it. That overload
 * calls ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewTimerPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView timerDone;

  /**
   * The two views come from the subclass already found and cast, and they stay fixed for the life
   * of the binding.
   */
  public ViewTimerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timepicker, TextView timerDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timepicker = timepicker;
    this.timerDone = timerDone;
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; either way root supplies its layout
    // params.
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, null, false, component);
  }

  public static ViewTimerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimerPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_timer_picker; the binding found for it is cast to this
    // type.
    return (ViewTimerPickerBinding)bind(component, view, R.layout.view_timer_picker);
  }
}
