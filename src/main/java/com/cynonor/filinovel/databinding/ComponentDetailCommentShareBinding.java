/*
 * Exposes eleven views of the component_detail_comment_share layout as final fields: text views,
 * image views, linear and relative layouts, a RecyclerView and one plain View. A concrete subclass
 * finds these views in the tree and hands them to the constructor, which only stores them. The
 * static inflate overloads all end in inflateInternal with this layout id, and the bind overloads
 * cast the library's bind result. Overloads without a component argument use DataBindingUtil's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class ComponentDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentFake;

  @NonNull
  public final TextView commentNum;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imgChristmasHint;

  /**
   * An ImageView, unlike imgChristmasHint.
   */
  @NonNull
  public final ImageView imgChristmasPop;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the subclass
   * passes 0. Arguments are stored as given, so a subclass must pass the views in exactly this
   * parameter order or the fields receive the wrong views.
   */
  public ComponentDetailCommentShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentFake, TextView commentNum, View imgChristmasHint,
      ImageView imgChristmasPop, TextView inputComment, TextView more,
      RecyclerView recyclerComment, ImageView sendComment, LinearLayout statusView, TextView title,
      RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFake = commentFake;
    this.commentNum = commentNum;
    this.imgChristmasHint = imgChristmasHint;
    this.imgChristmasPop = imgChristmasPop;
    this.inputComment = inputComment;
    this.more = more;
    this.recyclerComment = recyclerComment;
    this.sendComment = sendComment;
    this.statusView = statusView;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, null, false, component);
  }

  public static ComponentDetailCommentShareBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDetailCommentShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ComponentDetailCommentShareBinding)bind(component, view, R.layout.component_detail_comment_share);
  }
}
