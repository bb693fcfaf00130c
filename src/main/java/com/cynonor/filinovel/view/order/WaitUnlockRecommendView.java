/*
 * Shows one recommended book in the wait list and reports it to analytics. bindRecord stores the
 * record, its id, name, list position and promotion type in fields. It fills the title, the
 * formatted view count, up to three tag chips, the promotion mark and the cover, then logs an
 * exposure with action "1". A tap on the whole view opens the book through JumpPageUtils and logs
 * the same event with action "2". The tap reuses the fields from the last bind, so an unbound view
 * ignores taps apart from the auto-track report.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemWaitUnlockRecomendBinding;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.List;

public class WaitUnlockRecommendView extends RelativeLayout {

    private ItemWaitUnlockRecomendBinding binding;
    private String bookId,bookName;
    private RecordsBean record;
    /**
     * position and promotionType are kept so that trackAction can send them with every event,
     * including the later click event.
     */
    private int position,promotionType;
    public WaitUnlockRecommendView(@NonNull Context context) {
        super(context);
        inflateView();
        setOnClickViewListener();
    }

    public WaitUnlockRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView();
        setOnClickViewListener();
    }

    public WaitUnlockRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
        setOnClickViewListener();
    }

    private void inflateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_wait_unlock_recomend, this, true);
    }

    private void setOnClickViewListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards return early after reporting the tap to the auto-tracker. No
                // analytics event is logged and no page opens.
                if(TextUtils.isEmpty(bookId)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    if (null == record) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Routes through the store's common click path as a BOOK target, using the
                    // bound record's book type.
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK", record.getBookType(), null, bookId, null, null,null);
                    trackAction("2");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindRecord(RecordsBean record,int position) {
        this.position=position;
        this.record=record;
        bookId = record.getBookId();
        bookName = record.getBookName();
        List<String> tagList = record.getLabels();
        TextViewUtils.setText(binding.bookName, bookName);
        // Counts up to 1000 show as plain digits. Larger counts are divided by 1000 and shown with
        // one decimal and a K, so 12345 becomes "12.3K" while exactly 1000 stays "1000".
        String viewCount = "" + record.getViewCount();
        if (record.getViewCount() > 1000) {
            viewCount = new DecimalFormat("0.0").format((double) record.getViewCount() / 1000) + "K";
        }
        // The resource string is a format pattern that receives the already formatted count.
        String viewCountStr = String.format(getContext().getString(R.string.sre_read_recommend_num), viewCount);
        TextViewUtils.setText(binding.viewCount, viewCountStr);
        int height = DimensionPixelUtil.dip2px(getContext(), 20);
        int padding = DimensionPixelUtil.dip2px(getContext(), 8);
        // Old chips are removed only when new tags arrive. With no tags the layout is just hidden,
        // and the previous chips stay inside it unseen.
        if (!ListUtils.isEmpty(tagList)) {
            binding.tipFlowLayout.removeAllViews();
            binding.tipFlowLayout.setVisibility(VISIBLE);
            for (int i = 0; i < tagList.size(); i++) {
                // Caps the chips at three, so a record with five labels shows only its first
                // three.
                if (i >= 3) {
                    break;
                }
                TextViewShape textView = new TextViewShape(getContext(), padding, 2);
                int radius = DimensionPixelUtil.dip2px(getContext(), 10);
                textView.setSolidBackground(radius, getResources().getColor(R.color.color_100_F8F7FA));
                textView.setText(tagList.get(i));
                textView.setMaxLines(1);
                TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_100_333F3B));
                TextViewUtils.setTextSize(textView, 10);
                TextViewUtils.setPopRegularStyle(textView);
                textView.setHeight(height);
                binding.tipFlowLayout.addView(textView);
            }
        } else {
            binding.tipFlowLayout.setVisibility(GONE);
        }

        // Reset on every bind, so a record without promotion info does not carry the previous
        // record's type into later events.
        promotionType = 0;
        int ratio = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (null != promotionInfo) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        binding.image.setPromotionMark(promotionType, ratio + "% OFF");
        ImageLoaderUtils.with(getContext()).loadImage(
                record.getCover(), binding.image);

        // Every call logs an exposure, so binding the same record twice logs two exposures.
        trackAction("1");
    }

    /**
     * Sends fixed page and module codes along with the bound book id and name, the position as
     * text and the current formatted date. It also sends the record's module, source, session,
     * experiment and extra fields, and the stored promotion type. Without a bound record nothing
     * is sent.
     */
    private void trackAction(String action) {
        if (null == record) {
            return;
        }
        FnLog.getInstance().logExposureDetailed("ddjsy", action,
                "ddjsy",
                "WaiteUnlockPage",
                "0",
                "ddjstj",
                "Wait for Free",
                "0",
                bookId,
                bookName,
                String.valueOf(position),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                bookId,
                record.getModuleId(),
                record.getRecommendSource(),
                record.getSessionId(),
                record.getExperimentId(),
                "" + promotionType,
                record.getExt());
    }

}
