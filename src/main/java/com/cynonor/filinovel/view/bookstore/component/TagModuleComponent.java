/*
 * Shows a titled section of clickable tag chips in a vertical LinearLayout and logs when they are
 * shown and clicked. Every constructor calls initView, which inflates the data-binding layout into
 * this view and wires the "more" text. bindData then stores the section and page context in
 * fields, rebuilds the chips inside the flow layout and logs one exposure per chip. A chip click
 * goes through handleItemClick, which opens tag search and reuses trackEvent, so logging depends
 * on the fields that the last bindData call left behind.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentTagModuleBinding;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Random;

public class TagModuleComponent extends LinearLayout {

    /**
     * Assigned in initView during construction, so it is non-null once any constructor returns;
     * every other member reaches the inflated children through it.
     */
    public ViewComponentTagModuleBinding binding;
    public String moduleName;
    public String pageName;
    public String moduleType;
    /**
     * Null until bindData receives a non-null section; while null, trackEvent logs nothing and the
     * more-click only reports itself to the auto-track helper.
     */
    public SectionInfo sectionInfo;
    public int sectionIndex;

    public TagModuleComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public TagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as parent with attachToRoot true makes the inflated layout a child of this
        // LinearLayout, so the binding's views live directly inside the component.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_component_tag_module, this,
                true);

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Every return path calls trackViewOnClick, so the click is reported even when no
                // page opens; navigation happens only when a section is bound and isMore() is
                // true.
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!sectionInfo.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The cast requires the component to have been created with an Activity context;
                // any other Context type throws ClassCastException here.
                JumpPageUtils.launchTagGather((Activity) getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    public final void handleItemClick(StoreItemInfo itemInfo, String pageName, String columnCode, int index, View view) {
        // The same id is also converted to a string and passed as the bookId argument of
        // trackEvent. Clicks log action "2", while bindData logs "1" for each chip it adds.
        long tagId = itemInfo.getId();
        boolean isHomeLabel = false;
        JumpPageUtils.launchTagSearch((Activity) getContext(), tagId, itemInfo.getName(), pageName,
                columnCode, isHomeLabel);
        trackEvent("2", "" + itemInfo.getId(), itemInfo.getName(), itemInfo.getExt(), index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Combines the stored page, module and section fields with the per-item arguments into one
     * exposure record. sectionIndex and itemPosition are sent as decimal strings, so index 3
     * becomes "3".
     */
    public final void trackEvent(String action, String bookId, String bookName, String ext, int itemPosition) {
        if (sectionInfo == null) {
            return;
        }
        FnLog.getInstance().logExposure("sc", action, pageName, moduleName, moduleType, sectionInfo.getColumnId() + "", sectionInfo.getName(), String.valueOf(sectionIndex), bookId, bookName,
                String.valueOf(itemPosition), "LABEL_SEARCH", TimeUtils.getFormatDate(), sectionInfo.getLayerId(), "", ext);
    }

    public void bindData(SectionInfo sectionInfo, String pageName, String moduleName, String moduleType, int sectionIndex) {
        if (sectionInfo == null) {
            return;
        }
        this.sectionIndex = sectionIndex;
        this.sectionInfo = sectionInfo;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.moduleType = moduleType;

        // Fields are stored before this check, so an empty item list still changes the context
        // used by trackEvent but leaves the old title, more-button state and chips on screen.
        List<StoreItemInfo> bookList = sectionInfo.items;
        if (ListUtils.isEmpty(bookList)) {
            return;
        }
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        String columnCode = sectionInfo.getColumnId() + "";
        TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());

        binding.tipFlowLayout.removeAllViews();
        binding.tipFlowLayout.removeAllViews();
        // Colors and pixel sizes are resolved once, before the loop, and reused for every chip.
        int textColor_3f76f5 = getResources().getColor(R.color.color_100_3f76f5);
        int textColor_7D5ED9 = getResources().getColor(R.color.color_100_7D5ED9);
        int textColor_CF5CA8 = getResources().getColor(R.color.color_100_CF5CA8);
        int textColor_00B3F9 = getResources().getColor(R.color.color_100_00B3F9);

        int paddingHor = DimensionPixelUtil.dip2px(getContext(), 8);
        int paddingVertical = DimensionPixelUtil.dip2px(getContext(), 7);
        int height = DimensionPixelUtil.dip2px(getContext(), 30);

        // A new Random on each call means chip colours are picked again every time bindData runs,
        // even for the same section.
        Random random = new Random();

        for (int i = 0; i < bookList.size(); i++) {
            StoreItemInfo itemInfo = bookList.get(i);

            TextViewShape tagView = new TextViewShape(getContext(), paddingHor, paddingVertical);
            // nextInt(4) returns 0 to 3, so each chip gets one of the four paired background and
            // text colours.
            int taglType = random.nextInt(4);
            if (taglType == 0) {
                tagView.setBackgroundResource(R.drawable.shape_home_tag_bg1);
                TextViewUtils.setTextColor(tagView, textColor_3f76f5);
            } else if (taglType == 1) {
                tagView.setBackgroundResource(R.drawable.shape_home_tag_bg2);
                TextViewUtils.setTextColor(tagView, textColor_7D5ED9);
            } else if (taglType == 2) {
                tagView.setBackgroundResource(R.drawable.shape_home_tag_bg3);
                TextViewUtils.setTextColor(tagView, textColor_CF5CA8);
            } else if (taglType == 3) {
                tagView.setBackgroundResource(R.drawable.shape_home_tag_bg4);
                TextViewUtils.setTextColor(tagView, textColor_00B3F9);
            } else {
                tagView.setBackgroundResource(R.drawable.shape_home_tag_bg1);
                TextViewUtils.setTextColor(tagView, textColor_3f76f5);
            }
            tagView.setText(itemInfo.getName());
            tagView.setTagLabelType(itemInfo.isHot());
            TextViewUtils.setTextSize(tagView, 11);
            tagView.setHeight(height);
            tagView.setGravity(Gravity.CENTER);
            tagView.setMaxLines(1);
            // The loop index is copied into an effectively final local so the lambda can capture
            // it; for example, the third chip always reports position 2 when clicked.
            int position = i;
            tagView.setOnClickListener(v -> handleItemClick(itemInfo, pageName, columnCode, position, v));
            binding.tipFlowLayout.addView(tagView);
            // One exposure is logged per chip as it is added, on every bindData call, including
            // repeated binds of the same section.
            trackEvent("1", "" + itemInfo.getId(), itemInfo.getName(), itemInfo.getExt(), position);
        }
    }


}
