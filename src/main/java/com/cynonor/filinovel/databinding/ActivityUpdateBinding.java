/*
 * Declares the binding type for the activity_update layout: it has no view references, only an
 * @Bindable SettingViewModel slot with an abstract setter and a getter. The static inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in the library's
 * bind, both with R.layout.activity_update, so callers receive a concrete subclass instance tied
 * to that layout.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.SettingViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @Bindable
  protected SettingViewModel mUpdateViewModel;

  /**
   * Takes no view arguments, because no view in this layout is exposed as a field.
   */
  public ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpdateViewModel(@Nullable SettingViewModel updateViewModel);

  @Nullable
  public SettingViewModel getUpdateViewModel() {
    // Returns null until setUpdateViewModel or setVariable has stored a model.
    return mUpdateViewModel;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_update layout for the lookup and cast to work.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
