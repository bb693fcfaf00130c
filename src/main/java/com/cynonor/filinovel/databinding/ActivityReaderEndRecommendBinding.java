/*
 * Declares the typed view holder for activity_reader_end_recommend: one final field for each view
 * with an id, the root FrameLayout, and a bindable ReaderEndRecommendViewModel slot. A subclass
 * constructor fills the view fields once. The static inflate and bind methods are the entry
 * points, and they all pass the layout id to ViewDataBinding.inflateInternal or to the framework
 * bind, so the data binding library creates the concrete instance. Callers read views straight
 * from the fields and hand the model to setReaderEndViewModel, which subclasses implement.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.TipFlowLayout;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.ReaderEndRecommendViewModel;

public abstract class ActivityReaderEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final LinearLayout contentLayoutB;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ScrollView layoutContentA;

  @NonNull
  public final LinearLayout layoutRateBook;

  /**
   * Root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView rateNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button storeBtn;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ReaderEndRecommendViewModel mReaderEndViewModel;

  /**
   * Views arrive in alphabetical field order and are stored once, since every field is final.
   * _localFieldCount tells the base class how many observables to track; the subclass passes 0.
   */
  public ActivityReaderEndRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImage, LinearLayout contentLayoutB,
      ImageView imgLike, ImageView imgStatus, ScrollView layoutContentA,
      LinearLayout layoutRateBook, FrameLayout layoutRoot, Button rateBtn, TextView rateNum,
      RecyclerView recyclerView, StatusView statusView, Button storeBtn,
      TipFlowLayout tipFlowLayout, TitleCommonView titleCommonView,
      AppCompatRatingBar titleRatingBar, TextView tvBonus, TextView tvBookTip, TextView tvContent,
      TextView tvDesc, TextView tvDiscover, TextView tvLikeDesc, TextView tvName, TextView tvRead,
      TextView tvViews, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.contentLayoutB = contentLayoutB;
    this.imgLike = imgLike;
    this.imgStatus = imgStatus;
    this.layoutContentA = layoutContentA;
    this.layoutRateBook = layoutRateBook;
    this.layoutRoot = layoutRoot;
    this.rateBtn = rateBtn;
    this.rateNum = rateNum;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.storeBtn = storeBtn;
    this.tipFlowLayout = tipFlowLayout;
    this.titleCommonView = titleCommonView;
    this.titleRatingBar = titleRatingBar;
    this.tvBonus = tvBonus;
    this.tvBookTip = tvBookTip;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDiscover = tvDiscover;
    this.tvLikeDesc = tvLikeDesc;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvViews = tvViews;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Implementations decide whether setting the model marks bindings dirty; the subclass in this
   * package only stores it.
   */
  public abstract void setReaderEndViewModel(@Nullable ReaderEndRecommendViewModel readerEndViewModel);

  @Nullable
  public ReaderEndRecommendViewModel getReaderEndViewModel() {
    return mReaderEndViewModel;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; it uses the
   * globally set default DataBindingComponent.
   */
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates this layout id and returns the
    // binding the library associates with it. component may be null.
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload behaves like the one-argument inflate but
    // with an explicit component.
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, null, false, component);
  }

  public static ActivityReaderEndRecommendBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; the view must be the root of a tree inflated
    // from activity_reader_end_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderEndRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the framework's result for this layout id to this type.
    return (ActivityReaderEndRecommendBinding)bind(component, view, R.layout.activity_reader_end_recommend);
  }
}
