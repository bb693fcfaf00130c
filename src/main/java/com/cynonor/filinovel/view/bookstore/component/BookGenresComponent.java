/*
 * Genre list: a grid recycler filled by a StoreGenresAdapter, with a "more" link that opens the
 * genres page. init inflates the layout and sets the recycler's margins and item offsets, then
 * sets the grid and the more listener, then attaches the adapter; binding must exist before the
 * last two steps. The component holds no section, so the more link navigates on every tap.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreGenresAdapter;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.filinovel.utils.GridManagerSnapHelper;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookGenresComponent extends RelativeLayout {
    public ViewComponentBookSmallCoverBinding binding;
    public StoreGenresAdapter adapter;

    public BookGenresComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        initLayout();
        initListeners();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreGenresAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        binding.recyclerView.setGridManager(2);
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The host context must be a BaseActivity, or the cast throws ClassCastException;
                // "" and 1 are passed through unchanged.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initLayout(){
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_component_book_small_cover, this, true);
        // The cast requires the recycler's params to be RelativeLayout.LayoutParams, and the
        // margins are changed on that same object.
        LayoutParams param = (LayoutParams) binding.recyclerView.getLayoutParams();
        // Sets 12dp above the recycler and 7dp below it.
        param.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        param.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter positions 0 and 1 get a 16dp left inset, and every item gets 12dp on the
                // right and bottom; for example, position 1 gets (16, 0, 12, 12) and position 2
                // gets (0, 0, 12, 12).
                if (parent.getChildAdapterPosition(view)<2){
                    // Converts dp with the application context rather than the view's context.
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 16), 0, DimensionPixelUtil.dip2px(Global.getApplication(), 12), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }else {
                    outRect.set( 0,0, DimensionPixelUtil.dip2px(Global.getApplication(), 12), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }
            }
        });
        // The snap helper gets 2 and 1, matching the grid setting of 2 in initListeners.
        GridManagerSnapHelper helper = new GridManagerSnapHelper(2, 1);
        helper.attachToRecyclerView(binding.recyclerView);
    }

}
