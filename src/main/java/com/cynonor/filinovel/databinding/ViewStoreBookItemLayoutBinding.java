/*
 * Typed view holder for view_store_book_item_layout, the larger book entry that embeds a
 * StoreBookItemInfoView as rlBookInfoLayout. Around it sit groups for apply, apply-close,
 * apply-sign, complete-info, refusal and tips, each a RelativeLayout with related TextViews, plus
 * a control ImageView. The inflate methods build the layout and binding together, and bind wraps a
 * root already inflated from this layout. Forms without a component use DataBindingUtil's default
 * one. The concrete subclass resolves all twenty-three views by id and passes them to the
 * constructor in its fixed parameter order. After that, callers drive visibility and text from
 * their own code.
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
import com.cynonor.filinovel.ui.writer.view.StoreBookItemInfoView;

public abstract class ViewStoreBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookControl;

  @NonNull
  public final RelativeLayout rlApplyClose;

  @NonNull
  public final RelativeLayout rlApplyInfo;

  @NonNull
  public final RelativeLayout rlApplySign;

  /**
   * Typed as the app's StoreBookItemInfoView rather than a RelativeLayout despite the rl prefix,
   * so the layout element must be that class.
   */
  @NonNull
  public final StoreBookItemInfoView rlBookInfoLayout;

  @NonNull
  public final RelativeLayout rlCompleteInfo;

  @NonNull
  public final RelativeLayout rlItemTipsLayout;

  @NonNull
  public final RelativeLayout rlRefuseLayout;

  @NonNull
  public final TextView tvApplyCloseTips;

  @NonNull
  public final TextView tvApplyCloseTitle;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvCompleteInfoBtn;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRefuseTips;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCloseBtn;

  @NonNull
  public final TextView tvSignMoneyInfo;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvUpDateTime;

  /**
   * The twenty-three views come in the same order as binding slots 1 to 23 in the subclass; any
   * parameter change here must be mirrored in its super call.
   */
  public ViewStoreBookItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookControl, RelativeLayout rlApplyClose, RelativeLayout rlApplyInfo,
      RelativeLayout rlApplySign, StoreBookItemInfoView rlBookInfoLayout,
      RelativeLayout rlCompleteInfo, RelativeLayout rlItemTipsLayout, RelativeLayout rlRefuseLayout,
      TextView tvApplyCloseTips, TextView tvApplyCloseTitle, TextView tvApplyInfo,
      TextView tvApplyTitle, TextView tvCompleteInfoBtn, TextView tvLineOne, TextView tvLineTwo,
      TextView tvModify, TextView tvRefuseTips, TextView tvResume, TextView tvSignBtn,
      TextView tvSignCloseBtn, TextView tvSignMoneyInfo, TextView tvTipsContent,
      TextView tvUpDateTime) {
    // The subclass passes 0 for observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookControl = imgBookControl;
    this.rlApplyClose = rlApplyClose;
    this.rlApplyInfo = rlApplyInfo;
    this.rlApplySign = rlApplySign;
    this.rlBookInfoLayout = rlBookInfoLayout;
    this.rlCompleteInfo = rlCompleteInfo;
    this.rlItemTipsLayout = rlItemTipsLayout;
    this.rlRefuseLayout = rlRefuseLayout;
    this.tvApplyCloseTips = tvApplyCloseTips;
    this.tvApplyCloseTitle = tvApplyCloseTitle;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCompleteInfoBtn = tvCompleteInfoBtn;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvModify = tvModify;
    this.tvRefuseTips = tvRefuseTips;
    this.tvResume = tvResume;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCloseBtn = tvSignCloseBtn;
    this.tvSignMoneyInfo = tvSignMoneyInfo;
    this.tvTipsContent = tvTipsContent;
    // Fields are final and assigned once, tying this binding to one inflated tree for its whole
    // life.
    this.tvUpDateTime = tvUpDateTime;
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the tree is attached to root.
    return ViewDataBinding.<ViewStoreBookItemLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<ViewStoreBookItemLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout, null, false, component);
  }

  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view) {
    // Default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of a view_store_book_item_layout tree; the cast narrows the general
    // binding.
    return (ViewStoreBookItemLayoutBinding)bind(component, view, R.layout.view_store_book_item_layout);
  }
}
