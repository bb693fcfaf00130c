/*
 * Gives typed access to the views of the view_writing_draft_view layout. These are text fields for
 * the chapter name, word count and times, a Lottie animation view, several SuperButton actions
 * inside a bottom row, and two result-tip texts. The constructor takes every view in a fixed order
 * and stores it in a final field. The static bind and inflate entry points pass
 * R.layout.view_writing_draft_view to the ViewDataBinding helpers, with either the default binding
 * component or a supplied one, then cast the result back to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewWritingDraftViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SuperButton chapterAuthorIcon;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final SuperButton delete;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SuperButton modify;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView resultTipsMsz;

  @NonNull
  public final SuperButton resume;

  /**
   * The layout's root view. The subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so only generic View calls such as visibility changes are available
   * through it.
   */
  @NonNull
  public final View spaceLayout;

  @NonNull
  public final SuperButton trashResume;

  @NonNull
  public final TextView wordCount;

  /**
   * Argument order must match the order in which the subclass casts its mapped views. Two
   * parameters of the same type that are swapped, such as delete and resume (both SuperButton),
   * would still compile and bind the wrong views.
   */
  public ViewWritingDraftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, SuperButton chapterAuthorIcon, TextView chapterName,
      TextView createTime, SuperButton delete, LottieAnimationView lottieView,
      SuperButton modify, TextView publishTime, TextView resultTips, TextView resultTipsMsz,
      SuperButton resume, ConstraintLayout rootLayout, View spaceLayout, SuperButton trashResume,
      TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chapterAuthorIcon = chapterAuthorIcon;
    this.chapterName = chapterName;
    this.createTime = createTime;
    this.delete = delete;
    this.lottieView = lottieView;
    this.modify = modify;
    this.publishTime = publishTime;
    this.resultTips = resultTips;
    this.resultTipsMsz = resultTipsMsz;
    this.resume = resume;
    this.rootLayout = rootLayout;
    this.spaceLayout = spaceLayout;
    this.trashResume = trashResume;
    this.wordCount = wordCount;
  }

  /**
   * Uses the component set on DataBindingUtil as the default, which is null unless the app sets
   * one.
   */
  public static ViewWritingDraftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingDraftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWritingDraftViewBinding)bind(component, view, R.layout.view_writing_draft_view);
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, R.layout.view_writing_draft_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent, so the caller must attach the returned
    // root.
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, R.layout.view_writing_draft_view, null, false, component);
  }
}
