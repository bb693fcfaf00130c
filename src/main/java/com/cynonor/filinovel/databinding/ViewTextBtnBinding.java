/*
 * Binding for the view_text_btn layout, holding its single TextView as tvName. Static inflate
 * methods build a new tree from the layout, and bind methods wrap a view already inflated from it.
 * The methods without a component add DataBindingUtil's default component and forward, ending in
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class ViewTextBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName is set once here and never reassigned.
   */
  public ViewTextBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, if attachToRoot is true, receives the new tree as a child.
    return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, null, false, component);
  }

  public static ViewTextBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_text_btn.
    return (ViewTextBtnBinding)bind(component, view, R.layout.view_text_btn);
  }
}
