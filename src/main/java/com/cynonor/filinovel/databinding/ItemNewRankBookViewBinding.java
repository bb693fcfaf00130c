/*
 * Declares the view references of a ranked book item layout and the static bind and inflate
 * factories that return this binding. Its 18 public fields are final and filled once by the
 * constructor, which stores each argument unchanged after handing the component, root and local
 * field count to ViewDataBinding. Every factory ends in the base class's bind or inflateInternal
 * with R.layout.item_new_rank_book_view and casts the result. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemNewRankBookViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final LinearLayout authorLayout;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final TextView eyeNum;
    /**
     * image is typed as the app's BookImageView, so a caller must supply that view type rather
     * than a plain ImageView.
     */
    @NonNull
    public final BookImageView image;
    @NonNull
    public final ImageView imgChange;
    @NonNull
    public final LinearLayout layoutRecommendTip;
    @NonNull
    public final LinearLayout llRankNumLayout;
    /**
     * promotionTip is a FrameLayout, the only container here that is neither a LinearLayout nor
     * the ShadowLayout.
     */
    @NonNull
    public final FrameLayout promotionTip;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankNum;
    @NonNull
    public final ImageView recommendTag;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvChangeNum;
    @NonNull
    public final TextView tvRecommendTip;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final View viewHint;

    /**
     * Parameters follow alphabetical field order. With seven TextViews and three ImageViews among
     * them, swapping two of a kind, say rankNum and tvScore, still compiles but binds the wrong
     * view.
     */
    public ItemNewRankBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView author, LinearLayout authorLayout, TextView bookName, LinearLayout changeLayout,
        TextView eyeNum, BookImageView image, ImageView imgChange, LinearLayout layoutRecommendTip,
        LinearLayout llRankNumLayout, FrameLayout promotionTip, ImageView rankIcon,
        TextView rankNum, ImageView recommendTag, ShadowLayout shadowLayout,
        TextView tvChangeNum, TextView tvRecommendTip, TextView tvScore, View viewHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.authorLayout = authorLayout;
        this.bookName = bookName;
        this.changeLayout = changeLayout;
        this.eyeNum = eyeNum;
        this.image = image;
        this.imgChange = imgChange;
        this.layoutRecommendTip = layoutRecommendTip;
        this.llRankNumLayout = llRankNumLayout;
        this.promotionTip = promotionTip;
        this.rankIcon = rankIcon;
        this.rankNum = rankNum;
        this.recommendTag = recommendTag;
        this.shadowLayout = shadowLayout;
        this.tvChangeNum = tvChangeNum;
        this.tvRecommendTip = tvRecommendTip;
        this.tvScore = tvScore;
        this.viewHint = viewHint;
    }

    public static ItemNewRankBookViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewRankBookViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout has this type, and throws
        // ClassCastException otherwise.
        return (ItemNewRankBookViewBinding)bind(component, view, R.layout.item_new_rank_book_view);
    }

    @Deprecated
    @NonNull
    public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a null root with false
        // leaves it unattached.
        return (ItemNewRankBookViewBinding)inflateInternal(inflater, R.layout.item_new_rank_book_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so no parent's layout parameters are applied and the
        // view stays unattached.
        return (ItemNewRankBookViewBinding)inflateInternal(inflater, R.layout.item_new_rank_book_view, null, false, component);
    }
}
