/*
 * Typed entry point for the language selection layout. It exposes the language image and label as
 * public final fields, and its static inflate and bind methods all resolve to
 * R.layout.view_language_select_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding.bind, which return the concrete ViewLanguageSelectLayoutBindingImpl that fills
 * the fields.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewLanguageSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Called by the subclass once it has found both views; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public ViewLanguageSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookLanguage, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookLanguage = imgBookLanguage;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root, and with attachToRoot true the
    // inflated tree is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no parent layout params.
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, null, false, component);
  }

  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_language_select_layout. The cast relies on the
    // binding created for that layout id being of this type.
    return (ViewLanguageSelectLayoutBinding)bind(component, view, R.layout.view_language_select_layout);
  }
}
