/*
 * Gives typed access to the dialog_report layout: an ImageView and three text views. inflate
 * builds the tree, and bind wraps one already inflated from this layout. Both hand the layout id
 * to the data binding runtime, which creates the concrete subclass and passes the found views into
 * the constructor. The overloads without a component use DataBindingUtil's default component.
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

public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHideComments;

  @NonNull
  public final TextView tvReport;

  /**
   * The four views are assigned to the fields of the same names; subclasses must pass them in this
   * order.
   */
  public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLine, TextView tvCancel, TextView tvHideComments, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.tvCancel = tvCancel;
    this.tvHideComments = tvHideComments;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree fully detached.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid when view is the root of a dialog_report tree.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
