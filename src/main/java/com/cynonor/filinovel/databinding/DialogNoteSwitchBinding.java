/*
 * Gives typed access to the dialog_note_switch layout: cancel and confirm SuperButton views plus
 * three text views. Instances come from inflate, which inflates the layout, or from bind, which
 * wraps a tree already inflated from it. Either way the data binding runtime creates the concrete
 * subclass and passes the found views to the constructor for the final fields. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.cynonor.filinovel.view.SuperButton;

public abstract class DialogNoteSwitchBinding extends ViewDataBinding {
  /**
   * Only a reference to the SuperButton is held; its behaviour lives in that class.
   */
  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order (cancel, confirm, subTitle, tipTitle, tvTitle), not
   * in layout order, and subclasses must pass the views that way.
   */
  public DialogNoteSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton cancel, SuperButton confirm, TextView subTitle, TextView tipTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.subTitle = subTitle;
    this.tipTitle = tipTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, R.layout.dialog_note_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root has no parent and no layout parameters taken from one.
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, R.layout.dialog_note_switch, null, false, component);
  }

  public static DialogNoteSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a dialog_note_switch tree.
    return (DialogNoteSwitchBinding)bind(component, view, R.layout.dialog_note_switch);
  }
}
