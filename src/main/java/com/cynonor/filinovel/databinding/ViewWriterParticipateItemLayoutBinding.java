/*
 * Holds final handles to four views of the view_writer_participate_item_layout resource. These are
 * an image, two plain text views and one GradientColorTextView. Static overloads create the
 * binding by inflating that resource or by binding a view inflated from it. Each overload ends in
 * ViewDataBinding.bind or inflateInternal with the layout id fixed, and the short overloads supply
 * DataBindingUtil's default component. The concrete subclass passes the view instances through the
 * constructor, which stores them unchanged.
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
import com.cynonor.filinovel.ui.writer.view.GradientColorTextView;

public abstract class ViewWriterParticipateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GradientColorTextView tvTitleMoney;

  /**
   * tvTitleMoney is typed as GradientColorTextView, so the layout must place that class at the
   * matching view.
   */
  public ViewWriterParticipateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect, TextView tvAgeTips, TextView tvTitle,
      GradientColorTextView tvTitleMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvAgeTips = tvAgeTips;
    this.tvTitle = tvTitle;
    this.tvTitleMoney = tvTitleMoney;
  }

  /**
   * The view must come from this layout, since the binding found for it is cast to this type.
   */
  public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root becomes the parent of the inflated views. Otherwise it only
   * supplies their layout parameters.
   */
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as a plain Object.
   */
  @Deprecated
  public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWriterParticipateItemLayoutBinding)bind(component, view, R.layout.view_writer_participate_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWriterParticipateItemLayoutBinding)inflateInternal(inflater, R.layout.view_writer_participate_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriterParticipateItemLayoutBinding)inflateInternal(inflater, R.layout.view_writer_participate_item_layout, null, false, component);
  }
}
