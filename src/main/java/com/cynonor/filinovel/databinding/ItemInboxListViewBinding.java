/*
 * Declares the view references of an inbox list item layout and the static bind and inflate
 * factories for it. The 26 public fields are final and set once by the constructor, so a subclass
 * must supply every view at construction time. Each factory resolves to the base class's bind or
 * inflateInternal for R.layout.item_inbox_list_view and casts the result. Overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemInboxListViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityRedPoint;
    @NonNull
    public final ImageView bookImgExpandableMoreIcon;
    @NonNull
    public final ImageView bookRedPoint;
    /**
     * imageBookCover is typed as the app's BookImageView, unlike the plain ImageView imageCover,
     * and the constructor accepts only that type here.
     */
    @NonNull
    public final BookImageView imageBookCover;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final ImageView imgExpandableMoreIcon;
    @NonNull
    public final ImageView imgScoreLine;
    /**
     * imgSeeMoreLine is typed as a plain View, not an ImageView, so only View methods are
     * reachable through this field.
     */
    @NonNull
    public final View imgSeeMoreLine;
    @NonNull
    public final LinearLayout layoutActivity;
    @NonNull
    public final LinearLayout layoutActivityAll;
    /**
     * layoutBook is one of two views, with viewBottom, that the concrete binding takes from a
     * fixed slot rather than through an id entry.
     */
    @NonNull
    public final LinearLayout layoutBook;
    @NonNull
    public final LinearLayout layoutBookBg;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvBookNowtime;
    @NonNull
    public final TextView tvBookTitle;
    @NonNull
    public final TextView tvBookViews;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvNowtime;
    @NonNull
    public final TextView tvScoreNum;
    @NonNull
    public final TextView tvSeeMore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBottom;

    /**
     * Parameters run in alphabetical order of field name and are stored one to one. Several share
     * a type, so a caller that swaps tvDesc and tvDesc2, or two ImageViews, still compiles but
     * binds the wrong views.
     */
    public ItemInboxListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView activityRedPoint, ImageView bookImgExpandableMoreIcon, ImageView bookRedPoint,
        BookImageView imageBookCover, ImageView imageCover, ImageView imgExpandableMoreIcon,
        ImageView imgScoreLine, View imgSeeMoreLine, LinearLayout layoutActivity,
        LinearLayout layoutActivityAll, LinearLayout layoutBook, LinearLayout layoutBookBg,
        LinearLayout layoutTime, AppCompatRatingBar ratingBar, TextView tvBookName,
        TextView tvBookNowtime, TextView tvBookTitle, TextView tvBookViews, TextView tvDesc,
        TextView tvDesc2, TextView tvNowtime, TextView tvScoreNum, TextView tvSeeMore,
        TextView tvTime, TextView tvTitle, View viewBottom) {
        // The local field count tells the base class how many observable fields to track; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRedPoint = activityRedPoint;
        this.bookImgExpandableMoreIcon = bookImgExpandableMoreIcon;
        this.bookRedPoint = bookRedPoint;
        this.imageBookCover = imageBookCover;
        this.imageCover = imageCover;
        this.imgExpandableMoreIcon = imgExpandableMoreIcon;
        this.imgScoreLine = imgScoreLine;
        this.imgSeeMoreLine = imgSeeMoreLine;
        this.layoutActivity = layoutActivity;
        this.layoutActivityAll = layoutActivityAll;
        this.layoutBook = layoutBook;
        this.layoutBookBg = layoutBookBg;
        this.layoutTime = layoutTime;
        this.ratingBar = ratingBar;
        this.tvBookName = tvBookName;
        this.tvBookNowtime = tvBookNowtime;
        this.tvBookTitle = tvBookTitle;
        this.tvBookViews = tvBookViews;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvNowtime = tvNowtime;
        this.tvScoreNum = tvScoreNum;
        this.tvSeeMore = tvSeeMore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    public static ItemInboxListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInboxListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is of this type; otherwise
        // ClassCastException is thrown.
        return (ItemInboxListViewBinding)bind(component, view, R.layout.item_inbox_list_view);
    }

    @Deprecated
    @NonNull
    public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInboxListViewBinding)inflateInternal(inflater, R.layout.item_inbox_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root
        // itself.
        return (ItemInboxListViewBinding)inflateInternal(inflater, R.layout.item_inbox_list_view, null, false, component);
    }
}
