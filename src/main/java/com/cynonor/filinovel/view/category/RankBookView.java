/*
 * Displays one book row in a ranking list. bindRecord fills in the title, author and score, then
 * shows a rank badge, view count, gem count or rank change depending on rankType and the book
 * source, plus an optional recommendation tip, a promotion tag and the cover. Every bind logs an
 * exposure event "1" through FnLog. A tap, once debounced, opens the book via JumpPageUtils and
 * logs event "2". record, logInfo and rankIndex are set by bindRecord and shared with the click
 * handler and reportEvent.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRankBookViewBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;

public class RankBookView extends RelativeLayout {
    public ItemRankBookViewBinding binding;
    /**
     * Null until bindRecord runs; both the click handler and reportEvent do nothing while it is
     * null.
     */
    public RecordsBean record;
    public LogInfo logInfo;
    public int rankIndex;

    public RankBookView(Context context) {
        super(context);
        inflateLayout();
        setupClickListener();
    }

    public RankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        setupClickListener();
    }

    public RankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        setupClickListener();
    }

    /**
     * Logs nothing when either record or logInfo is null, so a bind with a null LogInfo produces
     * neither exposure nor click events.
     */
    public final void reportEvent(String eventName) {
        if(record == null) {
            return;
        }

        if(logInfo == null) {
            return;
        }

        PromotionInfo promotionInfo = record.getPromotionInfo();
        // Defaults to 0 when the record carries no PromotionInfo. This value comes from the record
        // itself, not from the promotionType argument given to bindRecord.
        int promotionType = 0;
        if(promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // The event name is the only varying label: "1" for exposure and "2" for click. The book
        // id is passed twice, and rankIndex and the promotion type are sent as strings.
        FnLog.getInstance().logExposureDetailed(
                "fl",
                eventName,
                "flph",
                "RankPage",
                "0",
                logInfo.getColumn_id(),
                logInfo.getColumn_name(),
                logInfo.getColumn_pos(),
                record.getBookId(),
                record.getBookName(),
                String.valueOf(rankIndex),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                record.getBookId(),
                record.getModuleId(),
                record.getRecommendSource(),
                record.getSessionId(),
                record.getExperimentId(),
                promotionType+"", record.getExt()
        );
    }

    /**
     * Type 1 with a positive value adds a 16dp-high, one-line text tag; for example, a value of 30
     * reads "30% OFF". Type 1 with a value of 0 or less adds nothing. Type 2 adds a full-width
     * clock image, and every other type adds nothing.
     */
    public void addPromotionTip(ViewGroup root, int promotionType, int promotionValue) {
        if (promotionType == 1) {
            if (promotionValue > 0) {
                int height = DimensionPixelUtil.dip2px(getContext(), 16);
                int padding = DimensionPixelUtil.dip2px(getContext(), 8);

                // Built with 8dp converted to pixels and the value 1 as its two padding arguments.
                TextViewShape promotionTagView = new TextViewShape(getContext(), padding, 1);
                promotionTagView.setBackgroundResource(R.drawable.ic_rank_bottom);
                promotionTagView.setText(promotionValue + "% OFF");
                TextViewUtils.setTextColor(promotionTagView, getResources().getColor(R.color.white));
                TextViewUtils.setTextSize(promotionTagView, 10);
                promotionTagView.setMaxLines(1);
                promotionTagView.setHeight(height);
                root.addView(promotionTagView);
            }
        } else if (promotionType == 2) {

            ImageView view = new ImageView(getContext());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock04);
            view.setImageDrawable(drawable);
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final void setupClickListener() {
        setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            if(record == null) {
                return;
            }
            // Opens the book by passing "BOOK", the book type and the book id, with every other
            // argument null, and then logs the click.
            JumpPageUtils.storeCommonClick(getContext(), "BOOK", record.getBookType(), null,
                    record.getBookId(),null, null, null);
            reportEvent("2");
        });
    }

    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_rank_book_view, this, true);
    }

    public void bindRecord(RecordsBean recordsBean, int index, int position, int rankType, String rankIcon, LogInfo logInfo, int promotionType, int promotionValue) {
        this.record = recordsBean;
        this.rankIndex = index;
        this.logInfo = logInfo;
        TextViewUtils.setText(binding.bookName, recordsBean.getBookName());
        TextViewUtils.setText(binding.author, recordsBean.getPseudonym());
        // Books with fewer than 20 comments always show a fixed "10.0". For example, 19 comments
        // shows "10.0", while 20 comments shows getRatings().
        if(recordsBean.getCommentCount() < 20) {
            TextViewUtils.setText(binding.tvScore, "10.0");
        } else {
            TextViewUtils.setText(binding.tvScore, recordsBean.getRatings());
        }

        // Rank type 2 is a view-count layout: it hides the rank number, recommend tag, change
        // indicator and rank icon, clears eyeNum's compound drawables, and shows "<view count
        // display> <str_views>".
        if (rankType == 2) {
            binding.viewHint.setVisibility(VISIBLE);
            binding.tvChangeNum.setVisibility(GONE);
            binding.imgChange.setVisibility(GONE);
            binding.eyeNum.setVisibility(View.VISIBLE);
            binding.recommendTag.setVisibility(GONE);
            binding.rankNum.setVisibility(GONE);
            binding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.eyeNum.setText(String.format("%s %s",
                    recordsBean.getViewCountDisplay(),
                    StringUtil.getStrWithResId(getContext(), R.string.str_views)));
            binding.rankIcon.setVisibility(GONE);
        } else {
            binding.rankNum.setText(recordsBean.getRankNum() + "");
            // Ranks above 3 get the black tag and everything else gets the other tag; for example,
            // rank 4 is black and rank 2 is not.
            if (recordsBean.getRankNum() > 3) {
                binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_black_tag);
            } else {
                binding.rankNum.setBackgroundResource(R.drawable.shape_category_rank_tag);
            }

            // A "CUSTOM" book source shows the recommend tag in place of the rank number, view
            // count and rank icon.
            if (TextUtils.equals(recordsBean.getBookSource(), "CUSTOM")) {
                binding.recommendTag.setVisibility(VISIBLE);
                binding.rankNum.setVisibility(GONE);
                binding.eyeNum.setVisibility(GONE);
                binding.rankIcon.setVisibility(GONE);
            } else {
                binding.recommendTag.setVisibility(GONE);
                binding.rankNum.setVisibility(VISIBLE);
                binding.eyeNum.setText(recordsBean.getViewCountDisplay());
                // The rank icon is shown and loaded only when the icon URL is non-empty.
                if(!StringUtil.isEmpty(rankIcon)) {
                    binding.rankIcon.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(rankIcon, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    binding.rankIcon.setVisibility(GONE);
                }
                if(rankType == 1) {
                    if(recordsBean.getViewCount() <= 0) {
                        binding.eyeNum.setVisibility(GONE);
                        binding.rankIcon.setVisibility(GONE);
                    } else {
                        binding.eyeNum.setVisibility(VISIBLE);
                    }
                } else {
                    binding.eyeNum.setVisibility(VISIBLE);
                }


            }
            // Rank type 4 overwrites eyeNum's text with the gem count and shows the size of the
            // rank change. For example, -5 displays "5" with the down icon, +2 displays "2" with
            // the up icon, and 0 shows the level icon with the number hidden.
            if (rankType == 4) {
                binding.eyeNum.setText(recordsBean.getGemCountDisplay());
                binding.tvChangeNum.setText(Math.abs(recordsBean.getRankWaveCount()) + "");
                binding.viewHint.setVisibility(GONE);
                binding.imgChange.setVisibility(VISIBLE);
                if (recordsBean.getRankWaveCount() > 0) {
                    binding.tvChangeNum.setVisibility(VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_up);
                } else if (recordsBean.getRankWaveCount() < 0) {
                    binding.tvChangeNum.setVisibility(VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_down);
                } else {
                    binding.imgChange.setImageResource(R.drawable.ic_rank_level);
                    binding.tvChangeNum.setVisibility(GONE);
                }
            } else {
                // Every rank type other than 4 in this branch hides the change number and icon and
                // shows viewHint.
                binding.viewHint.setVisibility(VISIBLE);
                binding.tvChangeNum.setVisibility(GONE);
                binding.imgChange.setVisibility(GONE);
            }
        }

        if (!TextUtils.isEmpty(recordsBean.getRecommendTip())) {
            binding.layoutRecommendTip.setVisibility(VISIBLE);
            binding.tvRecommendTip.setText(recordsBean.getRecommendTip());
        } else {
            binding.layoutRecommendTip.setVisibility(GONE);
        }

        // Only a positive promotionType shows the container. Its old children are removed first so
        // that rebinding a reused view does not stack tags.
        if(0 <promotionType) {
            binding.promotionTip.removeAllViews();
            binding.promotionTip.setVisibility(View.VISIBLE);
            addPromotionTip(binding.promotionTip, promotionType, promotionValue);
        } else {
            binding.promotionTip.setVisibility(View.GONE);
        }


        // 加载图片
        ImageLoaderUtils.with(getContext())
                .loadImage(recordsBean.getCover(), binding.image);
        // Runs on every bind, so rebinding the same record logs another exposure.
        reportEvent("1");
    }
}
