/*
 * A ranked-list book row is built here. Each constructor inflates the layout through data binding
 * and registers a click handler. bindRecord then fills the row from a RecordsBean and stores the
 * record, position and log info that the click handler and trackEvent read later. It switches
 * between a view-count layout (viewType 2) and a ranked layout whose badge, text size and margin
 * follow the rank number; viewType 4 adds a rank-change arrow, and viewType 1 hides counts at zero
 * views. Each bind logs an exposure with event id "1", and a click that passes the double-click
 * check opens the book and logs event id "2".
 */
package com.cynonor.filinovel.view.category.newrank;

import android.content.Context;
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
import com.cynonor.filinovel.databinding.ItemNewRankBookViewBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewRankBookView extends RelativeLayout {
    /**
     * Only bindRecord sets record, position and logInfo, and only when it gets a non-null record.
     * Until then record and logInfo stay null, so clicks and trackEvent return without navigating
     * or logging.
     */
    public RecordsBean record;
    public int position;
    public LogInfo logInfo;
    public ItemNewRankBookViewBinding binding;

    public NewRankBookView(Context context) {
        super(context);
        inflateBinding();
        bindClickListener();
    }


    /**
     * The margin argument is in dp and is converted to pixels before use. The cast requires
     * rankNum's parent layout to give it MarginLayoutParams, or a ClassCastException is thrown.
     */
    private void setRankNumberMargin(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rankNum.getLayoutParams();
        params.leftMargin = DimensionPixelUtil.dip2px(getContext(), margin);
        binding.rankNum.setLayoutParams(params);
    }

    /**
     * The promotion type here comes from the record's own PromotionInfo, not from bindRecord's
     * promotionType argument. It falls back to 0 when the record has none. The list position is
     * sent as a string.
     */
    public final void trackEvent(String eventId) {
        if (record == null) return;
        if (logInfo == null) return;

        PromotionInfo promotionInfo = record.getPromotionInfo();

        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;

        FnLog.getInstance().logExposureDetailed(logInfo.getModule(), eventId, logInfo.getChannel_id(),
                logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_name(), logInfo.getColumn_pos(), record.getBookId(), record.getBookName(),
                position + "", "BOOK", "", TimeUtils.getFormatDate(),
                "", record.getBookName(),
                record.getModuleId(), record.getRecommendSource(), record.getSessionId(),
                record.getExperimentId(),
                promotionType + "",
                record.getExt());
    }

    /**
     * Type 1 adds a pill such as "30% OFF" for discount 30, but only when the discount is
     * positive. Type 2 adds a full-width clock image, and other types add nothing. Views are
     * appended rather than replaced, so the caller must clear viewGroup first, as bindRecord does.
     */
    public void addPromotionTip(ViewGroup viewGroup, int promotionType, int discount) {
        if (promotionType == 1) {
            if (discount > 0) {
                int tipHeight = DimensionPixelUtil.dip2px(getContext(), 16);
                int radius = DimensionPixelUtil.dip2px(getContext(), 8);
                TextViewShape pricePop = new TextViewShape(getContext(), radius, 1);
                pricePop.setBackgroundResource(R.drawable.ic_rank_bottom);
                pricePop.setText(discount + "% OFF");
                TextViewUtils.setTextColor(pricePop, getResources().getColor(R.color.white));
                TextViewUtils.setTextSize(pricePop, 10);
                pricePop.setMaxLines(1);
                pricePop.setHeight(tipHeight);
                viewGroup.addView(pricePop);
            }
        } else if (promotionType == 2) {
            ImageView limitedTimeView = new ImageView(getContext());
            limitedTimeView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock04));
            viewGroup.addView(limitedTimeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public final void bindClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rapid repeat clicks are still reported to the analytics helper, but they neither
                // navigate nor log event "2".
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The click opens the book first and then logs the click with event id "2", using
                // the same context fields as the exposure.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", record.getBookType(),
                        null, record.getBookId(), null, null, null);

                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The inflated layout is attached to this view, and binding stays null until this runs. That
     * is why every constructor calls it before bindClickListener and before any bind.
     */
    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_new_rank_book_view, this, true);
    }

    /**
     * A null record returns immediately, leaving whatever an earlier bind showed. Views set in one
     * branch are reset in the other branches, so a recycled row does not keep stale visibility
     * from a different viewType.
     */
    public void bindRecord(RecordsBean record, int position,
                           int videoNum, int viewType, String imgIcon, LogInfo logInfo, int promotionType, int promotionDiscount) {
        if (record == null) {
            return;
        }
        this.record = record;
        this.position = position;
        this.logInfo = logInfo;

        TextViewUtils.setText(binding.bookName, record.getBookName());
        TextViewUtils.setText(binding.author, record.getPseudonym());

        // 评分
        if (record.getCommentCount() < 20) {
            // Below 20 comments the fixed text "10.0" is shown instead of the record's own rating.
            TextViewUtils.setText(binding.tvScore, "10.0");
        } else {
            TextViewUtils.setText(binding.tvScore, record.getRatings());
        }


        // ViewType 2 shows only the view count with the localized "views" suffix and clears the
        // compound drawables. It hides the rank number, icon, change arrow and recommend tag.
        if (viewType == 2) {
            binding.viewHint.setVisibility(View.VISIBLE);
            binding.tvChangeNum.setVisibility(View.GONE);
            binding.imgChange.setVisibility(View.GONE);
            binding.eyeNum.setVisibility(View.VISIBLE);
            binding.recommendTag.setVisibility(View.GONE);
            binding.rankNum.setVisibility(View.GONE);
            binding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.eyeNum.setText(String.format("%s %s", record.getViewCountDisplay(), StringUtil.getStrWithResId(getContext(), R.string.str_views)));
            binding.rankIcon.setVisibility(View.GONE);

        } else {
            binding.rankNum.setText(record.getRankNum() + "");

            // Ranks 1 to 3 each get their own badge background, and every other rank shares a
            // single one.
            if (record.getRankNum() == 1) {
                binding.llRankNumLayout.setBackground(getResources().getDrawable(R.drawable.icon_rank_number_one));
            } else if (record.getRankNum() == 2) {
                binding.llRankNumLayout.setBackground(getResources().getDrawable(R.drawable.icon_rank_number_two));
            } else if (record.getRankNum() == 3) {
                binding.llRankNumLayout.setBackground(getResources().getDrawable(R.drawable.icon_rank_number_three));
            } else {
                binding.llRankNumLayout.setBackground(getResources().getDrawable(R.drawable.icon_rank_number_other));
            }

            // Wider numbers get smaller text and a smaller margin. Rank 7 gives 11sp with a 5dp
            // margin, 42 gives 10sp with 3dp, and 150 gives 8sp with 2dp. A negative rank matches
            // no branch and keeps the previous size and margin.
            if (record.getRankNum() >= 100) {
                binding.rankNum.setTextSize(8);
                setRankNumberMargin(2);
            } else if (record.getRankNum() < 100 && record.getRankNum() >= 10) {
                binding.rankNum.setTextSize(10);
                setRankNumberMargin(3);
            } else if (record.getRankNum() >= 0 && record.getRankNum() < 10) {
                binding.rankNum.setTextSize(11);
                setRankNumberMargin(5);
            }


            // Records with source "CUSTOM" show the recommend tag in place of the rank number,
            // view count and icon.
            if (TextUtils.equals(record.getBookSource(), "CUSTOM")) {
                binding.recommendTag.setVisibility(View.VISIBLE);
                binding.rankNum.setVisibility(View.GONE);
                binding.eyeNum.setVisibility(View.GONE);
                binding.rankIcon.setVisibility(View.GONE);
            } else {
                binding.recommendTag.setVisibility(View.GONE);
                binding.rankNum.setVisibility(View.VISIBLE);
                binding.eyeNum.setText(record.getViewCountDisplay());

                // icon
                if (!StringUtil.isEmpty(imgIcon)) {
                    binding.rankIcon.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(imgIcon, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    binding.rankIcon.setVisibility(View.GONE);
                }


                // In viewType 1 a view count of zero or less hides both the count and the icon
                // that was just shown.
                if (viewType == 1) {
                    if (record.getViewCount() <= 0) {  // 不显示数据
                        binding.eyeNum.setVisibility(View.GONE);
                        binding.rankIcon.setVisibility(View.GONE);
                    } else {
                        binding.eyeNum.setVisibility(View.VISIBLE);
                    }
                } else {   // 其他模式
                    binding.eyeNum.setVisibility(View.VISIBLE);
                }
            }

            // ViewType 4 replaces the count text with the gem count and shows the change as an
            // absolute value. For example, a wave of -3 shows "3" with the down arrow. A wave of 0
            // shows the level image with no number.
            if (viewType == 4) {
                binding.eyeNum.setText(record.getGemCountDisplay());
                binding.tvChangeNum.setText(Math.abs(record.getRankWaveCount()) + "");
                binding.viewHint.setVisibility(View.GONE);
                binding.imgChange.setVisibility(View.VISIBLE);
                if (record.getRankWaveCount() > 0) {
                    binding.tvChangeNum.setVisibility(View.VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_up);
                } else if (record.getRankWaveCount() < 0) {
                    binding.tvChangeNum.setVisibility(View.VISIBLE);
                    binding.imgChange.setImageResource(R.drawable.ic_rank_down);
                } else {   // 排名不变
                    binding.imgChange.setImageResource(R.drawable.ic_rank_level);
                    binding.tvChangeNum.setVisibility(View.GONE);
                }
            } else {
                binding.viewHint.setVisibility(View.VISIBLE);
                binding.tvChangeNum.setVisibility(View.GONE);
                binding.imgChange.setVisibility(View.GONE);
            }

        }


        if (!TextUtils.isEmpty(record.getRecommendTip())) {
            binding.layoutRecommendTip.setVisibility(View.VISIBLE);
            binding.tvRecommendTip.setText(record.getRecommendTip());
        } else {
            binding.layoutRecommendTip.setVisibility(View.GONE);
        }

        // The container is cleared first because addPromotionTip appends and rows can be rebound.
        // It stays hidden when promotionType is zero or negative.
        if (promotionType > 0) {
            binding.promotionTip.removeAllViews();
            binding.promotionTip.setVisibility(View.VISIBLE);
            addPromotionTip(binding.promotionTip, promotionType, promotionDiscount);
        } else {
            binding.promotionTip.setVisibility(View.GONE);
        }

        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.image);

        // The exposure is logged on every bind, so rebinding the same row logs it again.
        trackEvent("1");
    }

    /**
     * Each constructor repeats the same two steps in the same order: inflate first, then register
     * the click handler.
     */
    public NewRankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        bindClickListener();
    }

    public NewRankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        bindClickListener();
    }
}
