/*
 * Vertical list of books for a search-result section, with a title and an optional "more" link.
 * bindData shows the section's title and items, and when the section has more, it shows the link
 * and builds a LogInfo for it. The link then passes the section's action and that LogInfo to
 * JumpPageUtils.storeCommonClick. init inflates the layout and sets a vertical LinearLayoutManager
 * before it wires the link and attaches a StoreLinearAdapter created with "Search".
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreLinearAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookLinearBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookLinearComponent extends LinearLayout {
    public ViewComponentBookLinearBinding binding;
    public StoreLinearAdapter adapter;
    public SectionInfo section;
    public LogInfo logInfo;
    public String placeholder = "";

    public BookLinearComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null section leaves the view and fields unchanged; index is the section's position and is
     * logged as text.
     */
    public void bindData(SectionInfo sectionInfo, int index) {
        if (sectionInfo != null) {
            section = sectionInfo;
            TextViewUtils.setTextWithSTIX(binding.tvTitle, section.getName());
            if (sectionInfo.isMore()) {
                // The link's LogInfo uses the fixed values "ssjg", "ssjg", "SearchResult" and "0",
                // plus the column id, the name and the index; for example, index 2 is logged as
                // "2".
                binding.tvMore.setVisibility(VISIBLE);
                //统计
                logInfo = new LogInfo("ssjg", "ssjg", "SearchResult", "0",
                        sectionInfo.getColumnId() + "", sectionInfo.getName(), index + "",
                        null, null, null, null);
            } else {
                // A hidden link keeps any logInfo from an earlier bind, but the click handler
                // returns before using it because isMore is false.
                binding.tvMore.setVisibility(GONE);
            }

            // Replaces the adapter's items with the section's list and passes along true and the
            // section's layer id.
            adapter.setItems(sectionInfo.items, true,sectionInfo.getLayerId());
        }
    }

    /**
     * initLayout runs first because binding is created there, and the other two steps dereference
     * it.
     */
    public void init() {
        initLayout();
        initMoreClick();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreLinearAdapter(getContext(), "Search");
        binding.recyclerView.setAdapter(adapter);
    }

    public void initMoreClick() {
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps before bindData, or on a section without more, only record the click.
                if (section == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!section.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The action fills both action slots, and the item id slot is null.
                JumpPageUtils.storeCommonClick(getContext(),
                        section.getActionType(), section.getBookType(),
                        section.getAction(), section.getAction(),
                        String.valueOf(section.getChannelId()),
                        String.valueOf(section.getColumnId()), null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initLayout() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(layoutParams);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_component_book_linear, this, true);

        // The orientation here applies to this container; the recycler gets its own vertical
        // manager below.
        setOrientation(LinearLayout.VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }
}
