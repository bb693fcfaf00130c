/*
 * Declares the typed handle for the final create-book layout. It holds eight public view fields,
 * filled once by the constructor, and a protected CreateBookLastModel slot that a subclass sets
 * through the abstract setter. Callers get an instance from one of the inflate overloads, which
 * all resolve to inflateInternal with R.layout.activity_create_book_last, or from bind on a view
 * already inflated from that layout. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.CreateLastBookAgeView;
import com.cynonor.filinovel.ui.writer.view.CreateLastBookSexView;
import com.cynonor.filinovel.ui.writer.view.CreateLastBookSynopsisView;
import com.cynonor.filinovel.ui.writer.view.CreateLastBookTitleView;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.CreateBookLastModel;

public abstract class ActivityCreateBookLastBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBookCover;

  @NonNull
  public final CreateLastBookAgeView llNovelType;

  @NonNull
  public final CreateLastBookSynopsisView llSynopsis;

  @NonNull
  public final CreateLastBookSexView llTarget;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final CreateLastBookTitleView titleLayout;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvCompleteBtn;

  /**
   * Null until a subclass stores a model, and the getter below returns this field as it is.
   */
  @Bindable
  protected CreateBookLastModel mCreateBookLastModel;

  public ActivityCreateBookLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView imgBookCover, CreateLastBookAgeView llNovelType,
      CreateLastBookSynopsisView llSynopsis, CreateLastBookSexView llTarget,
      TitleCommonView titleCommonView, CreateLastBookTitleView titleLayout, TextView tvBackBtn,
      TextView tvCompleteBtn) {
    // The view arguments arrive in field-name order, and a subclass must pass them in that same
    // order. Several share a type: tvBackBtn and tvCompleteBtn are both TextView, so swapping them
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.llNovelType = llNovelType;
    this.llSynopsis = llSynopsis;
    this.llTarget = llTarget;
    this.titleCommonView = titleCommonView;
    this.titleLayout = titleLayout;
    this.tvBackBtn = tvBackBtn;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  public abstract void setCreateBookLastModel(@Nullable CreateBookLastModel createBookLastModel);

  @Nullable
  public CreateBookLastModel getCreateBookLastModel() {
    return mCreateBookLastModel;
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // the caller must add it to a parent.
    return ViewDataBinding.<ActivityCreateBookLastBinding>inflateInternal(inflater, R.layout.activity_create_book_last, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookLastBinding>inflateInternal(inflater, R.layout.activity_create_book_last, root, attachToRoot, component);
  }

  public static ActivityCreateBookLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookLastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_create_book_last inflation.
    return (ActivityCreateBookLastBinding)bind(component, view, R.layout.activity_create_book_last);
  }
}
