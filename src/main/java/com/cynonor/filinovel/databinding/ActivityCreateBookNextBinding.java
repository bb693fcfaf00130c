/*
 * Declares the typed handle for the second create-book layout. It holds ten public view fields and
 * a protected CreateBookNextModel slot whose setter a subclass supplies. Instances come from the
 * inflate overloads, which all end in inflateInternal with R.layout.activity_create_book_next, or
 * from bind on a view already inflated from that layout. Overloads that omit the component use the
 * default from DataBindingUtil.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.GenreView;
import com.cynonor.filinovel.ui.writer.view.NovelTypeView;
import com.cynonor.filinovel.ui.writer.view.ParticipateView;
import com.cynonor.filinovel.ui.writer.view.SynopsisView;
import com.cynonor.filinovel.ui.writer.view.TagsView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.CreateBookNextModel;

public abstract class ActivityCreateBookNextBinding extends ViewDataBinding {
  @NonNull
  public final GenreView mGenreView;

  @NonNull
  public final NovelTypeView mNovelTypeView;

  @NonNull
  public final ParticipateView mParticipateView;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final SynopsisView mSynopsisView;

  @NonNull
  public final TagsView mTagsView;

  @NonNull
  public final LinearLayout rlRooViewLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  /**
   * Stays null until the subclass setter runs, and getCreateBookNextModel returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected CreateBookNextModel mCreateBookNextModel;

  public ActivityCreateBookNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenreView mGenreView, NovelTypeView mNovelTypeView, ParticipateView mParticipateView,
      ScrollView mScrollView, SynopsisView mSynopsisView, TagsView mTagsView,
      LinearLayout rlRooViewLayout, TitleCommonView titleCommonView, TextView tvBackBtn,
      TextView tvCompleteBtn) {
    // Each field is assigned once here and is final, so it keeps the view from inflation for the
    // binding's lifetime. The parameters follow field-name order, and tvBackBtn and tvCompleteBtn
    // share the TextView type, so a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGenreView = mGenreView;
    this.mNovelTypeView = mNovelTypeView;
    this.mParticipateView = mParticipateView;
    this.mScrollView = mScrollView;
    this.mSynopsisView = mSynopsisView;
    this.mTagsView = mTagsView;
    this.rlRooViewLayout = rlRooViewLayout;
    this.titleCommonView = titleCommonView;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  public abstract void setCreateBookNextModel(@Nullable CreateBookNextModel createBookNextModel);

  @Nullable
  public CreateBookNextModel getCreateBookNextModel() {
    return mCreateBookNextModel;
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent. With false, the parent, if
    // any, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false through the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookNextBinding>inflateInternal(inflater, R.layout.activity_create_book_next, root, attachToRoot, component);
  }

  public static ActivityCreateBookNextBinding bind(@NonNull View view) {
    // Builds or looks up the binding with the default component. The view must be the root of an
    // activity_create_book_next inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateBookNextBinding)bind(component, view, R.layout.activity_create_book_next);
  }
}
