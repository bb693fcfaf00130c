/*
 * Exposes five views of the reader sign layout as typed fields: a FrameLayout, an icon ImageView,
 * an inner LinearLayout, and chapter and content TextViews. The constructor stores the views its
 * subclass maps. The static inflate and bind methods reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_reader_sign. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewReaderSignBinding extends ViewDataBinding {
  /**
   * Despite its name, flSignRoot is not the binding root: it is a FrameLayout, while getRoot
   * returns the LinearLayout the subclass holds in slot 0.
   */
  @NonNull
  public final FrameLayout flSignRoot;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final TextView tvSignChapter;

  @NonNull
  public final TextView tvSignContent;

  public ViewReaderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSignRoot, ImageView ivSignIcon, LinearLayout llSignRoot, TextView tvSignChapter,
      TextView tvSignContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSignRoot = flSignRoot;
    this.ivSignIcon = ivSignIcon;
    this.llSignRoot = llSignRoot;
    this.tvSignChapter = tvSignChapter;
    this.tvSignContent = tvSignContent;
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, null, false, component);
  }

  public static ViewReaderSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_reader_sign; the result is cast without a check here.
    return (ViewReaderSignBinding)bind(component, view, R.layout.view_reader_sign);
  }
}
