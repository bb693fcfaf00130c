/*
 * Shows a store section as a grid of resource items with a title and an optional "more" link. The
 * constructors call init, which inflates the layout, sets the row spacing and snap helper, wires
 * the "more" click and creates the adapter, so binding and adapter exist before any bind.
 * bindSection then picks a one- or two-column grid from the item count, builds the LogInfo used
 * for tracking and hands the items to the adapter. The click listener reads sectionInfo and
 * logInfo from the last bind, so a tap before any bind only records the tap.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreResourceAdapter;
import com.cynonor.filinovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.ui.home.store.StoreNativeFragment;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookResourceComponent extends RelativeLayout {
    public StoreResourceAdapter adapter;
    public NewViewComponentBookSmallCoverBinding binding;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;

    public BookResourceComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Returns without changing anything when info is null or has no items, so an earlier bind
     * stays on screen. sectionInfo is stored only after both checks pass.
     */
    public void bindSection(SectionInfo info, String sourceTag, String tabId, String tabTitle, int position, boolean isTabsSticky, String storeTag) {
        if (info == null) return;
        if (ListUtils.isEmpty(info.items)) return;
        sectionInfo = info;
        if (info.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        // A single item gets a one-column grid. Otherwise the two-column vertical grid, as in
        // initMoreListener, is set again.
        if (info.getItems().size() == 1) {
            binding.recyclerView.setGridManager(1);
        } else {
            binding.recyclerView.setVerticalGridManager(2);
        }

        // Maps the host named by storeTag to a page code: StoreResourceActivity gives "zyk",
        // StoreNativeFragment gives "sc", and any other value, null included, gives "nsc".
        String page = "";
        if (StoreResourceActivity.class.getSimpleName().equals(storeTag)) {
            page = "zyk";
        } else if (StoreNativeFragment.class.getSimpleName().equals(storeTag)) {
            page = "sc";
        } else {
            page = "nsc";
        }
        // The column id and position go into LogInfo as strings. The "more" click later reads its
        // channel and column ids back from this object.
        logInfo = new LogInfo(page, sourceTag, tabId, tabTitle, info.getColumnId() + "", info.getName(), position + "", null, null, null, null);

        TextViewUtils.setText(binding.tvTitle, info.getName());
        // The adapter gets the same channel and column values as LogInfo, plus the section's layer
        // id, so the items it shows can be traced to this section.
        adapter.setChannelParams(sourceTag, tabId, tabTitle, position, info.getColumnId() + "", info.getName(), info.getLayerId());
        adapter.setSectionTitle(storeTag);
        adapter.setItems(info.items);
    }

    /**
     * The order matters: initViews creates binding, and both of the later steps use it.
     */
    public void init() {
        initViews();
        initMoreListener();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreResourceAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the default two-column grid, which bindSection may replace for each section.
     */
    public void initMoreListener() {
        binding.recyclerView.setVerticalGridManager(2);
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no section bound yet, the tap is only recorded and nothing opens.
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String channelId = "";
                String columnId = "";
                // If logInfo is null, empty channel and column ids are passed. Otherwise intent
                // type key 1 is set on it before the jump.
                if (logInfo != null) {
                    logInfo.setIntentTypeKey(1);
                    channelId = logInfo.getChannel_id();
                    columnId = logInfo.getColumn_id();

                }
                // The context is cast to BaseActivity, so this component must sit in a
                // BaseActivity. The section's action is passed in three argument slots.
                JumpPageUtils.storeCommonClick((BaseActivity) getContext(), sectionInfo.getActionType(), sectionInfo.getBookType(), sectionInfo.getAction(), sectionInfo.getAction(),
                        channelId, columnId, sectionInfo.getAction(), logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    public final void initViews() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
        // Hides the title bar from the inflated layout, so tvTitle and tvMore inside it stay
        // hidden even though bindSection sets them.
        binding.titleParent.setVisibility(GONE);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Can return RecyclerView.NO_POSITION (-1). That value is below 2, so it gets the
                // top padding, and -1 % 2 is -1, so it takes the right-column branch.
                int parentPosition = parent.getChildAdapterPosition(view);
                int paddingTop = 0;
                // Only positions 0 and 1, the first row of the two-column grid, get the 12dp top
                // gap.
                if (parentPosition < 2) {
                    paddingTop = getResources().getDimensionPixelOffset(R.dimen.gn_dp_12);
                }
                // Even positions form the left column, with 16dp left and 6dp right insets. Odd
                // positions mirror this. Every item gets a 12dp bottom gap. For example, position
                // 3 gets 0 top, 6dp left, 16dp right and 12dp bottom.
                if (parentPosition % 2 == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(),16), paddingTop, DimensionPixelUtil.dip2px(Global.getApplication(),6), DimensionPixelUtil.dip2px(Global.getApplication(),12));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(),6), paddingTop, DimensionPixelUtil.dip2px(Global.getApplication(),16), DimensionPixelUtil.dip2px(Global.getApplication(),12));

                }
            }
        });
        // Attached once during construction, so it stays on the RecyclerView across rebinds.
        GridManagerSnapHelper snapHelper = new GridManagerSnapHelper(2, 1);
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }
}
