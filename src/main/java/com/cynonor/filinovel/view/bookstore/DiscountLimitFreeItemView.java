/*
 * Renders one book of a promotion list as a cover with its name and promotion badge, and reports
 * exposure and clicks. Every constructor inflates the layout and installs the click handler
 * through init. The six-argument constructor assigns its block settings afterwards, which works
 * because initBinding reads none of them. bindData keeps the list and an index into it, draws that
 * item and logs an exposure of type "1"; the click handler rereads the same index, jumps to the
 * book with the whole list, then logs type "2".
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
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
import com.cynonor.filinovel.databinding.ViewItemDiscountLimitFreeBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DiscountLimitFreeItemView extends RelativeLayout {

    public ViewItemDiscountLimitFreeBinding binding;
    public List<StoreItemInfo> itemList;
    public int position;
    public String moduleName;
    public String sectionName;
    public String pageName;
    public String tabName;
    public LogInfo logInfo;
    public int blockIndex;
    public String blockName;
    public String blockType;
    public String blockSource;
    public String pageType = "";
    /**
     * Compared in reportLog with the resource activity's simple class name to pick the log source.
     */
    public String sourceName = "";
    public boolean rightMarkEnabled;

    public DiscountLimitFreeItemView(@NonNull Context context, int blockIndex, String type, String blockName,
                                     String blockType, String blockSource) {
        super(context);
        init();
        this.blockIndex = blockIndex;
        this.pageType = type;
        this.blockName = blockName;
        this.blockType = blockType;
        this.blockSource = blockSource;
    }

    public DiscountLimitFreeItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscountLimitFreeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void initExtras() {

    }

    public final void initDefaults() {

    }

    public final void initBinding() {
        // Adds 16 dp of bottom padding to the card itself, outside the inflated layout.
        setPadding(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 16));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_discount_limit_free, this, true);
    }


    /**
     * A null or empty list returns early and keeps any earlier content. position must be a valid
     * index, since itemInfo.get(position) throws otherwise.
     */
    public void bindData(List<StoreItemInfo> itemInfo, StoreItemInfo headItem, String moduleName, String sectionName, String pageName,
                         int position, boolean hasTag, String tabName, boolean purple, int recentType, boolean rightMark, String sourceName) {
        if (itemInfo == null || itemInfo.size() == 0) {
            return;
        }
        this.sourceName = sourceName;
        this.rightMarkEnabled = rightMark;
        this.itemList = itemInfo;
        this.position = position;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        this.pageName = pageName;
        this.tabName = tabName;
        StoreItemInfo info = itemInfo.get(position);
        if (info != null) {
            ImageLoaderUtils.with(getContext()).loadImage(itemInfo.get(position).getCover(), binding.bookViewCover);
            TextViewUtils.setText(binding.bookName, itemInfo.get(position).getBookName());
            // Without a promotion the badge gets type 0 and "0% OFF"; a reduction ratio of 50
            // gives "50% OFF".
            int type = 0;
            int radius = 0;
            PromotionInfo promotionInfo = info.getPromotionInfo();
            if (promotionInfo != null) {
                type = promotionInfo.getPromotionType();
                radius = promotionInfo.getReductionRatio();
            }
            // When enabled, book type 2 sets right mark 1 and every other type sets -1; when
            // disabled, the mark is not touched.
            if (rightMarkEnabled) {
                if (info.getBookType() == 2) {
                    binding.bookViewCover.setRightMark(1);
                } else {
                    binding.bookViewCover.setRightMark(-1);
                }
            }
            binding.bookViewCover.setPromotionMark(type, radius + "% OFF");

            reportLog("1");
        }
    }

    public final void reportLog(String type) {
        if (ListUtils.isEmpty(itemList))
            return;
        if (position >= itemList.size())
            return;
        String actionType = itemList.get(position).getActionType();

        // The source is the page type from the constructor, replaced by "zyk" only when sourceName
        // equals the resource activity's simple class name; a null sourceName keeps pageType.
        String openSource = pageType;
        if (StoreResourceActivity.class.getSimpleName().equals(sourceName)) {
            openSource = "zyk";
        }

        // This LogInfo carries the item position, while the exposure call below reports
        // blockIndex. The click handler hands this object to the jump before reportLog("2")
        // replaces it.
        logInfo = new LogInfo(openSource, moduleName, sectionName, pageName, blockName, blockType,
                position + "", null, null, null, null);

        PromotionInfo promotionInfo = itemList.get(position).getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        FnLog.getInstance().logExposureDetailed(openSource, type, moduleName, sectionName, pageName,
                blockName, blockType, blockIndex + "", itemList.get(position).getBookId(), itemList.get(position).getBookName(),
                position + "", actionType, tabName, TimeUtils.getFormatDate(), blockSource, itemList.get(position).getBookId(),
                itemList.get(position).getModuleId(), itemList.get(position).getRecommendSource(), itemList.get(position).getSessionId(),
                itemList.get(position).getExperimentId(), promotionType + "", itemList.get(position).getExt());
    }


    public void init() {
        initBinding();
        initExtras();
        initDefaults();
        setupClick();
    }

    public final void setupClick() {
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Each exit calls trackViewOnClick so the analytics SDK records the click. A click
                // before a bind, with a position past the list end, or on a null entry does
                // nothing else.
                if (ListUtils.isEmpty(itemList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (position >= itemList.size() || itemList.get(position) == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The full list and the index are passed along with the book's id and type.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", itemList.get(position).getBookType(),
                        null, itemList.get(position).getBookId(), null, null,
                        String.valueOf(itemList.get(position).getId()), logInfo, itemList, position);
                // Logged after the jump, which therefore used the LogInfo from the exposure
                // report.
                reportLog("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
