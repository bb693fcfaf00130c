/*
 * Gives typed access to the close icon, the pull-to-load list and the title view of the
 * activity_detail_chapter_list layout, along with a bindable DetailChapterListViewModel slot.
 * Every inflate and bind factory below ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, so the object returned is whichever subclass the
 * binding mapper creates for it. The abstract setter leaves how the model is stored to that
 * subclass, while the getter reads the protected field directly.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.DetailChapterListViewModel;

public abstract class ActivityDetailChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected DetailChapterListViewModel mDetailChapterListViewModel;

  public ActivityDetailChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, PullLoadMoreRecyclerView recyclerView,
      TextView title) {
    // _localFieldCount is the number of observable fields the subclass listens to, and it is
    // handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setDetailChapterListViewModel(@Nullable DetailChapterListViewModel detailChapterListViewModel);

  @Nullable
  public DetailChapterListViewModel getDetailChapterListViewModel() {
    return mDetailChapterListViewModel;
  }

  @NonNull
  public static ActivityDetailChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailChapterListBinding>inflateInternal(inflater, R.layout.activity_detail_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailChapterListBinding>inflateInternal(inflater, R.layout.activity_detail_chapter_list, null, false, component);
  }

  public static ActivityDetailChapterListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_detail_chapter_list layout, because the
    // mapper's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailChapterListBinding)bind(component, view, R.layout.activity_detail_chapter_list);
  }
}
