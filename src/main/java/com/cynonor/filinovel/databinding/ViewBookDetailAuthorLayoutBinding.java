/*
 * Exposes ten views of the book detail author layout as public final fields for callers to read
 * and change. The constructor only stores the views it is handed, after passing the component,
 * root and observable-field count to ViewDataBinding. The static inflate overloads fill in
 * DataBindingUtil's default component when none is given and end in inflateInternal with
 * R.layout.view_book_detail_author_layout, using either the given parent or none. The bind
 * overloads resolve an already inflated view through ViewDataBinding.bind with the same layout id
 * and cast the result to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewBookDetailAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorAbout;

  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final TextView authorFollowers;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final View authorLine;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorStory;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * Each parameter is stored unchanged in the field of the same name, so a subclass must pass its
   * cast views in exactly this order, ten views after the field count.
   */
  public ViewBookDetailAuthorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorAbout, ImageView authorAvatarChristmas,
      TextView authorFollowers, ImageView authorImg, View authorLine, TextView authorName,
      TextView authorStory, LinearLayout llFollow, ImageView rightArrow2, TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAbout = authorAbout;
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorFollowers = authorFollowers;
    this.authorImg = authorImg;
    this.authorLine = authorLine;
    this.authorName = authorName;
    this.authorStory = authorStory;
    this.llFollow = llFollow;
    this.rightArrow2 = rightArrow2;
    this.tvFollowBtn = tvFollowBtn;
  }

  @NonNull
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument variant then inflates with no parent and
    // attachToRoot false, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect because the inflater has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_author_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_author_layout, null, false, component);
  }

  public static ViewBookDetailAuthorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailAuthorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class for this view.
    return (ViewBookDetailAuthorLayoutBinding)bind(component, view, R.layout.view_book_detail_author_layout);
  }
}
