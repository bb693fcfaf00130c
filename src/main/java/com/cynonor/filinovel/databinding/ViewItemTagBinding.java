/*
 * Holds typed references to the two views of the view_item_tag layout, a ShadowLayout and a text
 * view, and provides static factories that inflate the layout or wrap an inflated root. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * call the parent's inflateInternal or bind with the fixed layout id. The subclass passes both
 * views in once, through the constructor.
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

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

@SuppressWarnings("unused")
public abstract class ViewItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView storeTvTag;

  /**
   * The local field count tells the parent how many observable fields to watch, and the subclass
   * passes 0.
   */
  public ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView storeTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.storeTvTag = storeTvTag;
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters; when it is true the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach the root itself.
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, null, false, component);
  }

  public static ViewItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from view_item_tag.
    return (ViewItemTagBinding)bind(component, view, R.layout.view_item_tag);
  }
}
