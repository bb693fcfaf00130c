/*
 * Shows a navigation section as one row of at most five entries. Construction only inflates the
 * layout and attaches a snap helper, so adapter stays null until the first bindSection. Each bind
 * sets the column count to the number of shown items, capped at five, creates a new adapter,
 * builds a fixed-page "sc" LogInfo, and hands the adapter at most the first five items.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.NavigationPositionAdapter;
import com.cynonor.filinovel.databinding.NewViewNavigationPositionBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航位
 */
public class NavigationPositionComponent extends RelativeLayout {
    public NavigationPositionAdapter adapter;
    public NewViewNavigationPositionBinding binding;
    public LogInfo logInfo;
    public Context context;

    public NavigationPositionComponent(Context context) {
        super(context);
        init(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns on null or empty items. Nothing from info is stored in a field, so only logInfo and
     * the adapter reflect the last bind.
     */
    public void bindSection(SectionInfo info, String sourceTag, String tabId, String tabTitle, int position, boolean isTabsSticky, String storeTag) {
        if (info == null) return;
        if (ListUtils.isEmpty(info.items)) return;
        // setupAdapter below always sets its own vertical grid, so this layout is replaced. With
        // one item, the result is a one-column vertical grid.
        if (info.getItems().size() == 1) {
            binding.recyclerView.setGridManager(1);
        }
        String page = "sc";
        logInfo = new LogInfo(page, sourceTag, tabId, tabTitle, info.getColumnId() + "", info.getName(), position + "", null, null, null, null);
        // The column count equals the number of items shown, so they share a single row. For
        // example, 8 items give 5 columns and 5 entries, and 3 items give 3 columns.
        if (info.items.size() > 5) {
            setupAdapter(5);
        } else {
            setupAdapter(info.items.size());
        }
        // These calls rely on the adapter that setupAdapter just created, so they must stay after
        // it.
        adapter.setSourceInfo(sourceTag, tabId, tabTitle, position, info.getColumnId() + "", info.getName(), info.getLayerId());
        adapter.setSelectedTag(storeTag);
        // 控制最多数量 5 条
        if (info.items.size() > 5) {
            List<StoreItemInfo> limitList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                limitList.add(info.items.get(i));
            }
            adapter.setItems(limitList);
        } else {
            adapter.setItems(info.items);
        }
    }

    public void init(Context context) {
        this.context = context;
        initViews();
        initSnapHelper();
    }

    /**
     * Each call replaces the adapter, so nothing from an earlier bind's adapter is kept.
     */
    public final void setupAdapter(int columns) {
        binding.recyclerView.setVerticalGridManager(columns);
        adapter = new NavigationPositionAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The snap helper is attached before any adapter exists and stays attached when setupAdapter
     * swaps adapters.
     */
    public final void initSnapHelper() {
        GridManagerSnapHelper snapHelper = new GridManagerSnapHelper(1, 1);
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    public final void initViews() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_navigation_position, this, true);

    }
}
