/*
 * Renders one comment entry in a comment detail list, using the same binding, click and callback
 * flow as the top entry but without rating stars or fan-rank frames. The constructors inflate the
 * layout and attach the like, avatar and report handlers. bindComment stores the comment, clears
 * the captured role, and chooses between a hidden placeholder and the full comment with headwear
 * or member styling and an author badge. Taps read the stored comment: a like updates it in place
 * and calls CommentListener.onLike, a report forwards its fields to onReport, and an avatar tap
 * may open the author page.
 */
package com.cynonor.filinovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cynonor.filinovel.databinding.ViewItemCommentDetailBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommentDetaliItemView extends RelativeLayout {

    /**
     * Binding created in initView; the click handlers and bindComment reach every child view
     * through it.
     */
    public ViewItemCommentDetailBinding binding;
    /**
     * Comment last passed to bindComment, mutated by the like handler and read by every click
     * handler.
     */
    public CommentItemBean comment;
    public CommentListener listener;
    /**
     * Role captured while binding a visible non-author comment and read by onHeadClick; it is null
     * after binding a hidden or author comment.
     */
    public String userRole;

    /**
     * initView runs first because bindClickListeners attaches handlers to views of the binding
     * that initView creates.
     */
    public CommentDetaliItemView(@NonNull Context context) {
        super(context);
        initView();
        bindClickListeners();
    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();

    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();

    }

    /**
     * 绑定评论数据
     */
    public void bindComment(CommentItemBean comment) {
        // A null comment keeps the previous binding and stored comment untouched.
        if (comment == null) {
            return;
        }

        this.comment = comment;
        // Clearing the role first stops a role from the previously bound comment from opening an
        // author page when the new comment is hidden, because only the visible non-author path
        // assigns it again.
        userRole = null;

        // 检查评论是否需要隐藏
        if (comment.isHide()) {
            // A hidden comment shows just the nickname and the fixed hidden text in the alternate
            // views, dims the avatar to 20% opacity, and removes the counters, badges and
            // decorations.
            binding.avatarChristmas.setVisibility(GONE);
            binding.avatarChristmas.setVisibility(GONE);
            binding.imgMember.setVisibility(GONE);
            binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            binding.commentCover.setAlpha(0.2f);
            //加载圆形头像
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(this.comment.getUserAvatar(), binding.commentCover, requestOptions);
            //隐藏其他显示的值
            binding.commentTitle2.setVisibility(VISIBLE);
            binding.commentTitle2.setText(this.comment.getUserNickname());
            binding.commentContent2.setVisibility(VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);

            binding.commentTime.setVisibility(GONE);
            binding.commentLike.setVisibility(GONE);
            binding.commentLikeNum.setVisibility(GONE);
            binding.commentIcon.setVisibility(GONE);
            binding.commentIconNum.setVisibility(GONE);
            binding.commentTitle.setVisibility(GONE);
            binding.commentContent.setVisibility(GONE);
            binding.authorImg.setVisibility(GONE);
        } else {
            // Every view the hidden branch removes or dims is restored here, so rebinding the same
            // view to a visible comment undoes the placeholder.
            binding.commentTitle2.setVisibility(GONE);
            binding.commentContent2.setVisibility(GONE);
            binding.commentTime.setVisibility(VISIBLE);
            binding.commentLike.setVisibility(VISIBLE);
            binding.commentLikeNum.setVisibility(VISIBLE);
            binding.commentIcon.setVisibility(VISIBLE);
            binding.commentIconNum.setVisibility(VISIBLE);
            binding.commentTitle.setVisibility(VISIBLE);
            binding.commentContent.setVisibility(VISIBLE);
            binding.commentCover.setAlpha(1f);
            // 使用binding设置文本内容
            binding.commentTitle.setText(comment.getUserNickname());
            binding.commentContent.setText(comment.getContent());
            binding.commentContent.setText(comment.getContent());
            binding.commentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime()));
            binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));

            // 设置点赞状态
            if (comment.isPraise()) {
                // A praised comment keeps the like button disabled; the else branch re-enables it
                // when the view is rebound to an unpraised comment.
                binding.commentLike.setEnabled(false);
                binding.commentLike.setImageResource(R.drawable.icon_red_like);
            } else {
                binding.commentLike.setEnabled(true);
                binding.commentLike.setImageResource(R.drawable.icon_detail_like);
            }

            //头像装饰显示逻辑优先级
            if (!TextUtils.isEmpty(comment.getHeadwear())) {
                // Headwear takes precedence: a non-empty headwear URL is loaded into the frame and
                // the member badge is hidden. Otherwise, the member badge and border need both
                // isMember and MemberManager's isMemberCached, and all other users get the plain
                // white avatar background.
                binding.avatarChristmas.setVisibility(VISIBLE);
                ImageLoaderUtils.with(getContext()).loadImage(comment.getHeadwear(), binding.avatarChristmas);
                binding.imgMember.setVisibility(GONE);
                binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            } else if (this.comment.isMember() && MemberManager.getInstance().isMemberCached()) {
                binding.avatarChristmas.setVisibility(GONE);
                binding.imgMember.setVisibility(VISIBLE);
                binding.commentCover.setBackgroundResource(R.drawable.shape_member_border);
            } else {
                // 普通用户隐藏所有标识
                binding.avatarChristmas.setVisibility(GONE);
                binding.imgMember.setVisibility(GONE);
                binding.commentCover.setBackgroundResource(R.drawable.shape_mine_avatar_bg_white);
            }

            //加载圆形头像
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            // The avatar is circle-cropped, with the default avatar used as both placeholder and
            // error image.
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(comment.getUserAvatar(), binding.commentCover, requestOptions);

            // 处理角色标记逻辑
            if (this.comment.isAuthor()) {
                // 作者标识优先显示
                binding.authorImg.setVisibility(VISIBLE);
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
            } else {
                // The assignment inside this check stores the role for onHeadClick; only "rw"
                // shows the black author badge.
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
        }

        // 设置举报按钮可见性
        if (SpData.getLoginStatus() && this.comment.getUserId().equals(SpData.getUserId())) {
            // Only a logged-in user's own comment hides the report button; the check runs for
            // hidden and visible comments alike.
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }


    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // The view takes full width with a 12dp left margin and no right margin, wraps its height,
        // and gets 13dp of top padding. The layout is inflated and attached to this view.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 0);

        setLayoutParams(layoutParams);

        int topOffset = DimensionPixelUtil.dip2px(getContext(), 13);
        setPadding(0, topOffset, 0, 0);

        // 使用DataBinding加载布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail, this, true);
    }

    @SensorsDataInstrumented
    public final void onHeadClick(View v) {
        // With no bound comment, the tap is only tracked.
        if (comment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Author comments and a captured "rw" role open the author page. The context is cast to
        // BaseActivity, so the view must be hosted in one.
        if (comment.isAuthor()) {
            //跳转到作者主页
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), comment.getUserId() + "", true);
        } else {
            //检查用户的角色标识
            if (!TextUtils.isEmpty(userRole) && userRole.equals("rw")) {
                //跳转到作者主页
                JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), comment.getUserId() + "", true);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
                // The button is disabled on every tap; a repeat tap does nothing more because the
                // first tap marks the bean as praised.
                binding.commentLike.setEnabled(false);
                if (comment != null && !comment.isPraise()) {
                    // 更新UI
                    comment.setPraise(true);
                    // The label and the bean both get the count plus one (4 becomes 5), and then
                    // the listener receives the comment id, so the listener must be non-null here.
                    binding.commentLike.setImageResource(R.drawable.icon_red_like);

                    // 更新点赞数
                    binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum() + 1));
                    comment.setLikeNum(comment.getLikeNum() + 1);

                    // 通知监听器
                    listener.onLike(comment.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Avatar taps are taken from the cover view and routed to onHeadClick.
        binding.cover.setOnClickListener(v -> onHeadClick(v));
        // 举报按钮点击事件
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Each early return still tracks the click, so every tap is recorded once.
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // The comment's hidden flag, its id as text, its content and the commenter's user
                // id are forwarded unchanged.
                listener.onReport(comment.isHide(), comment.getId() + "", comment.getContent(), comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    /**
     * 设置评论监听器
     */
    public void setCommentListener(CommentListener listener) {
        // The click handlers read this field when tapped, so it can be set before or after
        // bindComment.
        this.listener = listener;
    }
}
