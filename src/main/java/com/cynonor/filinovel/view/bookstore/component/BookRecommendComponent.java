/*
 * Shows the first book of a section as a recommendation card with title, cover, name,
 * introduction, star rating, score and view count. Binding also logs an exposure for that book,
 * and a tap on the card opens the book and logs a click. The binding call stores the page,
 * section, module, position, column and layer values in fields. The click handler and reportEvent
 * read those fields later, so bindSection must run before a click can do anything. The
 * introduction is shortened to two lines after layout when the book name wraps.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemRecommendBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BookRecommendComponent extends RelativeLayout {

    /**
     * Inflated in inflateBinding, which init runs before the other setup steps.
     */
    public ViewItemRecommendBinding binding;
    /**
     * Stays null until a section with at least one item is bound; click and reporting depend on
     * it.
     */
    public StoreItemInfo bookItem;
    public LogInfo logInfo;
    public String fromPage, fromSection, fromModule;
    /**
     * itemPosition is reset to 0 on every bind and sent as the item index in logs.
     */
    public int positionIndex, itemPosition;
    public String columnId, sectionName, layerId;

    public BookRecommendComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public void init() {
        inflateBinding();
        setupViews();
        setupClick();
    }

    public void bindSection(SectionInfo sectionInfo, String pageType, String sectionSource,
                            String pageTag, int position, boolean isAlways, int sourceCode) {
        // The title is shown only when sourceCode is 0, unless the next check forces it on.
        if (sourceCode == 0) {
            binding.titleParent.setVisibility(VISIBLE);
        } else {
            binding.titleParent.setVisibility(GONE);
        }

        // The first slot or an isAlways call always shows the title. For example, position 3 with
        // sourceCode 1 and isAlways false hides it, while position 0 shows it.
        if (position <= 0 || isAlways) {
            binding.titleParent.setVisibility(VISIBLE);
        }

        itemPosition = 0;
        fromPage = pageType;
        fromSection = sectionSource;
        fromModule = pageTag;
        positionIndex = position;
        columnId = sectionInfo.getColumnId() + "";
        sectionName = sectionInfo.getName();
        layerId = sectionInfo.getLayerId();
        TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());

        List<StoreItemInfo> items = sectionInfo.getItems();
        if (!ListUtils.isEmpty(items)) {
            bookItem = items.get(0);
            binding.bookName.setText(bookItem.getBookName());
            // Posted so that it runs after layout, when the name's line count is known.
            binding.bookName.post(this::limitIntroLines);
            logInfo = new LogInfo("sc", pageType, sectionSource, pageTag,
                    columnId, sectionName, positionIndex + "", null, null, null, null);
            ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(items.get(0).getCover(), binding.bookCover, R.drawable.default_cover);
            // Reset to three lines before limitIntroLines may lower it, so a two-line limit from
            // an earlier bind does not carry over.
            binding.bookIntroduction.setMaxLines(3);
            binding.bookIntroduction.setText(bookItem.getIntroduction().trim());
            try {
                // The rating string is parsed, halved and rounded to one decimal HALF_UP. For
                // example, "7.5" gives 3.75, shown as 3.8 stars, while the score text keeps "7.5".
                double value = Double.parseDouble(bookItem.getRatings());
                BigDecimal bd = new BigDecimal(value / 2); // 评分减半后显示为星级
                float score = bd.setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.bookRatingbar.setRating(score);
                binding.score.setText(bookItem.getRatings());
            } catch (Exception e) {
                e.printStackTrace();
                binding.bookRatingbar.setRating(0);
                binding.score.setText("");
            }
            binding.bookVisitors.setText(bookItem.getViewCountDisplay());
        }

        // Nothing is marked or reported until a book has been bound.
        if (bookItem == null) {
            return;
        }
        int promotionType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = bookItem.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }

        // A reduction ratio of 20 gives the mark text "20% OFF"; without promotion info the type
        // is 0.
        binding.bookCover.setPromotionMark(promotionType, discount + "% OFF");
        reportEvent("1");
    }

    public final void setupViews() {
    }

    public final void setupClick() {
        this.setOnClickListener(this::onItemClick);
    }

    public final void limitIntroLines() {
        // A name that wraps to two or more lines limits the introduction to two lines; otherwise
        // it stays at three.
        if (binding.bookName.getLineCount() >= 2) {
            binding.bookIntroduction.setMaxLines(2);
        }
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // A tap before any book is bound is only tracked.
        if (bookItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                bookItem.getBookType(), null,
                bookItem.getBookId(), null, null,
                String.valueOf(bookItem.getId()), logInfo);
        reportEvent("2");

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads bookItem without a null check, so callers run it only after a book is bound. "1" is
     * sent on bind and "2" on click. The column id is logged as the fixed "scdsjlm", not the
     * stored columnId.
     */
    public final void reportEvent(String event) {
        int promotionType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = bookItem.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }
        FnLog.getInstance().logExposureDetailed("sc",
                event, fromPage, fromSection, fromModule,
                "scdsjlm",
                sectionName, String.valueOf(positionIndex),
                bookItem.getBookId(),
                bookItem.getBookName(),
                itemPosition + "",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                layerId, bookItem.getBookId(), bookItem.getModuleId(),
                bookItem.getRecommendSource(), bookItem.getSessionId(), bookItem.getExperimentId(),String.valueOf(promotionType),bookItem.getExt());
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_recommend, this, true);
    }
}
