/*
 * Shows one entry of a rank list and reports its exposure and clicks. The entry has a cover,
 * title, rank badge, popularity count and an optional promotion tag. bindData keeps the whole
 * list, the entry's index and the tracking strings in fields, and both reportLog and the click
 * listener read those fields later. Until bindData has run with a non-empty list, the click only
 * reaches trackViewOnClick. bindData ends with reportLog("1"), which also builds the logInfo that
 * the click handler passes to storeCommonClick. A click then calls reportLog("2").
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemBookChildRankBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RankItemsInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookRankChildItemView extends RelativeLayout {
    public ViewItemBookChildRankBinding binding;
    /**
     * Index of this entry in rankItems, which is also its 0-based rank: index 0 is shown as "1".
     */
    public int selectedIndex;
    public List<RankItemsInfo> rankItems;
    public String pageId;
    public int moduleType;
    public String channelId;
    public String channelName;
    public String sectionId;
    public String sectionName;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;
    public String pageName;
    public String extraInfo;

    /**
     * Rebuilt on each reportLog that passes its guards, and handed to the next page on click. It
     * stays null until then.
     */
    public LogInfo logInfo;

    public BookRankChildItemView(Context context) {
        super(context);
        initBinding();

        initClickListener();
    }

    public BookRankChildItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();

        initClickListener();
    }

    public BookRankChildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

        initClickListener();
    }


    /**
     * type goes through as the second argument of logExposureDetailed. bindData passes "1" and a
     * click passes "2".
     */
    public final void reportLog(String type) {
        if (ListUtils.isEmpty(rankItems)) {
            return;
        }

        // Keeps the rankItems.get calls below inside the list.
        if (selectedIndex >= rankItems.size()) {
            return;
        }

        logInfo = new LogInfo("sc", pageId, sectionId, sectionName, channelId, channelName, selectedIndex + "", null, null, null, null);

        PromotionInfo promotionInfo = rankItems.get(selectedIndex).getPromotionInfo();
        // An entry without promotion info is reported with promotion type 0.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        FnLog.getInstance().logExposureDetailed("sc", type,
                pageId, sectionId, sectionName, channelId, channelName, moduleType + "",
                rankItems.get(selectedIndex).getBookId(), rankItems.get(selectedIndex).getBookName(),
                String.valueOf(selectedIndex), "BOOK", "", TimeUtils.getFormatDate(), pageName,
                rankItems.get(selectedIndex).getBookId(), recommendSource,
                sessionId, experimentId, ext, promotionType + "",extraInfo);

    }


    /**
     * Each call appends a new view to parent, so the caller clears parent first. Type 1 with a
     * positive ratio adds a 12dp-high "N% OFF" label centered at the bottom, so a ratio of 30
     * gives "30% OFF". Type 2 adds a clock-background view with no text. Any other type, or type 1
     * with a ratio of 0 or less, adds nothing.
     */
    public void addPromotionTip(ViewGroup parent, int promotionType, int redRatio) {
        if (promotionType == 1) {
            if (redRatio > 0) {

                TextView tvDiscount = new TextView(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionPixelUtil.dip2px(getContext(),12));
                params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                tvDiscount.setLayoutParams(params);

                tvDiscount.setText(redRatio + "% OFF");
                tvDiscount.setTextSize(8f);
                tvDiscount.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvDiscount.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip03);
                tvDiscount.setBackground(drawable);
                parent.addView(tvDiscount);
            }
        } else if (promotionType == 2) {
            TextView tvLimiteFree = new TextView(getContext());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock);
            tvLimiteFree.setBackground(drawable);
            parent.addView(tvLimiteFree);
        }
    }


    /**
     * On click, the rank entries are copied into StoreItemInfo objects that carry the name, cover,
     * id and promotion. storeCommonClick receives that list together with selectedIndex.
     */
    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (ListUtils.isEmpty(rankItems)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (selectedIndex >= rankItems.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Because the loop stops only once the list is longer than selectedIndex, the
                // selected entry is always in the list passed on. With selectedIndex 8 in a
                // 10-item list the loop breaks at size 9, so it passes items 0 to 8.
                List<StoreItemInfo> storeItems = new ArrayList<>();
                for (int i = 0; i < rankItems.size(); i++) {
                    StoreItemInfo itemInfo = new StoreItemInfo();
                    RankItemsInfo item = rankItems.get(i);
                    itemInfo.setBookName(item.getBookName());
                    itemInfo.setCover(item.getCover());
                    itemInfo.setBookId(item.getBookId());
                    itemInfo.setPromotionInfo(item.getPromotionInfo());
                    storeItems.add(itemInfo);
                    // The check runs after each add, so at most 6 items, or up to the selected
                    // item if it lies further on, are passed to the next page. For example, a
                    // 10-item rank list sends items 0 to 5.
                    if (storeItems.size() > 5 && storeItems.size() > selectedIndex) {
                        break;
                    }
                }

                // logInfo comes from the most recent reportLog, normally the exposure logged in
                // bindData.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", rankItems.get(selectedIndex).getBookType(),
                        null, rankItems.get(selectedIndex).getBookId(), null,
                        null, null, logInfo, storeItems,selectedIndex);
                // Logged after the jump. This also rebuilds logInfo for this entry.
                reportLog("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_child_rank, this, true);
    }

    /**
     * A null or empty list, or a null entry at index, returns before any field or view changes, so
     * the previous bind stays on screen.
     */
    public void bindData(List<RankItemsInfo> items, String pageId, String sectionId, String sectionName, String channelId,
                         String channelName, int moduleType, String pageName, String recommendSource,
                         String sessionId,  String experimentId, String ext, int index, int titleColor, String extraInfo) {
        if (items == null || items.size() == 0) {
            return;
        }

        // index must lie inside items, otherwise get throws before anything is stored.
        RankItemsInfo itemsInfo = items.get(index);

        if (itemsInfo == null) {
            return;
        }

        this.rankItems = items;
        this.selectedIndex = index;
        this.pageId = pageId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.channelId = channelId;
        this.channelName = channelName;
        this.moduleType = moduleType;
        this.pageName = pageName;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.ext = ext;
        this.extraInfo = extraInfo;
        binding.bookName.setText(items.get(index).getBookName());
        // The badge text is the 1-based rank. Indices 0, 1 and 2 get their own badge backgrounds,
        // and every later index shares the level4 one.
        binding.bookRankLevel.setText(String.format("%d", index + 1));
        binding.bookName.setTextColor(titleColor);
        binding.bookRankHot.setTextColor(titleColor);
        if (index == 0) {
            binding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level1_copy));
        } else if (index == 1) {
            binding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level2_copy));
        } else if (index == 2) {
            binding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level3_copy));
        } else {
            binding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level4));
        }
        // If formatting the popularity value throws, the exception is swallowed and the hot text
        // keeps its previous content.
        try {
            String hotStr = StringUtil.changeNumToKOrM(items.get(index).getPopVal());
            binding.bookRankHot.setText(hotStr);
        } catch (Exception e) {

        }

        int promotionType = 0;
        int redRatio = 0;
        PromotionInfo promotionInfo = items.get(index).getPromotionInfo();

        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            redRatio = promotionInfo.getReductionRatio();
        }


        // The container is emptied before adding because addPromotionTip appends. For type 1 with
        // a ratio of 0, the container is made visible but stays empty.
        if (promotionType > 0) {
            binding.promotionTip.setVisibility(VISIBLE);
            binding.promotionTip.removeAllViews();
            addPromotionTip(binding.promotionTip, promotionType, redRatio);
        } else {
            binding.promotionTip.setVisibility(GONE);
        }

        ImageLoaderUtils.with(getContext()).loadImage(items.get(index).getCover(), binding.bookImage);

        // Exposure is logged on every bind that passes the early returns.
        reportLog("1");

    }
}
