/*
 * A card in a horizontal bookstore list that shows one book from a shared list: its cover, name,
 * author and introduction. bindData stores the list, the index and the page, module and section
 * names, fills the views and logs an exposure with action value "1". A click passes that book's
 * fields and logInfo to JumpPageUtils.storeCommonClick and then logs "2". trackEvent rebuilds
 * logInfo on each call, so a click carries the logInfo built by the last bind or click. Tab fields
 * are set only by the five-argument constructor; otherwise they reach the logs as null and 0.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemBookBigCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookBigCoverItemView extends CardView {
    public ViewItemBookBigCoverBinding binding;
    public List<StoreItemInfo> items;
    public String pageName;
    public String moduleName;
    public String sectionName;
    public int position;
    /**
     * Built by trackEvent and passed to storeCommonClick on click; it stays null until bindData
     * has logged once.
     */
    public LogInfo logInfo;
    public int tabType;
    public String tabName;
    public String tabId;
    public String tabExt;

    public BookBigCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initLayout must run first, because it inflates binding. initViews and initExtra are empty
     * public hooks; since init runs from the constructors, an override in a subclass runs before
     * that subclass's own fields are initialised.
     */
    public void init() {
        initLayout();
        initViews();
        initExtra();
        bindClickListener();
    }

    /**
     * The tab fields are assigned after init, which is harmless because init only builds views;
     * trackEvent reads them later.
     */
    public BookBigCoverItemView(@NonNull Context context, int type, String tabName, String tabId, String tabExt) {
        super(context);
        init();
        this.tabType = type;
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabExt = tabExt;
    }

    public void initExtra() {

    }

    public void initViews() {

    }


    private void initLayout() {
        // The card is 275 dp wide with wrap-content height, 8 dp side margins and a 20 dp bottom
        // margin. Each value is converted to pixels for the current display.
        MarginLayoutParams layoutParams = new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        this.setLayoutParams(layoutParams);
        this.setRadius(DimensionPixelUtil.dip2px(getContext(), 22));
        this.setCardElevation(DimensionPixelUtil.dip2px(getContext(), 6));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_big_cover, this, true);
    }

    public void bindData(List<StoreItemInfo> list, String pageName, String moduleName, String sectionName, int position, int childPosition) {
        // position must be a valid index into list, since get throws past the end; the null check
        // covers only a null entry. On an early return, the fields from any earlier bind are kept.
        if (list == null || list.size() == 0) return;
        if (list.get(position) == null) return;
        this.position = position;
        this.items = list;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        TextViewUtils.setTextWithSTIX(binding.storeTvName, list.get(position).getBookName());
        TextViewUtils.setTextWithSTIX(binding.storeTvAuthor, list.get(position).getPseudonym());
        TextViewUtils.setText(binding.storeTvDes, list.get(position).getIntroduction());
        ImageLoaderUtils.with(getContext()).loadImage(list.get(position).getCover(), binding.storeBigCover);

        // Logged on every bind, so a recycled view reports a new exposure each time it is rebound.
        trackEvent("1");
    }

    private void bindClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each return path still calls trackViewOnClick, so the auto-tracked click is
                // recorded even when nothing opens.
                if (ListUtils.isEmpty(items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (position >= items.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The logInfo passed here comes from the most recent trackEvent call.
                JumpPageUtils.storeCommonClick(getContext(),
                        "BOOK",  items.get(position).getBookType(), null,
                        items.get(position).getBookId(), null, null,
                        String.valueOf(items.get(position).getId()),logInfo, items, position);
                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void trackEvent(String actionValue) {

        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        // promotionType stays 0 when the item carries no PromotionInfo.
        int promotionType = 0;
        PromotionInfo info = items.get(position).getPromotionInfo();
        if (info != null) {
            promotionType = info.getPromotionType();
            info.getReductionRatio();
        }

        // Rebuilt on every call, with position converted to a string, which keeps logInfo in step
        // with the current page, section and tab.
        logInfo = new LogInfo("sc", pageName,moduleName,sectionName,tabName,tabId,position+"",null,null,null,null);

        // The book id is sent in both the book-id and jump-id slots, and position is sent as a
        // string.
        FnLog.getInstance().logExposureDetailed("sc", actionValue, pageName, moduleName, sectionName, tabName, tabId, String.valueOf(tabType), items.get(position).getBookId(),
                items.get(position).getBookName(), String.valueOf(position), items.get(position).getActionType(), "", TimeUtils.getFormatDate(), tabExt, items.get(position).getBookId(),
                items.get(position).getModuleId(),  items.get(position).getRecommendSource(), items.get(position).getSessionId(),
                items.get(position).getExperimentId(),promotionType+"", items.get(position).getExt());
    }
}
