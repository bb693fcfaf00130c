/*
 * Shows one search history entry with its cover, title and author, and logs an exposure when
 * bound. Clicking it saves a new history record for the same book stamped with the current time,
 * opens the book's detail page, logs a click and posts a bus event. Before bindData has run, a
 * click reaches only the analytics tracker.
 */
package com.cynonor.filinovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Search;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemSearchHistoryBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchHistoryItemView extends ConstraintLayout {
    public ItemSearchHistoryBinding binding;
    public Search search;
    /**
     * Position from bindData, reported in tracking events.
     */
    public int position;

    public SearchHistoryItemView(@NonNull Context context) {
        super(context);
        initLayout();
        initClickListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initClickListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initClickListener();
    }

    /**
     * The type is "1" for the exposure logged in bindData and "2" for a click. Nothing is logged
     * while no entry is bound.
     */
    private void trackEvent(String type) {
        if (search == null) {
            return;
        }
        FnLog.getInstance().logExposure(
                "ssym",
                type,
                "ssls",
                "Search",
                "0",
                search.getBookId(),
                search.getBookName(),
                String.valueOf(position),
                search.getBookId(),
                search.getBookName(),
                String.valueOf(position),
                "BOOK",
                TimeUtils.getFormatDate(),
                "",
                search.getBookId(),
                ""
        );
    }

    /**
     * Sets a 16dp bottom margin on this view, then inflates the row layout into it.
     */
    private void initLayout() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_history, this, true);
    }

    private void initClickListener() {
        this.setOnClickListener(this::onItemClick);
    }

    @SensorsDataInstrumented
    private void onItemClick(View v) {
        if (this.search != null) {
            Search search = new Search();
            search.bookId = this.search.bookId;
            search.time = System.currentTimeMillis();
            DBUtils.getSearchInstance().insertSearchHistory(search);

            JumpPageUtils.openBookDetail(getContext(), this.search.bookId, this.search.getBookType());

            trackEvent("2");
            RxBus.getDefault().post(new BusEvent(10009));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fonts are applied on every bind before the text is set. The exposure is logged last, after
     * search and position are stored, because trackEvent reads both.
     */
    public void bindData(Search search, int position) {
        this.search = search;
        this.position = position;
        TextViewUtils.setPopMediumStyle(binding.title);
        TextViewUtils.setPopRegularStyle(binding.author);
        binding.title.setText(search.getBookName());
        binding.author.setText(search.getAuther());

        ImageLoaderUtils.with().loadImage(search.getCover(), binding.image);
        trackEvent("1");
    }

}
