/*
 * Declares typed handles to the btnEn RadioButton, the confirm TextView and the title bar of
 * activity_language, plus a bindable LanguageModel, and static factories that create the binding.
 * All inflate paths reach inflateInternal with R.layout.activity_language, and bind casts what
 * ViewDataBinding.bind builds. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.LanguageModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnEn;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * Read back by getLanguageModel; an implementing class assigns it through the abstract
   * setLanguageModel.
   */
  @Bindable
  protected LanguageModel mLanguageModel;

  /**
   * The views arrive already resolved from the inflated layout and are kept in final fields.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnEn, TextView confirm, TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEn = btnEn;
    this.confirm = confirm;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind create this layout's binding for view, and the cast then
    // narrows ViewDataBinding to this type.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
