/*
 * Typed view holder for the create-book-info layout: twelve views of mixed custom and platform
 * types become public final fields, and the layout keeps one bindable model. The concrete subclass
 * supplies the found views and implements the model setter. Each static inflate overload ends in
 * inflateInternal with this layout id. Each bind overload casts the binding made for an existing
 * view, and overloads given no component fall back to the default one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.LanguageSelectView;
import com.cynonor.filinovel.ui.writer.view.SexSelectView;
import com.cynonor.filinovel.ui.writer.view.WriterAgeLayout;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.GenerateCoverPreview;
import com.cynonor.filinovel.view.NewEditText;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.CreateBookInfoModel;

public abstract class ActivityCreateBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookCoverClick;

  @NonNull
  public final NewEditText editText;

  @NonNull
  public final ImageView imgBookTitle;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final SexSelectView mSexSelectView;

  @NonNull
  public final WriterAgeLayout mWriterAgeLayout;

  @NonNull
  public final LanguageSelectView rlLanguageLayout;

  @NonNull
  public final RelativeLayout rlRooViewLayout;

  @NonNull
  public final GenerateCoverPreview rootCoverPreview;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvNextBtn;

  /**
   * Protected so that the subclass's setter can write it; the getter below returns it.
   */
  @Bindable
  protected CreateBookInfoModel mWriteBookInfoModel;

  /**
   * The twelve view arguments must come in the order of the fields above; each one is stored once
   * and is final.
   */
  public ActivityCreateBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookCoverClick, NewEditText editText,
      ImageView imgBookTitle, LinearLayout llBookTitle, SexSelectView mSexSelectView,
      WriterAgeLayout mWriterAgeLayout, LanguageSelectView rlLanguageLayout,
      RelativeLayout rlRooViewLayout, GenerateCoverPreview rootCoverPreview,
      TitleCommonView titleCommonView, TextView tvNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookCoverClick = bookCoverClick;
    this.editText = editText;
    this.imgBookTitle = imgBookTitle;
    this.llBookTitle = llBookTitle;
    this.mSexSelectView = mSexSelectView;
    this.mWriterAgeLayout = mWriterAgeLayout;
    this.rlLanguageLayout = rlLanguageLayout;
    this.rlRooViewLayout = rlRooViewLayout;
    this.rootCoverPreview = rootCoverPreview;
    this.titleCommonView = titleCommonView;
    this.tvNextBtn = tvNextBtn;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setWriteBookInfoModel(@Nullable CreateBookInfoModel writeBookInfoModel);

  @Nullable
  public CreateBookInfoModel getWriteBookInfoModel() {
    // Null until the subclass setter has stored a model.
    return mWriteBookInfoModel;
  }

  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component other than the default lets the caller supply its own binding adapters.
    return ViewDataBinding.<ActivityCreateBookInfoBinding>inflateInternal(inflater, R.layout.activity_create_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookInfoBinding>inflateInternal(inflater, R.layout.activity_create_book_info, null, false, component);
  }

  public static ActivityCreateBookInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to this type.
    return (ActivityCreateBookInfoBinding)bind(component, view, R.layout.activity_create_book_info);
  }
}
