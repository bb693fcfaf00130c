/*
 * Typed access to the two labels of the dialog_clear_cache layout, tvCancel and tvSure. The
 * inflate overloads inflate R.layout.dialog_clear_cache through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The fields are set once by the constructor,
 * which a subclass calls with the views it found.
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

public abstract class DialogClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  public DialogClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure) {
    // The base constructor runs first with the component, root and local field count; only then
    // are the two labels stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the result matches the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearCacheBinding>inflateInternal(inflater, R.layout.dialog_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller gets a detached root and must add it to a
    // window or container itself.
    return ViewDataBinding.<DialogClearCacheBinding>inflateInternal(inflater, R.layout.dialog_clear_cache, null, false, component);
  }

  public static DialogClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from dialog_clear_cache; the layout id is what selects the binding
    // class the cast expects.
    return (DialogClearCacheBinding)bind(component, view, R.layout.dialog_clear_cache);
  }
}
