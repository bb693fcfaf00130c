/*
 * Gives typed access to four views of the comic_guide_view layout: two arrow images, a Lottie
 * animation view and a text view. Callers get an instance through inflate, which creates the view
 * tree, or bind, which wraps one that already exists. Both pass the layout id to the data binding
 * runtime, which builds the concrete subclass and hands the found views to the constructor to keep
 * in final fields. Overloads without a component use DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.filinovel.R;

public abstract class ComicGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final LottieAnimationView ivClick;

  @NonNull
  public final TextView tvGet;

  public ComicGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgArrowTop, LottieAnimationView ivClick, TextView tvGet) {
    // _localFieldCount is the number of observable fields the subclass watches; it goes up to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgArrowTop = imgArrowTop;
    this.ivClick = ivClick;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate with a parent: when attachToRoot is false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so no container supplies layout parameters
    // for the root.
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, null, false, component);
  }

  public static ComicGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from comic_guide_view.
    return (ComicGuideViewBinding)bind(component, view, R.layout.comic_guide_view);
  }
}
