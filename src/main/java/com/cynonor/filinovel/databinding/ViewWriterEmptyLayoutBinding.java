/*
 * Exposes the image and two text views of the view_writer_empty_layout resource as final fields.
 * It also offers static ways to create the binding by inflating that resource or by binding a view
 * already inflated from it. Each overload forwards to ViewDataBinding.bind or inflateInternal with
 * the layout id fixed, and the short overloads fill in DataBindingUtil's default component. The
 * result is cast to this abstract type, so callers use the fields without knowing the concrete
 * subclass.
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

public abstract class ViewWriterEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyContent;

  public ViewWriterEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEmpty, TextView tvEmptyBtn, TextView tvEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyContent = tvEmptyContent;
  }

  /**
   * Expects a view inflated from this layout and casts the binding found for it to this type.
   */
  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root becomes the parent of the inflated views. Otherwise root is
   * used only for their layout parameters.
   */
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts the binding component as a plain Object.
   */
  @Deprecated
  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWriterEmptyLayoutBinding)bind(component, view, R.layout.view_writer_empty_layout);
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWriterEmptyLayoutBinding)inflateInternal(inflater, R.layout.view_writer_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriterEmptyLayoutBinding)inflateInternal(inflater, R.layout.view_writer_empty_layout, null, false, component);
  }
}
