/*
 * Gives typed access to the ten id-tagged views of the activity_edit_profile layout: an avatar
 * image, three edit fields, the id and pseudonym texts, a pen layout, the scroll container, the
 * shared title bar and the updatePhoto text. Unlike the neighbouring bindings it declares no
 * bindable variable, so callers only read views from it and fill them in themselves. All inflate
 * and bind factories pass R.layout.activity_edit_profile to ViewDataBinding, which creates the
 * matching subclass.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editYouself;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout penLayout;

  @NonNull
  public final TextView pseudonym;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView updatePhoto;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, EditText editName, EditText editYouself, EditText emailAddress, TextView id,
      LinearLayout penLayout, TextView pseudonym, ScrollView scrollView,
      TitleCommonView titleCommonView, TextView updatePhoto) {
    // Stores the views found in the inflated tree; _localFieldCount goes to ViewDataBinding as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editName = editName;
    this.editYouself = editYouself;
    this.emailAddress = emailAddress;
    this.id = id;
    this.penLayout = penLayout;
    this.pseudonym = pseudonym;
    this.scrollView = scrollView;
    this.titleCommonView = titleCommonView;
    this.updatePhoto = updatePhoto;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_edit_profile layout for the cast on the
    // mapper's result to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
