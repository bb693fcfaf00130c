/*
 * Gives typed access to the views of the monthly-pass reader panel: a help icon, the comment and
 * gift rows and their text views. The constructor sets each reference once as a final field. Every
 * static bind and inflate overload passes this layout's resource id to the base class's bind or
 * inflateInternal. The shorter overloads supply DataBindingUtil's default DataBindingComponent.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class LayoutReaderMonthlyPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final TextView tvBookGem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGem;

  @NonNull
  public final TextView tvGiftSuccessTip;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   * The view arguments are stored in the order given, so a caller must pass them in the order of
   * this parameter list.
   */
  public LayoutReaderMonthlyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHelp, LinearLayout layoutComments, LinearLayout layoutGift, TextView tvBookGem,
      TextView tvComment, TextView tvCommentNum, TextView tvGem, TextView tvGiftSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHelp = imgHelp;
    this.layoutComments = layoutComments;
    this.layoutGift = layoutGift;
    this.tvBookGem = tvBookGem;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvGem = tvGem;
    this.tvGiftSuccessTip = tvGiftSuccessTip;
  }

  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the process-wide default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMonthlyPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is then
    // cast to this type.
    return (LayoutReaderMonthlyPassBinding)bind(component, view, R.layout.layout_reader_monthly_pass);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so every public field is
    // filled before this returns.
    return (LayoutReaderMonthlyPassBinding)inflateInternal(inflater, R.layout.layout_reader_monthly_pass, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached view, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutReaderMonthlyPassBinding)inflateInternal(inflater, R.layout.layout_reader_monthly_pass, null, false, component);
  }
}
