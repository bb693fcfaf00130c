/*
 * A single comment row. bind stores the comment and switches between a hidden layout, with only
 * the avatar, nickname and a hidden notice, and a full layout with time, content, likes, replies,
 * a rating and an author, fan-rank, headwear or member badge. Clicks on the row, the report icon
 * and the like icon go to one CommentsViewListener and use the comment kept from the last bind, so
 * row and report clicks do nothing until a bind succeeds. The like click updates the stored
 * comment and the on-screen count itself before notifying the listener, so a later bind of the
 * same object shows the new count.
 */
package com.cynonor.filinovel.view.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemDetailCommentShareBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 类描述:详情页评论组件子view
 */
public class BookCommentShareView extends ConstraintLayout implements View.OnClickListener {
    public ItemDetailCommentShareBinding binding;
    /**
     * Last comment passed to bind, held by reference. The like handler changes this same object
     * that the caller holds.
     */
    public CommentItemBean comment;

    public BookCommentShareView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookCommentShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookCommentShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void addListeners() {
        binding.likeImg.setOnClickListener(this);
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null && comment != null) {
                    listener.onItemClick(comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null && comment != null) {
                    // The numeric id is turned into a string for the report callback.
                    listener.onReport(comment.isHide(),comment.getId()+"", comment.getContent(),comment.getUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void init() {
        // Full width with a 16dp bottom margin between rows; these params are set on the row
        // itself.
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        DimensionPixelUtil.dip2px(getContext(), 12);
        DimensionPixelUtil.dip2px(getContext(), 8);
        setLayoutParams(layoutParams);

        // Inflated after the params are set. addListeners must come after this because it reads
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_detail_comment_share, this, true);
        addListeners();
    }

    @SuppressLint("DefaultLocale")
    public void bind(CommentItemBean item, int position) {
        // A null item leaves the row showing whatever was bound before.
        if (item == null) {
            return;
        }

        // Stored before any view work so the click handlers act on this item from now on.
        comment = item;

        // isHide is checked twice. The first check clears the badges and dims the avatar, or
        // restores every full-layout view and full opacity; the second lays out the chosen mode.
        // Rows can be rebound with a different comment, so each path has to reset what the other
        // mode turns on.
        if (item.isHide()) {
            binding.avatarChristmas.setVisibility(GONE);
            binding.authorFansNo.setVisibility(GONE);
            binding.avatarChristmas.setVisibility(GONE);
            binding.imgMember.setVisibility(GONE);
            binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            binding.ivHead.setAlpha(0.2f);//设置头像为半透明
        }
        else {
            binding.tvHeadName2.setVisibility(GONE);
            binding.content2.setVisibility(GONE);
            binding.tvTime.setVisibility(VISIBLE);
            binding.likeImg.setVisibility(VISIBLE);
            binding.likesNum.setVisibility(VISIBLE);
            binding.commentImg.setVisibility(VISIBLE);
            binding.commentNum.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(VISIBLE);
            binding.tvHeadName.setVisibility(VISIBLE);
            binding.content.setVisibility(VISIBLE);
            binding.ivHead.setAlpha(1f);
        }

        if (item.isHide()) {
            // Hidden comments still load the avatar and nickname, but they replace the text with
            // the hidden notice and hide the author badge along with all counts, time and rating.
            binding.tvHeadName2.setVisibility(VISIBLE);
            binding.content2.setVisibility(VISIBLE);
            binding.tvHeadName.setVisibility(GONE);
            binding.content.setVisibility(GONE);
            binding.tvTime.setVisibility(GONE);
            binding.likeImg.setVisibility(GONE);
            binding.likesNum.setVisibility(GONE);
            binding.commentImg.setVisibility(GONE);
            binding.commentNum.setVisibility(GONE);
            binding.ratingBar.setVisibility(GONE);
            RequestOptions options = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.ivHead, options);
            binding.tvHeadName2.setText(comment.getUserNickname());
            binding.content2.setText(R.string.str_comment_hidden);
            binding.tvTime.setVisibility(GONE);
            binding.authorImg.setVisibility(GONE);
        } else {
            RequestOptions options = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.ivHead, options);
            // The like icon's selected state mirrors the stored praise flag, so a rebind shows an
            // earlier like.
            binding.likeImg.setSelected(comment.isPraise());
            binding.tvHeadName.setText(comment.getUserNickname());
            // Relative time text comes from DeviceUtils.getTimeBeforeAccurate applied to the
            // comment's ctime.
            String timeStr = DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime());
            binding.tvTime.setText(timeStr);
            binding.content.setText(comment.getContent());
            // Author badge: authors get icon_author; otherwise a user role exactly "rw" gets
            // icon_author_black, and anything else hides the badge.
            if (comment.isAuthor()) {
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                binding.authorImg.setVisibility(VISIBLE);
            } else {
                String role = comment.getUserRole();
                if (!TextUtils.isEmpty(role)) {
                    if (role.equals("rw")) {
                        binding.authorImg.setVisibility(VISIBLE);
                        binding.authorImg.setBackgroundResource(R.drawable.icon_author_black);
                    }
                    else {
                        binding.authorImg.setVisibility(GONE);
                    }
                }
                else {
                    binding.authorImg.setVisibility(GONE);
                }
            }

            // Avatar decoration follows three priorities: a top comment's gem frame first, then a
            // non-empty headwear image, then the member border, which also needs MemberManager's
            // cached member flag. Each path sets the frame, rank label, member icon and avatar
            // background, so nothing carries over from a previous bind.
            if (comment.isTop()) {
                binding.imgMember.setVisibility(GONE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                // Ranks 1 and 2 get their own frame. Any other rank, including 0 or above 3, gets
                // the third frame, which is hidden again below unless the rank is 1 to 3.
                if (comment.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                }
                else if (comment.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                }
                else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);
                // A non-author with rank 2 shows the frame and "NO.2". An author with a rank shows
                // neither, and ranks outside 1 to 3 hide both.
                if (comment.getFansRanking() > 0 && comment.getFansRanking() <= 3) {
                    if (!comment.isAuthor()) {
                        binding.authorFansNo.setVisibility(VISIBLE);
                        binding.authorFansNo.setBackgroundResource(R.drawable.ic_gem_rank);
                        binding.authorFansNo.setText(String.format("NO.%d", comment.getFansRanking()));
                    } else {
                        binding.authorFansNo.setVisibility(GONE);
                        binding.avatarChristmas.setVisibility(GONE);
                    }
                } else {
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                }
            } else if (!TextUtils.isEmpty(comment.getHeadwear())) {
                binding.avatarChristmas.setVisibility(VISIBLE);
                binding.authorFansNo.setVisibility(GONE);
                // The headwear URL is loaded into the same image view that holds the gem frame for
                // top comments.
                ImageLoaderUtils.with(getContext()).loadImage(comment.getHeadwear(), binding.avatarChristmas);
                binding.imgMember.setVisibility(GONE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            } else {
                if (comment.isMember() && MemberManager.getInstance().isMemberCached()) {
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                    binding.imgMember.setVisibility(VISIBLE);
                    binding.ivHead.setBackgroundResource(R.drawable.shape_member_border);
                } else {
                    binding.avatarChristmas.setVisibility(GONE);
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                    binding.imgMember.setVisibility(GONE);
                    binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                }
            }
            // Counts are written straight from the comment; onClick later raises likesNum without
            // a rebind.
            binding.likesNum.setText(comment.getLikeNum() + "");
            binding.commentNum.setText(comment.getReplyNum() + "");
            // The rate string is halved and rounded HALF_UP to one decimal, so "8.5" gives 4.25,
            // which becomes 4.3. A null or non-numeric rate is caught and clears the rating bar.
            try {
                double commentRate = Double.parseDouble(comment.getRate());
                BigDecimal bigDecimal = BigDecimal.valueOf(commentRate / 2.0);
                float pingfen = bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(pingfen);
            } catch (Exception e) {
                binding.ratingBar.setRating(0f);
                e.printStackTrace();
            }
        }
        // Runs for hidden and full comments alike. Logged-out users always see the report icon;
        // logged-in users see it on every comment except their own, matched by user id.
        if(!SpData.getLoginStatus()) {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
        else {
            if(comment.getUserId().equals(SpData.getUserId())) {
                binding.imageViewReport.setVisibility(GONE);
            }
            else {
                binding.imageViewReport.setVisibility(VISIBLE);
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The icon is marked selected on every tap, but the count, the stored comment and the
        // listener change only on the first like of an unpraised comment, so repeated taps add
        // nothing. The shown count is computed before setLikeNum stores it and gives the same
        // value: 7 likes shows and stores 8.
        if (v.getId() == R.id.likeImg) {
            binding.likeImg.setSelected(true);
            if (comment != null && !comment.isPraise()) {
                comment.setPraise(true);
                binding.likesNum.setText((comment.getLikeNum() + 1) + "");
                comment.setLikeNum(comment.getLikeNum() + 1);
                if (listener != null) {
                    listener.onLike(comment.getId());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Row-level callbacks with the same three signatures as the matching methods in
     * BookCommentShareComponent's listener.
     */
    public interface CommentsViewListener {
        void onLike(int itemId);

        void onItemClick(CommentItemBean  item);

        void onReport(Boolean isHide, String id, String comments, String userId);
    }

    public CommentsViewListener listener;
    public void setCommentsViewListener(CommentsViewListener listener) {
        // Replaces any earlier listener; null turns every forwarded click into a no-op, while the
        // like still updates the row itself.
        this.listener = listener;
    }
}
