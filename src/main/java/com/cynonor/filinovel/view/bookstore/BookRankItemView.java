/*
 * Draws one 204dp-wide cell of a ranked book grid and reports its exposure and clicks. The cell
 * has a cover, title, rank badge, up to three tag chips and a free or discount tip. bindData
 * copies the book's details and its list position into fields, then calls reportLog("1"), which
 * creates the logInfo used on click. A click opens the book through
 * JumpPageUtils.storeCommonClick. When a section stored by setAllData allows detail sliding, it
 * instead launches BookDetailListActivity over the section returned by removeComic. Either way it
 * then calls reportLog("2"). rankType, sourceId, sourcePage and extra get values only from the
 * five-argument constructor, so the other constructors leave them at 0, null and "".
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemBookRankBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.BookCheckUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookRankItemView extends RelativeLayout {
    public ViewItemBookRankBinding binding;
    /**
     * Index of this cell in storeItems, which is also its 0-based rank.
     */
    public int position;
    public int bookType;
    public String bookId;
    public String bookName;
    public String author;
    public String bookCategory;
    public String bookTag;
    public String bookStatus;
    public int promotionType;
    public String coverUrl;

    public String channelId;
    public String channelName;
    public String pageName;
    public String extra = "";

    public List<StoreItemInfo> storeItems;
    public LogInfo logInfo;

    /**
     * Set only through setAllData and read only on click.
     */
    public SectionInfo section;
    public int rankType;
    public String sourceId;
    public String sourcePage;

    /**
     * These fields are assigned after the listener is installed. That is harmless because the
     * listener reads them only when a click arrives.
     */
    public BookRankItemView(@NonNull Context context, int rankType, String sourceId, String sourcePage, String extra) {
        super(context);
        initView();
        initClickListener();

        this.rankType = rankType;
        this.sourceId = sourceId;
        this.sourcePage = sourcePage;
        this.extra = extra;
    }

    public BookRankItemView(Context context) {
        super(context);

        initView();
        initClickListener();
    }

    public BookRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        initClickListener();
    }

    public BookRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        initClickListener();
    }

    /**
     * Does nothing until bindData has stored a non-empty list and a position inside it.
     */
    public final void reportLog(String type) {

        if (ListUtils.isEmpty(storeItems)) {
            return;
        }

        if (position >= storeItems.size()) {
            return;
        }

        // Built from the channel, page and source fields, with the position as a string. A click
        // hands it to the next page.
        logInfo = new LogInfo("sc", channelId, channelName, pageName, sourceId, sourcePage, position+"", null, null, null, null);

        FnLog.getInstance().logExposureDetailed("sc", type,
               channelId, channelName, pageName, sourceId, sourcePage, rankType+"",
                bookId, bookName, String.valueOf(position), "BOOK", "", TimeUtils.getFormatDate(), extra, bookId,
                author, bookCategory, bookTag, bookStatus, promotionType + "",coverUrl);

    }

    /**
     * At most one tip is shown. Type 1 with a positive ratio shows "N% OFF", so 15 gives "15%
     * OFF". Type 2 shows the free tip. Anything else hides both.
     */
    public void updatePromotionTip(int promotionType, int redRatio) {
        if (promotionType == 1) {
            if (redRatio > 0) {
                binding.tvFree.setVisibility(GONE);
                binding.tvDiscount.setText(redRatio + "% OFF");
                binding.tvDiscount.setVisibility(VISIBLE);
            } else {
                binding.tvFree.setVisibility(GONE);
                binding.tvDiscount.setVisibility(GONE);
            }
        } else if (promotionType == 2) {
            binding.tvFree.setVisibility(VISIBLE);
            binding.tvDiscount.setVisibility(GONE);
        } else {
            binding.tvFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(GONE);
        }

    }


    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // A missing book id, no list, or a position past the list end skips navigation and
                // reportLog, but the click still reaches trackViewOnClick.
                if (TextUtils.isEmpty(bookId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (ListUtils.isEmpty(storeItems)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (position >= storeItems.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (section != null && section.getBookDetailSlide()) {
                    // The section returned by removeComic can differ from section, so the clicked
                    // book's index is looked up in it by book id instead of reusing position.
                    SectionInfo newSectionInfo = BookCheckUtils.removeComic(section);
                    int index = 0;
                    if (newSectionInfo != null && !ListUtils.isEmpty(newSectionInfo.items)) {
                        // position is checked against the section's own items, and index stays 0
                        // when the position is out of that range.
                        if (position < section.items.size()) {
                            index = BookCheckUtils.findIndex(newSectionInfo,
                                    section.items.get(position).getBookId());
                        }
                        BookDetailListActivity.launch(getContext(), newSectionInfo, logInfo, index);
                    } else {
                        // If removeComic gives null or no items, the click falls back to the
                        // normal book jump.
                        JumpPageUtils.storeCommonClick(getContext(), "BOOK", bookType,
                                null, bookId, null,
                                null, null, logInfo, storeItems, position);
                    }
                } else {
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK", bookType,
                            null, bookId, null,
                            null, null, logInfo, storeItems, position);
                }

                reportLog("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    /**
     * The width is fixed at 204dp converted to pixels, with the height wrapping content, before
     * the layout is inflated as a child.
     */
    public final void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 204), ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_rank, this, true);
    }

    /**
     * The shown name, id, type and cover URL come from the separate arguments. items supplies the
     * promotion info at position and, with position, the list and index passed on click.
     */
    public void bindData(List<StoreItemInfo> items, int bookType, String bookName,
                         String bookId, String bookImg, String bookAuthor, int position, List<String> tagList,
                         String author, String bookCategory, String bookTag, String bookStatus,
                         String channelId, String channelName, String pageName, String coverUrl) {
        // A null or empty list, or a null entry at position, returns before any change, so the
        // previous bind stays on screen. position must lie inside items, otherwise get throws.
        if (items == null || items.size() == 0) {
            return;
        }
        StoreItemInfo itemInfo = items.get(position);

        if (itemInfo == null) {
            return;
        }

        // Items in the last column get an extra right margin
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The margin is reset first so that a value from an earlier bind does not linger.
        params.rightMargin = 0;
        // With 9 items, 9 % 3 is 0 and positions 6 to 8 get the 204dp margin. With 10 items, 10 %
        // 3 is 1 and only position 9 does.
        if (items.size() % 3 == 0) {
            if (position >= items.size() - 3) {
                params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 204);
            }
        } else {
            if (position >= items.size() - (items.size() % 3)) {
                params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 204);
            }
        }



        this.storeItems = items;
        this.position = position;
        this.bookType = bookType;
        this.bookId = bookId;
        this.bookName = bookName;
        this.author = author;
        this.bookCategory = bookCategory;
        this.bookTag = bookTag;
        this.bookStatus = bookStatus;
        this.coverUrl = coverUrl;

        this.channelId = channelId;
        this.channelName = channelName;
        this.pageName = pageName;


        TextViewUtils.setText(binding.bookName, bookName);

        // Ranks 1 to 3 use picture badges with empty text. From rank 4 on, the number is drawn on
        // the tip4 background, so position 4 shows "5".
        int rankPos = position + 1;
        if (rankPos > 3) {
            binding.imgRankTag.setText(String.valueOf(rankPos));
            binding.imgRankTag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_18050F));
            binding.imgRankTag.setBackgroundResource(R.drawable.img_rank_item_tip4);
        } else {
            binding.imgRankTag.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            if (position == 0) {
                binding.imgRankTag.setBackgroundResource(R.drawable.img_rank_item_tip1);
            } else if (position == 1) {
                binding.imgRankTag.setBackgroundResource(R.drawable.img_rank_item_tip2);
            } else if (position == 2) {
                binding.imgRankTag.setBackgroundResource(R.drawable.img_rank_item_tip3);
            }
            binding.imgRankTag.setText("");
        }

        // 8dp goes to each TextViewShape as its constructor argument, and 15dp is each chip's
        // height.
        int rightP = DimensionPixelUtil.dip2px(getContext(), 8);
        int tipHeight = DimensionPixelUtil.dip2px(getContext(), 15);


        int redRatio = 0;
        // Reset before reading, so a book without promotion info reports type 0 and shows no tip.
        this.promotionType = 0;
        PromotionInfo promotionInfo = items.get(position).getPromotionInfo();

        if (promotionInfo != null) {
            this.promotionType = promotionInfo.getPromotionType();
            redRatio = promotionInfo.getReductionRatio();
        }
        int promotionType = this.promotionType;

        if (promotionType > 0) {
            updatePromotionTip(promotionType, redRatio);
        } else {
            binding.tvFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(GONE);
        }


        // The chips are rebuilt on every bind, and the j > 2 check stops after indices 0 to 2, so
        // at most three tags appear.
        if (!ListUtils.isEmpty(tagList)) {
            binding.tipFlowLayout.removeAllViews();
            binding.tipFlowLayout.setVisibility(VISIBLE);
            for (int j = 0; j < tagList.size(); j++) {
                if (j > 2) {
                    break;
                }
                TextViewShape textViewShape = new TextViewShape(getContext(), rightP, 1);
                textViewShape.setText(tagList.get(j));
                textViewShape.setBackground(getResources().getDrawable(R.drawable.shape_small_cover_tag));
                TextViewUtils.setPopRegularStyle(textViewShape);
                textViewShape.setIncludeFontPadding(false);
                TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.color_100_30AE82));
                TextViewUtils.setTextSize(textViewShape, 10);
                textViewShape.setMaxLines(1);

                textViewShape.setHeight(tipHeight);
                binding.tipFlowLayout.addView(textViewShape);
            }

        } else {
            binding.tipFlowLayout.setVisibility(GONE);
        }


        ImageLoaderUtils.with(getContext()).loadImage(bookImg, binding.image);

        // Exposure is logged on every bind that passes the early returns.
        reportLog("1");

    }

    /**
     * Only stores the section. It changes what the next click does, not what is displayed.
     */
    public void setAllData(SectionInfo section) {
        this.section = section;
    }

}
