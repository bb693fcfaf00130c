/*
 * Declares typed, non-null handles to the twenty views of the home inbox layout, plus the static
 * calls that create a binding for that layout. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.home_inbox_view to ViewDataBinding.inflateInternal. The bind overloads follow the
 * same route through the base bind. A subclass supplies the concrete views through the constructor
 * in parameter order, and the final fields cannot be reassigned afterwards.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

/**
 * Abstract, so callers get instances through inflate or bind rather than by constructing one
 * directly.
 */
public abstract class HomeInboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInboxBook;

  @NonNull
  public final ImageView imgInboxBookClose;

  @NonNull
  public final ImageView imgInboxSysMsg;

  @NonNull
  public final ImageView imgInboxSysMsgClose;

  @NonNull
  public final ImageView imgJiao;

  @NonNull
  public final ImageView imgScoreLine;

  @NonNull
  public final ImageView inboxArrow;

  @NonNull
  public final ImageView inboxImg;

  @NonNull
  public final RelativeLayout inboxLayout;

  @NonNull
  public final TextView inboxUnreadMessage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout relInboxBook;

  @NonNull
  public final RelativeLayout relInboxSysMsg;

  @NonNull
  public final TextView tvBookViews;

  @NonNull
  public final TextView tvInboxBookName;

  @NonNull
  public final TextView tvInboxBookTitle;

  @NonNull
  public final TextView tvInboxSysMsgDesc;

  @NonNull
  public final TextView tvInboxSysMsgMore;

  @NonNull
  public final TextView tvInboxSysMsgTitle;

  @NonNull
  public final TextView tvScoreNum;

  public HomeInboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageInboxBook, ImageView imgInboxBookClose, ImageView imgInboxSysMsg,
      ImageView imgInboxSysMsgClose, ImageView imgJiao, ImageView imgScoreLine,
      ImageView inboxArrow, ImageView inboxImg, RelativeLayout inboxLayout,
      TextView inboxUnreadMessage, AppCompatRatingBar ratingBar, LinearLayout relInboxBook,
      RelativeLayout relInboxSysMsg, TextView tvBookViews, TextView tvInboxBookName,
      TextView tvInboxBookTitle, TextView tvInboxSysMsgDesc, TextView tvInboxSysMsgMore,
      TextView tvInboxSysMsgTitle, TextView tvScoreNum) {
    // Must run first; it hands the component, root view and count of observed local fields to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInboxBook = imageInboxBook;
    this.imgInboxBookClose = imgInboxBookClose;
    this.imgInboxSysMsg = imgInboxSysMsg;
    this.imgInboxSysMsgClose = imgInboxSysMsgClose;
    this.imgJiao = imgJiao;
    this.imgScoreLine = imgScoreLine;
    this.inboxArrow = inboxArrow;
    this.inboxImg = inboxImg;
    this.inboxLayout = inboxLayout;
    this.inboxUnreadMessage = inboxUnreadMessage;
    this.ratingBar = ratingBar;
    this.relInboxBook = relInboxBook;
    this.relInboxSysMsg = relInboxSysMsg;
    this.tvBookViews = tvBookViews;
    this.tvInboxBookName = tvInboxBookName;
    this.tvInboxBookTitle = tvInboxBookTitle;
    this.tvInboxSysMsgDesc = tvInboxSysMsgDesc;
    this.tvInboxSysMsgMore = tvInboxSysMsgMore;
    this.tvInboxSysMsgTitle = tvInboxSysMsgTitle;
    this.tvScoreNum = tvScoreNum;
  }

  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether to attach; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Receives the component as an Object and forwards it unchanged; the layout id chosen here
    // decides which layout is inflated and which binding type comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_inbox_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated tree on its own, without layout parameters
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_inbox_view, null, false, component);
  }

  public static HomeInboxViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from home_inbox_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInboxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this view with this layout id yields a HomeInboxViewBinding.
    return (HomeInboxViewBinding)bind(component, view, R.layout.home_inbox_view);
  }
}
