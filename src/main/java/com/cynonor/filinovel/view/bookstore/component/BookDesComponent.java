/*
 * Book description section: a header with a "more" button above a recycler filled by a
 * StoreDesAdapter. init first inflates and decorates the layout, then sets the recycler's grid,
 * attaches the adapter and wires the more button, because every later step needs binding. section
 * and logInfo are public fields that callers assign. The more button reads them when tapped and
 * passes the section's action to JumpPageUtils.storeCommonClick.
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

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreDesAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookDesBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDesComponent extends LinearLayout {

    public ViewComponentBookDesBinding binding;
    public StoreDesAdapter adapter;
    public SectionInfo section;
    public LogInfo logInfo;

    public BookDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: initLayout creates binding, and every later step dereferences it.
     */
    public void init(){
        initLayout();
        initGrid();
        initAdapter();
        initMoreClick();
    }

    public void initAdapter() {
        adapter = new StoreDesAdapter(getContext());
        binding.storeTopicRec.setAdapter(adapter);
    }

    public final void initMoreClick(){
        binding.storeTopicMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Until a caller assigns section, or when the section has no more page, a tap only
                // records the click.
                if (section == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!section.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The section's action fills both action slots, and the item id slot is null
                // because the target is the whole section.
                JumpPageUtils.storeCommonClick(getContext(),
                        section.getActionType(), section.getBookType(),
                        section.getAction(), section.getAction(),
                        String.valueOf(section.getChannelId()),
                        String.valueOf(section.getColumnId()), null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initGrid(){
        // The grid setting of 1 matches the first argument of the snap helper created in
        // initLayout.
        binding.storeTopicRec.setGridManager(1);
    }

    public final void initLayout(){
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_component_book_des, this, true);
        // Spaces the recycler's items with a 16dp decoration.
        binding.storeTopicRec.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));

        // Snapping is attached to the same recycler that the grid and adapter are set on later.
        GridManagerSnapHelper helper = new GridManagerSnapHelper(1, 1);
        helper.attachToRecyclerView(binding.storeTopicRec);
    }
}
