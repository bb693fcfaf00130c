/*
 * Displays one search suggestion row: the book's cover, its title and up to three labels with the
 * typed keyword highlighted, and its view count. bindData stores the suggestion, keyword and
 * position, fills the views and logs an exposure. A click then records the book in search history,
 * opens its detail page, logs a click and posts a bus event. Both log calls go through trackEvent,
 * which reads the fields set by bindData and does nothing before the first bind.
 */
package com.cynonor.filinovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Search;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemSearchAssociativeBinding;
import com.cynonor.filinovel.model.AssociativeInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SearchAssociativeItemView extends RelativeLayout {

    public ItemSearchAssociativeBinding binding;

    public AssociativeInfo associativeInfo;

    /**
     * List position and query from the last bindData, sent with every tracking event.
     */
    public int position;
    public String keyword;

    public SearchAssociativeItemView(@NonNull Context context) {
        super(context);
        initBinding();
        initClickListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initClickListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initClickListener();
    }

    /**
     * The type marks the event: bindData passes "1" and a click passes "2". The book id, name and
     * position fill several slots of the detailed exposure record, and the date is taken at call
     * time.
     */
    public final void trackEvent(String type) {
        if (associativeInfo == null) {
            return;
        }
        FnLog.getInstance().logExposureDetailed(
                "ssym",
                type,
                "sslx",
                "SearchAssociate",
                "0",
                associativeInfo.getBookId(),
                associativeInfo.getBookName(),
                String.valueOf(position),
                associativeInfo.getBookId(),
                associativeInfo.getBookName(),
                String.valueOf(position),
                "BOOK",
                keyword,
                TimeUtils.getFormatDate(),
                "",
                associativeInfo.getBookId(),
                "",
                "",
                "",
                "",
                "",
                ""
        );
    }


    public void bindData(AssociativeInfo associativeInfo, String keyword, int position) {
        this.associativeInfo = associativeInfo;
        this.position = position;
        this.keyword = keyword;
        // The cast needs the labels to be an ArrayList at runtime, and the reordering below
        // changes the list object returned by getLabels.
        ArrayList<String> list = (ArrayList<String>) associativeInfo.getLabels();

        TextViewUtils.setPopSemiBold(binding.title);
        TextViewUtils.setTextWhitHighlight(binding.title, associativeInfo.getBookName(), keyword);
        ImageLoaderUtils.with().loadImage(associativeInfo.getCover(), binding.image);
        TextViewUtils.setEcaRegularStyle(binding.viewNum);
        TextViewUtils.setText(binding.viewNum, associativeInfo.getViewCountDisplay());

        // 先 清理
        binding.tipFlowLayout.removeAllViews();
        // Labels from an earlier bind are removed above because this view may be rebound. Only an
        // exact match of the keyword among the first three labels moves it to the front, so [a, b,
        // c, d] with keyword c becomes [c, a, b, d]. A match at index 3 or later is ignored.
        if (!ListUtils.isEmpty(list)) {
            // 检查用户输入关键词是否在 前3个中
            for (int i = 0; i < 3 && i < list.size(); i++) {
                if (TextUtils.equals(keyword, list.get(i))) {
                    String item = list.remove(i);  // 删除原来的
                    list.add(0, item);  // 添加到开头
                    break;
                }
            }
            // 每条只取3个标签呈现
            for (int i = 0; i < 3 && i < list.size(); i++) {
                // Each label becomes a new one-line TextView in the flow layout, styled in code
                // and with the keyword highlighted.
                TextView textView = new TextView(getContext());
                TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_main_txt_h2));
                TextViewUtils.setTextSize(textView, 11);
                TextViewUtils.setPopRegularStyle(textView);
                TextViewUtils.setTextWhitHighlight(textView, list.get(i), keyword);
                textView.setMaxLines(1);
                binding.tipFlowLayout.addView(textView);
            }
        }

        trackEvent("1");
    }

    /**
     * The 16dp top and bottom margins are set as this view's own layout params before the row
     * layout is inflated into it.
     */
    public final void initBinding() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_associative, this, true);
    }

    public final void initClickListener() {
        this.setOnClickListener(this::onItemClick);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        if (associativeInfo != null) {
            Search search = new Search();
            search.auther = associativeInfo.getPseudonym();
            search.bookName = associativeInfo.getBookName();
            search.cover = associativeInfo.getCover();
            search.bookId = associativeInfo.getBookId();
            search.time = System.currentTimeMillis();
            DBUtils.getSearchInstance().insertSearchHistory(search);

            JumpPageUtils.openBookDetail(getContext(), associativeInfo.getBookId(), associativeInfo.getBookType());

            trackEvent("2");
            RxBus.getDefault().post(new BusEvent(10009));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
