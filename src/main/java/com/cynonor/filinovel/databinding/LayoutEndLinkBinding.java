/*
 * Provides typed references to the four views of the end-link layout: a close image, a description
 * container and two text views. It also has static methods that inflate R.layout.layout_end_link
 * or wrap a view tree already inflated from it. LayoutEndLinkBindingImpl supplies the views
 * through the constructor.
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

public abstract class LayoutEndLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Filled from mapped slot 0 in LayoutEndLinkBindingImpl, so it is the layout's root.
   */
  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  /**
   * The views are passed in the same order the subclass reads them from its mapped slots. The
   * subclass passes 0 for _localFieldCount.
   */
  public LayoutEndLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout layoutDesc, TextView tvContent, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutDesc = layoutDesc;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, null, false, component);
  }

  public static LayoutEndLinkBinding bind(@NonNull View view) {
    // Wraps existing views of layout_end_link instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndLinkBinding)bind(component, view, R.layout.layout_end_link);
  }
}
