/*
 * Renders one comment in the reader's comment list and routes taps to the detail page, author
 * page, like and report actions. The constructors inflate view_item_reader_comment and then
 * register the listeners, which read commentItem, sourceType, position and listener only when
 * tapped, so bindData can run again on a reused view. bindData shows either a hidden-comment
 * placeholder or the full comment with counts, like state and an avatar frame, and for non-null
 * data decides the report icon last. Likes are recorded on the bean and shown at once, then
 * reported through the CommentListener.
 */
package com.cynonor.filinovel.view.comments;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemReaderCommentBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 阅读器评论item
 */
public class ReaderCommentItemView extends RelativeLayout {
    public ViewItemReaderCommentBinding binding;
    public CommentItemBean commentItem;
    public CommentListener listener;
    /**
     * Passed to the comment detail page on row taps; "4" is only the starting value and each
     * bindData replaces it.
     */
    public String sourceType = "4";
    /**
     * Row index handed to the comment detail page together with the bean.
     */
    public int position;

    /**
     * Every constructor inflates first and registers listeners second; initListeners dereferences
     * binding, so the order cannot be swapped.
     */
    public ReaderCommentItemView(@NonNull Context context) {
        super(context);
        initLayout();
        initListeners();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initListeners();

    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initListeners();

    }


    /**
     * Null data returns at once, leaving the previous comment, source type and position bound.
     * Each branch resets the views the other branch changes, so a recycled row shows nothing from
     * its earlier comment.
     */
    public void bindData(CommentItemBean data, String sourceType, int position) {
        if (data == null) {
            return;
        }
        this.commentItem = data;
        this.sourceType = sourceType;
        this.position = position;


        // Hidden comment: the avatar loads without decoration and is covered by commentCover2 with
        // the shape_white_40 background, while the nickname and fixed hidden text move to the
        // second title and content views.
        if (commentItem.isHide()) {
            binding.avatarChristmas.setVisibility(GONE);
            binding.imgMember.setVisibility(GONE);
            binding.commentCover.setPadding(0, 0, 0, 0);
            binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_transparent);
            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(commentItem.getUserAvatar(), binding.commentCover, options);

            binding.commentTitle2.setVisibility(VISIBLE);
            binding.commentTitle2.setText(commentItem.getUserNickname());

            binding.commentContent2.setVisibility(VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);

            binding.commmentTime.setVisibility(GONE);
            binding.commentLike.setVisibility(GONE);

            binding.commentLikeNum.setVisibility(GONE);
            binding.commentIcon.setVisibility(GONE);

            binding.commentIconNum.setVisibility(GONE);

            binding.commentTitle.setVisibility(GONE);
            binding.commentContent.setVisibility(GONE);

            binding.commentCover2.setVisibility(VISIBLE);
            binding.commentCover2.setBackgroundResource(R.drawable.shape_white_40);
        } else {
            binding.commentTitle2.setVisibility(GONE);
            binding.commentContent2.setVisibility(GONE);

            binding.commmentTime.setVisibility(VISIBLE);
            binding.commentLike.setVisibility(VISIBLE);

            binding.commentLikeNum.setVisibility(VISIBLE);
            binding.commentIcon.setVisibility(VISIBLE);

            binding.commentIconNum.setVisibility(VISIBLE);

            binding.commentTitle.setVisibility(VISIBLE);
            binding.commentContent.setVisibility(VISIBLE);

            // Resets opacity for reuse and removes the overlay the hidden branch sets.
            binding.commentCover.setAlpha(1.0f);
            binding.commentCover2.setVisibility(GONE);

            binding.commentTitle.setText(data.getUserNickname());
            binding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), data.getCtime()));
            binding.commentContent.setText(data.getContent());
            binding.commentLikeNum.setText(String.valueOf(data.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(data.getReplyNum()));

            // A liked comment disables the like icon, so a tap on it reaches onLikeClick only
            // while isPraise is false.
            if (commentItem.isPraise()) {
                binding.commentLike.setEnabled(false);
                binding.commentLike.setImageResource(R.mipmap.ic_comment_like);
            } else {
                binding.commentLike.setEnabled(true);
                binding.commentLike.setImageResource(R.mipmap.ic_comment_unlike);
            }

            // Frame priority: pinned rank, headwear, then membership that MemberManager also
            // reports as cached. Here a pinned comment always shows a frame; ranks other than 1
            // and 2, including 0, use the third frame image.
            if (data.isTop()) {
                if (data.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (data.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);
                binding.imgMember.setVisibility(GONE);

                binding.commentCover.setPadding(0, 0, 0, 0);
                binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_transparent);
            } else if (!TextUtils.isEmpty(data.getHeadwear())) {
                binding.avatarChristmas.setVisibility(VISIBLE);
                ImageLoaderUtils.with(getContext()).loadImage(data.getHeadwear(), binding.avatarChristmas);

                binding.imgMember.setVisibility(GONE);
                binding.commentCover.setPadding(0, 0, 0, 0);
                binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_transparent);
            } else if (data.isMember()&& MemberManager.getInstance().isMemberCached()) {
                binding.avatarChristmas.setVisibility(GONE);

                binding.imgMember.setVisibility(VISIBLE);
                int padding = DimensionPixelUtil.dip2px(getContext(), 1.5f);
                binding.commentCover.setPadding(padding, padding, padding, padding);
                binding.commentCover.setBackgroundResource(R.drawable.shape_member_border);
            } else {
                binding.avatarChristmas.setVisibility(GONE);

                binding.imgMember.setVisibility(GONE);
                binding.commentCover.setPadding(0, 0, 0, 0);
                binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_transparent);
            }


            // The avatar loads after the frame and padding are set, circle-cropped with the
            // default avatar as placeholder and on error.
            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(data.getUserAvatar(), binding.commentCover, options);
        }
        // Only applies when logged in and compares user id strings; hidden comments can still be
        // reported.
        if (SpData.getLoginStatus() && commentItem.getUserId().equals(SpData.getUserId())) {
            // 自己不能举报自己的评论
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
    }

    /**
     * Full width, wrapped height and 12dp top and bottom margins; the layout is inflated and
     * attached to this view.
     */
    public final void initLayout() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_reader_comment, this, true);
    }

    /**
     * Any bound commenter's author page opens on an avatar tap; with nothing bound the tap is only
     * tracked.
     */
    @SensorsDataInstrumented
    public final void onCoverClick(View v) {
        if (commentItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JumpPageUtils.launchAuthorPage((Activity) getContext(), commentItem.getUserId() + "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requires a bound comment and a set listener. With likeNum 10 the bean becomes 11 and
     * praised, onLike gets the id, then the icon switches to liked, the text shows 11 and the icon
     * is disabled.
     */
    public final void onLikeClick() {
        int likeNum = commentItem.getLikeNum();
        commentItem.setLikeNum(likeNum + 1);
        commentItem.setPraise(true);
        listener.onLike(commentItem.getId());
        binding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        binding.commentLikeNum.setText(String.valueOf(commentItem.getLikeNum()));
        binding.commentLike.setEnabled(false);
    }

    public final void initListeners() {
        // Row taps open the comment detail with the current bean, source type and position.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchCommentDetail(getContext(), commentItem, sourceType, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.commentLike.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onLikeClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The count stays clickable after a like, so it checks isPraise itself to avoid counting
        // the same like twice.
        binding.commentLikeNum.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!commentItem.isPraise()) {
                    onLikeClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.commentCover.setOnClickListener(v -> onCoverClick(v));

        // Without a bound comment or a listener the tap is only tracked; otherwise the hidden
        // flag, the id as a string, the content and the commenter id go to onReport.
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (commentItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                listener.onReport(commentItem.isHide(),"" + commentItem.getId(), commentItem.getContent(),commentItem.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces any earlier listener used by like and report taps.
     */
    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }
}
