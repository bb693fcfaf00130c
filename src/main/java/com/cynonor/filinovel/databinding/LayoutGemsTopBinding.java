/*
 * Gives typed access to the views of layout_gems_top: a gem total with its title, tips image and
 * gemsMore text, and three groups named check in, reading task and top up, each with a plain, a
 * Num and a Compelete TextView. The static inflate methods create the view tree from the layout
 * resource, and bind wraps an existing one. In both cases ViewDataBinding constructs the object,
 * and the constructor here only stores the views it receives.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class LayoutGemsTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkInCompelete;

  @NonNull
  public final TextView checkInNum;

  @NonNull
  public final TextView gemsMore;

  @NonNull
  public final ImageView gemsTips;

  @NonNull
  public final TextView gemsTitle;

  @NonNull
  public final TextView gemsTotalCount;

  @NonNull
  public final RelativeLayout getGemsLayout;

  @NonNull
  public final TextView getStoneTitle;

  @NonNull
  public final TextView readingTask;

  @NonNull
  public final TextView readingTaskCompelete;

  @NonNull
  public final TextView readingTaskNum;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView topUpCompelete;

  @NonNull
  public final TextView topUpNum;

  /**
   * After ViewDataBinding stores the component and the root, each of the fifteen view arguments is
   * kept in the public field of the same name.
   */
  public LayoutGemsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkIn, TextView checkInCompelete, TextView checkInNum, TextView gemsMore,
      ImageView gemsTips, TextView gemsTitle, TextView gemsTotalCount,
      RelativeLayout getGemsLayout, TextView getStoneTitle, TextView readingTask,
      TextView readingTaskCompelete, TextView readingTaskNum, TextView topUp,
      TextView topUpCompelete, TextView topUpNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.checkInCompelete = checkInCompelete;
    this.checkInNum = checkInNum;
    this.gemsMore = gemsMore;
    this.gemsTips = gemsTips;
    this.gemsTitle = gemsTitle;
    this.gemsTotalCount = gemsTotalCount;
    this.getGemsLayout = getGemsLayout;
    this.getStoneTitle = getStoneTitle;
    this.readingTask = readingTask;
    this.readingTaskCompelete = readingTaskCompelete;
    this.readingTaskNum = readingTaskNum;
    this.topUp = topUp;
    this.topUpCompelete = topUpCompelete;
    this.topUpNum = topUpNum;
  }

  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point: it supplies the default component so callers need not use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_gems_top into root when attachToRoot is true; otherwise it only
    // borrows root's layout parameters.
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top, root, attachToRoot, component);
  }

  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGemsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root to place
    // later.
    return ViewDataBinding.<LayoutGemsTopBinding>inflateInternal(inflater, R.layout.layout_gems_top, null, false, component);
  }

  public static LayoutGemsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGemsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated earlier from R.layout.layout_gems_top rather than inflating again.
    return (LayoutGemsTopBinding)bind(component, view, R.layout.layout_gems_top);
  }
}
