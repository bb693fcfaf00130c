/*
 * Exposes the LinearLayout with id parent_layout from R.layout.view_contest_menu as a single
 * public field. An instance comes either from inflating the layout or from wrapping a view that
 * was already inflated. The component-less overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which name the layout id and cast the result.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewContestMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Stores the one view the subclass found and passes the other arguments to ViewDataBinding.
   */
  public ViewContestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return (ViewContestMenuBinding)inflateInternal(inflater, R.layout.view_contest_menu, null, false, component);
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewContestMenuBinding)inflateInternal(inflater, R.layout.view_contest_menu, root, attachToRoot, component);
  }

  public static ViewContestMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContestMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // class.
    return (ViewContestMenuBinding)bind(component, view, R.layout.view_contest_menu);
  }
}
