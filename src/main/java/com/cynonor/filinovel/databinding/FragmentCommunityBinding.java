/*
 * Gives typed access to the views of the fragment_community layout: a floating ImageView, a
 * PullLoadMoreRecyclerView, a ConstraintLayout and a StatusView. It also holds one bindable
 * CommunityViewModel slot. The static factories go through ViewDataBinding. The forms without a
 * component use DataBindingUtil's default component and delegate to the deprecated forms, which
 * inflate the layout or wrap a view. A subclass fills the views through the constructor and
 * implements the setter whose field the getter reads.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommunityViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followFloting;

  @NonNull
  public final PullLoadMoreRecyclerView followRv;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the last view model given to setCommunityViewModel; null until one is set.
   */
  @Bindable
  protected CommunityViewModel mCommunityViewModel;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks;
   * FragmentCommunityBindingImpl passes 0.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followFloting, PullLoadMoreRecyclerView followRv, ConstraintLayout motionLayout,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followFloting = followFloting;
    this.followRv = followRv;
    this.motionLayout = motionLayout;
    this.statusView = statusView;
  }

  public abstract void setCommunityViewModel(@Nullable CommunityViewModel communityViewModel);

  @Nullable
  public CommunityViewModel getCommunityViewModel() {
    return mCommunityViewModel;
  }

  /**
   * root gives layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the component and returns
    // the binding for that tree.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached tree with no container layout params.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_community.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
