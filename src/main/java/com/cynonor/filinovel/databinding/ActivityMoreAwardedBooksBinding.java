/*
 * Declares the binding type for the more-awarded-books layout: final references to a title bar, a
 * pull-to-load list and a status view, plus a bindable view-model slot that only a subclass can
 * write. Every inflate overload reaches inflateInternal with the same layout resource, and the
 * default component is filled in when none is passed. The bind overloads wrap an already inflated
 * view in the same way.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MoreAwardedBooksViewModel;

public abstract class ActivityMoreAwardedBooksBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected MoreAwardedBooksViewModel mMoreAwardedBooksViewModel;

  public ActivityMoreAwardedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recycleView, StatusView statusView, TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setMoreAwardedBooksViewModel(@Nullable MoreAwardedBooksViewModel moreAwardedBooksViewModel);

  @Nullable
  public MoreAwardedBooksViewModel getMoreAwardedBooksViewModel() {
    return mMoreAwardedBooksViewModel;
  }

  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_more_awarded_books, and the type argument casts
    // the result, so that layout must map to this binding type.
    return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against a parent, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, null, false, component);
  }

  public static ActivityMoreAwardedBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAwardedBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_more_awarded_books; the library
    // looks up the binding by that layout ID.
    return (ActivityMoreAwardedBooksBinding)bind(component, view, R.layout.activity_more_awarded_books);
  }
}
