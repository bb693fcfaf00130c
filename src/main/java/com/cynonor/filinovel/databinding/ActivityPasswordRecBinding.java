/*
 * Holds typed references to the views of the activity_password_rec layout and a nullable slot for
 * a PasswordViewModel. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Those deprecated overloads hand R.layout.activity_password_rec to ViewDataBinding.
 * ActivityPasswordRecBindingImpl supplies the constructor arguments and the setter body.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.PasswordViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPasswordRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailContent;

  @NonNull
  public final EditText emailEditPw;

  @NonNull
  public final LinearLayout emailInputPw;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final Button pwBtn;

  @NonNull
  public final AVLoadingIndicatorView pwLoading;

  @NonNull
  public final TextView pwTitle;

  /**
   * Only the abstract setter writes this, so getPasswordViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected PasswordViewModel mPasswordViewModel;

  /**
   * Each view is stored once in a final field, so a binding never switches to different views.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observed fields.
   */
  public ActivityPasswordRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailContent, EditText emailEditPw, LinearLayout emailInputPw,
      ImageView icCommonClose, Button pwBtn, AVLoadingIndicatorView pwLoading, TextView pwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContent = emailContent;
    this.emailEditPw = emailEditPw;
    this.emailInputPw = emailInputPw;
    this.icCommonClose = icCommonClose;
    this.pwBtn = pwBtn;
    this.pwLoading = pwLoading;
    this.pwTitle = pwTitle;
  }

  /**
   * ActivityPasswordRecBindingImpl implements this by storing the value in mPasswordViewModel and
   * nothing more.
   */
  public abstract void setPasswordViewModel(@Nullable PasswordViewModel passwordViewModel);

  @Nullable
  public PasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means this overload can never attach the new view to a parent.
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityPasswordRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the binding class for this layout, and the cast
    // relies on that class being this type.
    return (ActivityPasswordRecBinding)bind(component, view, R.layout.activity_password_rec);
  }
}
