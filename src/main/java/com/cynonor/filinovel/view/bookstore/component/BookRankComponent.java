/*
 * Shows a ranking section as a horizontally snapping grid of three rows, filled by a
 * StoreRankAdapter. init builds the binding, snap helper and item spacing, then sets the three-row
 * grid and the "more" link, then creates the adapter. bindSection stores the section, sets the
 * title, and shows "more" with its log info only when the section allows it. It then passes log
 * labels and items to the adapter. The "more" click reads the stored sectionInfo and logInfo, so
 * it does nothing until a section has been bound.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreRankAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StoreRankItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 图书排行组件类，三行网格展示。
 */
public class BookRankComponent extends RelativeLayout {

    /**
     * Created by inflateBinding, which runs before the other init steps that use its views.
     */
    public ViewComponentBookSmallCoverBinding binding;
    public SectionInfo sectionInfo;
    public StoreRankAdapter adapter;
    /**
     * Set only when a bound section has "more" enabled; used by the "more" click for navigation
     * logging.
     */
    public LogInfo logInfo;

    public BookRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 绑定数据
     */
    public void setSectionData(SectionInfo sectionInfo, String pageType, String sectionSource, String pageTag, int position, boolean first) {
        // The value named pageType here is passed to LogInfo as its second field, after the fixed
        // page "sc".
        bindSection(sectionInfo, pageType, sectionSource, pageTag, position, first);
    }

    /**
     * 初始化组件
     */
    public void init() {
        // Order matters: the recycler view must exist before its grid manager and adapter are set.
        inflateBinding();
        initListeners();
        initAdapter();
    }

    public void initAdapter(){
        adapter = new StoreRankAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners(){
        // Uses three grid rows, the same value given to GridManagerSnapHelper in inflateBinding.
        binding.recyclerView.setGridManager(3);

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Sections without "more" enabled only track the tap and do not navigate.
                if (!sectionInfo.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The section action fills two argument slots, followed by the channel and column
                // ids as strings.
                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getBookType(), sectionInfo.getAction()
                        , sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()),
                        null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 填充并初始化 binding
     */
    public final void inflateBinding() {
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_component_book_small_cover, this, true);

        // Attaches snapping to the ranking grid, built with the values 3 and 1.
        GridManagerSnapHelper helper = new GridManagerSnapHelper(3, 1);
        helper.attachToRecyclerView(binding.recyclerView);

        // Item spacing is 16dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new StoreRankItemDecoration(DimensionPixelUtil.dip2px(getContext(),16)));
    }


    public final void bindSection(SectionInfo sectionInfo, String pageType, String sectionSource, String pageTag, int position, boolean first) {
        // A null section keeps whatever was bound before, including the adapter items.
        if (sectionInfo == null){
            return;
        }
        this.sectionInfo = sectionInfo;

        TextViewUtils.setTextWithSTIX(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(View.VISIBLE);
            // Logs use page "sc", and the section's position is sent as a string.
            logInfo = new LogInfo("sc", pageType, sectionSource, pageTag, sectionInfo.getColumnId() + "", sectionInfo.getName(), position + "", null, null, null, null);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }

        // The adapter receives the log labels before the items, so the rows it binds can log with
        // the current section's values.
        adapter.setChannelParams(pageType, sectionSource, pageTag, position, sectionInfo.getColumnId() + "", sectionInfo.getName(), sectionInfo.getLayerId());
        adapter.setItems(sectionInfo.items,true);
        adapter.setSectionInfo(sectionInfo);
    }

}
