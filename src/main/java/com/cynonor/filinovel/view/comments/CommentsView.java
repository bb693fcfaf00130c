/*
 * Renders one comment as a list row and turns taps on it into callbacks. The constructors inflate
 * item_comments into the view and attach every click listener once. bindData later swaps in a
 * CommentItemBean and resets each child's visibility, text and decoration, so a recycled row
 * carries nothing over from its previous comment. The handlers read commentItem, userRole and
 * listener only when tapped, so they follow whatever was bound or set last. Liking updates the
 * bean and the counter locally before the CommentsViewListener hears of it.
 */
package com.cynonor.filinovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemCommentsBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 评论组件
 */
public class CommentsView extends ConstraintLayout {
    /**
     * Generated binding for item_comments, assigned in initView before any listener is attached,
     * since initListeners reads its child views.
     */
    public ItemCommentsBinding binding;
    public CommentItemBean commentItem;


    /**
     * Receives like, report and row taps; like and row taps skip the callback while this is null.
     */
    public CommentsViewListener listener;

    /**
     * Every constructor ends in initView, so binding and listeners exist whichever constructor the
     * inflater or caller uses.
     */
    public CommentsView(Context context) {
        super(context);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initListeners() {
        // The icon is always marked selected, but the count and bean change only while isPraise is
        // false. With likeNum 4, a first tap shows 5, stores 5 and sends onLike with the comment
        // id; later taps change nothing else.
        binding.likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.likeImg.setSelected(true);
                if (commentItem != null && !commentItem.isPraise()) {
                    commentItem.setPraise(true);
                    binding.likesNum.setText("" + (commentItem.getLikeNum() + 1));
                    commentItem.setLikeNum(commentItem.getLikeNum()+1);
                    if (listener != null) {
                        listener.onLike(commentItem.getId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping elsewhere on the row passes the bound bean, which is still null if bindData has
        // not run.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(commentItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.ivHead.setOnClickListener(v -> onHeadClick(v));

        // Sends the hidden flag, the id as a string, the content and the commenter id to the
        // listener.
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReport(commentItem.isHide(),"" + commentItem.getId(), commentItem.getContent(),commentItem.getUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Fills the parent's width and wraps its height, with 8dp padding on the left and top only;
     * the layout is attached to this view before initListeners, which needs its children.
     */
    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int marginDefault = DimensionPixelUtil.dip2px(getContext(), 16);
        int itemPadding = DimensionPixelUtil.dip2px(getContext(), 12);
        int itemPaddingDefault = DimensionPixelUtil.dip2px(getContext(), 8);
        setPadding(itemPaddingDefault, itemPaddingDefault, 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_comments, this, true);
        initListeners();
    }

    /**
     * Opens the author page only when the commenter is flagged as author or the bound role is
     * "rw"; other taps are only tracked, and every path tracks the click once.
     */
    @SensorsDataInstrumented
    private void onHeadClick(View v) {
        if (commentItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (commentItem.isAuthor()) {
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), commentItem.getUserId() + "",true);
        }else{
            // userRole is cleared on every bind and set only in bindData's visible, non-author branch.
            if(!TextUtils.isEmpty(userRole) && userRole.equals("rw")){
                JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), commentItem.getUserId() + "",true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Role of the bound commenter, kept so onHeadClick can read it after binding.
     */
    public String userRole;

    /**
     * showLine true hides the divider and false shows it. The hidden flag picks one of two
     * branches: a dimmed placeholder with the hidden-comment text, or the full comment with name,
     * time, text, counts, rating and badges. Report visibility is decided after either branch.
     */
    public void bindData(CommentItemBean comment, boolean showLine
    ) {
        this.commentItem = comment;
        userRole = null;
        if (showLine) {
            binding.viewLine.setVisibility(GONE);
        } else {
            binding.viewLine.setVisibility(VISIBLE);
        }

        if (comment.isPraise()) {
            binding.likeImg.setSelected(true);
        } else {
            binding.likeImg.setSelected(false);
        }
        // Hidden comment: only a faded avatar at 20% opacity, the nickname in tvHeadName2 and the
        // fixed hidden text in content2 remain; time, counts, rating, author badge and frame
        // decorations are hidden.
        if (comment.isHide()) {
                binding.avatarChristmas.setVisibility(GONE);
                binding.authorFansNo.setVisibility(GONE);

            binding.avatarChristmas.setVisibility(GONE);
            binding.imgMember.setVisibility(GONE);

                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                binding.ivHead.setAlpha(0.2f);
                RequestOptions options = new RequestOptions().transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.ivHead, options);


            binding.tvHeadName2.setVisibility(VISIBLE);
            binding.tvHeadName2.setText(comment.getUserNickname());
            binding.content2.setVisibility(VISIBLE);
            binding.content2.setText(R.string.str_comment_hidden);


            binding.tvTime.setVisibility(GONE);
                binding.likeImg.setVisibility(GONE);

            binding.likesNum.setVisibility(GONE);
                binding.commentImg.setVisibility(GONE);

            binding.commentNum.setVisibility(GONE);

            binding.ratingBar.setVisibility(GONE);
            binding.tvHeadName.setVisibility(GONE);
            binding.content.setVisibility(GONE);
            binding.authorImg.setVisibility(GONE);

        } else {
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

            // Opacity is restored here because a row reused after a hidden comment would otherwise
            // keep 0.2.
            binding.ivHead.setAlpha(1.0f);
            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.ivHead, options);

            binding.tvHeadName.setText(comment.getUserNickname());
            binding.tvTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime()));
            binding.content.setText(comment.getContent());

            // Author comments get icon_author; otherwise the role is stored and only "rw" shows
            // icon_author_black, while any other or empty role hides the badge.
            if (comment.isAuthor()) {
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                binding.authorImg.setVisibility(VISIBLE);
            } else {
                userRole = comment.getUserRole();
                if (!TextUtils.isEmpty(userRole)) {
                    if (userRole.equals("rw")) {
                        binding.authorImg.setVisibility(VISIBLE);
                        binding.authorImg.setBackgroundResource(R.drawable.icon_author_black);
                    } else {
                        binding.authorImg.setVisibility(GONE);
                    }

                } else {
                    binding.authorImg.setVisibility(GONE);
                }

            }

            // Decoration goes by priority: pinned fan rank, then a headwear image, then membership
            // that MemberManager also reports as cached, else none. Each branch sets imgMember,
            // avatarChristmas, authorFansNo and the avatar background, so nothing from an earlier
            // bind stays.
            if (comment.isTop()) {
                binding.imgMember.setVisibility(GONE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);

                // Ranks 1 and 2 pick their own frame and any other value the third; frame and NO.n
                // label then stay only for ranks 1 to 3 on non-author comments. Rank 2 shows frame
                // 2 and "NO.2", while rank 0 or an author's comment hides both.
                if (comment.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (comment.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);
                if (comment.getFansRanking() > 0 && comment.getFansRanking() <= 3 && !comment.isAuthor()) {
                    binding.authorFansNo.setVisibility(VISIBLE);
                    binding.authorFansNo.setBackgroundResource(R.drawable.ic_gem_rank);
                    binding.authorFansNo.setText(String.format("NO.%d", comment.getFansRanking()));
                }else{
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                }
            } else if (!TextUtils.isEmpty(comment.getHeadwear())) {
                binding.avatarChristmas.setVisibility(VISIBLE);
                binding.authorFansNo.setVisibility(GONE);
                ImageLoaderUtils.with(getContext()).loadImage(comment.getHeadwear(), binding.avatarChristmas);

                binding.imgMember.setVisibility(GONE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            } else if (comment.isMember()&& MemberManager.getInstance().isMemberCached()) {
                binding.authorFansNo.setVisibility(GONE);
                binding.avatarChristmas.setVisibility(GONE);

                binding.imgMember.setVisibility(VISIBLE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_member_border);
            } else {
                binding.authorFansNo.setVisibility(GONE);
                binding.avatarChristmas.setVisibility(GONE);
                binding.imgMember.setVisibility(GONE);

                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            }
            binding.likesNum.setText("" + comment.getLikeNum());
            binding.commentNum.setText("" + comment.getReplyNum());
            // The rate string is halved for the bar and rounded half-up to one decimal: "7"
            // becomes 3.5, and "7.3" becomes 3.65 and then 3.7. A null or non-numeric rate is
            // caught and logged, leaving the bar at the rating it held before.
            try {
                double ratingD = Double.parseDouble(comment.getRate());
                BigDecimal ratingIntegerChange = BigDecimal.valueOf(ratingD).divide(BigDecimal.valueOf(2));
                BigDecimal ratingDChange = ratingIntegerChange.setScale(1, RoundingMode.HALF_UP);
                float ratingFChange = ratingDChange.floatValue();
                binding.ratingBar.setRating(ratingFChange);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The report icon hides only when a logged-in user views their own comment, matched by
        // user id string; otherwise it shows, hidden comments included.
        if (SpData.getLoginStatus() && comment.getUserId().equals(SpData.getUserId())) {
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
    }


    /**
     * Replaces any earlier listener; with null, likes still update locally but no callbacks are
     * sent.
     */
    public void setCommentsViewListener(CommentsViewListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks raised by the row's taps; onLike fires only while the bean's isPraise was false,
     * and the flag is set true first.
     */
    public interface CommentsViewListener {
        void onLike(int commentId);
        void onReport(Boolean isHide, String commentId, String content, String userId);
        void onItemClick(CommentItemBean reviewCommentBean);
    }
}
