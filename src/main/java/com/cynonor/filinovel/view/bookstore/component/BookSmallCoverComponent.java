/*
 * Shows a store section as a titled, horizontally scrolling row of small book covers, with an
 * optional promotion countdown and "more" link. Construction inflates the layout, adds 13dp item
 * spacing, sets a horizontal linear layout, wires the "more" click and creates a
 * StoreSmallAdapter. bindSection, or setSection, which just forwards to it, restarts the
 * countdown, styles the title by layerId, builds the tracking LogInfo when the section has "more",
 * and passes the items to the adapter. The "more" click uses the sectionInfo and logInfo from the
 * last bind.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreSmallAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookSmallCoverComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreSmallAdapter adapter;
    public SectionInfo sectionInfo;

    public LogInfo logInfo;

    public String text = "";

    public BookSmallCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Only a null info stops the bind. Unlike the other components here, an empty item list is
     * still passed on to the adapter.
     */
    public final void bindSection(SectionInfo info, String sourceTag, String tabId, String tabTitle, int position, String layerId, boolean isTabsSticky, String columnId, boolean resource) {

        if (info == null) return;
        // Any running countdown is cancelled first, so a rebind with a different end time, or with
        // no promotion, does not leave the old timer running.
        binding.countDownTime.cancelTimer();
        if(info.getPromotionTimeFlag()){
            binding.countDownTime.setVisibility(VISIBLE);
            binding.countDownTime.startCountDown(info.getEndTime(), 1);
        }else{
            binding.countDownTime.setVisibility(GONE);
        }

        this.sectionInfo = info;

        // An empty name leaves the previous title text in place when the view is rebound.
        if(!TextUtils.isEmpty(info.getName())){
            // 设置标题
            binding.tvTitle.setText(info.getName());
        }


        // A null or empty layerId leaves the title font unchanged. "sjxq" gets semi-bold, "ssym"
        // gets bold at size 16, and any other value gets the STIX style.
        if (!TextUtils.isEmpty(layerId)) {
            if (layerId.equals("sjxq")) {
                TextViewUtils.setPopSemiBold(binding.tvTitle);
            } else if (layerId.equals("ssym")){
                TextViewUtils.setPopBoldStyle(binding.tvTitle);
                binding.tvTitle.setTextSize(16);
            } else{
                TextViewUtils.setSTIXStyle(binding.tvTitle);
            }
        }


        // logInfo is rebuilt only when the section has "more". Otherwise it keeps the value from
        // an earlier bind, or stays null.
        if (info.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
            String sensorsId = info.getColumnId() + "";
            // For "sjxq", the tracked id is the fixed "tjsj" rather than the column id.
            if (TextUtils.equals(layerId, "sjxq")) {
                sensorsId = "tjsj";
            }
            logInfo = new LogInfo(layerId, sourceTag, tabId, tabTitle, sensorsId, info.getName(), position + "", null, null, null, null);
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        // 标题背景图
        binding.bgImg.setVisibility(View.GONE);
        // Colours and background visibility are reset on every bind, so styling from a previous
        // section does not carry over.
        binding.tvTitle.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
        binding.tvMore.setTextColor(CompatUtils.getColor(R.color.color_ff333333));
        // For "sjxq", the title is set to 16dip, overriding the size set above, and the title
        // bar's existing layout params are changed in place to a 50dp height.
        if (TextUtils.equals(layerId, "sjxq")){
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

            RelativeLayout.LayoutParams layoutParams= (LayoutParams) binding.titleParent.getLayoutParams();
            layoutParams.height=DimensionPixelUtil.dip2px(getContext(),50);
        }

        // The adapter gets both the layerId argument and the section's own layer id, plus the
        // separate columnId argument.
        adapter.setLabels(sourceTag, tabId, tabTitle, position, info.getColumnId() + "", info.getName(), layerId, info.getLayerId(), columnId);
        adapter.setData(info.items,null, true, isTabsSticky, false, info.getShowPv(), info.getSlide());
        adapter.setSectionInfo(info);
    }
    public void setSection(SectionInfo info, String sourceTag, String tabId, String tabTitle, int position, String layerId, boolean isTabsSticky, String columnId, boolean resource) {
        bindSection(info, sourceTag, tabId, tabTitle, position, layerId, isTabsSticky, columnId, resource);
    }

    /**
     * initViews must run first because it creates binding, which the later two steps use.
     */
    public void init() {
        initViews();
        initMoreListener();
        initAdapter();
    }

    public void initAdapter() {
        // The adapter is created with the fixed style tag "BOOK3X1".
        adapter = new StoreSmallAdapter(getContext(),"BOOK3X1");
        binding.recyclerView.setAdapter(adapter);
    }

    public void initMoreListener() {
        binding.recyclerView.setLinearHorizontalManager();
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Even when tvMore is visible, a section without "more" only records the tap.
                if (!sectionInfo.isMore()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Unlike BookResourceComponent, the channel and column ids come from sectionInfo
                // itself, not from logInfo, and logInfo may be null here.
                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getBookType(), sectionInfo.getAction(), sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()), null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets this view's own layout params to full width and content height before inflating into
     * it.
     */
    public final void initViews() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(),13)));
    }

    public TextView getTvMore(){
    return binding.tvMore;
    }

    /**
     * Forwards the flag to the adapter, which init has already created by the time any caller can
     * reach this.
     */
    public void setShowBookLabel(boolean flag) {
        if (adapter != null) {
            adapter.setExtraFlag(flag);
        }
    }

    /**
     * Must be called after bindSection to take effect when layerId is "ssym" or "sjxq", because
     * bindSection sets its own title size in those cases.
     */
    public void setTitleSize(int size) {
        TextViewUtils.setTextSize(binding.tvTitle, size);

    }
}
