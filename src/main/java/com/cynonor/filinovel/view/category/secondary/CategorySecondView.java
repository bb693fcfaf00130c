/*
 * Shows one recommended book in a second-level category list and logs its exposure and clicks. The
 * constructor inflates the shared recommend-item layout. A caller then hands each record to
 * bindData, which fills in the title, cover, intro, rating, view count and promotion badge, and
 * logs an exposure. The bound record, position and log info are kept in fields so that the click
 * handler and trackEvent can read them later. A click either opens a book that is already on the
 * shelf in its reader, or goes through the store's common click path.
 */
package com.cynonor.filinovel.view.category.secondary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemRecommendBinding;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @desc: 分类二级推荐项
 */

public class CategorySecondView extends RelativeLayout {

    public ViewItemRecommendBinding recommendBinding;

    /**
     * Holds the last non-null record passed to bindData. It stays null until then, and the click
     * handler checks for that before doing any work.
     */
    public CategorySecondListModel.ContentBean.RecordsBean book;

    public LogInfo logInfo;
    /**
     * Position from the most recent bindData. It decides whether the top divider shows and is sent
     * as a string in tracking.
     */
    public int position;

    public CategorySecondView(@NonNull Context context) {
        super(context);
        init();
    }


    /**
     * initBinding runs first so the binding exists before anything reads it.
     */
    public void init() {
        initBinding();
        initDefaults();
        setupClickListener();
    }

    public final void setupClickListener() {
        setOnClickListener(this::onItemClick);
    }

    public final void initDefaults() {

    }

    public void bindData(CategorySecondListModel.ContentBean.RecordsBean recordsBean, int position, LogInfo logInfo) {
        this.logInfo = logInfo;
        this.position = position;
        
        // The first item has no divider above it and every other item shows one. This runs before
        // the null check, so the divider is updated even when the record is missing.
        if (position == 0) {
            recommendBinding.topLine.setVisibility(GONE);
        } else {
            recommendBinding.topLine.setVisibility(VISIBLE);
        }

        // With a null record the view keeps the previous book's content and no exposure is logged.
        if (recordsBean == null) {
            return;
        }

        this.book = recordsBean;

        recommendBinding.bookName.setText(recordsBean.getBookName());
        // Posted so it runs after layout, when the title's line count is known.
        recommendBinding.bookName.post(this::adjustIntroLines);
        ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(recordsBean.getCover(), recommendBinding.bookCover, R.drawable.default_cover);
        // 简介数据-动态判断行数，总共最多展示3行数据
        recommendBinding.bookIntroduction.setMaxLines(3);
        recommendBinding.bookIntroduction.setText(recordsBean.getIntroduction());
        // Ratings is a string on twice the rating bar's scale, so "9" becomes 4.5 stars. If
        // parsing throws, as it does for null or non-numeric text, the exception is caught and
        // neither the stars nor the score text changes.
        try {
            double score;
            score = Double.parseDouble(recordsBean.getRatings());
            float rating = new BigDecimal(score / 2.0).setScale(1, RoundingMode.HALF_UP).floatValue();
            recommendBinding.bookRatingbar.setRating(rating);
            recommendBinding.score.setText(recordsBean.getRatings());
        } catch (Exception e) {
            e.printStackTrace();
        }
        recommendBinding.bookVisitors.setText(recordsBean.getViewCountDisplay());

        // Without promotion info both values stay 0, so the badge gets type 0 and the label "0%
        // OFF".
        int promotion = 0;
        int saleRatio = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if(promotionInfo != null){
            promotion = promotionInfo.getPromotionType();
            saleRatio = promotionInfo.getReductionRatio();
        }
        recommendBinding.bookCover.setPromotionMark(promotion,saleRatio+"% OFF");

        // "1": 曝光
        trackEvent("1");
    }

    /**
     * If the title wraps to two or more lines, the intro is cut from the three lines set in
     * bindData to two; otherwise the limit of three stays.
     */
    public final void adjustIntroLines() {
        if(recommendBinding.bookName.getLineCount() >= 2) {
            recommendBinding.bookIntroduction.setMaxLines(2);
        }
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // Before any bindData with a record there is nothing to open, so only the auto-track call
        // runs.
        if(book == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Tracking, the shelf lookup and navigation go into a Runnable given to
        // GnSchedulers.child. The auto-track call below runs directly in the click.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // "2": 点击
                trackEvent("2");
                // A book already on the shelf opens straight in its reader, comic or text by book
                // type. Any other book goes through storeCommonClick. Both reader calls cast the
                // context, so the view must be created with a BaseActivity context.
                if(DBUtils.getBookInstance().findShelfBookByBookId(book.getBookId()) != null) {
                    // 2: 漫画
                    if(book.getBookType() == 2) {
                        JumpPageUtils.openReaderComicAndChangeGHInfo((BaseActivity) getContext(), book.getBookId());
                    } else {
                        JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) getContext(),book.getBookId());
                    }
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", book.getBookType(), null, book.getBookId(), null, null, null);
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends one detailed exposure record. It holds the channel and column fields from logInfo, the
     * book id, name and action type, the list position, the current formatted date, and the
     * promotion type and ratio as strings. book must already be set, because it is read before the
     * logInfo check.
     */
    public final void trackEvent(String action) {
        int promotion = 0;
        int saleRatio = 0;
        PromotionInfo promotionInfo = book.getPromotionInfo();
        if(promotionInfo != null){
            promotion = promotionInfo.getPromotionType();
            saleRatio = promotionInfo.getReductionRatio();
        }

        if (logInfo == null) return;
        FnLog.getInstance().logExposureDetailed("xflejlby", action, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), String.valueOf(logInfo.getColumn_pos()), book.getBookId(),
                book.getBookName(), String.valueOf(position), book.getActionType(), logInfo.getContent_source(), TimeUtils.getFormatDate(),
                null, null, null, null, null, null, promotion + "" ,saleRatio + ""
        );
    }

    /**
     * Inflates into this view with attach set to true, then hides the title area and spacer that
     * this list item does not use.
     */
    public final void initBinding() {
        recommendBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_recommend, this, true);
        recommendBinding.spaceLine.setVisibility(GONE);
        recommendBinding.titleParent.setVisibility(GONE);
    }
}
