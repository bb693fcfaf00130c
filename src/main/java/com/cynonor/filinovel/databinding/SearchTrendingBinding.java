/*
 * Gives typed access to the title text and FlowLayout of the search_trending layout, and creates
 * or attaches that layout through the data binding library. All static bind and inflate overloads
 * end in ViewDataBinding's bind or inflateInternal with this layout's id, and the ones without a
 * component parameter use DataBindingUtil's default component. Each casts the result to this
 * abstract type. Both fields are final and are set once by the constructor from views that the
 * library's subclass supplies.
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
import com.cynonor.filinovel.view.FlowLayout;

public abstract class SearchTrendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FlowLayout trendingFlow;

  public SearchTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FlowLayout trendingFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.trendingFlow = trendingFlow;
  }

  public static SearchTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps search_trending to a binding of this type.
    return (SearchTrendingBinding)bind(component, view, R.layout.search_trending);
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchTrendingBinding)inflateInternal(inflater, R.layout.search_trending, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because the parent is null and attachToRoot is false.
    return (SearchTrendingBinding)inflateInternal(inflater, R.layout.search_trending, null, false, component);
  }
}
