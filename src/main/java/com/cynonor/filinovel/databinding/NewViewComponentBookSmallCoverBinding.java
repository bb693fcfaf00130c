/*
 * Gives typed access to seven views of the new_view_component_book_small_cover layout. They are a
 * background ImageView, a CountDownTimeView2, two GnHorizontalRecyclerViews, a title LinearLayout
 * and two TextViews, all in final fields set once by the constructor. Instances come from the
 * static inflate and bind overloads. Those without a component argument pass DataBindingUtil's
 * default component to the ones that take it. Those in turn give the layout id to ViewDataBinding
 * and cast the result to this type.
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
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class NewViewComponentBookSmallCoverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final CountDownTimeView2 countDownTime;

    @NonNull
    public final GnHorizontalRecyclerView recyclerView;

    @NonNull
    public final GnHorizontalRecyclerView tagRecyclerView;

    @NonNull
    public final LinearLayout titleParent;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * The two GnHorizontalRecyclerView parameters are adjacent and assigned by position,
     * recyclerView before tagRecyclerView; swapping them compiles but attaches each field to the
     * other list.
     */
    public NewViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bgImg, CountDownTimeView2 countDownTime,
            GnHorizontalRecyclerView recyclerView, GnHorizontalRecyclerView tagRecyclerView,
            LinearLayout titleParent, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.countDownTime = countDownTime;
        this.recyclerView = recyclerView;
        this.tagRecyclerView = tagRecyclerView;
        this.titleParent = titleParent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public static NewViewComponentBookSmallCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged; attachToRoot true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewViewComponentBookSmallCoverBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (NewViewComponentBookSmallCoverBinding)bind(component, view, R.layout.new_view_component_book_small_cover);
    }

    @Deprecated
    @NonNull
    public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewViewComponentBookSmallCoverBinding)inflateInternal(inflater, R.layout.new_view_component_book_small_cover, root, attachToRoot, component);
    }

    @NonNull
    public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view to a hierarchy.
        return (NewViewComponentBookSmallCoverBinding)inflateInternal(inflater, R.layout.new_view_component_book_small_cover, null, false, component);
    }
}
