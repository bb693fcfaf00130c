/*
 * Gives typed access to the close image, the layoutEmpty LinearLayout and the
 * PullLoadMoreRecyclerView of activity_inbox_list, plus a bindable InboxListViewModel. Inflation
 * and binding funnel into ViewDataBinding's inflateInternal and bind with that layout id. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.InboxListViewModel;

public abstract class ActivityInboxListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * Starts null; getInboxListViewModel returns whatever the subclass's setter last stored.
   */
  @Bindable
  protected InboxListViewModel mInboxListViewModel;

  /**
   * The final fields are fixed here from views the subclass has already found, so they never
   * change afterwards.
   */
  public ActivityInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout layoutEmpty, PullLoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  public abstract void setInboxListViewModel(@Nullable InboxListViewModel inboxListViewModel);

  @Nullable
  public InboxListViewModel getInboxListViewModel() {
    return mInboxListViewModel;
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root may be null, in which case attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxListBinding>inflateInternal(inflater, R.layout.activity_inbox_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root view.
    return ViewDataBinding.<ActivityInboxListBinding>inflateInternal(inflater, R.layout.activity_inbox_list, null, false, component);
  }

  public static ActivityInboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the matching binding is built for view; the cast then narrows
    // the result.
    return (ActivityInboxListBinding)bind(component, view, R.layout.activity_inbox_list);
  }
}
