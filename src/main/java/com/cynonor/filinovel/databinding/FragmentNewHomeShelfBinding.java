/*
 * Holds typed handles to the six views of fragment_new_home_shelf, plus a slot for a
 * NewHomeShelfViewModel. The views are a root RelativeLayout, a FrameLayout, two toolbar views, a
 * ScrollableViewPager and a PendantView. A caller gets an instance from inflate, which inflates
 * the layout, or from bind, which wraps a view that is already inflated. Both paths go through
 * ViewDataBinding and return the concrete subclass. The view fields are final and fixed at
 * construction; the model is replaced through the abstract setter and read back with
 * getNewHomeShelfViewModel.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarManagerView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarShelfView;
import com.cynonor.filinovel.ui.home.newshelf.widget.ScrollableViewPager;
import com.cynonor.filinovel.view.common.PendantView;
import com.cynonor.filinovel.viewmodels.NewHomeShelfViewModel;

/**
 * Abstract because the model setter has no body here; the subclass supplies it and resolves the
 * views it passes up.
 */
public abstract class FragmentNewHomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NewToolbarShelfView tbNewHomeShelf;

  @NonNull
  public final NewToolbarManagerView tbNewHomeShelfManager;

  @NonNull
  public final FrameLayout tbRootLayout;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ScrollableViewPager vpNewHomeShelf;

  /**
   * Null until the subclass setter stores a model; setVariable reaches it through
   * BR.newHomeShelfViewModel.
   */
  @Bindable
  protected NewHomeShelfViewModel mNewHomeShelfViewModel;

  /**
   * The subclass must pass the views in this parameter order. For example, tbRootLayout is the
   * fourth argument here even though it sits in slot 1 of the subclass's array.
   */
  public FragmentNewHomeShelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, NewToolbarShelfView tbNewHomeShelf,
      NewToolbarManagerView tbNewHomeShelfManager, FrameLayout tbRootLayout, PendantView viewPendant,
      ScrollableViewPager vpNewHomeShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tbNewHomeShelf = tbNewHomeShelf;
    this.tbNewHomeShelfManager = tbNewHomeShelfManager;
    this.tbRootLayout = tbRootLayout;
    this.viewPendant = viewPendant;
    this.vpNewHomeShelf = vpNewHomeShelf;
  }

  public abstract void setNewHomeShelfViewModel(
      @Nullable NewHomeShelfViewModel newHomeShelfViewModel);

  @Nullable
  public NewHomeShelfViewModel getNewHomeShelfViewModel() {
    return mNewHomeShelfViewModel;
  }

  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters. The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_new_home_shelf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_new_home_shelf, null, false, component);
  }

  public static FragmentNewHomeShelfBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_new_home_shelf; the view is wrapped, not
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id maps to this class's subclass.
    return (FragmentNewHomeShelfBinding)bind(component, view, R.layout.fragment_new_home_shelf);
  }
}
