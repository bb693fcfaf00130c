/*
 * Binds the view_new_add_book layout, which holds two matching add-book controls, a large one and
 * a small one. Each control has a shaped container, an icon and a label. Fields are set once by
 * the constructor, and every bind or inflate overload ends in the base class helper with
 * R.layout.view_new_add_book.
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

public abstract class ViewNewAddBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddBookLarge;

  @NonNull
  public final ImageView ivAddBookSmall;

  /**
   * RelativeLayoutShape is a view type from this app's view package, and this container holds the
   * large icon and label.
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
   * The subclass passes six views in the order large icon, small icon, large container, small
   * container, large label, small label.
   */
  public ViewNewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the registered default component, which may be null.
   */
  public static ViewNewAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds or creates the binding for view and this layout, and the cast assumes
    // it is this type.
    return (ViewNewAddBookBinding)bind(component, view, R.layout.view_new_add_book);
  }

  @NonNull
  public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller only chooses the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters.
    return (ViewNewAddBookBinding)inflateInternal(inflater, R.layout.view_new_add_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return (ViewNewAddBookBinding)inflateInternal(inflater, R.layout.view_new_add_book, null, false, component);
  }
}
