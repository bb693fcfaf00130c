/*
 * Typed access to the views of the dialog_dbs layout: a BookImageView, a name label, a close icon,
 * a read label and a tip label. The inflate overloads inflate R.layout.dialog_dbs through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already came from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor sets each final field once.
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
import com.cynonor.filinovel.view.BookImageView;

public abstract class DialogDbsBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView tip;

  public DialogDbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookImage, TextView bookName, ImageView close, TextView read, TextView tip) {
    // The base constructor takes the component, root and local field count; the five views are
    // then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.close = close;
    this.read = read;
    this.tip = tip;
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; whether the result is added to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root without parent-derived layout
    // params.
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, null, false, component);
  }

  public static DialogDbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for dialog_dbs; the cast relies on view having come
    // from that layout.
    return (DialogDbsBinding)bind(component, view, R.layout.dialog_dbs);
  }
}
