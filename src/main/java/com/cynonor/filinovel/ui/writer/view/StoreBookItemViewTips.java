/*
 * Shows a single tip string above the book list and switches between two forms of it on each tap.
 * Both text views receive the same string when the view is built, and the expanded flag records
 * which form is showing.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutOneBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 作品管理就选上方提示
 */
public class StoreBookItemViewTips extends RelativeLayout {

    public boolean selected = false;
    public boolean expanded = true;
    public ViewStoreBookItemLayoutOneBinding binding;
    /**
     * Assigned only when the one-argument constructor is used.
     */
    public Context context;

    public StoreBookItemViewTips(Context context) {
        this(context, null);
        this.context = context;
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(marginLayoutParams);
        // Only a bottom margin of 16dp is set, so the banner spans the full width with no side
        // spacing.
        setBackground(getResources().getDrawable(R.drawable.shape_stores_tips_layout_bg));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_book_item_layout_one, this, true);
        setClickListeners();
    }


    public final void setClickListeners() {
        // tvTips and tvTipsAll hold the same text; the tap only swaps which one is visible.
        String tipsText = getResources().getString(R.string.str_writer_book_list_top_tips);
        binding.tvTips.setText(tipsText);
        binding.tvTipsAll.setText(tipsText);

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // While expanded is true, a tap shows tvTipsAll and hides tvTips and the icon,
                // then sets the flag to false. The next tap reverses this.
                if (expanded) {
                    expanded = false;
                    binding.tvTipsAll.setVisibility(VISIBLE);
                    binding.tvTips.setVisibility(GONE);
                    binding.imgBookTips.setVisibility(GONE);
                } else {
                    expanded = true;
                    binding.tvTipsAll.setVisibility(GONE);
                    binding.tvTips.setVisibility(VISIBLE);
                    binding.imgBookTips.setVisibility(VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setTopViewData(int data) {

    }
}
