/*
 * Gives typed access to the eight views of the view_component_notify layout: a cover image,
 * content, date, like, reminder, share and type-description texts, and a divider View. Static
 * factories inflate that layout or bind an existing root, filling in DataBindingUtil's default
 * component when the caller gives none, and delegate to ViewDataBinding with
 * R.layout.view_component_notify. ViewComponentNotifyBindingImpl supplies the located views to the
 * constructor.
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
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class ViewComponentNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView imgCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final View viewLine;

  /**
   * The parameters follow field order, and the subclass passes casts in this same order; viewLine
   * is a plain View, so any view type in that slot is accepted.
   */
  protected ViewComponentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView imgCover, TextView tvContent, TextView tvDate, TextView tvLike,
      TextView tvReminder, TextView tvShare, TextView tvTypeDesc, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvReminder = tvReminder;
    this.tvShare = tvShare;
    this.tvTypeDesc = tvTypeDesc;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only provides layout parameters; with
    // true, the new hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object handed straight to the library; DataBindingUtil's default
    // may be null.
    return ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the top view without container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, null, false, component);
  }

  public static ViewComponentNotifyBinding bind(@NonNull View view) {
    // Returns the binding already stored on the root's tag if one exists; otherwise it maps the
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated view_component_notify hierarchy, since the
    // library checks its tag against this layout id before the cast.
    return (ViewComponentNotifyBinding)bind(component, view, R.layout.view_component_notify);
  }
}
