/*
 * Exposes eleven views of the release layout as public final fields: a Switch, two linear layouts
 * and eight text views. It also supplies static factories. Each inflate overload reaches
 * inflateInternal with the release layout id, and bind wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component, and the subclass resolves
 * the views and passes them in this constructor's parameter order.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewWritingReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final LinearLayout publishTimeLayout;

  @NonNull
  public final TextView publishTimeZone;

  @NonNull
  public final TextView wordCount;

  /**
   * Ten of the eleven view parameters share a type with another (eight TextViews, two
   * LinearLayouts), so a swapped argument still type-checks; the order here must match the
   * subclass's casts.
   */
  public ViewWritingReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoLayout, Switch autoSwitch, TextView bookName, TextView cancel,
      TextView chapterName, TextView chapterType, TextView confirm, TextView publishTime,
      LinearLayout publishTimeLayout, TextView publishTimeZone, TextView wordCount) {
    // The base class gets only the component, root and observable field count; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.autoSwitch = autoSwitch;
    this.bookName = bookName;
    this.cancel = cancel;
    this.chapterName = chapterName;
    this.chapterType = chapterType;
    this.confirm = confirm;
    this.publishTime = publishTime;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeZone = publishTimeZone;
    this.wordCount = wordCount;
  }

  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root is used only for layout params.
    return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, R.layout.view_writing_release, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add the binding's root to a parent.
    return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, R.layout.view_writing_release, null, false, component);
  }

  public static ViewWritingReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The release layout id selects the binding the base bind creates, which the cast then
    // expects.
    return (ViewWritingReleaseBinding)bind(component, view, R.layout.view_writing_release);
  }
}
