/*
 * Holds typed references to the views of the view_count_down_time layout and gives static ways to
 * obtain them. The inflate overloads build a new view tree from R.layout.view_count_down_time. The
 * bind overloads wrap a tree that was already inflated from that layout. A concrete subclass fills
 * the nine view fields through the constructor. The three-argument inflate, the one-argument
 * inflate and the one-argument bind add DataBindingUtil.getDefaultComponent() and pass on to their
 * longer forms.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView limiteDay;

  @NonNull
  public final TextView limiteDayTip;

  @NonNull
  public final TextView limiteHours;

  @NonNull
  public final TextView limiteHoursTip;

  @NonNull
  public final TextView limiteMils;

  @NonNull
  public final TextView limiteMilsTip;

  @NonNull
  public final TextView limiteMin;

  @NonNull
  public final TextView limiteTip;

  @NonNull
  public final LinearLayout parent;

  /**
   * Only stores the views it is handed; the subclass decides which found view goes into which
   * field. The super call ties the binding to _root and to the number of observable fields the
   * base class should track.
   */
  public ViewCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView limiteDay, TextView limiteDayTip, TextView limiteHours, TextView limiteHoursTip,
      TextView limiteMils, TextView limiteMilsTip, TextView limiteMin, TextView limiteTip,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limiteDay = limiteDay;
    this.limiteDayTip = limiteDayTip;
    this.limiteHours = limiteHours;
    this.limiteHoursTip = limiteHoursTip;
    this.limiteMils = limiteMils;
    this.limiteMilsTip = limiteMilsTip;
    this.limiteMin = limiteMin;
    this.limiteTip = limiteTip;
    this.parent = parent;
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. With a non-null
    // root and attachToRoot false, root only supplies layout parameters to the new tree.
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, null, false, component);
  }

  public static ViewCountDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from view_count_down_time. The cast narrows the
    // general binding returned for that layout id.
    return (ViewCountDownTimeBinding)bind(component, view, R.layout.view_count_down_time);
  }
}
