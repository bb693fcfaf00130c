/*
 * Typed access to the close icon, description and title of the dialog_common_help layout.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.dialog_common_help, and
 * bind wraps a view that already came from that layout. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent(). A subclass supplies the three views once,
 * through the constructor.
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

public abstract class DialogCommonHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogCommonHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvDesc, TextView tvTitle) {
    // The base class stores the component, root and local field count before the three views are
    // kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonHelpBinding>inflateInternal(inflater, R.layout.dialog_common_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogCommonHelpBinding>inflateInternal(inflater, R.layout.dialog_common_help, null, false, component);
  }

  public static DialogCommonHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for dialog_common_help; a view from another layout
    // would not give a DialogCommonHelpBinding for this cast.
    return (DialogCommonHelpBinding)bind(component, view, R.layout.dialog_common_help);
  }
}
