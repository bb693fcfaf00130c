/*
 * Declares the typed view holder for the splash layout: an ImageView, a TextView, an
 * OpenScreenView, the root RelativeLayout container and a Lottie animation view, stored once by
 * the constructor. A bindable SplashViewModel is exposed through an abstract setter and a getter.
 * The static inflate and bind overloads all resolve to R.layout.activity_splash, the short forms
 * supplying the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.OpenScreenView;
import com.cynonor.filinovel.viewmodels.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView logoTurn;

  @NonNull
  public final OpenScreenView openScreenView;

  @NonNull
  public final RelativeLayout rlRootViewLayout;

  @NonNull
  public final LottieAnimationView splashLot;

  /**
   * The field starts null, and getSplashViewModel returns it unchanged, so callers must allow for
   * no model.
   */
  @Bindable
  protected SplashViewModel mSplashViewModel;

  /**
   * The views are stored in the declared order, so a subclass must pass them in this exact
   * position; _localFieldCount goes to the base class for observable-field tracking.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView logoTurn, OpenScreenView openScreenView,
      RelativeLayout rlRootViewLayout, LottieAnimationView splashLot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.logoTurn = logoTurn;
    this.openScreenView = openScreenView;
    this.rlRootViewLayout = rlRootViewLayout;
    this.splashLot = splashLot;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component, so every inflate path ends in
    // inflateInternal for activity_splash.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the tree comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_splash, since bind picks the binding
    // class by that layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
