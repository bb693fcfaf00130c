/*
 * Gives typed access to the dialog_praise layout: a close image, an AppCompat rating bar, a
 * RelativeLayout and two text views. Callers use inflate for a new tree or bind for an existing
 * one. Both go through the data binding runtime, which builds the concrete subclass and passes the
 * found views into the constructor. Overloads without a component take DataBindingUtil's default.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class DialogPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * An AppCompatRatingBar, so the rating is read and set through RatingBar's methods such as
   * getRating and setRating.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * A container; its own children are not exposed as fields here.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvLikeGoodnovel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Each argument goes to the field of the same name; subclasses pass the views in this order
   * whatever their place in the layout.
   */
  public DialogPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, AppCompatRatingBar ratingBar, RelativeLayout relAll,
      TextView tvLikeGoodnovel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ratingBar = ratingBar;
    this.relAll = relAll;
    this.tvLikeGoodnovel = tvLikeGoodnovel;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays out of root, which only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it anywhere.
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, null, false, component);
  }

  public static DialogPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_praise tree.
    return (DialogPraiseBinding)bind(component, view, R.layout.dialog_praise);
  }
}
