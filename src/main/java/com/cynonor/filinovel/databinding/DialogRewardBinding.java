/*
 * Gives typed access to the dialog_reward layout: a close ImageView and four text views. inflate
 * builds the tree, and bind wraps one already inflated from this layout. Both pass the layout id
 * to the data binding runtime, which creates the concrete subclass and hands the found views to
 * the constructor to keep in final fields. Overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * An ImageView, so any click handling must be attached by the caller.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView tvBonus, TextView tvRead, TextView tvTip, TextView tvTitle) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the five views then go to the
    // fields of the same names, in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvBonus = tvBonus;
    this.tvRead = tvRead;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container-derived layout parameters
    // are applied.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_reward.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
