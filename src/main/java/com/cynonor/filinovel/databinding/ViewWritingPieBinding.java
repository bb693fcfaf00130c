/*
 * Holds typed references to the views of the view_writing_pie layout. These are a StatisticsTitle,
 * a PieChart, a detail ConstraintLayout, three tvPie texts, a date tip, three plain views, a
 * vertical line and a LinearLayout status view. The constructor stores each passed view in a final
 * field. The static bind and inflate overloads run the ViewDataBinding helpers with
 * R.layout.view_writing_pie and the default or a given binding component, then cast to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.PieChart;
import com.cynonor.filinovel.ui.writer.view.StatisticsTitle;

public abstract class ViewWritingPieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final PieChart pieLayout;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final StatisticsTitle title;

  @NonNull
  public final TextView tvPie1;

  @NonNull
  public final TextView tvPie2;

  @NonNull
  public final TextView tvPie3;

  @NonNull
  public final TextView tvPieDateTip;

  /**
   * verticalLine and view1 to view3 are bare View references, so only generic View members apply
   * to them.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass views in exactly this
   * order. The four TextViews and the four Views share a type, so a misordered pair would swap
   * silently.
   */
  public ViewWritingPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailLayout, PieChart pieLayout, LinearLayout statusView,
      StatisticsTitle title, TextView tvPie1, TextView tvPie2, TextView tvPie3,
      TextView tvPieDateTip, View verticalLine, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.pieLayout = pieLayout;
    this.statusView = statusView;
    this.title = title;
    this.tvPie1 = tvPie1;
    this.tvPie2 = tvPie2;
    this.tvPie3 = tvPie3;
    this.tvPieDateTip = tvPieDateTip;
    this.verticalLine = verticalLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public static ViewWritingPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingPieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree, such as one from an adapter or setContentView, instead of
    // inflating a new one.
    return (ViewWritingPieBinding)bind(component, view, R.layout.view_writing_pie);
  }

  @Deprecated
  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWritingPieBinding)inflateInternal(inflater, R.layout.view_writing_pie, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until the caller attaches it.
    return (ViewWritingPieBinding)inflateInternal(inflater, R.layout.view_writing_pie, null, false, component);
  }
}
