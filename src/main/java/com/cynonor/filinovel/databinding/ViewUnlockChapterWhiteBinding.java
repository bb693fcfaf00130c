/*
 * Gives typed access to the views of the view_unlock_chapter_white layout, one public final field
 * per view with an id, so callers can reach them without looking each one up by id. Instances come
 * only from the static factories. Each inflate overload creates a new view tree from the layout
 * resource, and each bind overload wraps a tree that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The subclass fills every field once, through the constructor, from the views it
 * collects out of the tree.
 */
package com.cynonor.filinovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

/**
 * The class declares no binding variables or expressions and only holds view references, so its
 * fields need no refresh after construction; dirty-flag handling lives in a subclass such as
 * ViewUnlockChapterWhiteBindingImpl.
 */
public abstract class ViewUnlockChapterWhiteBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is final and set exactly once in the constructor, so a binding always points at the
   * one view tree it was built from; inflating again gives a new binding, not updated references.
   */
  @NonNull
  public final android.widget.TextView bonusKey;
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.TextView coinsKey;
  @NonNull
  public final android.widget.LinearLayout coinsLayout;
  @NonNull
  public final android.widget.LinearLayout consLayout;
  @NonNull
  public final com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView durationMemberExpiredStateView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView durationMemberList;
  @NonNull
  public final com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView dzSimpleComicView;
  @NonNull
  public final com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView dzSimpleReaderView;
  @NonNull
  public final android.widget.TextView haveCoinsKey;
  @NonNull
  public final android.widget.ImageView imgAd;
  @NonNull
  public final android.widget.ImageView ivUnlockOpen;
  @NonNull
  public final android.widget.LinearLayout layoutAutoOrder;
  @NonNull
  public final android.widget.LinearLayout layoutCoins;
  @NonNull
  public final android.widget.LinearLayout layoutDiscountLock;
  @NonNull
  public final android.widget.LinearLayout layoutLock;
  @NonNull
  public final com.lihang.ShadowLayout layoutLockLayout;
  @NonNull
  public final android.widget.RelativeLayout layoutPrice;
  @NonNull
  public final android.widget.FrameLayout layoutTop;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.LinearLayout llUnLockBg;
  @NonNull
  public final android.widget.LinearLayout premiumCoinsLayout;
  @NonNull
  public final android.widget.ProgressBar progress;
  /**
   * The subclass passes slot 0 of its collected bindings here, the slot that holds the layout's
   * top view, so this field is the ConstraintLayout at the top of the tree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView selectAutoOrder;
  @NonNull
  public final android.widget.TextView tvBonus;
  @NonNull
  public final android.widget.TextView tvCoins;
  @NonNull
  public final android.widget.TextView tvDiscountUnlock;
  @NonNull
  public final android.widget.TextView tvMemberDisRate;
  @NonNull
  public final android.widget.TextView tvMemberDiscountChapterUnlock;
  @NonNull
  public final android.widget.TextView tvNomalOriginCoins;
  @NonNull
  public final android.widget.TextView tvOriginCoins;
  @NonNull
  public final android.widget.TextView tvPremiumOrigincoins;
  @NonNull
  public final android.widget.TextView tvPremiumUnlockcoins;
  @NonNull
  public final android.widget.TextView tvUnitPrice;
  @NonNull
  public final android.widget.TextView tvUnlock;
  @NonNull
  public final android.widget.TextView tvUnlockCoins;
  @NonNull
  public final android.widget.TextView tvWaitDiscount;
  @NonNull
  public final android.widget.TextView tvWaitDiscount2;
  @NonNull
  public final android.widget.FrameLayout unlockAdsLayout;
  @NonNull
  public final android.widget.TextView unlockAdsTips;
  @NonNull
  public final android.widget.FrameLayout unlockChapterView;
  @NonNull
  public final com.cynonor.filinovel.view.order.UnlockShortChapterView unlockShortChapterView;
  @NonNull
  public final android.view.View unlockTopBg;
  @NonNull
  public final android.widget.TextView youHave;
  @NonNull
  public final android.widget.LinearLayout youHaveCoinsLayout;

  /**
   * The parameters follow the field declarations in alphabetical order, not the layout order, so a
   * subclass must pass each view in exactly this position; swapping two arguments of the same type
   * would compile but bind the wrong view.
   */
  public ViewUnlockChapterWhiteBinding(Object bindingComponent, android.view.View root, int localFieldCount,
      android.widget.TextView bonusKey, android.widget.ImageView close, android.widget.TextView coinsKey,
      android.widget.LinearLayout coinsLayout, android.widget.LinearLayout consLayout,
      com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView durationMemberExpiredStateView,
      androidx.recyclerview.widget.RecyclerView durationMemberList,
      com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView dzSimpleComicView,
      com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView dzSimpleReaderView,
      android.widget.TextView haveCoinsKey, android.widget.ImageView imgAd, android.widget.ImageView ivUnlockOpen,
      android.widget.LinearLayout layoutAutoOrder, android.widget.LinearLayout layoutCoins,
      android.widget.LinearLayout layoutDiscountLock, android.widget.LinearLayout layoutLock,
      com.lihang.ShadowLayout layoutLockLayout, android.widget.RelativeLayout layoutPrice,
      android.widget.FrameLayout layoutTop, android.view.View line, android.widget.LinearLayout llUnLockBg,
      android.widget.LinearLayout premiumCoinsLayout, android.widget.ProgressBar progress,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView selectAutoOrder,
      android.widget.TextView tvBonus, android.widget.TextView tvCoins, android.widget.TextView tvDiscountUnlock,
      android.widget.TextView tvMemberDisRate, android.widget.TextView tvMemberDiscountChapterUnlock,
      android.widget.TextView tvNomalOriginCoins, android.widget.TextView tvOriginCoins,
      android.widget.TextView tvPremiumOrigincoins, android.widget.TextView tvPremiumUnlockcoins,
      android.widget.TextView tvUnitPrice, android.widget.TextView tvUnlock, android.widget.TextView tvUnlockCoins,
      android.widget.TextView tvWaitDiscount, android.widget.TextView tvWaitDiscount2,
      android.widget.FrameLayout unlockAdsLayout, android.widget.TextView unlockAdsTips,
      android.widget.FrameLayout unlockChapterView,
      com.cynonor.filinovel.view.order.UnlockShortChapterView unlockShortChapterView,
      android.view.View unlockTopBg, android.widget.TextView youHave,
      android.widget.LinearLayout youHaveCoinsLayout) {
    // ViewDataBinding keeps the component and root view, and uses localFieldCount to size its
    // table of observable-field listeners; the subclass passes 0 because this layout observes
    // nothing.
    super(bindingComponent, root, localFieldCount);
    this.bonusKey = bonusKey;
    this.close = close;
    this.coinsKey = coinsKey;
    this.coinsLayout = coinsLayout;
    this.consLayout = consLayout;
    this.durationMemberExpiredStateView = durationMemberExpiredStateView;
    this.durationMemberList = durationMemberList;
    this.dzSimpleComicView = dzSimpleComicView;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.imgAd = imgAd;
    this.ivUnlockOpen = ivUnlockOpen;
    this.layoutAutoOrder = layoutAutoOrder;
    this.layoutCoins = layoutCoins;
    this.layoutDiscountLock = layoutDiscountLock;
    this.layoutLock = layoutLock;
    this.layoutLockLayout = layoutLockLayout;
    this.layoutPrice = layoutPrice;
    this.layoutTop = layoutTop;
    this.line = line;
    this.llUnLockBg = llUnLockBg;
    this.premiumCoinsLayout = premiumCoinsLayout;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.selectAutoOrder = selectAutoOrder;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDiscountUnlock = tvDiscountUnlock;
    this.tvMemberDisRate = tvMemberDisRate;
    this.tvMemberDiscountChapterUnlock = tvMemberDiscountChapterUnlock;
    this.tvNomalOriginCoins = tvNomalOriginCoins;
    this.tvOriginCoins = tvOriginCoins;
    this.tvPremiumOrigincoins = tvPremiumOrigincoins;
    this.tvPremiumUnlockcoins = tvPremiumUnlockcoins;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.tvUnlockCoins = tvUnlockCoins;
    this.tvWaitDiscount = tvWaitDiscount;
    this.tvWaitDiscount2 = tvWaitDiscount2;
    this.unlockAdsLayout = unlockAdsLayout;
    this.unlockAdsTips = unlockAdsTips;
    this.unlockChapterView = unlockChapterView;
    this.unlockShortChapterView = unlockShortChapterView;
    this.unlockTopBg = unlockTopBg;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding inflate(@NonNull
      android.view.LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none has been set, and calls the two-argument form, so the new tree has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable
      android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params and the caller must add the root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding bind(@NonNull
      android.view.View view) {
    // The view passed in must be the root of a view_unlock_chapter_white tree, because the
    // deprecated overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding inflate(
      @NonNull
      android.view.LayoutInflater inflater, @Nullable
      android.view.ViewGroup parent, boolean attachToParent, @Nullable
      Object component) {
    // inflateInternal inflates R.layout.view_unlock_chapter_white and returns a ViewDataBinding
    // that is cast to this type; if the layout id belonged to a different binding class, the cast
    // would throw ClassCastException.
    return (com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_unlock_chapter_white, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding inflate(
      @NonNull
      android.view.LayoutInflater inflater, @Nullable
      Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return (com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_unlock_chapter_white, null, false, component);
  }
  
  @Deprecated
  public static com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding bind(
      @NonNull
      android.view.View view, @Nullable
      Object component) {
    // Note the argument order: ViewDataBinding.bind takes the component first, then the view and
    // layout id, unlike this method's own parameters.
    return (com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding) ViewDataBinding.bind(
        component, view, R.layout.view_unlock_chapter_white);
  }
}
