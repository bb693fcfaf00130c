/*
 * Gives typed access to the thirteen id-tagged views of the activity_email_login layout, including
 * the email and password edit fields and their containers, two checkboxes, a progress bar, several
 * texts and two icons, plus a bindable EmailLoginViewModel slot. Every inflate and bind factory
 * ends in ViewDataBinding with R.layout.activity_email_login, which builds the matching subclass.
 * The subclass implements setEmailViewModel, while getEmailViewModel reads the protected field.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.EmailLoginViewModel;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailForgetPw;

  @NonNull
  public final TextView emailJoinBtn;

  @NonNull
  public final ProgressBar emailLoading;

  @NonNull
  public final CheckBox emailTips1;

  @NonNull
  public final CheckBox emailTips3;

  @NonNull
  public final LinearLayout emailTipsContent;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final EditText regEditEmail;

  @NonNull
  public final EditText regEditPassword;

  @NonNull
  public final LinearLayout regInputEmail;

  @NonNull
  public final LinearLayout regInputPassword;

  @NonNull
  public final ImageView regSeePassword;

  @Bindable
  protected EmailLoginViewModel mEmailViewModel;

  public ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailForgetPw, TextView emailJoinBtn, ProgressBar emailLoading, CheckBox emailTips1,
      CheckBox emailTips3, LinearLayout emailTipsContent, TextView emailTitle,
      ImageView icCommonClose, EditText regEditEmail, EditText regEditPassword,
      LinearLayout regInputEmail, LinearLayout regInputPassword, ImageView regSeePassword) {
    // The thirteen views arrive already located, in the order the subclass lists them; this
    // constructor only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailForgetPw = emailForgetPw;
    this.emailJoinBtn = emailJoinBtn;
    this.emailLoading = emailLoading;
    this.emailTips1 = emailTips1;
    this.emailTips3 = emailTips3;
    this.emailTipsContent = emailTipsContent;
    this.emailTitle = emailTitle;
    this.icCommonClose = icCommonClose;
    this.regEditEmail = regEditEmail;
    this.regEditPassword = regEditPassword;
    this.regInputEmail = regInputEmail;
    this.regInputPassword = regInputPassword;
    this.regSeePassword = regSeePassword;
  }

  public abstract void setEmailViewModel(@Nullable EmailLoginViewModel emailViewModel);

  @Nullable
  public EmailLoginViewModel getEmailViewModel() {
    return mEmailViewModel;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root, if non-null, only
    // provides layout parameters for the new root.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() itself,
    // typically with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the new root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    // Requires the root of an inflated activity_email_login layout, because the mapper's result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
