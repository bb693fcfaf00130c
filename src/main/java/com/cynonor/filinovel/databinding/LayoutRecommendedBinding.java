/*
 * Holds typed references to the four views of the layout_recommended layout (author name, avatar,
 * follow button and follow count) and supplies static factories that create or attach a binding.
 * Each inflate overload and the one-argument bind fill in DataBindingUtil's default component,
 * then pass R.layout.layout_recommended to the ViewDataBinding helpers. Those helpers return the
 * concrete LayoutRecommendedBindingImpl, which finds the views and passes them up to this
 * constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.AdapterImageView;
import com.cynonor.filinovel.view.SuperButton;

public abstract class LayoutRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedAuthorName;

  @NonNull
  public final AdapterImageView recommendedAvatar;

  @NonNull
  public final SuperButton recommendedFollow;

  @NonNull
  public final TextView recommendedFollowCount;

  /**
   * The views arrive already located by the subclass, and the fields are final, so they stay fixed
   * for the binding's lifetime. Adding or removing a view means changing this signature and the
   * subclass's super call together, in the same order.
   */
  protected LayoutRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recommendedAuthorName, AdapterImageView recommendedAvatar,
      SuperButton recommendedFollow, TextView recommendedFollowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedAuthorName = recommendedAuthorName;
    this.recommendedAvatar = recommendedAvatar;
    this.recommendedFollow = recommendedFollow;
    this.recommendedFollowCount = recommendedFollowCount;
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater; passing true adds the new hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through unchecked; the default from DataBindingUtil
    // may be null when none was set.
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, null, false, component);
  }

  public static LayoutRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_recommended hierarchy, because the library
    // matches its tag against this layout id before the result is cast.
    return (LayoutRecommendedBinding)bind(component, view, R.layout.layout_recommended);
  }
}
