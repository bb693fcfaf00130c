/*
 * Shows a limited-time free or discount section as a horizontal list, with a countdown that is
 * always visible and an optional "more" link. Construction inflates the layout with 16dp item
 * spacing, sets a horizontal layout, creates the adapter and wires the "more" click. bindSection
 * restarts the countdown with the listener given to the two-argument constructor, builds the
 * tracking LogInfo, and passes the items and layoutStyle to the adapter. onMoreClick opens the
 * section's action using that LogInfo.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.DiscountLimitFreeAdapter;
import com.cynonor.filinovel.databinding.ViewDiscountLimitFreeBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.CountDownTimeFreeBookView;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DiscountLimitFreeComponent extends RelativeLayout {
    public Context context;
    public ViewDiscountLimitFreeBinding binding;

    public DiscountLimitFreeAdapter adapter;

    public SectionInfo sectionInfo;

    public LogInfo logInfo;

    public String sourceTag;
    public CountDownTimeFreeBookView.OnCountDownTimeListener countDownListener;

    /**
     * init runs before countDownListener is assigned. This is harmless because the listener is
     * only read in bindSection. The other constructors leave the listener null.
     */
    public DiscountLimitFreeComponent(Context context, CountDownTimeFreeBookView.OnCountDownTimeListener countDownListener) {
        super(context);
        init(context);
        this.countDownListener = countDownListener;
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscountLimitFreeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Returns early on null info or an empty item list, leaving the previous content and timer in
     * place.
     */
    public void bindSection(SectionInfo info, String sourceTag, String tabId, String tabTitle, int position, String layerId, boolean isTabsSticky, String columnId, boolean resource, String layoutStyle) {
        if (info == null || ListUtils.isEmpty(info.items)) return;

        this.sectionInfo = info;
        // The field named sourceTag is filled from layerId, not from the sourceTag argument.
        this.sourceTag = layerId;
        binding.tvTitle.setText(info.getName());

        // The old timer is cancelled before a new one starts, so each bind drives exactly one
        // countdown toward the section's end time.
        binding.countDownTime.cancelTimer();
        binding.countDownTime.setVisibility(VISIBLE);
        binding.countDownTime.startCountDown(info.getEndTime(), 1, countDownListener);

        if (info.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        // Unlike BookSmallCoverComponent, logInfo is rebuilt on every successful bind, whether or
        // not the section has "more".
        logInfo = new LogInfo(layerId, sourceTag, tabId, tabTitle, info.getColumnId() + "", info.getName(), position + "", null, null, null, null);
        adapter.setItemInfo(sourceTag,tabId, tabTitle, position, info.getColumnId() + "", info.getName(), layerId, info.getLayerId(), columnId);
        adapter.setData(info.items, null, true, isTabsSticky, false, info.getShowPv(), info.getSlide(), layoutStyle);

    }

    /**
     * The order matters: initViews creates binding and must come first. initAdapter runs while the
     * sourceTag field is still null, so the adapter is built with null there. Later binds do not
     * pass the new value to it.
     */
    public void init(Context context) {
        this.context = context;
        initViews();
        initRecyclerView();
        initAdapter();
        initMoreListener();
    }

    public final void initAdapter() {
        adapter = new DiscountLimitFreeAdapter(context,sourceTag);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initMoreListener() {
        binding.tvMore.setOnClickListener( view ->onMoreClick(view));

    }


    public final void initRecyclerView() {
        binding.recyclerView.setLinearHorizontalManager();
    }

    /**
     * Taps with no bound section, or on a section without "more", are only recorded.
     */
    @SensorsDataInstrumented
    public final void onMoreClick(View v) {
        if (sectionInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!sectionInfo.isMore()){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Before the jump, logInfo gets intent type key 2 and the section name as the title of the
        // page that opens.
        if (logInfo != null) {
            logInfo.setIntentTypeKey(2);
            logInfo.setToolbarTitle(sectionInfo.getName());
        }
        JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getBookType(), sectionInfo.getAction(), sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()), null, logInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Sets this view's own layout params to full width and content height, then inflates into it
     * and adds 16dp item spacing.
     */
    public final void initViews() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_discount_limit_free, this, true);
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(),16)));
    }

}
