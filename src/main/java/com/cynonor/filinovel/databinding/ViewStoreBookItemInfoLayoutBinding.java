/*
 * Typed view holder for view_store_book_item_info_layout, holding eighteen child views of one book
 * entry as public final fields. These are the cover ImageView, the name and type texts, and value
 * texts for chapters, subscribers, views and words. Each of these stats has a pair of tip icons,
 * plus a RelativeLayout named rlSignLabelLayout. inflate builds the layout and binding together,
 * while bind wraps an existing root from the same layout. Forms without a component fall back to
 * DataBindingUtil's default. The concrete subclass looks the views up and passes them in parameter
 * order, binding slots 1 to 18. The constructor only stores them. Callers read the fields after
 * inflate or bind and set their content in code.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewStoreBookItemInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgBookTypeTips;

  @NonNull
  public final ImageView imgBookTypeTipsClick;

  @NonNull
  public final ImageView imgChapterTips;

  @NonNull
  public final ImageView imgChaptersTipsClick;

  @NonNull
  public final ImageView imgSubscribersTips;

  @NonNull
  public final ImageView imgSubscribersTipsClick;

  @NonNull
  public final ImageView imgViewsTips;

  @NonNull
  public final ImageView imgViewsTipsClick;

  @NonNull
  public final ImageView imgWordsTips;

  @NonNull
  public final ImageView imgWordsTipsClick;

  @NonNull
  public final RelativeLayout rlSignLabelLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvChaptersValue;

  @NonNull
  public final TextView tvSubscribersValue;

  @NonNull
  public final TextView tvViewsValue;

  @NonNull
  public final TextView tvWordsValue;

  /**
   * The eighteen views arrive in the order of their ids in the subclass table, so a parameter
   * added or moved here needs the same change in the subclass super call.
   */
  public ViewStoreBookItemInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBook, ImageView imgBookTypeTips,
      ImageView imgBookTypeTipsClick, ImageView imgChapterTips, ImageView imgChaptersTipsClick,
      ImageView imgSubscribersTips, ImageView imgSubscribersTipsClick, ImageView imgViewsTips,
      ImageView imgViewsTipsClick, ImageView imgWordsTips, ImageView imgWordsTipsClick,
      RelativeLayout rlSignLabelLayout, TextView tvBookName, TextView tvBookType,
      TextView tvChaptersValue, TextView tvSubscribersValue, TextView tvViewsValue,
      TextView tvWordsValue) {
    // Passes the observed local field count through; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookTypeTips = imgBookTypeTips;
    this.imgBookTypeTipsClick = imgBookTypeTipsClick;
    this.imgChapterTips = imgChapterTips;
    this.imgChaptersTipsClick = imgChaptersTipsClick;
    this.imgSubscribersTips = imgSubscribersTips;
    this.imgSubscribersTipsClick = imgSubscribersTipsClick;
    this.imgViewsTips = imgViewsTips;
    this.imgViewsTipsClick = imgViewsTipsClick;
    this.imgWordsTips = imgWordsTips;
    this.imgWordsTipsClick = imgWordsTipsClick;
    this.rlSignLabelLayout = rlSignLabelLayout;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChaptersValue = tvChaptersValue;
    this.tvSubscribersValue = tvSubscribersValue;
    this.tvViewsValue = tvViewsValue;
    // Every field is final and set once here, so a binding never switches to other views.
    this.tvWordsValue = tvWordsValue;
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from view_store_book_item_info_layout; with attachToRoot false root only
    // lends layout parameters.
    return ViewDataBinding.<ViewStoreBookItemInfoLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is detached until the caller adds it.
    return ViewDataBinding.<ViewStoreBookItemInfoLayoutBinding>inflateInternal(inflater, R.layout.view_store_book_item_info_layout, null, false, component);
  }

  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of a tree inflated from this layout, and narrows the library's result
    // by cast.
    return (ViewStoreBookItemInfoLayoutBinding)bind(component, view, R.layout.view_store_book_item_info_layout);
  }
}
