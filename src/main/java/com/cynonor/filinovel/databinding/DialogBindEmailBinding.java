/*
 * Holds typed references to the views of the dialog_bind_email layout, so callers can reach its
 * close icon, text field, input row, background view and three labels directly. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_bind_email, and each bind
 * overload wraps a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once,
 * through the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class DialogBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  /**
   * The base class takes the component, root and local field count first; the seven views are then
   * stored exactly as passed, and because the fields are final a binding never switches to other
   * views.
   */
  public DialogBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText edit, LinearLayout inputLayout, View topBg, TextView tvDesc,
      TextView tvDone, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edit = edit;
    this.inputLayout = inputLayout;
    this.topBg = topBg;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, null, false, component);
  }

  public static DialogBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding class for that layout; the cast
    // holds only for a view inflated from dialog_bind_email.
    return (DialogBindEmailBinding)bind(component, view, R.layout.dialog_bind_email);
  }
}
