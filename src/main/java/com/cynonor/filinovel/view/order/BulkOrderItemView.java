/*
 * Row of a bulk-order list that inflates view_item_bulk_order into this frame through data binding
 * and fills it from plain values in bind.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemBulkOrderBinding;

public class BulkOrderItemView extends FrameLayout {

    public ViewItemBulkOrderBinding binding;

    public BulkOrderItemView(Context context) {
        this(context, null);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_bulk_order, this, true);
    }

    /**
     * Shows the all-episodes label when isAllChapter is set, otherwise the chapter label formatted
     * with chapterCount as a string. The description format gets coins first and chapterCount
     * second, for example 300 then 10, so this order must match the resource's placeholders. The
     * selection mark is GONE when not selected, so it takes no space.
     */
    public void bind(int chapterCount,int coins,boolean isSelected,boolean isAllChapter) {
        if (isAllChapter) {
            TextViewUtils.setText(binding.tvEpisodes,getContext().getString(R.string.str_all_episodes));
        } else {
            TextViewUtils.setText(binding.tvEpisodes,String.format(getContext().getString(R.string.str_chapter1),chapterCount+""));
        }
        TextViewUtils.setText(binding.tvDesc,String.format(getContext().getString(R.string.str_bulk_order_item),coins,chapterCount));
        TextViewUtils.setText(binding.tvCoinsNumb,coins+"");
        binding.reSelect.setVisibility(isSelected?View.VISIBLE:View.GONE);
    }
}
