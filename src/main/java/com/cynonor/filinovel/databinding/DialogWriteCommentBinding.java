/*
 * Exposes the seven views of the write-comment dialog as public final fields: a RatingBar, an
 * EditText, a close ImageView, a LinearLayout, a send TextView, a send ImageView and a number
 * TextView. Static factories inflate R.layout.dialog_write_comment or bind an existing view. Each
 * non-deprecated factory passes DataBindingUtil's default component to a deprecated one. That one
 * calls ViewDataBinding's inflateInternal or bind, which builds the subclass that fills the
 * fields.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class DialogWriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final ImageView sendCommentIcon;

  @NonNull
  public final TextView txtNum;

  public DialogWriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar commentRatingBar, EditText editText, ImageView icCommonClose,
      LinearLayout layoutPost, TextView sendComment, ImageView sendCommentIcon, TextView txtNum) {
    // The subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.editText = editText;
    this.icCommonClose = icCommonClose;
    this.layoutPost = layoutPost;
    this.sendComment = sendComment;
    this.sendCommentIcon = sendCommentIcon;
    this.txtNum = txtNum;
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent and whether to attach to it, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWriteCommentBinding>inflateInternal(inflater, R.layout.dialog_write_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null parent and attachToRoot false, the returned root is unattached, and the caller
    // adds it to the dialog.
    return ViewDataBinding.<DialogWriteCommentBinding>inflateInternal(inflater, R.layout.dialog_write_comment, null, false, component);
  }

  public static DialogWriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_write_comment layout, because the result
    // is cast to this class.
    return (DialogWriteCommentBinding)bind(component, view, R.layout.dialog_write_comment);
  }
}
