/*
 * Renders one comment as the top entry of a comment detail screen and turns taps on it into
 * listener callbacks. The constructors inflate the layout through data binding and then attach the
 * click handlers. bindComment later stores a CommentItemBean and switches the views between a
 * hidden placeholder and the full comment, which includes rating stars, a role badge, and a
 * fan-rank frame or headwear or member styling. The click handlers read that stored comment: a
 * like updates it in place and calls CommentListener.onLike, a report forwards its fields to
 * onReport, and an avatar tap may open the author page using the role captured while binding. A
 * listener must be set with setCommentListener before anyone taps like on an unpraised comment.
 */
package com.cynonor.filinovel.view.comments;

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
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailTopBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 评论详情页顶部的评论条目
 */
public class CommentDetailTopItemView extends RelativeLayout {
    /**
     * Generated binding for the inflated layout; initView assigns it, so it is null until the
     * constructor has run that method.
     */
    public ViewItemCommentDetailTopBinding binding;
    /**
     * Comment last passed to bindComment; the like handler mutates it, and every click handler
     * only records the tap while it is null.
     */
    public CommentItemBean comment;
    public CommentListener listener;
    /**
     * Role string captured while binding a visible non-author comment; onHeadClick compares it
     * with "rw" to decide whether the avatar opens an author page.
     */
    public String userRole;

    /**
     * initView must run before bindClickListeners because the listeners are attached to views of
     * the binding that initView creates.
     */
    public CommentDetailTopItemView(@NonNull Context context) {
        super(context);
        initView();
        bindClickListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    /**
     * 绑定评论数据
     */
    public void bindComment(CommentItemBean comment) {
        // A null comment leaves the views and the previously stored comment unchanged.
        if (comment == null) {
            return;
        }

        this.comment = comment;

        // 检查评论是否需要隐藏
        if (comment.isHide()) {
            // A hidden comment shows only the nickname and the fixed hidden-comment text in the
            // alternate title and content views. The avatar is dimmed to 20% opacity, and every
            // decoration, counter, rating and badge is removed.
            binding.avatarChristmas.setVisibility(GONE);
            binding.authorFansNo.setVisibility(GONE);
            binding.avatarChristmas.setVisibility(GONE);
            binding.imgMember.setVisibility(GONE);
            binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            binding.ivHead.setAlpha(0.2f);
            //加载圆形头像
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(this.comment.getUserAvatar(), binding.ivHead, requestOptions);
            //隐藏其他显示的值
            binding.commentTitle2.setVisibility(VISIBLE);
            binding.commentTitle2.setText(this.comment.getUserNickname());
            binding.commentContent2.setVisibility(VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);

            binding.commmentTime.setVisibility(GONE);
            binding.commentLike.setVisibility(GONE);
            binding.commentLikeNum.setVisibility(GONE);
            binding.commentIcon.setVisibility(GONE);
            binding.commentIconNum.setVisibility(GONE);
            binding.ratingBar.setVisibility(GONE);
            binding.commentTitle.setVisibility(GONE);
            binding.commentContent.setVisibility(GONE);
            binding.authorImg.setVisibility(GONE);
        } else {
            // Each branch resets the visibility and alpha that the other branch changes, so
            // binding a visible comment after a hidden one on the same view restores the normal
            // layout.
            binding.commentTitle2.setVisibility(GONE);
            binding.commentContent2.setVisibility(GONE);
            binding.commmentTime.setVisibility(VISIBLE);
            binding.commentLike.setVisibility(VISIBLE);
            binding.commentLikeNum.setVisibility(VISIBLE);
            binding.commentIcon.setVisibility(VISIBLE);
            binding.commentIconNum.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(VISIBLE);
            binding.commentTitle.setVisibility(VISIBLE);
            binding.commentContent.setVisibility(VISIBLE);
            binding.ivHead.setAlpha(1f);

            // 使用binding设置文本内容
            binding.commentTitle.setText(comment.getUserNickname());
            binding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime()));
            binding.commentContent.setText(comment.getContent());
            binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));

            // 设置点赞状态
            if (comment.isPraise()) {
                // An already-praised comment shows the red icon with the like button disabled. The
                // else branch re-enables the button, which matters when the view is rebound after
                // a tap disabled it.
                binding.commentLike.setEnabled(false);
                binding.commentLike.setImageResource(R.drawable.icon_red_like);
            } else {
                binding.commentLike.setEnabled(true);
                binding.commentLike.setImageResource(R.drawable.icon_detail_like);
            }

            //作者标识
            // 处理角色标记逻辑
            if (this.comment.isAuthor()) {
                // 作者标识优先显示
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                binding.authorImg.setVisibility(VISIBLE);
            } else {
                // For non-authors, the role is stored in the userRole field as a side effect of
                // this check, so onHeadClick later sees the same value. Only "rw" shows the black
                // author badge; an empty, null or other role hides it.
                if (!TextUtils.isEmpty(userRole = this.comment.getUserRole())) {
                    if (userRole.equals("rw")) {
                        binding.authorImg.setVisibility(VISIBLE);
                        binding.authorImg.setBackgroundResource(R.drawable.icon_author_black);
                    } else {
                        binding.authorImg.setVisibility(GONE);
                    }
                } else {
                    binding.authorImg.setVisibility(GONE);
                }
                // 其他用户默认隐藏
            }

            // 头像装饰显示逻辑
            if (comment.isTop()) {
                // Pinned (isTop) comments take priority over headwear and membership: the member
                // badge is hidden and a fan-rank gem frame is chosen. Ranks 1 and 2 get their own
                // frame, and any other value gets the rank-3 frame.
                binding.imgMember.setVisibility(GONE);
                binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                // 按粉丝排名显示头像框
                if (comment.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (comment.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);

                // The rank badge and frame stay only for non-author ranks 1 to 3. For example,
                // rank 2 shows "NO.2", while rank 0, rank 5 or an author comment hides both the
                // badge and the frame chosen just above.
                if (this.comment.getFansRanking() > 0 && this.comment.getFansRanking() <= 3 && !this.comment.isAuthor()) {
                    binding.authorFansNo.setVisibility(VISIBLE);
                    binding.authorFansNo.setBackgroundResource(R.drawable.ic_gem_rank);
                    binding.authorFansNo.setText(String.format("NO.%d", this.comment.getFansRanking()));
                } else {
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                }

            } else {
                // 如果有外部装饰图片
                if (!TextUtils.isEmpty(comment.getHeadwear())) {
                    // Without a pinned rank, a non-empty headwear URL is loaded into the frame
                    // view and outranks the member styling.
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext()).loadImage(comment.getHeadwear(), binding.avatarChristmas);
                    binding.imgMember.setVisibility(GONE);
                    binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                }
                // 如果是会员显示会员标识
                else if (this.comment.isMember() && MemberManager.getInstance().isMemberCached()) {
                    // The member badge and member border need both the comment's isMember flag and
                    // MemberManager's isMemberCached result to be true.
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                    binding.imgMember.setVisibility(VISIBLE);
                    binding.ivHead.setBackgroundResource(R.drawable.shape_member_border);
                } else {
                    // 普通用户隐藏所有标识
                    binding.authorFansNo.setVisibility(GONE);
                    binding.avatarChristmas.setVisibility(GONE);
                    binding.imgMember.setVisibility(GONE);
                    binding.ivHead.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
                }
            }

            //加载圆形头像
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            // The avatar is circle-cropped, with the default avatar used as both placeholder and
            // error image.
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.ivHead, requestOptions);

            // 设置评分
            try {
                // The rate string is halved and rounded half up to one decimal: "9.5" gives 4.75
                // and then 4.8, and "7" gives 3.5. Dividing by 2 always terminates, so
                // BigDecimal.divide without a scale cannot throw here.
                double rateDouble = Double.parseDouble(comment.getRate());
                BigDecimal rateBig = BigDecimal.valueOf(rateDouble).divide(BigDecimal.valueOf(2)).setScale(1, RoundingMode.HALF_UP);
                float rate = rateBig.floatValue();

                binding.ratingBar.setRating(rate);

            } catch (Exception e) {
                // A null or non-numeric rate is caught here, and the rating bar keeps whatever
                // value it showed before.
                e.printStackTrace();
            }
        }

        // 设置举报按钮可见性
        if (SpData.getLoginStatus() && this.comment.getUserId().equals(SpData.getUserId())) {
            // The report button is hidden only when a logged-in user views their own comment,
            // matched by the stored user id; this check runs for hidden and visible comments
            // alike.
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // The view fills its parent's width and wraps its height, with 8dp of top padding above
        // the layout that is inflated and attached to this view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        setLayoutParams(layoutParams);
        int topOffset = DimensionPixelUtil.dip2px(getContext(), 8);
        setPadding(0, topOffset, 0, 0);

        // 使用DataBinding加载布局
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_item_comment_detail_top,
                this,
                true);  // 注意添加到当前视图
    }

    /**
     * 绑定所有点击事件
     */
    public final void bindClickListeners() {
        // 点赞按钮点击事件
        binding.commentLikeLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // The icon is disabled on every tap, even for an already-praised or null comment.
                // A repeat tap sends nothing more because the first tap marks the bean as praised.
                binding.commentLike.setEnabled(false);
                if (comment != null && !comment.isPraise()) {

                    // 更新UI
                    comment.setPraise(true);
                    // The stored comment is marked praised and its like count is raised by one in
                    // both the label and the bean (12 becomes 13). The listener then receives the
                    // comment id, so it must already be set.
                    binding.commentLike.setImageResource(R.drawable.icon_red_like);

                    // 更新点赞数
                    binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum() + 1));
                    comment.setLikeNum(comment.getLikeNum() + 1);

                    // 通知监听器
                    listener.onLike(comment.getId());
                }
                // Analytics tracking runs for every tap, whether or not a like was sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.ivHead.setOnClickListener(v -> onHeadClick(v));
        // 举报按钮点击事件
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Both early returns still record the click for analytics, so every tap is tracked
                // exactly once.
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // The hidden flag, the id converted to text, the content and the commenter's user
                // id are passed as stored in the bound comment.
                listener.onReport(comment.isHide(), comment.getId() + "", comment.getContent(), comment.getUserId());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    @SensorsDataInstrumented
    public final void onHeadClick(View v) {
        // With no bound comment, the tap is only tracked.
        if (comment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The author page opens for author comments and for commenters whose captured role is
        // "rw"; any other tap only gets tracked. The context is cast to BaseActivity, so the view
        // must be hosted in one.
        if (comment.isAuthor()) {
            //跳转到作者主页
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), comment.getUserId() + "", true);
        } else {
            //检查用户的角色标识
            if ((!TextUtils.isEmpty(userRole) && userRole.equals("rw"))) {
                //跳转到作者主页
                JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), comment.getUserId() + "", true);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置评论监听器
     */
    public void setCommentListener(CommentListener listener) {
        // Replaces any previous listener. The click handlers read the field at tap time, so it may
        // be set before or after bindComment.
        this.listener = listener;
    }
}
