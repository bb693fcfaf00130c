/*
 * Gives typed access to ten views of the fragment_calendar_writer layout, including a
 * CalendarMonthView, and carries one bindable CalendarWriterModel. Callers get an instance from
 * the inflate overloads or attach to an existing view with bind. Overloads without a component
 * supply DataBindingUtil's default one and forward to those that pass
 * R.layout.fragment_calendar_writer to ViewDataBinding. The model is written through the abstract
 * setter, which the concrete subclass implements, and read back through getCalendarWriterModel
 * from the same protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.calendarview.CalendarMonthView;
import com.cynonor.filinovel.viewmodels.CalendarWriterModel;

public abstract class FragmentCalendarWriterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final CalendarMonthView month;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected CalendarWriterModel mCalendarWriterModel;

  /**
   * The ten views must be passed in field order; the concrete constructor supplies them from
   * binding slots 1 to 10.
   */
  public FragmentCalendarWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView content, ImageView imgBookLanguage, LinearLayout layoutBar,
      LinearLayout layoutTip, CalendarMonthView month, TextView tvBooks, TextView tvMonths,
      TextView tvSubTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.imgBookLanguage = imgBookLanguage;
    this.layoutBar = layoutBar;
    this.layoutTip = layoutTip;
    this.month = month;
    this.tvBooks = tvBooks;
    this.tvMonths = tvMonths;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  /**
   * The concrete implementation assigns the argument to mCalendarWriterModel, so passing null
   * clears the stored model.
   */
  public abstract void setCalendarWriterModel(@Nullable CalendarWriterModel calendarWriterModel);

  @Nullable
  public CalendarWriterModel getCalendarWriterModel() {
    // Returns null until a model has been set, or after null was set.
    return mCalendarWriterModel;
  }

  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, null, false, component);
  }

  public static FragmentCalendarWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarWriterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentCalendarWriterBinding)bind(component, view, R.layout.fragment_calendar_writer);
  }
}
