/*
 * Gives typed access to the dialog_rate_us layout: a RatingBar, an EditText, four text views and a
 * plain View. Callers get an instance from inflate, which creates the view tree, or from bind,
 * which wraps an existing one. The data binding runtime makes the concrete subclass and passes the
 * found views to the constructor. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar commentRatingBar;

  /**
   * No expression binds this field, so its text is read straight from the EditText, for example
   * with getText.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView rateGn;

  @NonNull
  public final TextView rateLater;

  @NonNull
  public final TextView rateSubmit;

  /**
   * Declared as View, not TextView, so only View methods apply without a cast.
   */
  @NonNull
  public final View rateSubmitLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven views are assigned to the fields of the same names; subclasses must pass them in this
   * parameter order.
   */
  public DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar commentRatingBar, EditText editText, TextView rateGn, TextView rateLater,
      TextView rateSubmit, View rateSubmitLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.editText = editText;
    this.rateGn = rateGn;
    this.rateLater = rateLater;
    this.rateSubmit = rateSubmit;
    this.rateSubmitLine = rateSubmitLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot leaves root as a source of layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a dialog_rate_us tree.
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
