/*
 * Holds typed references to the six views of the view_item_more_contest layout, and static
 * factories that make such a binding either by inflating that layout or by wrapping a view already
 * inflated from it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads use the fixed layout id with
 * the parent's inflateInternal or bind. The concrete subclass passes in every view through the
 * constructor, and the final fields keep those references for the binding's lifetime.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.SuperButton;

@SuppressWarnings("unused")
public abstract class ViewItemMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView background;

  @NonNull
  public final SuperButton backgroundMask;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView pseudonym;

  /**
   * The subclass looks up each view first and passes it in. The local field count tells the parent
   * how many observable fields to watch, and the subclass passes 0.
   */
  public ViewItemMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView background, SuperButton backgroundMask, BookImageView bookCover,
      TextView bookName, TextView introduction, TextView pseudonym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundMask = backgroundMask;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.introduction = introduction;
    this.pseudonym = pseudonym;
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, parent only supplies layout parameters when attachToParent is false;
    // when it is true the new root is also added to parent.
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, null, false, component);
  }

  public static ViewItemMoreContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_item_more_contest hierarchy, because the
    // layout id passed here selects which binding class is created.
    return (ViewItemMoreContestBinding)bind(component, view, R.layout.view_item_more_contest);
  }
}
