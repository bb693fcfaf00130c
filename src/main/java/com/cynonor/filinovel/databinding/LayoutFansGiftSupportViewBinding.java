/*
 * Holds typed references to the views of the layout_fans_gift_support_view layout that data
 * binding maps, so callers reach the gift count text, the five fan image views with their shadow
 * frames and the surrounding containers without findViewById. Callers get an instance from one of
 * the static inflate methods, which inflate the layout resource, or from bind, which wraps a view
 * that is already inflated. Both routes end in ViewDataBinding, which builds the instance. The
 * constructor only stores the views it is given, so each field refers to whatever view the
 * subclass extracted for it.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class LayoutFansGiftSupportViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailGetGift;

  @NonNull
  public final RelativeLayout detailGiftContributionParent;

  @NonNull
  public final TextView detailGiftNum;

  @NonNull
  public final ImageView fansFive;

  @NonNull
  public final FrameLayout fansFiveShadow;

  @NonNull
  public final ImageView fansFour;

  @NonNull
  public final FrameLayout fansFourShadow;

  @NonNull
  public final View fansGiftLine;

  @NonNull
  public final ImageView fansOne;

  @NonNull
  public final FrameLayout fansOneShadow;

  @NonNull
  public final ImageView fansThree;

  @NonNull
  public final FrameLayout fansThreeShadow;

  @NonNull
  public final ImageView fansTwo;

  @NonNull
  public final FrameLayout fansTwoShadow;

  @NonNull
  public final RelativeLayout giftNumLayout;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGiftFans;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView supportsTitle;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0. The remaining views are
   * stored in the public fields of the same name and are not checked for null here.
   */
  public LayoutFansGiftSupportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailGetGift, RelativeLayout detailGiftContributionParent, TextView detailGiftNum,
      ImageView fansFive, FrameLayout fansFiveShadow, ImageView fansFour,
      FrameLayout fansFourShadow, View fansGiftLine, ImageView fansOne,
      FrameLayout fansOneShadow, ImageView fansThree, FrameLayout fansThreeShadow,
      ImageView fansTwo, FrameLayout fansTwoShadow, RelativeLayout giftNumLayout,
      ImageView imgGift, ImageView imgGiftFans, LinearLayout llContent, TextView supportsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGetGift = detailGetGift;
    this.detailGiftContributionParent = detailGiftContributionParent;
    this.detailGiftNum = detailGiftNum;
    this.fansFive = fansFive;
    this.fansFiveShadow = fansFiveShadow;
    this.fansFour = fansFour;
    this.fansFourShadow = fansFourShadow;
    this.fansGiftLine = fansGiftLine;
    this.fansOne = fansOne;
    this.fansOneShadow = fansOneShadow;
    this.fansThree = fansThree;
    this.fansThreeShadow = fansThreeShadow;
    this.fansTwo = fansTwo;
    this.fansTwoShadow = fansTwoShadow;
    this.giftNumLayout = giftNumLayout;
    this.imgGift = imgGift;
    this.imgGiftFans = imgGiftFans;
    this.llContent = llContent;
    this.supportsTitle = supportsTitle;
  }

  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so this is the overload to call;
    // the four-argument form it delegates to is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_fans_gift_support_view under root; when attachToRoot is false, root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view, root, attachToRoot, component);
  }

  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view, null, false, component);
  }

  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.layout_fans_gift_support_view instead
    // of inflating a new one.
    return (LayoutFansGiftSupportViewBinding)bind(component, view, R.layout.layout_fans_gift_support_view);
  }
}
