/*
 * Declares the binding type for the activity_author layout: seven public final fields hold its
 * views, and one bindable variable holds an AuthorViewModel. Subclasses implement
 * setAuthorViewModel, while getAuthorViewModel reads the protected field directly. Static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_author, and bind
 * overloads cast the result of the inherited bind; the variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.detail.AuthorInfoTopView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final AuthorInfoTopView authorInfoLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout mFollowLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * Holds the model last passed to setAuthorViewModel; it stays null until a setter call, and the
   * getter returns it as is.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  /**
   * Stores views already found by a concrete subclass; each must be the matching view from
   * activity_author, since the fields are final and never reassigned.
   */
  public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthorInfoTopView authorInfoLayout, CoordinatorLayout coordinatorLayout,
      ConstraintLayout mFollowLayout, PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TextView tvBookTip, TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfoLayout = authorInfoLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mFollowLayout = mFollowLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvBookTip = tvBookTip;
    this.tvFollowBtn = tvFollowBtn;
  }

  /**
   * How storing the model affects rebinding is left to the implementation;
   * ActivityAuthorBindingImpl only assigns the field.
   */
  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root under
    // LayoutInflater's normal rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_author and returns the binding for that layout
    // id, typed by the explicit type argument.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
  }

  /**
   * Wraps an already inflated activity_author view rather than inflating a new one.
   */
  public static ActivityAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
  }
}
