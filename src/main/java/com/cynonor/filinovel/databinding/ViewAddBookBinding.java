/*
 * Declares the typed handle for view_add_book, which offers a small and a large variant. Each
 * variant is a RelativeLayoutShape container with an add icon and a label. The six views are held
 * in final fields set once by the constructor, which subclasses call after mapping the layout.
 * Static inflate and bind overloads resolve the layout id R.layout.view_add_book and defer to
 * ViewDataBinding. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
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
import com.cynonor.filinovel.view.RelativeLayoutShape;

public abstract class ViewAddBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddBookLarge;

  @NonNull
  public final ImageView ivAddBookSmall;

  /**
   * RelativeLayoutShape is the app's own view type, so the concrete binding casts its slots to
   * that class rather than to RelativeLayout.
   */
  @NonNull
  public final RelativeLayoutShape relativeLayoutShapeLarge;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShapeSmall;

  @NonNull
  public final TextView tvAddBookLarge;

  @NonNull
  public final TextView tvAddBookSmall;

  /**
   * Parameter order puts each large view before its small counterpart. A subclass must pass views
   * in this order regardless of their slot numbers.
   */
  public ViewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddBookLarge, ImageView ivAddBookSmall,
      RelativeLayoutShape relativeLayoutShapeLarge, RelativeLayoutShape relativeLayoutShapeSmall,
      TextView tvAddBookLarge, TextView tvAddBookSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddBookLarge = ivAddBookLarge;
    this.ivAddBookSmall = ivAddBookSmall;
    this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
    this.relativeLayoutShapeSmall = relativeLayoutShapeSmall;
    this.tvAddBookLarge = tvAddBookLarge;
    this.tvAddBookSmall = tvAddBookSmall;
  }

  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, R.layout.view_add_book, null, false, component);
  }

  public static ViewAddBookBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from view_add_book, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ViewAddBookBinding)bind(component, view, R.layout.view_add_book);
  }
}
