/*
 * Exposes the second-card dialog's close TextView and ImageView as public final fields. Static
 * factories either inflate R.layout.dialog_secondcard or attach to a view that already exists.
 * Each non-deprecated factory passes DataBindingUtil's default component to its deprecated twin.
 * That twin hands the layout id to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass that fills these fields through the constructor.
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

public abstract class DialogSecondcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgview;

  public DialogSecondcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView imgview) {
    // _localFieldCount is the number of observed local fields; the subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgview = imgview;
  }

  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller pick the parent and decide whether to attach. A
    // parent passed with attachToRoot false still supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecondcardBinding>inflateInternal(inflater, R.layout.dialog_secondcard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root view, which the caller must add to
    // a window or container itself.
    return ViewDataBinding.<DialogSecondcardBinding>inflateInternal(inflater, R.layout.dialog_secondcard, null, false, component);
  }

  public static DialogSecondcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated dialog_secondcard layout, because the
    // result is cast to this class.
    return (DialogSecondcardBinding)bind(component, view, R.layout.dialog_secondcard);
  }
}
