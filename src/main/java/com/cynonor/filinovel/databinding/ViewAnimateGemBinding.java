/*
 * Declares the typed handle for view_animate_gem. The layout holds a LinearLayout named
 * gemNumLayout and five ImageViews: ivAdd, ivGem and three numbered views, ivNum1 to ivNum3. The
 * constructor stores the six views in final fields once. The static inflate and bind overloads tie
 * the class to R.layout.view_animate_gem, filling in DataBindingUtil.getDefaultComponent when no
 * component is passed.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewAnimateGemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gemNumLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGem;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivNum3;

  /**
   * Takes views in field order, gemNumLayout first and then ivAdd, ivGem and ivNum1 to ivNum3,
   * whatever slots they were mapped from.
   */
  public ViewAnimateGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gemNumLayout, ImageView ivAdd, ImageView ivGem, ImageView ivNum1,
      ImageView ivNum2, ImageView ivNum3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gemNumLayout = gemNumLayout;
    this.ivAdd = ivAdd;
    this.ivGem = ivGem;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
  }

  @NonNull
  public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnimateGemBinding>inflateInternal(inflater, R.layout.view_animate_gem, null, false, component);
  }

  public static ViewAnimateGemBinding bind(@NonNull View view) {
    // Wraps an already inflated view_animate_gem root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnimateGemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for the view.
    return (ViewAnimateGemBinding)bind(component, view, R.layout.view_animate_gem);
  }
}
