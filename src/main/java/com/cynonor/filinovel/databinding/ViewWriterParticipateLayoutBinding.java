/*
 * Exposes two views of the participate layout as public fields and offers static ways to get an
 * instance, either by inflating the layout resource or by binding an existing view. Every inflate
 * overload ends in inflateInternal with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component, and bind does the same through the base class's bind and
 * casts the result.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewWriterParticipateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llActivities;

  public ViewWriterParticipateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookTips, LinearLayout llActivities) {
    // Views are stored as given; the subclass supplies them already cast from its mapped array,
    // and _localFieldCount is the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llActivities = llActivities;
  }

  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the inflated tree is left unattached.
    return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes have no parent to build layout params from.
    return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, null, false, component);
  }

  public static ViewWriterParticipateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterParticipateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells the base bind which binding to create; the cast relies on
    // that.
    return (ViewWriterParticipateLayoutBinding)bind(component, view, R.layout.view_writer_participate_layout);
  }
}
