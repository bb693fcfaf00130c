/*
 * Holds typed references to the views of the fragment_operation_info layout and a slot for an
 * OperationInfoViewModel, and builds instances by inflating or binding that layout. Each inflate
 * overload that takes no component forwards to one that passes
 * DataBindingUtil.getDefaultComponent(), and that overload calls ViewDataBinding.inflateInternal
 * with the layout resource. bind follows the same path for a view that already exists. The view
 * fields are final and set once by the constructor, so a subclass must supply every view when it
 * is built. The subclass implements the view model setter, and the getter reads the shared
 * protected field.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.newshelf.OperationInfoViewModel;

public abstract class FragmentOperationInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBookTitle;

  @NonNull
  public final ImageView ivBookIntroduction;

  @NonNull
  public final ImageView ivBookIntroductionBg;

  @NonNull
  public final RelativeLayout rootBookIntroduction;

  @NonNull
  public final TextView tvBookIntroduction;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Written only through the subclass setter and returned unchanged by the getter, so it stays
   * null until a model is set.
   */
  @Bindable
  protected OperationInfoViewModel mOperationInfoViewModel;

  /**
   * Views arrive in a fixed parameter order that the subclass must match when it passes entries
   * from its bindings array. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public FragmentOperationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookTitle, ImageView ivBookIntroduction, ImageView ivBookIntroductionBg,
      RelativeLayout rootBookIntroduction, TextView tvBookIntroduction, TextView tvBookName,
      TextView tvBookTitle, TextView tvChapterContent, TextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookTitle = flBookTitle;
    this.ivBookIntroduction = ivBookIntroduction;
    this.ivBookIntroductionBg = ivBookIntroductionBg;
    this.rootBookIntroduction = rootBookIntroduction;
    this.tvBookIntroduction = tvBookIntroduction;
    this.tvBookName = tvBookName;
    this.tvBookTitle = tvBookTitle;
    this.tvChapterContent = tvChapterContent;
    this.tvChapterName = tvChapterName;
  }

  public abstract void setOperationInfoViewModel(@Nullable OperationInfoViewModel operationInfoViewModel);

  @Nullable
  public OperationInfoViewModel getOperationInfoViewModel() {
    return mOperationInfoViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationInfoBinding>inflateInternal(inflater, R.layout.fragment_operation_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationInfoBinding>inflateInternal(inflater, R.layout.fragment_operation_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_operation_info, using the default component.
   */
  public static FragmentOperationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the base class resolves for this layout id is of this class.
    return (FragmentOperationInfoBinding)bind(component, view, R.layout.fragment_operation_info);
  }
}
