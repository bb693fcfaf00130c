/*
 * Declares the typed handle for view_animate_like. The layout holds two ImageViews, likeImg and
 * likeLine, a plain View named line, and a TextView tvDesc. The constructor stores these four
 * views in final fields once. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root. Each overload uses
 * R.layout.view_animate_like and DataBindingUtil.getDefaultComponent when no component is given.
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

public abstract class ViewAnimateLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView likeLine;

  /**
   * Typed only as View, so any use beyond View methods needs a cast that must match the real view
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  /**
   * Views arrive in field order: likeImg, likeLine, line, then tvDesc.
   */
  public ViewAnimateLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeImg, ImageView likeLine, View line, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImg = likeImg;
    this.likeLine = likeLine;
    this.line = line;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with a null parent and attachToRoot false, so the caller
    // attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, null, false, component);
  }

  public static ViewAnimateLikeBinding bind(@NonNull View view) {
    // Wraps an already inflated view_animate_like root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnimateLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this view.
    return (ViewAnimateLikeBinding)bind(component, view, R.layout.view_animate_like);
  }
}
