/*
 * Gives typed access to the ten id-tagged views of the activity_detail_comment layout, among them
 * the comment edit field, the comment count and send texts, two linear containers, the
 * pull-to-load list and the shared title bar, plus a bindable CommentDetailViewModel slot. The
 * inflate and bind factories all pass R.layout.activity_detail_comment to ViewDataBinding, which
 * builds the matching subclass. The model field is written by that subclass's setter and read back
 * through getCommentDetailModel.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommentDetailViewModel;

public abstract class ActivityDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final View commentFake;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View topLine;

  @Bindable
  protected CommentDetailViewModel mCommentDetailModel;

  public ActivityDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEdit, View commentFake, LinearLayout commentLayout, TextView commentNum,
      TextView commentSend, TextView commentTvFake, LinearLayout editLayout,
      PullLoadMoreRecyclerView recyclerView, TitleCommonView titleCommonView, View topLine) {
    // The ten views arrive already found in the inflated tree, in the order the subclass lists
    // them, and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentTvFake = commentTvFake;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.titleCommonView = titleCommonView;
    this.topLine = topLine;
  }

  public abstract void setCommentDetailModel(@Nullable CommentDetailViewModel commentDetailModel);

  @Nullable
  public CommentDetailViewModel getCommentDetailModel() {
    return mCommentDetailModel;
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
    // false, root, if non-null, only supplies layout parameters.
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // or passes it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailCommentBinding>inflateInternal(inflater, R.layout.activity_detail_comment, null, false, component);
  }

  public static ActivityDetailCommentBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_detail_comment layout; the mapper's
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailCommentBinding)bind(component, view, R.layout.activity_detail_comment);
  }
}
