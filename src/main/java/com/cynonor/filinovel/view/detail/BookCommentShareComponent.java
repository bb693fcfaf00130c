/*
 * The comment section of the book detail page. It shows either an empty status or a comment list
 * backed by BookCommentAdapter, along with a shortened total count, a more button and an optional
 * pop image that opens the Christmas page. init builds the layout, wires the clicks and creates
 * the adapter; bind, refresh and setCommentsMoreListener depend on it having run in the
 * constructor. A single CommentsComponentListener, stored by setCommentsMoreListener, receives the
 * more and comment clicks from this view and is also handed to the adapter.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.BookCommentAdapter;
import com.cynonor.filinovel.databinding.ComponentDetailCommentShareBinding;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

/**
 * 类描述:详情页评论组件
 */
public class BookCommentShareComponent extends RelativeLayout implements View.OnClickListener {
    public ComponentDetailCommentShareBinding binding;
    public BookCommentAdapter adapter;
    /**
     * Guards showChristmasHint so the delayed hint animation is scheduled at most once per
     * component instance.
     */
    public boolean hintShown;

    public BookCommentShareComponent(Context context) {
        super(context);
        init(context);
    }

    public BookCommentShareComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void bind(CommentsInfo commentsInfo, int chapterCount, boolean isShowChristmasPop) {
        // Null info, null records or an empty record list show the status view and hide the list,
        // count and more button; the adapter is not updated on this path.
        if (commentsInfo == null || commentsInfo.getRecords() == null || commentsInfo.getRecords().size() <= 0) {
            binding.more.setVisibility(GONE);
            binding.commentNum.setVisibility(GONE);
            binding.statusView.setVisibility(VISIBLE);
            binding.recyclerComment.setVisibility(GONE);
        }
        else {
            binding.statusView.setVisibility(GONE);
            binding.recyclerComment.setVisibility(VISIBLE);
            // A total of zero or less hides the count and the more button even when records exist.
            if (commentsInfo.getTotal() <= 0) {
                binding.more.setVisibility(GONE);
                binding.commentNum.setVisibility(GONE);
            }
            else {
                binding.more.setVisibility(VISIBLE);
                binding.commentNum.setVisibility(VISIBLE);
                // Totals above 1000 become thousands with one decimal, so 1234 shows 1.2K and 1500
                // shows 1.5K. Totals from 2 to 1000 print as they are, and a total of exactly 1
                // takes the else branch.
                if(commentsInfo.getTotal() > 1) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    String total = "";
                    if(commentsInfo.getTotal() > 1000) {
                        total = decimalFormat.format(commentsInfo.getTotal() / 1000d) + "K";
                    }
                    else {
                        total =  (commentsInfo.getTotal() + "");
                    }
                    binding.commentNum.setText(total);
                }
                else {
                    binding.commentNum.setText(String.valueOf(1));
                }
            }
            adapter.updateComments(commentsInfo.getRecords(), true);
        }

        // The pop image needs both the caller's flag and a non-empty stored Christmas URL.
        if (isShowChristmasPop && !TextUtils.isEmpty(SpData.getChristmasUrl())) {
            binding.imgChristmasPop.setVisibility(VISIBLE);
        }
        else {
            binding.imgChristmasPop.setVisibility(GONE);
        }
    }

    public final void addListeners() {
        binding.more.setOnClickListener(this);
        binding.commentFake.setOnClickListener(this);
        binding.imgChristmasPop.setOnClickListener(this);
    }

    public final void init(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding of 13dp on the left and 16dp on the right is applied before inflating.
        setPadding(DimensionPixelUtil.dip2px(getContext(), 13), 0, DimensionPixelUtil.dip2px(getContext(), 16), 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_detail_comment_share, this, true);
        binding.title.setText(getResources().getString(R.string.str_comment_share));
        // Must follow inflation, because the listeners are set on views reached through binding.
        addListeners();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerComment.setLayoutManager(layoutManager);
        adapter = new BookCommentAdapter(getContext());
        binding.recyclerComment.setAdapter(adapter);
        // The list does not take nested scroll events itself, so scrolling is left to the
        // container around it.
        binding.recyclerComment.setNestedScrollingEnabled(false);
    }

    /**
     * After a 5 second delay through GnSchedulers.childDelay, runs AnimatorUtils.alphaAnimation on
     * the hint image. The hint gets a white background when the animation starts, and the pop
     * image is hidden when it ends.
     */
    public void showChristmasHint() {

        if (hintShown) {
            return;
        }
        hintShown = true;

        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                AnimatorUtils.alphaAnimation(binding.imgChristmasHint, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        binding.imgChristmasHint.setBackgroundResource(R.color.color_100_ffffff);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.imgChristmasPop.setVisibility(GONE);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }, 5000L);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Clicks on more and on the fake comment box are forwarded only when a listener is set. A
        // pop click opens the Christmas page with source "sjxq", logs the click and hides the pop.
        // Every click is then reported to the analytics helper.
        switch (v.getId()) {
            case R.id.more:
                if (listener != null) {
                    listener.onMoreClick();
                }
                break;
            case R.id.comment_fake:
                if (listener != null) {
                    listener.onCommentClick();
                }
                break;
            case R.id.img_christmas_pop:
                JumpPageUtils.launchChristmasPage(getContext(), "sjxq");
                FnLog.getInstance().logClick("sjxq", "christmasPop", "", null);
                binding.imgChristmasPop.setVisibility(GONE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Detail-page callbacks. The first two come from this component's own clicks; the other three
     * have the same signatures as BookCommentShareView.CommentsViewListener.
     */
    public interface CommentsComponentListener {
        void onMoreClick();

        void onCommentClick();

        void onLike(int itemId);

        void onItemClick(CommentItemBean  item);

        void onReport(Boolean isHide, String id, String comments, String userId);
    }

    public CommentsComponentListener listener;
    public void setCommentsMoreListener(CommentsComponentListener listener) {
        // Stores the listener here and hands it to the adapter created in init.
        this.listener = listener;
        adapter.setCommentsListener(listener);
    }

    /**
     * Redraws the comment list after its items changed.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setTitleSize(int size) {
        TextViewUtils.setTextSize(binding.title, size);
    }
}
