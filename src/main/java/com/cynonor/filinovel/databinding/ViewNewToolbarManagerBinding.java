/*
 * Typed access to the four named children of R.layout.view_new_toolbar_manager: three ImageViews
 * and a TextView. Instances come from the static inflate and bind methods, each of which resolves
 * to ViewDataBinding.inflateInternal or bind with this layout id. The forms without a component
 * fill in DataBindingUtil's default component. The constructor only stores the views it is handed,
 * so finding them in the hierarchy is left to the concrete subclass.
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

public abstract class ViewNewToolbarManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBallot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNum;

  /**
   * The subclass passes views in this parameter order, which differs from their slot numbers in
   * its id map, so argument positions must stay in step with these fields.
   */
  public ViewNewToolbarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBallot, ImageView ivDelete, ImageView ivSelect, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBallot = ivBallot;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is not added to root but still gets layout params sized
    // for that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNewToolbarManagerBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated under view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewToolbarManagerBinding>inflateInternal(inflater, R.layout.view_new_toolbar_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewToolbarManagerBinding>inflateInternal(inflater, R.layout.view_new_toolbar_manager, null, false, component);
  }

  @Deprecated
  public static ViewNewToolbarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding picked by layout
    // id.
    return (ViewNewToolbarManagerBinding)bind(component, view, R.layout.view_new_toolbar_manager);
  }
}
