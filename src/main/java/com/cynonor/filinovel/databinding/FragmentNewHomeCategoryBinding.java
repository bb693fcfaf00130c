/*
 * Holds typed handles to the FrameLayout container, the StatusView and the ViewPager of
 * fragment_new_home_category, plus a slot for a HomeCategoryViewModel. A caller gets an instance
 * from the inflate overloads, which inflate the layout, or from bind, which wraps a view that is
 * already inflated. Both paths go through ViewDataBinding and return the concrete subclass. The
 * view references are final and fixed at construction; only the model can change, through the
 * abstract setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;

public abstract class FragmentNewHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until the subclass setter stores a model; getCategoryViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected HomeCategoryViewModel mCategoryViewModel;

  /**
   * Views arrive already resolved and cast, so the subclass must pass them in this parameter
   * order.
   */
  public FragmentNewHomeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, StatusView statusView, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusView = statusView;
    this.viewpager = viewpager;
  }

  public abstract void setCategoryViewModel(@Nullable HomeCategoryViewModel categoryViewModel);

  @Nullable
  public HomeCategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the tree is not added to
    // it. The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_home_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument overload, with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<FragmentNewHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_home_category, null, false, component);
  }

  public static FragmentNewHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_new_home_category; the cast holds when that layout id
    // resolves to this class's subclass.
    return (FragmentNewHomeCategoryBinding)bind(component, view, R.layout.fragment_new_home_category);
  }
}
