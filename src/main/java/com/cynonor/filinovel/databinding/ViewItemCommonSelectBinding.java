/*
 * Exposes the two views of view_item_common_select, an ImageView and a TextView, together with one
 * bindable model of type CommonSimpleSelectBean. Storing the model is left to the concrete
 * subclass through setModel. getModel returns whatever was last stored in mModel, which may be
 * null. The static inflate and bind methods pass DataBindingUtil's default component to deprecated
 * overloads that name the layout id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.CommonSimpleSelectBean;

public abstract class ViewItemCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected CommonSimpleSelectBean mModel;

  /**
   * ivSelected comes before tvContent here, and the subclass must follow that order when it casts
   * its bindings slots.
   */
  public ViewItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the concrete class. A null model is accepted.
   */
  public abstract void setModel(@Nullable CommonSimpleSelectBean model);

  @Nullable
  public CommonSimpleSelectBean getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommonSelectBinding bind(@NonNull View view) {
    // The view must be the root of a view_item_common_select layout for the library to map it to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is still what is returned.
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated tree detached, with no parent layout params.
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, null, false, component);
  }

  @Deprecated
  public static ViewItemCommonSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemCommonSelectBinding)bind(component, view, R.layout.view_item_common_select);
  }
}
