/*
 * Gives typed access to the view_sex_select_layout layout by exposing its single LinearLayout, id
 * mSexFlowLayout, as a public final field. The inflate overloads build the view tree and its
 * binding in one call. The bind overloads attach a binding to a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass finds the LinearLayout and hands it to the constructor.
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

public abstract class ViewSexSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mSexFlowLayout;

  /**
   * The int is the number of observed local fields registered with ViewDataBinding; the subclass
   * passes 0.
   */
  public ViewSexSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mSexFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSexFlowLayout = mSexFlowLayout;
  }

  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, R.layout.view_sex_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, R.layout.view_sex_select_layout, null, false, component);
  }

  public static ViewSexSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSexSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id, so view must be the root
    // of a tree inflated from view_sex_select_layout.
    return (ViewSexSelectLayoutBinding)bind(component, view, R.layout.view_sex_select_layout);
  }
}
