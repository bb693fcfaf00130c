/*
 * Declares the typed handle for show_pop_view_layout, which holds four tip groups. Each group has
 * a container, an arrow ImageView and a TextView, reached through final fields set once in the
 * constructor. The static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads end in ViewDataBinding.bind with the same id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent, so callers normally use the
 * short forms.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ShowPopViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final LinearLayout llViewsTipsLayout;

  @NonNull
  public final LinearLayout llViewsTipsLayout2;

  /**
   * The first two containers are LinearLayouts and the last two are RelativeLayouts, so code that
   * touches their layout params must use the matching type.
   */
  @NonNull
  public final RelativeLayout llViewsTipsLayout3;

  @NonNull
  public final RelativeLayout llViewsTipsLayout4;

  @NonNull
  public final TextView tvViewsTipsText;

  @NonNull
  public final TextView tvViewsTipsText2;

  @NonNull
  public final TextView tvViewsTipsText3;

  @NonNull
  public final TextView tvViewsTipsText4;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in declaration order, not in the order of the slots they come from.
   */
  public ShowPopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgArrow2, ImageView imgArrow3, ImageView imgArrow4,
      LinearLayout llViewsTipsLayout, LinearLayout llViewsTipsLayout2,
      RelativeLayout llViewsTipsLayout3, RelativeLayout llViewsTipsLayout4, TextView tvViewsTipsText,
      TextView tvViewsTipsText2, TextView tvViewsTipsText3, TextView tvViewsTipsText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.llViewsTipsLayout = llViewsTipsLayout;
    this.llViewsTipsLayout2 = llViewsTipsLayout2;
    this.llViewsTipsLayout3 = llViewsTipsLayout3;
    this.llViewsTipsLayout4 = llViewsTipsLayout4;
    this.tvViewsTipsText = tvViewsTipsText;
    this.tvViewsTipsText2 = tvViewsTipsText2;
    this.tvViewsTipsText3 = tvViewsTipsText3;
    this.tvViewsTipsText4 = tvViewsTipsText4;
  }

  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false. The returned root is therefore not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params when it is non-null.
    return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view's layout_ attributes get no parent to build params
    // from.
    return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, null, false, component);
  }

  public static ShowPopViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowPopViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout when wrapping an
    // existing view.
    return (ShowPopViewLayoutBinding)bind(component, view, R.layout.show_pop_view_layout);
  }
}
