/*
 * Lays out a titled flow of trending search words and reports their exposure and clicks. bindData
 * stores the words, keyword and source type, rebuilds one tappable chip per word and logs an
 * exposure for each. Tapping a chip passes the word to the supplied listener and logs a click.
 * trackEvent uses the stored sourceType and searchKeyword, so it depends on bindData having run
 * first, and updateVisibility hides the whole view when no words are bound.
 */
package com.cynonor.filinovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.SearchTrendingBinding;
import com.cynonor.filinovel.model.HotWord;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchTrendingView extends LinearLayout {
    public SearchTrendingBinding binding;

    public List<HotWord> hotWords;
    /**
     * Query and analytics source from the last bindData, read by trackEvent.
     */
    public String searchKeyword;
    public String sourceType;

    public SearchTrendingView(Context context) {
        super(context);
        initBinding();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_trending, this, true);
        setOrientation(LinearLayout.VERTICAL);
        TextViewUtils.setPopBoldStyle(binding.title, getContext().getString(R.string.str_trending));
    }

    /**
     * Only words whose action type is "BOOK" are logged. A sourceType of "ssjg" is reported as the
     * SearchResult page and any other value as Search, and the type is "1" for exposure and "2"
     * for a click.
     */
    public final void trackEvent(String type, HotWord hotWord, int position) {
        if (!"BOOK".equals(hotWord.getActionType())) {
            return;
        }
        String pageName = TextUtils.equals(sourceType, "ssjg") ? "SearchResult" : "Search";
        FnLog.getInstance().logExposure(
                "ssym",
                type,
                sourceType,
                pageName,
                "0",
                "ssrc",
                "SearchHotKey",
                "0",
                hotWord.getAction(),
                hotWord.getTags(),
                position + "",
                hotWord.getActionType(),
                TimeUtils.getFormatDate(),
                searchKeyword,
                hotWord.getAction(),
                ""
        );
    }

    public interface TrendingListener {
        void onWordClick(HotWord hotWord);
    }

    /**
     * hotWords and each word's tags must be non-null, since both are dereferenced. Existing chips
     * are cleared first so that a rebind shows only the new list.
     */
    public void bindData(List<HotWord> hotWords, String searchKeyword, String sourceType, TrendingListener trendingListener) {
        this.hotWords = hotWords;
        this.sourceType = sourceType;
        this.searchKeyword = searchKeyword;
        binding.trendingFlow.removeAllViews();
        for (int i = 0; i < hotWords.size(); i++) {
            final int position = i;
            final HotWord hotWord = hotWords.get(i);
            String word = hotWords.get(i).getTags();
            String hotStatus = hotWords.get(i).getHotStatus();

            // Inflated without a parent, so the flow layout supplies the chip's layout params when
            // the chip is added.
            LinearLayout view = (LinearLayout) LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.view_search_item_trending, null);
            final TextView textView = view.findViewById(R.id.textview_content);
            TextViewUtils.setPopRegularStyle(textView);

            ImageView hotIcon = view.findViewById(R.id.icon_hot);
            // A hot status of "2" shows the hot icon, and both branches use the same text colour.
            if ("2".equals(hotStatus)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                hotIcon.setVisibility(VISIBLE);

            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                hotIcon.setVisibility(GONE);

            }
            // Words over 40 characters are cut to 40 and followed by "...", so a 45-character word
            // becomes 43 characters.
            if (word.length() > 40) {
                word = word.substring(0, 40) + "...";
            }
            textView.setText(word);
            binding.trendingFlow.addView(view);

            // The click uses the captured position and word. With no listener the tap reaches only
            // the analytics tracker, and no click event is logged.
            textView.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (trendingListener != null) {
                        trendingListener.onWordClick(hotWord);
                        trackEvent("2", hotWord, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            trackEvent("1", hotWord, i);
        }
    }

    /**
     * Visible only when the bound word list is non-empty, otherwise gone.
     */
    public void updateVisibility() {
        if (!ListUtils.isEmpty(hotWords)) {
            this.setVisibility(ListUtils.isEmpty(hotWords) ? GONE : VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
