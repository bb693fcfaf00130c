/*
 * Renders one book of a store list as a small cover card and reports exposure and clicks for it.
 * The six-argument constructor stores the block and style settings, then runs init, whose
 * initBinding sizes the cover and shows or hides text rows by styleType before clicks are wired.
 * bindData keeps the whole list plus an index into it, draws the item at that index and logs an
 * exposure; the click handlers reread the same list and index. In the "BOOK_ONE_DES" style the
 * card shows only a cover with a selection highlight driven by selectPos, and clicks come through
 * setOnLickListener instead of the view-wide handler.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.listener.GNClickListener;
import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemBookSmallCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.BookCheckUtils;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍小封面 显示封面 书名 标签
 */
public class BookSmallCoverItemView extends RelativeLayout {

    /**
     * Set only by init, which only the six-argument constructor calls, so bindData and
     * setOnLickListener need a view built that way.
     */
    public ViewItemBookSmallCoverBinding binding;
    public List<StoreItemInfo> itemList;
    public StoreItemInfo headItem;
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
    public String styleType;
    public String pageType = "";
    public SectionInfo sectionInfo;
    public boolean rightMarkEnabled;
    /**
     * Index of the highlighted item in the "BOOK_ONE_DES" style, compared with position in
     * bindData. It starts at 0, so the first item counts as selected until setSelectPos says
     * otherwise.
     */
    public int selectPos;

    /**
     * Fields are assigned before init because initBinding and setupClick branch on styleType.
     */
    public BookSmallCoverItemView(@NonNull Context context, int blockIndex, String type, String blockName, String blockType, String blockSource, String styleType) {
        super(context);
        this.blockIndex = blockIndex;
        this.pageType = type;
        this.blockName = blockName;
        this.blockType = blockType;
        this.blockSource = blockSource;
        this.styleType = styleType;
        init();
    }

    public BookSmallCoverItemView(@NonNull Context context) {
        super(context);
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initExtras() {

    }

    public final void initDefaults() {

    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_small_cover, this, true);
        int gap = getResources().getDimensionPixelOffset(R.dimen.gn_dp_104);
        // One seventh of what remains after subtracting the gn_dp_104 offset from
        // getWidthReturnInt; e.g. 1080 and 312 px give 768 / 7 = 109 px after integer division.
        int itemWidth = (DeviceUtils.getWidthReturnInt() - gap) / 7;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.bookCoverLayout.getLayoutParams();
        // This style drops every text row and stretches the cover to the parent width, with height
        // itemWidth / 0.75 and 3 dp corners; for a 109 px itemWidth, 109 / 0.75 = 145.3, truncated
        // to 145 px.
        if ("BOOK_ONE_DES".equals(styleType)) {
            binding.tvVisitors.setVisibility(GONE);
            binding.bookName.setVisibility(GONE);
            binding.bookTag.setVisibility(GONE);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            int radius = DimensionPixelUtil.dip2px(getContext(), 3);
            layoutParams.height = (int) (itemWidth / 0.75);
            binding.bookViewCover.setBookRadius(radius);
            binding.bookViewCover.setAdapterRadius(radius);
            binding.selectBg.setCornerRadius(3).refresh();
        } else {
            binding.tvVisitors.setVisibility(VISIBLE);
            binding.bookTag.setVisibility(VISIBLE);
            binding.bookName.setVisibility(VISIBLE);
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.gn_dp_96);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.gn_dp_128);
            int radius = DimensionPixelUtil.dip2px(getContext(), 6);
            binding.bookViewCover.setBookRadius(radius);
            binding.bookViewCover.setAdapterRadius(radius);
            binding.selectBg.setCornerRadius(6).refresh();
        }
        // Applies whichever radius the branch above set on the cover.
        binding.bookViewCover.applyRadius();
    }


    public void bindData(List<StoreItemInfo> itemInfo, StoreItemInfo headItem, String moduleName, String sectionName, String pageName,
                         int position, boolean hasTag, String tabName, boolean purple, int recentType, boolean rightMark) {
        // A null or empty list returns early and leaves any content from an earlier bind. position
        // must be a valid index, since itemInfo.get(position) throws otherwise.
        if (itemInfo == null || itemInfo.size() == 0) {
            return;
        }
        this.rightMarkEnabled = rightMark;
        this.itemList = itemInfo;
        this.position = position;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        this.pageName = pageName;
        this.tabName = tabName;
        this.headItem = headItem;
        // Promotion type stays 0 unless the non-description branch finds a promotion.
        int type = 0;
        StoreItemInfo info = itemInfo.get(position);
        if (info != null) {
            ImageLoaderUtils.with(getContext()).loadImage(itemInfo.get(position).getCover(), binding.bookViewCover);
            TextViewUtils.setText(binding.bookName, itemInfo.get(position).getBookName());
            // The tag shows the first label only when tags are requested, the item has labels and
            // the style is not "BOOK_ONE_DES".
            if (hasTag && !ListUtils.isEmpty(info.getLabels()) && !"BOOK_ONE_DES".equals(styleType)) {
                TextViewUtils.setText(binding.bookTag, itemInfo.get(position).getLabels().get(0));
                binding.bookTag.setVisibility(VISIBLE);
            } else {
                binding.bookTag.setVisibility(GONE);
            }
            // recentType 1 is the only value that shows the visitor count row.
            if (recentType == 1) {
                binding.layoutVisitor.setVisibility(VISIBLE);
                binding.tvVisitors.setText(itemInfo.get(position).getViewCountDisplay());
            } else {
                binding.layoutVisitor.setVisibility(GONE);
            }
            // purple switches the name and tag to white text on the translucent tag shape;
            // otherwise the dark name and green tag on the normal tag shape are used.
            if (purple) {
                binding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
                binding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
                binding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_trans_tag);
            } else {
                binding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_18050F));
                binding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_30AE82));
                binding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_tag);
            }

            // Selection is shown by animation here. The selected card fades its background to full
            // alpha and shrinks the cover to 93% by 94%, while every other card fades the
            // background out and returns the cover to full size.
            if ("BOOK_ONE_DES".equals(styleType)) {
                binding.bookViewCover.clearAnimation();
                binding.bookViewCover.setNeedPadding(false);
                if (selectPos == position) {
                    binding.selectBg.animate().alpha(1);
                    binding.bookViewCover.animate().scaleX(0.93f).scaleY(0.94f);
                } else {
                    binding.selectBg.animate().alpha(0);
                    binding.bookViewCover.animate().scaleX(1).scaleY(1);
                }
            } else {
                binding.selectBg.setAlpha(0);
                binding.bookViewCover.setNeedPadding(false);
                int radius = 0;
                PromotionInfo promotionInfo = info.getPromotionInfo();
                if (promotionInfo != null) {
                    type = promotionInfo.getPromotionType();
                    // The reduction ratio feeds the badge text, so 30 becomes "30% OFF"; with no
                    // promotion the mark gets type 0 and "0% OFF".
                    radius = promotionInfo.getReductionRatio();
                }
                // The right mark is changed only when enabled: book type 2 sets mark 1 and any
                // other type sets -1.
                if (rightMarkEnabled) {
                    if (info.getBookType() == 2) {
                        binding.bookViewCover.setRightMark(1);
                    } else {
                        binding.bookViewCover.setRightMark(-1);
                    }
                }
                binding.bookViewCover.setPromotionMark(type, radius + "% OFF");
            }

            // Exposure is logged only after a non-null item was drawn.
            reportLog("1");
        }
    }

    public final void reportLog(String type) {
        // These guards keep the lookup in range when reportLog runs before a bind or with a
        // position past the list end.
        if (ListUtils.isEmpty(itemList))
            return;
        if (position >= itemList.size())
            return;

        String actionType = itemList.get(position).getActionType();
        // The page type rewrites blockName, and for "ssym" also blockType, in the fields
        // themselves, so the change carries into later reports and LogInfo objects. For "ssym", an
        // empty action type is reported as "BOOK".
        if (TextUtils.equals(pageType, "sjxq")) {
            blockName = "tjsj";
        } else if (TextUtils.equals(pageType, "ssym")) {
            blockName = "ssyyw";
            this.blockType = "SearchOperating";
            if (TextUtils.isEmpty(actionType)) {
                actionType = "BOOK";
            }
        }

        // This LogInfo carries the fixed source "sc" and the block index. The click handler passes
        // it to the jump before reportLog("2") rebuilds it.
        logInfo = new LogInfo("sc", moduleName, sectionName, pageName, blockName, blockType,
                blockIndex + "", null, null, null, null);

        PromotionInfo promotionInfo = itemList.get(position).getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // The exposure uses pageType as its source and passes the book id in two argument slots;
        // promotion type falls back to 0 when there is no promotion.
        FnLog.getInstance().logExposureDetailed(pageType, type, moduleName, sectionName, pageName,
                blockName, blockType, blockIndex + "", itemList.get(position).getBookId(), itemList.get(position).getBookName(),
                position + "", actionType, tabName, TimeUtils.getFormatDate(), blockSource, itemList.get(position).getBookId(),
                itemList.get(position).getModuleId(), itemList.get(position).getRecommendSource(), itemList.get(position).getSessionId(),
                itemList.get(position).getExperimentId(), promotionType + "", itemList.get(position).getExt());
    }

    /**
     * Stores the section the click handler checks to choose between the detail-list screen and a
     * plain jump; without it, clicks always take the plain jump.
     */
    public void setAllData(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }


    public void init() {
        initBinding();
        initExtras();
        initDefaults();
        setupClick();
    }

    public final void setupClick() {
        // The "BOOK_ONE_DES" style gets no view-wide handler; its clicks come only from
        // setOnLickListener on the cover layout.
        if (!"BOOK_ONE_DES".equals(styleType)) {
            setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Every exit calls trackViewOnClick, so the analytics SDK sees the click even
                    // when the handler bails out.
                    if (ListUtils.isEmpty(itemList)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (position >= itemList.size()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A copy keeps the bound list unchanged while the head item is prepended, and
                    // pos shifts with it. For example, position 2 becomes index 3 of the copy,
                    // which still points at the same book.
                    List<StoreItemInfo> storeItemInfoList = new ArrayList<>(itemList);
                    int pos = position;
                    if (headItem != null) {
                        storeItemInfoList.add(0, headItem);
                        pos += 1;
                    }
                    // When the section enables detail sliding, comic entries are filtered out by
                    // removeComic; if that leaves nothing, the plain jump with the copied list is
                    // used instead.
                    if (sectionInfo != null && sectionInfo.getBookDetailSlide()) {
                        SectionInfo detailListBean = BookCheckUtils.removeComic(sectionInfo);
                        if (detailListBean == null || ListUtils.isEmpty(detailListBean.items)) {
                            JumpPageUtils.storeCommonClick(getContext(), "BOOK", storeItemInfoList.get(pos).getBookType(),
                                    null, storeItemInfoList.get(pos).getBookId(), null, null,
                                    String.valueOf(storeItemInfoList.get(pos).getId()), logInfo, storeItemInfoList, pos);
                        } else {
                            // selected stays 0 when position is outside the section's own items;
                            // otherwise it is this book's index within the filtered section.
                            int selected = 0;
                            if (position < sectionInfo.items.size()) {
                                selected = BookCheckUtils.findIndex(detailListBean, sectionInfo.items.get(position).getBookId());
                            }

                            // For view type 16 the index moves one place further, e.g. a found
                            // index of 2 becomes 3.
                            if (detailListBean.getViewType() == 16) {
                                selected++;
                            }
                            BookDetailListActivity.launch(getContext(), detailListBean, logInfo, selected);
                        }
                    } else {
                        JumpPageUtils.storeCommonClick(getContext(), "BOOK", storeItemInfoList.get(pos).getBookType(),
                                null, storeItemInfoList.get(pos).getBookId(), null, null,
                                String.valueOf(storeItemInfoList.get(pos).getId()), logInfo, storeItemInfoList, pos);
                    }

                    // The click report runs after navigation, so the jump received the LogInfo
                    // from the previous report.
                    reportLog("2");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnLickListener(GNClickListener listener) {
        // Attached to the cover layout, not the whole view; this is the only click path for the
        // "BOOK_ONE_DES" style.
        binding.bookCoverLayout.setOnClickListener(v -> onCoverClick(listener, v));
    }

    @SensorsDataInstrumented
    public final void onCoverClick(GNClickListener listener, View v) {
        if (ListUtils.isEmpty(itemList)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (position >= itemList.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The listener gets the index into the bound list, not the head-shifted index that
        // setupClick uses.
        if (listener != null) {
            listener.onClickWithId(v, position);
        }

        reportLog("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only read by the next bindData; setting it alone does not re-run the selection animation.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
