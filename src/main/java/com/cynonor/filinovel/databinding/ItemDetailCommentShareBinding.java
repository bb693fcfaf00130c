/*
 * Gives callers a typed handle on each view of a shared comment card: avatar and member badge,
 * names, author markers, rating bar, time, the comment text, like and comment counters, the report
 * icon and an image line. The static factories pass R.layout.item_detail_comment_share to
 * ViewDataBinding, either inflating the layout or wrapping an existing tree. The concrete subclass
 * locates the views and passes them to the constructor, which stores each in a final field. Unlike
 * the comment row binding, it exposes no like or comment containers.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RatingBar;

public abstract class ItemDetailCommentShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorFansNo;

    @NonNull
    public final TextView authorImg;

    @NonNull
    public final ImageView avatarChristmas;

    @NonNull
    public final ImageView commentImg;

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

    /**
     * The one image that is found by its binding tag rather than by id; the subclass takes it from
     * slot 1.
     */
    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final ImageView imgMember;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView likeImg;

    @NonNull
    public final TextView likesNum;

    /**
     * RatingBar is the app's own view class, not the platform widget; the subclass casts slot 10
     * to it.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvHeadName2;

    @NonNull
    public final TextView tvTime;

    /**
     * Views must be passed in this alphabetical order; with seven ImageViews and eight TextViews
     * among the parameters, a misordered argument compiles but binds the wrong view.
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    public ItemDetailCommentShareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView authorFansNo, TextView authorImg,
            ImageView avatarChristmas, ImageView commentImg, TextView commentNum, TextView content,
            TextView content2, FrameLayout cover, ImageView imageViewReport, ImageView imgLine,
            ImageView imgMember, ImageView ivHead, ImageView likeImg, TextView likesNum,
            RatingBar ratingBar, TextView tvHeadName, TextView tvHeadName2, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorFansNo = authorFansNo;
        this.authorImg = authorImg;
        this.avatarChristmas = avatarChristmas;
        this.commentImg = commentImg;
        this.commentNum = commentNum;
        this.content = content;
        this.content2 = content2;
        this.cover = cover;
        this.imageViewReport = imageViewReport;
        this.imgLine = imgLine;
        this.imgMember = imgMember;
        this.ivHead = ivHead;
        this.likeImg = likeImg;
        this.likesNum = likesNum;
        this.ratingBar = ratingBar;
        this.tvHeadName = tvHeadName;
        this.tvHeadName2 = tvHeadName2;
        this.tvTime = tvTime;
    }

    /**
     * Uses no parent and attachToRoot false, so the card comes back detached, with no parent
     * layout params, for the caller to place.
     */
    @NonNull
    public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit binding component; inflateInternal inflates
     * R.layout.item_detail_comment_share and returns the binding for its root.
     */
    @Deprecated
    @NonNull
    public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, null, false, component);
    }

    /**
     * root supplies layout params, and with attachToRoot true the inflated card is also added to
     * it.
     */
    @NonNull
    public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated card; the view should be this layout's root so its tagged and
     * id-bearing children can be located.
     */
    public static ItemDetailCommentShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailCommentShareBinding)bind(component, view, R.layout.item_detail_comment_share);
    }
}
