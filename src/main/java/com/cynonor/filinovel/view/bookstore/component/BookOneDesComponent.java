/*
 * Shows one featured book (cover, name and introduction) above a seven-slot strip of the section's
 * books, and advances the featured book every three seconds. bindSection stores the section, fills
 * the header and shows the first item. It hands up to seven items to the StoreSmallAdapter, whose
 * selected position drives which book is featured. turningTask re-posts itself on the view's
 * handler and moves that selection. A tap on a strip item restarts the cycle from that item. Each
 * featured book is logged as an exposure, and clicks on the description area or "more" open the
 * matching page.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.listener.GNClickListener;
import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreSmallAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookOneListCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.BookCheckUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示单本书描述的组件，支持 RecyclerView 样式和自动轮播功能
 */
public class BookOneDesComponent extends LinearLayout {

    /**
     * Inflated in inflateBinding, which init calls first, so every other member can assume it is
     * non-null.
     */
    public ViewComponentBookOneListCoverBinding binding;

    /**
     * Last section passed to bindSection; the click handlers and the carousel do nothing while it
     * is null.
     */
    public SectionInfo sectionInfo;
    public String sourceCode;
    public String sectionSource;
    public String pageTag;
    public int position;
    public LogInfo logInfo;
    public StoreSmallAdapter adapter;
    /**
     * Book currently shown in the description area; setOneDesView replaces it on every carousel
     * step, and clicks and logs read it.
     */
    public StoreItemInfo itemInfo;

    /**
     * Delay between carousel steps, and also the pause after a manual tap before the automatic
     * cycle resumes.
     */
    public final long turningIntervalMs = 3000; // 3秒
    /**
     * Prefix of sectionInfo.items capped at seven entries, so an index into this list is also a
     * valid index into sectionInfo.items.
     */
    public List<StoreItemInfo> turningItems;

    /**
     * Page tag for logs. When it equals "sjxq", bindSection logs the column id as "tjsj" instead
     * of the numeric id.
     */
    public String pageType = "sc";


    public BookOneDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 绑定数据
     */
    public void setSectionData(SectionInfo sectionInfo, String sourceCode, String sectionSource, String pageTag, int position, boolean first) {
        bindSection(sectionInfo, sourceCode, sectionSource, pageTag, position, first);
    }

    /**
     * 初始化组件
     */
    public void init() {
        // The binding must exist before the recycler and click listeners are wired to its views.
        inflateBinding();
        initRecycler();
        bindDesClick();
    }


    /**
     * 监听点击事件
     */
    public void bindDesClick() {
        binding.layoutDesBook.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With detail sliding on, the section is first passed through
                // BookCheckUtils.removeComic, and the detail list opens on that result.
                if (sectionInfo != null && sectionInfo.getBookDetailSlide()) {
                    SectionInfo sectionInfo = BookCheckUtils.removeComic(BookOneDesComponent.this.sectionInfo);
                    // If nothing is left to slide through, this falls back to opening the featured
                    // book directly, with index 0.
                    if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) {
                        if (itemInfo != null) {
                            JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                                    itemInfo.getBookType(), null, itemInfo.getBookId(),
                                    null, null, String.valueOf(itemInfo.getId()), logInfo, BookOneDesComponent.this.sectionInfo.items, 0);
                            reportLog("2");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Opens the list at the adapter's selected position, which is the index of the
                    // featured book.
                    BookDetailListActivity.launch(getContext(), sectionInfo, BookOneDesComponent.this.logInfo, adapter.getSelectPos());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // itemInfo is only assigned after bindSection has stored sectionInfo, so
                // sectionInfo.items can be read here.
                if (itemInfo != null) {
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                            itemInfo.getBookType(), null, itemInfo.getBookId(),
                            null, null, String.valueOf(itemInfo.getId()), logInfo, sectionInfo.items, 0);
                    reportLog("2");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 初始化 RecyclerView 和 Adapter
     */
    public void initRecycler() {
        // Seven matches the cap on turningItems in bindSection.
        binding.recyclerView.setVerticalGridManager(7);
        adapter = new StoreSmallAdapter(getContext(), "BOOK_ONE_DES");
        binding.recyclerView.setAdapter(adapter);

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The "more" link only navigates for sections flagged with isMore; otherwise the
                // tap is only tracked.
                if (!sectionInfo.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The section action is passed in two argument slots, followed by the channel id
                // and column id as strings.
                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getBookType(), sectionInfo.getAction()
                        , sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()),
                        null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setClickListener(new GNClickListener() {
            @Override
            public void onClickWithId(View v, int id) {
                // A tap cancels the pending step and features the tapped item. It then schedules
                // the next step a full interval later, so the tapped book stays visible for three
                // seconds.
                stopTurning();
                setTurningData(id);
                postDelayed(turningTask, turningIntervalMs);
            }
        });
    }

    /**
     * 上报日志事件
     */
    public final void reportLog(String eventP) {
        // Both the section and the featured book supply log fields, so nothing is logged until
        // both are set. The callers here pass "1" when a book is shown and "2" when it is clicked.
        if (sectionInfo == null) {
            return;
        }
        if (itemInfo == null) {
            return;
        }

        // Promotion type defaults to 0 when the book has no promotion info.
        int promotionType = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        FnLog.getInstance().logExposureDetailed(pageType,
                eventP, sourceCode, sectionSource, pageTag,
                String.valueOf(sectionInfo.getColumnId()),
                sectionInfo.getName(),
                String.valueOf(position), itemInfo.getBookId(),
                itemInfo.getBookName(),
                "0",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                sectionInfo.getLayerId(),
                itemInfo.getBookId(),
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId(),
                String.valueOf(promotionType),
                itemInfo.getExt());
    }

    /**
     * 填充并初始化 binding
     */
    public final void inflateBinding() {
        // Width matches the parent and height wraps the inflated layout.
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Attaches the layout to this view, so it becomes this LinearLayout's child.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_component_book_one_list_cover, this, true);

        // Set after inflation; the inflated content stacks vertically inside this view.
        this.setOrientation(LinearLayout.VERTICAL);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every strip item gets the same right-side gap of gn_dp_12, with no other
                // spacing.
                outRect.set(0, 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_12), 0);
            }
        });
    }

    /**
     * 绑定 section 数据
     */
    public final void bindSection(SectionInfo sectionInfo, String sourceCode, String sectionSource, String pageTag, int position, boolean first) {
        // A null section leaves the previous data, timer and adapter contents as they were.
        if (sectionInfo == null) {
            return;
        }
        // Cancelled before any restart, so a rebound view never runs the previous section's
        // countdown alongside the new one.
        binding.countDownTime.cancelTimer();

        if (sectionInfo.getPromotionTimeFlag()) {
            binding.countDownTime.setVisibility(View.VISIBLE);
            // The countdown runs toward the section's end time and is shown only for sections with
            // the promotion time flag.
            binding.countDownTime.startCountDown(sectionInfo.getEndTime(), 1);
        } else {
            binding.countDownTime.setVisibility(View.GONE);
        }

        this.sectionInfo = sectionInfo;
        this.sourceCode = sourceCode;
        this.pageTag = pageTag;
        this.sectionSource = sectionSource;
        this.position = position;

        TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());

        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(View.VISIBLE);
            String columnId = String.valueOf(sectionInfo.getColumnId());

            if (TextUtils.equals(this.pageType ,"sjxq")){
                columnId = "tjsj";
            }

            // logInfo is built only here, when the section has "more" enabled. The same object is
            // also passed by the description click.
            logInfo = new LogInfo(this.pageType, sourceCode, sectionSource, pageTag, columnId,
                    sectionInfo.getName(), position + "", null, null, null, null);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }
        if (sectionInfo.items != null && sectionInfo.items.size() > 0) {
            //设置第一本数据
            StoreItemInfo storeItemInfo = sectionInfo.items.get(0);
            // Featuring the first item also sets itemInfo and logs its exposure.
            setOneDesView(storeItemInfo);

            // 执行轮播
            turningItems = new ArrayList<>(sectionInfo.items);
            // For example, 10 items become items 0 to 6 of the strip, and the carousel cycles
            // through those seven.
            if (turningItems.size() > 7) {
                turningItems = turningItems.subList(0, 7);
            }
            adapter.setLabels(sourceCode, sectionSource, pageTag, position, sectionInfo.getColumnId() + "", sectionInfo.getName(), this.pageType, sectionInfo.getLayerId(), "");
            // The first section item is passed along with the strip, matching the book featured
            // above.
            adapter.setData(turningItems, sectionInfo.items.get(0), true, true,
                    false, sectionInfo.getShowPv(), sectionInfo.getSlide());
            adapter.setSectionInfo(sectionInfo);
        }
    }

    /**
     * 设置描述
     */
    private void setOneDesView(StoreItemInfo storeItemInfo) {
        itemInfo = storeItemInfo;

        binding.bookName.setText(storeItemInfo.getBookName());
        binding.bookDes.setText(storeItemInfo.getIntroduction());
        // The cast assumes the view was created with an Activity context. The cover is skipped
        // while that activity is finishing.
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            ImageLoaderUtils.with(getContext())
                    .loadImage(storeItemInfo.getCover(), binding.bookCover);
        }

        int promotionType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }

        // The mark text is built from the reduction ratio, so a ratio of 30 gives "30% OFF".
        // Without promotion info it becomes "0% OFF" with type 0.
        binding.bookCover.setPromotionMark(promotionType, discount + "% OFF");

        // An exposure is logged every time a book is featured, including each automatic carousel
        // step.
        reportLog("1");
    }

    /**
     * 设置title大小
     */
    public void setTitleSize(int sp) {
        TextViewUtils.setTextSize(binding.tvTitle, sp);
    }

    /**
     * 开始轮播
     */
    public void startTurning() {
        // Removing any pending step first ensures only one chain of turningTask runs at a time.
        stopTurning();
        postDelayed(turningTask, turningIntervalMs);
    }

    /**
     * 停止轮播
     */
    public void stopTurning() {
        removeCallbacks(turningTask);
    }

    /**
     * Runs one carousel step and re-posts itself. The chain ends when the section or its items are
     * empty, or when stopTurning removes it.
     */
    public final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // 轮播
            if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items) && !ListUtils.isEmpty(turningItems)) {
                // The next index wraps within turningItems. With seven items and selection 6, the
                // next index is 7, which resets to 0.
                int nextPosition = adapter.getSelectPos() + 1;
                if (nextPosition >= turningItems.size()) {
                    nextPosition = 0; // 循环到第一张
                }
                setTurningData(nextPosition);
                postDelayed(this, turningIntervalMs);
            }
        }
    };

    public void setTurningData(int position) {
        // The adapter selection always moves, but the description changes only when the index
        // exists in sectionInfo.items.
        adapter.setSelectPos(position);
        if (sectionInfo != null && sectionInfo.items != null) {
            if (position < sectionInfo.items.size()) {
                StoreItemInfo storeItemInfo = sectionInfo.items.get(position);
                setOneDesView(storeItemInfo);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts the cycle and detaching removes the pending step, so the task never
        // keeps posting for an off-screen view.
        startTurning(); // 启动轮播
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTurning(); // 停止轮播
    }
}
