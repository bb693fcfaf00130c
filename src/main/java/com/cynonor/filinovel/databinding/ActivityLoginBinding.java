/*
 * Declares the typed view holder for the login layout: six non-null view references set once in
 * the constructor, plus a bindable LoginViewModel field that a subclass fills through
 * setLoginViewModel. Each static inflate and bind overload resolves to R.layout.activity_login.
 * The short forms pass DataBindingUtil's default component on to the deprecated forms that take a
 * component explicitly.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginEmail;

  @NonNull
  public final LinearLayout loginFb;

  @NonNull
  public final LinearLayout loginGoogle;

  @NonNull
  public final TextView loginSkip;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvTerms;

  /**
   * The field starts null and getLoginViewModel returns it unchanged, so callers must handle a
   * missing model.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The view arguments arrive already cast from the array filled by mapBindings, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginEmail, LinearLayout loginFb, LinearLayout loginGoogle, TextView loginSkip,
      TitleCommonView titleCommonView, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEmail = loginEmail;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.loginSkip = loginSkip;
    this.titleCommonView = titleCommonView;
    this.tvTerms = tvTerms;
  }

  /**
   * Subclasses decide what assigning a model triggers; the base class only declares the contract.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout parameters from the layout
    // file are not resolved against any container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from activity_login, because bind selects
    // the binding class from that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
