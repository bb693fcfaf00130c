/*
 * Gives typed access to the followers layout, R.layout.fragment_follow_layout, through two final
 * view fields for the loading list and the status view. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate. The deprecated overloads
 * call ViewDataBinding.inflateInternal or the base bind, and those choose the concrete subclass. A
 * protected FollowersModel field holds the bound model; its setter is abstract and left to the
 * subclass, and the getter returns it as stored.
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
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.FollowersModel;

public abstract class FragmentFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until setFollowersModel is called on the subclass; getFollowersModel returns whatever was
   * last stored.
   */
  @Bindable
  protected FollowersModel mFollowersModel;

  /**
   * Both view fields are final and assigned only here, from views the subclass looked up before
   * calling super.
   */
  public FragmentFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_follow_layout, null, false, component);
  }

  public static FragmentFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns for R.layout.fragment_follow_layout; the view is expected
    // to be that layout's root.
    return (FragmentFollowLayoutBinding)bind(component, view, R.layout.fragment_follow_layout);
  }

  public abstract void setFollowersModel(@Nullable FollowersModel followersModel);

  @Nullable
  public FollowersModel getFollowersModel() {
    return mFollowersModel;
  }
}
