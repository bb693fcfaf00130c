/*
 * Typed view holder for the comments list layout, exposing five views as public final fields: a
 * linear layout, the pull-load list, a status view, a title view and a plain view. It has no
 * variables. The inflate overloads end in inflateInternal with this layout id, the bind overloads
 * wrap a view that is already inflated, and overloads given no component use the default one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentFakeLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View viewLine;

  /**
   * Each field is assigned once here from views the subclass found; _localFieldCount goes straight
   * to the base class.
   */
  public ActivityCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentFakeLayout, PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleCommonView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFakeLayout = commentFakeLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsListBinding>inflateInternal(inflater, R.layout.activity_comments_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsListBinding>inflateInternal(inflater, R.layout.activity_comments_list, null, false, component);
  }

  public static ActivityCommentsListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type.
    return (ActivityCommentsListBinding)bind(component, view, R.layout.activity_comments_list);
  }
}
