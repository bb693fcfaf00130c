/*
 * Holds typed references to the views of the item_sys_msg_view layout, and offers static calls
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component. It then passes the work to the
 * deprecated overload that takes the component. Every field is final and set once in the
 * constructor, which the concrete subclass calls with views it has already located.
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

public abstract class ItemSysMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBookCover;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final RelativeLayout relBookCover;

  @NonNull
  public final RelativeLayout relInboxSysMsg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Subclasses pass the root view and a local observable field count up to ViewDataBinding, then
   * the eight views in parameter order. tvDesc, tvTime and tvTitle are all TextView, so swapping
   * two of those arguments would compile yet point a field at the wrong view.
   */
  public ItemSysMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBookCover, ImageView imgRedPoint, RelativeLayout relBookCover,
      RelativeLayout relInboxSysMsg, TextView tvDesc, TextView tvTime, TextView tvTitle,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBookCover = imageBookCover;
    this.imgRedPoint = imgRedPoint;
    this.relBookCover = relBookCover;
    this.relInboxSysMsg = relInboxSysMsg;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  public static ItemSysMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSysMsgViewBinding)bind(component, view, R.layout.item_sys_msg_view);
  }

  @Deprecated
  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSysMsgViewBinding>inflateInternal(inflater, R.layout.item_sys_msg_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSysMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout_ attributes on the root element are
    // not applied until the caller adds the view with its own parameters.
    return ViewDataBinding.<ItemSysMsgViewBinding>inflateInternal(inflater, R.layout.item_sys_msg_view, null, false, component);
  }
}
