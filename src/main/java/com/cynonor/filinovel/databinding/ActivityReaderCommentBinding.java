/*
 * Gives typed access to the twelve views of the reader comment layout, among them the comment edit
 * box, the send and close icons, the comment count text and a PullLoadMoreRecyclerView list, along
 * with a slot for a ReaderCommentViewModel. Every inflate and bind overload resolves to
 * R.layout.activity_reader_comment through ViewDataBinding, which creates the concrete subclass
 * that hands the views to the constructor. The model enters through the abstract
 * setReaderCommentModel and is read back with getReaderCommentModel.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.ReaderCommentViewModel;

public abstract class ActivityReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout commentFake;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final ImageView commentSendFake;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeSearchBar;

  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The field name differs from the type name: the bindable variable and its accessors use
   * readerCommentModel, not readerCommentViewModel.
   */
  @Bindable
  protected ReaderCommentViewModel mReaderCommentModel;

  public ActivityReaderCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentClose, EditText commentEdit,
      LinearLayout commentFake, RelativeLayout commentLayout, TextView commentNum,
      ImageView commentSend, ImageView commentSendFake, TextView commentTvFake,
      FrameLayout layoutRoot, PullLoadMoreRecyclerView recyclerView, LinearLayout storeSearchBar,
      View viewLine) {
    // Each of the twelve view arguments is stored in the field of the same name, in the order the
    // parameters are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentClose = commentClose;
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentSendFake = commentSendFake;
    this.commentTvFake = commentTvFake;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.storeSearchBar = storeSearchBar;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so how the model is stored, and whether storing it triggers a rebind, is left to the
   * concrete binding.
   */
  public abstract void setReaderCommentModel(@Nullable ReaderCommentViewModel readerCommentModel);

  @Nullable
  public ReaderCommentViewModel getReaderCommentModel() {
    return mReaderCommentModel;
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add the returned root to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderCommentBinding>inflateInternal(inflater, R.layout.activity_reader_comment, null, false, component);
  }

  public static ActivityReaderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the layout's root view; the binding that comes back is cast to this type.
    return (ActivityReaderCommentBinding)bind(component, view, R.layout.activity_reader_comment);
  }
}
