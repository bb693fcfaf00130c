/*
 * Gives typed access to the GnHorizontalRecyclerView of the new_view_navigation_position layout,
 * and creates or attaches that layout through the data binding library. All bind and inflate
 * overloads reach ViewDataBinding's bind or inflateInternal with this layout's id, and those
 * without a component parameter use DataBindingUtil's default component. The result is cast to
 * this abstract type, whose recyclerView field the constructor sets from the view the library's
 * subclass finds.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class NewViewNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  public NewViewNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static NewViewNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both inflate paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewNavigationPositionBinding)bind(component, view, R.layout.new_view_navigation_position);
  }

  @Deprecated
  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewViewNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_navigation_position, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // must add it to a parent.
    return (NewViewNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_navigation_position, null, false, component);
  }
}
