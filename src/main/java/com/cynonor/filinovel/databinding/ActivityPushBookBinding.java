/*
 * Exposes typed, final references to fourteen views of the activity_push_book layout, plus a
 * nullable PushBookViewModel slot. The views include a Lottie animation, a SmartRefreshLayout, an
 * AppBarLayout, and the custom PushBookTopView and SuperButton. Static factories either inflate
 * the layout or bind to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_push_book to ViewDataBinding. ActivityPushBookBindingImpl supplies the views
 * and implements the setter.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;
import com.cynonor.filinovel.view.reader.PushBookTopView;
import com.cynonor.filinovel.viewmodels.PushBookViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPushBookBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bookBg;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SuperButton continueReading;

  @NonNull
  public final TextView hintStr;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is a public view field, not the view model; the model is kept in mPushBookViewModel.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout switchBook;

  @NonNull
  public final PushBookTopView topView;

  /**
   * Stays null until setPushBookViewModel runs, and getPushBookViewModel returns it unchanged.
   */
  @Bindable
  protected PushBookViewModel mPushBookViewModel;

  /**
   * The parameter order must match the order in which the subclass passes bindings entries.
   * bookContent and bookName are adjacent TextView parameters, so swapping them would still
   * compile but bind each field to the other view.
   */
  public ActivityPushBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookBg, TextView bookContent, TextView bookName, CardView cardView,
      ConstraintLayout contentLayout, SuperButton continueReading, TextView hintStr,
      ImageView ivDetailBg, LottieAnimationView lottieView, AppBarLayout mAppBarLayout,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, LinearLayout switchBook,
      PushBookTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBg = bookBg;
    this.bookContent = bookContent;
    this.bookName = bookName;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.continueReading = continueReading;
    this.hintStr = hintStr;
    this.ivDetailBg = ivDetailBg;
    this.lottieView = lottieView;
    this.mAppBarLayout = mAppBarLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.switchBook = switchBook;
    this.topView = topView;
  }

  /**
   * ActivityPushBookBindingImpl implements this by storing the value only, without requesting a
   * rebind.
   */
  public abstract void setPushBookViewModel(@Nullable PushBookViewModel pushBookViewModel);

  @Nullable
  public PushBookViewModel getPushBookViewModel() {
    return mPushBookViewModel;
  }

  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view is detached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBookBinding>inflateInternal(inflater, R.layout.activity_push_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through ViewDataBinding to the binding constructor, and the
    // annotation allows it to be null.
    return ViewDataBinding.<ActivityPushBookBinding>inflateInternal(inflater, R.layout.activity_push_book, root, attachToRoot, component);
  }

  public static ActivityPushBookBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_push_book instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast relies on
    // that class being this type.
    return (ActivityPushBookBinding)bind(component, view, R.layout.activity_push_book);
  }
}
