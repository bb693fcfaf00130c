/*
 * Gives a fragment typed handles to the eight views of the fragment_home_store layout, plus a slot
 * for a HomeStoreViewModel. A caller gets an instance in one of two ways: one of the inflate
 * overloads inflates the layout, or bind wraps a view that is already inflated. Both paths go
 * through ViewDataBinding, which returns the concrete subclass with the views already resolved.
 * The view fields are final and set once in the constructor, so each one keeps pointing at the
 * same view for the life of the binding. Only the model can be replaced, through the abstract
 * setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.PendantView;
import com.cynonor.filinovel.viewmodels.HomeStoreViewModel;

/**
 * Abstract because setStoreViewModel has no body here; the subclass supplies that body and passes
 * the views to the constructor.
 */
public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout relBarLayot;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stays null until the subclass setter stores a model, and getStoreViewModel returns whatever
   * was stored last; setVariable reaches it through BR.storeViewModel.
   */
  @Bindable
  protected HomeStoreViewModel mStoreViewModel;

  /**
   * Views arrive already resolved and cast, so the subclass must pass them in exactly this order;
   * viewLine is a plain View, so a mix-up with another view would not fail at the cast.
   */
  public FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, RelativeLayout relBarLayot, StatusView statusView,
      LinearLayout storeSearchBar, GnTabLayout tabLayout, View viewLine, PendantView viewPendant,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.relBarLayot = relBarLayot;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  public abstract void setStoreViewModel(@Nullable HomeStoreViewModel storeViewModel);

  @Nullable
  public HomeStoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The default component may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, null, false, component);
  }

  public static FragmentHomeStoreBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_home_store; the view is wrapped, not
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, so the cast holds as long as that id maps
    // to this class's subclass.
    return (FragmentHomeStoreBinding)bind(component, view, R.layout.fragment_home_store);
  }
}
