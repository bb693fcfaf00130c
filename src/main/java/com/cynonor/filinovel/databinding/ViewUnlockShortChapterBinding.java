/*
 * Gives typed access to the views of the view_unlock_short_chapter layout, one public final field
 * per view with an id. The constructor sets the fields once and in a fixed order. Static inflate
 * overloads create a new view tree from the layout resource, and bind overloads wrap a tree that
 * already exists. The non-deprecated overloads fill in DataBindingUtil's default component and
 * call the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_unlock_short_chapter.
 */
package com.cynonor.filinovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

/**
 * The class declares no variables or binding expressions, only view references, so nothing in it
 * refreshes a view; any text or visibility changes must be made by the code that holds the
 * binding.
 */
public abstract class ViewUnlockShortChapterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is final and assigned once by the constructor, so a binding always refers to the
   * single view tree it was built from; inflating again gives a separate binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCheckBtn;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnlockAllBtn;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnlockLayout;
  /**
   * Despite its prefix, this field is declared as a LinearLayout, so code using it gets
   * LinearLayout methods and layout params, not FrameLayout ones.
   */
  @NonNull
  public final android.widget.LinearLayout flEntranceBottomLayout;
  @NonNull
  public final android.widget.FrameLayout flEntranceTopLayout;
  @NonNull
  public final android.widget.FrameLayout flTopBar;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivEntranceClose;
  @NonNull
  public final android.widget.ImageView ivIcon1;
  /**
   * Declared as a ConstraintLayout, while llBenefits2 and llBenefits3 are LinearLayouts; code that
   * treats the three the same way must use only what View or ViewGroup offers.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBenefits1;
  @NonNull
  public final android.widget.LinearLayout llBenefits2;
  @NonNull
  public final android.widget.LinearLayout llBenefits3;
  @NonNull
  public final android.widget.LinearLayout llCardContainer1;
  @NonNull
  public final android.widget.LinearLayout llCardContainer2;
  @NonNull
  public final android.widget.LinearLayout llCards;
  @NonNull
  public final android.widget.LinearLayout llEntranceLayout;
  @NonNull
  public final android.widget.LinearLayout llMemberState;
  @NonNull
  public final android.widget.LinearLayout llPremiumBenefits;
  @NonNull
  public final android.widget.LinearLayout llPremiumBenefitsTitle;
  /**
   * The ConstraintLayout that is passed in as the rootLayout argument; which view of the tree it
   * is depends on the caller of the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * An app-specific RecyclerView-like view; the layout must declare this exact class at its id, or
   * the cast made when the binding is built throws ClassCastException.
   */
  @NonNull
  public final com.cynonor.filinovel.view.GnHorizontalRecyclerView rvCardList;
  @NonNull
  public final android.widget.TextView tvBenefits1;
  @NonNull
  public final android.widget.TextView tvBenefits2;
  @NonNull
  public final android.widget.TextView tvBenefits3;
  @NonNull
  public final android.widget.TextView tvBenefitsHint1;
  @NonNull
  public final android.widget.TextView tvMemberStateCheck;
  @NonNull
  public final android.widget.TextView tvMemberStateDesc;
  @NonNull
  public final android.widget.TextView tvMemberStateExpired;
  @NonNull
  public final android.widget.TextView tvMemberStateTitle;
  @NonNull
  public final android.widget.TextView tvPremiumBenefits;
  @NonNull
  public final android.widget.TextView tvPriceDescLine1;
  @NonNull
  public final android.widget.TextView tvPriceDescLine2;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvUnlockAllChapters;

  /**
   * The parameters follow the field declarations in alphabetical order; a caller must supply each
   * view in that exact position, because two arguments of the same type can be swapped without a
   * compile error and would then bind the wrong views.
   */
  public ViewUnlockShortChapterBinding(Object bindingComponent, android.view.View root, int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCheckBtn,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clUnlockAllBtn,
      androidx.constraintlayout.widget.ConstraintLayout clUnlockLayout,
      android.widget.LinearLayout flEntranceBottomLayout, android.widget.FrameLayout flEntranceTopLayout,
      android.widget.FrameLayout flTopBar, android.widget.ImageView ivClose, android.widget.ImageView ivEntranceClose,
      android.widget.ImageView ivIcon1, androidx.constraintlayout.widget.ConstraintLayout llBenefits1,
      android.widget.LinearLayout llBenefits2, android.widget.LinearLayout llBenefits3,
      android.widget.LinearLayout llCardContainer1, android.widget.LinearLayout llCardContainer2,
      android.widget.LinearLayout llCards, android.widget.LinearLayout llEntranceLayout,
      android.widget.LinearLayout llMemberState, android.widget.LinearLayout llPremiumBenefits,
      android.widget.LinearLayout llPremiumBenefitsTitle, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.cynonor.filinovel.view.GnHorizontalRecyclerView rvCardList, android.widget.TextView tvBenefits1,
      android.widget.TextView tvBenefits2, android.widget.TextView tvBenefits3,
      android.widget.TextView tvBenefitsHint1, android.widget.TextView tvMemberStateCheck,
      android.widget.TextView tvMemberStateDesc, android.widget.TextView tvMemberStateExpired,
      android.widget.TextView tvMemberStateTitle, android.widget.TextView tvPremiumBenefits,
      android.widget.TextView tvPriceDescLine1, android.widget.TextView tvPriceDescLine2,
      android.widget.TextView tvTitle, android.widget.TextView tvUnlockAllChapters) {
    // Must come first under Java rules; the parent stores the component and root view, and uses
    // localFieldCount to size its listener table for observable fields.
    super(bindingComponent, root, localFieldCount);
    this.clCheckBtn = clCheckBtn;
    this.clContent = clContent;
    this.clUnlockAllBtn = clUnlockAllBtn;
    this.clUnlockLayout = clUnlockLayout;
    this.flEntranceBottomLayout = flEntranceBottomLayout;
    this.flEntranceTopLayout = flEntranceTopLayout;
    this.flTopBar = flTopBar;
    this.ivClose = ivClose;
    this.ivEntranceClose = ivEntranceClose;
    this.ivIcon1 = ivIcon1;
    this.llBenefits1 = llBenefits1;
    this.llBenefits2 = llBenefits2;
    this.llBenefits3 = llBenefits3;
    this.llCardContainer1 = llCardContainer1;
    this.llCardContainer2 = llCardContainer2;
    this.llCards = llCards;
    this.llEntranceLayout = llEntranceLayout;
    this.llMemberState = llMemberState;
    this.llPremiumBenefits = llPremiumBenefits;
    this.llPremiumBenefitsTitle = llPremiumBenefitsTitle;
    this.rootLayout = rootLayout;
    this.rvCardList = rvCardList;
    this.tvBenefits1 = tvBenefits1;
    this.tvBenefits2 = tvBenefits2;
    this.tvBenefits3 = tvBenefits3;
    this.tvBenefitsHint1 = tvBenefitsHint1;
    this.tvMemberStateCheck = tvMemberStateCheck;
    this.tvMemberStateDesc = tvMemberStateDesc;
    this.tvMemberStateExpired = tvMemberStateExpired;
    this.tvMemberStateTitle = tvMemberStateTitle;
    this.tvPremiumBenefits = tvPremiumBenefits;
    this.tvPriceDescLine1 = tvPriceDescLine1;
    this.tvPriceDescLine2 = tvPriceDescLine2;
    this.tvTitle = tvTitle;
    this.tvUnlockAllChapters = tvUnlockAllChapters;
  }

  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, null when none is set,
    // and calls the overload that passes a null parent and false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the new root is added to parent; when false, parent only shapes
    // the layout params and the caller adds the root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding bind(
      @NonNull android.view.View view) {
    // The view must be the root of a view_unlock_short_chapter tree, because the deprecated
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The ViewDataBinding returned by inflateInternal is cast to this type; a layout id tied to
    // another binding class would make the cast throw ClassCastException.
    return (com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_unlock_short_chapter, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return (com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_unlock_short_chapter, null, false, component);
  }
  
  @Deprecated
  public static com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding bind(
      @NonNull android.view.View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view and layout id, which is the
    // reverse of this method's own parameter order.
    return (com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding) ViewDataBinding.bind(
        component, view, R.layout.view_unlock_short_chapter);
  }
}
