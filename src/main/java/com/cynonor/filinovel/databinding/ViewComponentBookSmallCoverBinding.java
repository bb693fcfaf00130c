/*
 * Binds seven views of the view_component_book_small_cover layout, namely a background image, a
 * countdown view, a horizontal recycler, a spacer view, a title row and its title and more texts,
 * and provides static bind and inflate factories. Factories without a component argument use
 * DataBindingUtil's default component and forward to the overload that takes one. Inflation always
 * targets R.layout.view_component_book_small_cover; the one-argument inflate returns a detached
 * root, while the three-argument form follows the caller's parent and attach flag.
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
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * Typed as a plain View, so only generic View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in alphabetical field order; a subclass that passes them in any other order
   * stores the wrong view in a field or fails at the cast.
   */
  public ViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, CountDownTimeView2 countDownTime,
      GnHorizontalRecyclerView recyclerView, View spaceLine, LinearLayout titleParent,
      TextView tvMore, TextView tvTitle) {
    // Forwards _localFieldCount unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.countDownTime = countDownTime;
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view) {
    // Relies on the default component; the view must come from the small-cover layout for the
    // later cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) reaches inflateInternal with parent, true and the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; the base bind result is cast to this type.
    return (ViewComponentBookSmallCoverBinding)bind(component, view, R.layout.view_component_book_small_cover);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both the three-argument inflate and other callers go through it.
    return (ViewComponentBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return (ViewComponentBookSmallCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_small_cover, null, false, component);
  }
}
