/*
 * Exposes the views of the view_writing_normal layout. These are a StatisticsTitle header, four
 * columns of top, detail and bottom texts (the fourth without a bottom text), three separator
 * views, three ConstraintLayout Groups and a StatusView. Each is passed to the constructor and
 * kept in a final field for the life of the binding. The static bind and inflate methods resolve
 * R.layout.view_writing_normal through the ViewDataBinding helpers, using the default binding
 * component unless one is supplied, and cast the result to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.StatisticsTitle;
import com.cynonor.filinovel.view.StatusView;

public abstract class ViewWritingNormalBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides them together. Fields exist only for numbers 2 to 4.
   */
  @NonNull
  public final Group layoutId2;

  @NonNull
  public final Group layoutId3;

  @NonNull
  public final Group layoutId4;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * In the bar and pie bindings statusView is a LinearLayout, but here it is a StatusView, so code
   * shared across these bindings cannot treat the field as one type.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final StatisticsTitle title;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTop4;

  /**
   * The twenty views arrive in alphabetical field order, not layout order, and the subclass maps
   * each slot to its place. For example, tvTop1 from slot 2 is the seventeenth view argument.
   */
  public ViewWritingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group layoutId2, Group layoutId3, Group layoutId4, View line1, View line2, View line3,
      LinearLayout rootLayout, StatusView statusView, StatisticsTitle title, TextView tvBottom1,
      TextView tvBottom2, TextView tvBottom3, TextView tvDetail1, TextView tvDetail2,
      TextView tvDetail3, TextView tvDetail4, TextView tvTop1, TextView tvTop2, TextView tvTop3,
      TextView tvTop4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutId2 = layoutId2;
    this.layoutId3 = layoutId3;
    this.layoutId4 = layoutId4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
  }

  public static ViewWritingNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWritingNormalBinding)bind(component, view, R.layout.view_writing_normal);
  }

  @Deprecated
  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWritingNormalBinding)inflateInternal(inflater, R.layout.view_writing_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container and supply layout
    // params.
    return (ViewWritingNormalBinding)inflateInternal(inflater, R.layout.view_writing_normal, null, false, component);
  }
}
