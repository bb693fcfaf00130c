/*
 * Gives typed access to the view_shelf_manager_bottom layout, exposing its RelativeLayout with id
 * reDelete as a public final field. The inflate overloads create the views and the binding
 * together, while bind wraps a view already inflated from the same layout. Overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass locates
 * reDelete and passes it to the constructor, which only stores it.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewShelfManagerBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reDelete;

  /**
   * Subclasses pass 0 for the observed local field count, since nothing here is observed.
   */
  public ViewShelfManagerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reDelete = reDelete;
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is added to root and root's view is
    // returned through the binding.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, null, false, component);
  }

  public static ViewShelfManagerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfManagerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose tree came from view_shelf_manager_bottom; the cast narrows the
    // general binding to this type.
    return (ViewShelfManagerBottomBinding)bind(component, view, R.layout.view_shelf_manager_bottom);
  }
}
