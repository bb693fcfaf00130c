/*
 * Holds three views of the type layout, an image, a linear layout and a text view, in public final
 * fields and supplies static factories. The inflate and bind overloads all reach the base class
 * with the type layout id. They fill in DataBindingUtil's default component when none is passed.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewWriterTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final TextView tvRightDesc;

  public ViewWriterTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, TextView tvRightDesc) {
    // Stores the views the subclass resolved by id; the base constructor receives only the
    // component, root and observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.tvRightDesc = tvRightDesc;
  }

  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the type argument
    // only types the return value.
    return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree comes back detached; the caller adds the binding's root to a parent
    // itself.
    return ViewDataBinding.<ViewWriterTypeLayoutBinding>inflateInternal(inflater, R.layout.view_writer_type_layout, null, false, component);
  }

  public static ViewWriterTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null, in which case the base bind runs with no binding component.
    return (ViewWriterTypeLayoutBinding)bind(component, view, R.layout.view_writer_type_layout);
  }
}
