/*
 * Declares typed references to the web screen's LollipopFixedWebView, ProgressBar and
 * TitleCommonView, plus a WebViewModel slot and static factories for the activity_web layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the
 * library's bind, both with R.layout.activity_web, so each returns a subclass instance already
 * wired to these three views. The model is set through the abstract setter and read through
 * getWebViewModel.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.WebViewModel;
import com.module.common.widgets.LollipopFixedWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LollipopFixedWebView commonWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleCommonView reViewed;

  @Bindable
  protected WebViewModel mWebViewModel;

  /**
   * The subclass passes the web view, progress bar and title view it found in the tree. They are
   * stored in final fields for the binding's life.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LollipopFixedWebView commonWeb, ProgressBar progressBar, TitleCommonView reViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWeb = commonWeb;
    this.progressBar = progressBar;
    this.reViewed = reViewed;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    // Returns null until setWebViewModel or setVariable stores a model.
    return mWebViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web layout for the library lookup and the cast to
    // succeed.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
