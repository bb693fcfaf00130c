/*
 * Binds the view_writing_bar layout to typed fields for its bar chart, status row and title, so
 * callers reach those views without lookups by id. The static bind and inflate methods route to
 * the ViewDataBinding helpers with the layout id. They use either the default binding component or
 * one passed in, then cast the result to this type. The concrete subclass fills the fields from
 * the mapped views.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.BarChartNew;
import com.cynonor.filinovel.ui.writer.view.StatisticsTitle;

public abstract class ViewWritingBarBinding extends ViewDataBinding {
  @NonNull
  public final BarChartNew barLayout;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final StatisticsTitle title;

  /**
   * Subclasses pass in the views already found in the layout. The fields are final, so they are
   * set once here and stay tied to this inflated tree.
   */
  public ViewWritingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartNew barLayout, LinearLayout statusView, StatisticsTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.statusView = statusView;
    this.title = title;
  }

  public static ViewWritingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated, such as one from setContentView, instead of
    // inflating a new one.
    return (ViewWritingBarBinding)bind(component, view, R.layout.view_writing_bar);
  }

  @Deprecated
  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWritingBarBinding)inflateInternal(inflater, R.layout.view_writing_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it to one.
    return (ViewWritingBarBinding)inflateInternal(inflater, R.layout.view_writing_bar, null, false, component);
  }
}
