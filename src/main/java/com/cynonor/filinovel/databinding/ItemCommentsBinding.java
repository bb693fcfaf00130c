/*
 * Gives callers a typed handle on each view of a single comment row: avatar and member badge,
 * names, rating bar, time, author markers, the comment text, like and comment counters, the report
 * icon and a divider line. The static inflate and bind factories pass R.layout.item_comments to
 * ViewDataBinding, which returns the concrete subclass. That subclass locates each view and hands
 * it to the constructor, which stores it in a final field. The fields never change afterward, so
 * one binding belongs to one inflated row.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RatingBar;

public abstract class ItemCommentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorFansNo;

    @NonNull
    public final TextView authorImg;

    @NonNull
    public final ImageView avatarChristmas;

    @NonNull
    public final ImageView commentImg;

    /**
     * Container for the comment icon and count; the subclass fills it from slot 17, paired with
     * commentImg in slot 18 and commentNum in slot 19.
     */
    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView content2;

    @NonNull
    public final FrameLayout cover;

    @NonNull
    public final ImageView imageViewReport;

    @NonNull
    public final ImageView imgMember;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView likeImg;

    /**
     * Container holding likeImg and likesNum, taken from slot 14 with its children in slots 15 and
     * 16.
     */
    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView likesNum;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvHeadName2;

    @NonNull
    public final TextView tvTime;

    /**
     * Unlike the other fields, this divider has no entry in the subclass's id map; it is found by
     * its binding tag and always arrives from slot 1.
     */
    @NonNull
    public final View viewLine;

    /**
     * The subclass must pass views in this alphabetical order; several parameters share a type,
     * such as the nine TextViews, so a misordered call compiles and silently puts a view in the
     * wrong field. _localFieldCount is forwarded to ViewDataBinding to size its observable-field
     * tracking.
     */
    public ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorFansNo, TextView authorImg, ImageView avatarChristmas,
            ImageView commentImg, LinearLayout commentLayout, TextView commentNum, TextView content,
            TextView content2, FrameLayout cover, ImageView imageViewReport, ImageView imgMember,
            ImageView ivHead, ImageView likeImg, LinearLayout likeLayout, TextView likesNum,
            RatingBar ratingBar, TextView tvHeadName, TextView tvHeadName2, TextView tvTime,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorFansNo = authorFansNo;
        this.authorImg = authorImg;
        this.avatarChristmas = avatarChristmas;
        this.commentImg = commentImg;
        this.commentLayout = commentLayout;
        this.commentNum = commentNum;
        this.content = content;
        this.content2 = content2;
        this.cover = cover;
        this.imageViewReport = imageViewReport;
        this.imgMember = imgMember;
        this.ivHead = ivHead;
        this.likeImg = likeImg;
        this.likeLayout = likeLayout;
        this.likesNum = likesNum;
        this.ratingBar = ratingBar;
        this.tvHeadName = tvHeadName;
        this.tvHeadName2 = tvHeadName2;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row comes back detached and without
     * parent layout params, ready for an adapter or caller to attach.
     */
    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component; inflateInternal inflates
     * R.layout.item_comments and returns the binding for its root.
     */
    @Deprecated
    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
    }

    /**
     * root provides layout params; with attachToRoot true the row is also added to root before the
     * binding is returned.
     */
    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
    }

    /**
     * Binds a row that is already inflated; the view given should be this layout's root so
     * mapBindings can find the tagged and id-bearing children.
     */
    public static ItemCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
    }
}
