/*
 * Wraps the limited-time free book section layout and exposes seven views. These are the root
 * RelativeLayout, a divider image, a background image, the title and "more" text views, a
 * countdown view and a horizontal recycler view. A caller gets an instance by inflating the layout
 * with an inflate overload or by attaching to an existing root with bind. Overloads without a
 * component pass DataBindingUtil's default component on. ViewDiscountLimitFreeBindingImpl finds
 * the views and passes them to the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.CountDownTimeFreeBookView;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewDiscountLimitFreeBinding extends ViewDataBinding {
  /**
   * Countdown view of the app's own CountDownTimeFreeBookView type, found by its id.
   */
  @NonNull
  public final CountDownTimeFreeBookView countDownTime;

  @NonNull
  public final ImageView imgCenterBg;

  /**
   * Horizontal list found by id; this binding only exposes it and sets no adapter.
   */
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * The root view of the layout, which takes binding slot 0.
   */
  @NonNull
  public final RelativeLayout relAll;

  /**
   * Found by binding tag rather than by id, unlike the other views except the root.
   */
  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views come in alphabetical order of their field names, which is not their slot
   * order. A subclass must map each slot to the right parameter.
   */
  public ViewDiscountLimitFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTimeFreeBookView countDownTime, ImageView imgCenterBg,
      GnHorizontalRecyclerView recyclerView, RelativeLayout relAll, ImageView spaceLine,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTime = countDownTime;
    this.imgCenterBg = imgCenterBg;
    this.recyclerView = recyclerView;
    this.relAll = relAll;
    this.spaceLine = spaceLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the section layout under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<ViewDiscountLimitFreeBinding>inflateInternal(inflater, R.layout.view_discount_limit_free, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscountLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller must add it to a container.
    return ViewDataBinding.<ViewDiscountLimitFreeBinding>inflateInternal(inflater, R.layout.view_discount_limit_free, null, false, component);
  }

  public static ViewDiscountLimitFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscountLimitFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ViewDiscountLimitFreeBinding)bind(component, view, R.layout.view_discount_limit_free);
  }
}
