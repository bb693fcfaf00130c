/*
 * Typed access to the views of the dialog_end_recommend layout: a close icon, a background image,
 * a content row and four labels. Each inflate overload inflates R.layout.dialog_end_recommend
 * through ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated
 * from that layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The seven final fields are set once by the constructor,
 * which a subclass calls with the views it found.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class DialogEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView imgBg, LinearLayout layoutContent, TextView tvBonus,
      TextView tvDone, TextView tvTip, TextView tvTitle) {
    // The base class takes the component, root and local field count before the views are stored;
    // the parameter order must match the order a subclass passes them, since two ImageViews and
    // four TextViews could be swapped without a type error.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.tvBonus = tvBonus;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new view is added to root,
    // otherwise root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndRecommendBinding>inflateInternal(inflater, R.layout.dialog_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container or dialog.
    return ViewDataBinding.<DialogEndRecommendBinding>inflateInternal(inflater, R.layout.dialog_end_recommend, null, false, component);
  }

  public static DialogEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_end_recommend, as the layout id picks
    // the binding class.
    return (DialogEndRecommendBinding)bind(component, view, R.layout.dialog_end_recommend);
  }
}
