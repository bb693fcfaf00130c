/*
 * New-rank section: a snapping grid recycler filled by a StoreNewRankAdapter, with a "more" link
 * to the genres page. init inflates the layout, sets a bottom margin and a decoration that pads
 * only the last item, then sets the recycler's grid and wires the link, then attaches the adapter.
 * section is a public field, and the link navigates only after a caller has assigned it; the link
 * does not read the section's contents.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreNewRankAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookNewRankComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreNewRankAdapter adapter;

    public SectionInfo section;

    public BookNewRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        initLayout();
        initListeners();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreNewRankAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        binding.recyclerView.setGridManager(1);
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Until section is set, a tap only records the click.
                if (section == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Passes 0 here where the genres component passes 1; the host context must be a
                // BaseActivity for the cast to succeed.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initLayout(){
        LayoutParams mParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 20dp gap below this component.
        mParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        setLayoutParams(mParams);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_component_book_small_cover, this, true);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast assumes that the grid set in initListeners is a GridLayoutManager;
                // offsets are computed at layout time, after init has finished, and are left unset
                // if there is no manager.
                GridLayoutManager mLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                if (mLayoutManager != null) {
                    // Only the last item gets a 16dp right inset; for example, with 5 items,
                    // position 4 gets (0, 0, 16, 0) and positions 0 to 3 get zero.
                    if (parent.getChildAdapterPosition(view) == mLayoutManager.getItemCount()- 1){
                        outRect.set(0, 0, DimensionPixelUtil.dip2px(getContext(), 16), 0);
                    }else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        });
        // The snap helper's arguments of 1 and 1 match the grid setting of 1.
        GridManagerSnapHelper helper = new GridManagerSnapHelper(1, 1);
        helper.attachToRecyclerView(binding.recyclerView);
    }
}
