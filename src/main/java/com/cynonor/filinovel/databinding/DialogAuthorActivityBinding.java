/*
 * Exposes eleven views of the dialog_author_activity layout as final fields: an AdapterImageView,
 * an ImageView, a ConstraintLayout Group, a RadioButton and seven TextViews. A concrete subclass
 * finds the views and hands them to the constructor, which only stores them. The static inflate
 * overloads all end in inflateInternal with this layout id, and the bind overloads cast the
 * library's bind result. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class DialogAuthorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView imgAuthor;

  @NonNull
  public final ImageView imgClose;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group tipLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Typed as a RadioButton, so it has a checked state, unlike the TextView fields around it.
   */
  @NonNull
  public final RadioButton tvTips4;

  @NonNull
  public final TextView tvTips5;

  /**
   * _localFieldCount is the count of observed fields for the base class, and the subclass passes
   * 0. The views must arrive in exactly this parameter order, because each one is stored as given.
   */
  public DialogAuthorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView imgAuthor, ImageView imgClose, Group tipLayout, TextView tvBtn,
      TextView tvDesc, TextView tvDescSuccess, TextView tvName, TextView tvTips1, TextView tvTips2,
      RadioButton tvTips4, TextView tvTips5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuthor = imgAuthor;
    this.imgClose = imgClose;
    this.tipLayout = tipLayout;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvDescSuccess = tvDescSuccess;
    this.tvName = tvName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
  }

  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<DialogAuthorActivityBinding>inflateInternal(inflater, R.layout.dialog_author_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it.
    return ViewDataBinding.<DialogAuthorActivityBinding>inflateInternal(inflater, R.layout.dialog_author_activity, null, false, component);
  }

  public static DialogAuthorActivityBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogAuthorActivityBinding)bind(component, view, R.layout.dialog_author_activity);
  }
}
