/*
 * Renders a vertical store section with a title, an optional "more" link, two featured books and a
 * horizontal list for any further books. Each constructor calls init, which inflates the layout
 * first and then creates the small-list adapter and the click handlers that read views through the
 * binding. bindSection saves the section and source labels into fields that the click handlers and
 * trackItem read later. It also builds the shared logInfo, fills the two featured slots (each fill
 * logs an exposure) and passes the remaining books to smallAdapter. Clicks on a featured book or
 * on "more" open a page through JumpPageUtils.storeCommonClick, and a featured-book click is
 * logged with event "2".
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreSmallAdapter;
import com.cynonor.filinovel.databinding.ViewComponentTwoOneDesCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class NewBookTwoOneDesComponent extends LinearLayout {
    /**
     * Inflated in initView and attached to this view; every later method reaches the child views
     * through it, so it must exist before initListener runs.
     */
    public ViewComponentTwoOneDesCoverBinding binding;

    /**
     * Created once in initListener with the "BOOK3X1" tag; bindSection feeds it the books after
     * the first two.
     */
    public StoreSmallAdapter smallAdapter;

    /**
     * Last section passed to bindSection; the click handlers read its items and its "more" action.
     */
    public SectionInfo sectionInfo;

    public String sourceType;
    public String sourceId;
    public String sourcePage;
    public int sectionIndex;

    /**
     * secondItem is reset to null when a section has fewer than two books, while firstItem is only
     * ever replaced. The click handlers act only when the item is non-null.
     */
    public StoreItemInfo firstItem;
    public StoreItemInfo secondItem;

    /**
     * Rebuilt on every bindSection call and handed to each jump; the "more" handler changes it in
     * place.
     */
    public LogInfo logInfo;
    public String extraInfo;
    /**
     * The constructor's context, used for the dp-to-pixel conversions.
     */
    public Context context;

    public NewBookTwoOneDesComponent(Context context) {
        super(context);
        init(context);
    }

    public NewBookTwoOneDesComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewBookTwoOneDesComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Saves extraInfo, then does all of the binding through bindSection.
     */
    public void bindData(SectionInfo sectionInfo, String sourcePage, String sourceId, String sourceType, int sectionIndex, boolean zone, String extraInfo) {
        this.extraInfo = extraInfo;
        bindSection(sectionInfo, sourcePage, sourceId, sourceType, sectionIndex, zone);
    }

    /**
     * A null section returns at once, so the fields and views keep whatever the previous bind set.
     */
    public final void bindSection(SectionInfo sectionInfo, String sourcePage, String sourceId, String sourceType, int sectionIndex, boolean zone) {
        if (sectionInfo == null) {
            return;
        }

        this.sectionInfo = sectionInfo;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourcePage = sourcePage;
        this.sectionIndex = sectionIndex;

        TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        // Numbers become strings through "" + concatenation; for example, column id 12 and section
        // index 3 are stored as "12" and "3".
        logInfo = new LogInfo("sc", sourcePage, sourceId, sourceType,
                "" + sectionInfo.getColumnId(), sectionInfo.getName(),
                "" + sectionIndex, null, null, null, null);

        List<StoreItemInfo> listBooks = sectionInfo.items;
        // A null list leaves all three areas at their previous visibility. An empty list hides the
        // second slot and the small list but leaves the first slot as it was.
        if (listBooks != null) {
            if (listBooks.size() > 0) {
                firstItem = sectionInfo.items.get(0);
                setOneDesView(sectionInfo.items.get(0));
                binding.storeLayoutBook1.setVisibility(VISIBLE);
            }
            if (listBooks.size() > 1) {
                secondItem = sectionInfo.items.get(1);
                setTwoDesView(sectionInfo.items.get(1));
                binding.storeLayoutBook2.setVisibility(VISIBLE);
            } else {
                secondItem = null;
                binding.storeLayoutBook2.setVisibility(GONE);
            }
            if (listBooks.size() > 2) {
                // The first two books have their own views; the rest go to the small list
                List<StoreItemInfo> smallList = new ArrayList<>(sectionInfo.items);
                // remove(Object) drops the first element equal to the given item. With five
                // distinct books, indices 2 to 4 remain, so the small list shows 3.
                smallList.remove(sectionInfo.items.get(0));
                smallList.remove(sectionInfo.items.get(1));
                smallAdapter.setLabels(sourcePage, sourceId, sourceType, sectionIndex, sectionInfo.getColumnId() + "", sectionInfo.getName(), "sc", sectionInfo.getLayerId(), "");
                smallAdapter.setData(smallList, sectionInfo.items.get(0), true, true, false, sectionInfo.getShowPv(), sectionInfo.getSlide());
                binding.recyclerView.setVisibility(VISIBLE);
            } else {
                binding.recyclerView.setVisibility(GONE);
            }
        }
    }

    /**
     * initView must run before initListener, because initListener uses binding.recyclerView and
     * the two book layouts.
     */
    public void init(Context context) {
        this.context = context;
        initView();
        initListener();
    }

    public void initListener() {
        smallAdapter = new StoreSmallAdapter(getContext(), "BOOK3X1");
        binding.recyclerView.setAdapter(smallAdapter);
        binding.storeLayoutBook1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstItem != null) {
                    // Passes the whole section list and index 0 so the opened page gets the full
                    // section, then logs the click as event "2".
                    JumpPageUtils.storeCommonClick(getContext(), firstItem.getActionType(), firstItem.getBookType(), null,
                            firstItem.getBookId(), null, null, String.valueOf(firstItem.getId()), logInfo, sectionInfo.items, 0);
                    trackItem("2", 0, firstItem);
                }
            }
        });

        binding.storeLayoutBook2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondItem != null) {
                    JumpPageUtils.storeCommonClick(getContext(), secondItem.getActionType(), secondItem.getBookType(), null,
                            secondItem.getBookId(), null, null, String.valueOf(secondItem.getId()), logInfo, sectionInfo.items, 1);
                    trackItem("2", 1, secondItem);
                }
            }
        });

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns when no section is bound yet or when the bound section has no "more"
                // link.
                if (sectionInfo == null) {
                    return;
                }
                if (!sectionInfo.isMore()) {
                    return;
                }

                // Intent type 2 and the section name as toolbar title are written into the shared
                // logInfo before the jump, and they stay there until the next bindSection.
                if (logInfo != null) {
                    logInfo.setIntentTypeKey(2);
                    logInfo.setToolbarTitle(sectionInfo.getName());
                }
                JumpPageUtils.storeCommonClick(getContext(),
                        sectionInfo.getActionType(), sectionInfo.getBookType(),
                        sectionInfo.getAction(), sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), "" + sectionInfo.getColumnId(), null, logInfo);
            }
        });
    }

    private void setOneDesView(StoreItemInfo itemInfo) {
        // getContext() must be an Activity or this cast throws ClassCastException. While the
        // activity is finishing only the cover load is skipped; the text, rating and mark still
        // update.
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            // Rounds the cover corners with a 5 dp radius converted to pixels.
            int rfDp = DimensionPixelUtil.dip2px(context, 5);
            ImageLoaderUtils.with(getContext()).loadRoundedUrl(itemInfo.getCover(), binding.bookCover1, rfDp, R.drawable.default_cover);
        }

        TextViewUtils.setText(binding.tvBookName1, itemInfo.getBookName());
        TextViewUtils.setText(binding.tvBookDes1, itemInfo.getIntroduction());
        TextViewUtils.setText(binding.score1, itemInfo.getRatings());
        try {
            // Ratings are on a 10-point scale, the rating bar shows 5 stars
            double ratingsVal = Double.parseDouble("" + itemInfo.getRatings());
            // A rating of "8.6" gives 4.3 stars, and "7.5" gives 3.75, which HALF_UP rounds to
            // 3.8. A null rating becomes the string "null", parseDouble throws, and the catch
            // shows 0 stars.
            float originalVal = new BigDecimal(ratingsVal / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.bookRatingbar1.setRating(originalVal);
        } catch (Exception e) {
            binding.bookRatingbar1.setRating(0);
            e.printStackTrace();
        }

        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        // Without promotion info, type 0 and the text "0% OFF" are passed; a ratio of 30 produces
        // "30% OFF".
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookCover1.setPromotionMark(promotionType, reductionRatio + "% OFF");

        // Logs a display exposure (event "1") at position 0 each time the first slot is filled.
        trackItem("1", 0, firstItem);
    }

    /**
     * Does the same steps as setOneDesView for the second slot, its views and position 1.
     */
    private void setTwoDesView(StoreItemInfo itemInfo) {
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            int rfDp = DimensionPixelUtil.dip2px(this.context, 5);
            ImageLoaderUtils.with(getContext()).loadRoundedUrl(itemInfo.getCover(), binding.bookCover2, rfDp, R.drawable.default_cover);
        }

        TextViewUtils.setText(binding.tvBookName2, itemInfo.getBookName());
        TextViewUtils.setText(binding.tvBookDes2, itemInfo.getIntroduction());
        TextViewUtils.setText(binding.score2, itemInfo.getRatings());
        try {
            double ratingsVal = Double.parseDouble("" + itemInfo.getRatings());
            float originalVal = new BigDecimal(ratingsVal / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.bookRatingbar2.setRating(originalVal);
        } catch (Exception e) {
            binding.bookRatingbar2.setRating(0);
            e.printStackTrace();
        }

        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookCover2.setPromotionMark(promotionType, reductionRatio + "% OFF");

        trackItem("1", 1, secondItem);
    }


    /**
     * Sends one detailed "sc" exposure record; event "1" is used for display and "2" for clicks.
     * It returns silently when no section is bound or the item is null. Position and section index
     * are sent as strings, and the promotion type defaults to 0 when the item has no promotion.
     */
    public void trackItem(String eventType, int postion, StoreItemInfo itemInfo) {
        if (sectionInfo == null) {
            return;
        }
        if (itemInfo == null) {
            return;
        }

        int promotionType = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // The item's action type is sent in the action-id field of the record.
        String actionId = itemInfo.getActionType();

        FnLog.getInstance().logExposureDetailed("sc", eventType, sourcePage, sourceId, sourceType,
                sectionInfo.getColumnId() + "", sectionInfo.getName(), sectionIndex + "", itemInfo.getBookId(),
                itemInfo.getBookName(), postion + "", actionId, "",
                TimeUtils.getFormatDate(), sectionInfo.getLayerId(), itemInfo.getBookId(),
                itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(),
                itemInfo.getExperimentId(), promotionType + "", itemInfo.getExt());
    }

    /**
     * Fills the parent's width, wraps its height and stacks children vertically. It gives the list
     * a 16 dp item decoration and a horizontal linear layout manager.
     */
    public final void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_two_one_des_cover, this, true);

        StoreItemDecoration itemDecoration = new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16));
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setLinearHorizontalManager();
    }

}
