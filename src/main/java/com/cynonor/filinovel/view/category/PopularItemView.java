/*
 * Displays one 36dp-high popular-option row as a single text label. bindData colors the label as
 * selected when the item's id matches the selected id passed in. The bound item is kept in a
 * field, and the click listener installed at construction reads that field.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewPopularBinding;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.utils.CompatUtils;

public class PopularItemView extends FrameLayout {

    public ViewPopularBinding binding;
    public CategoryFilterBean filterBean;

    public PopularItemView(Context context) {
        super(context);
        inflateLayout();
        initClickListener();
    }

    public PopularItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        initClickListener();
    }

    public PopularItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initClickListener();
    }

    /**
     * Fixes the row at match-parent width and 36dp height before the layout is inflated into it.
     */
    public final void inflateLayout() {
        // 设置布局参数
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(), 36)
        );
        setLayoutParams(params);

        // 初始化数据绑定
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_popular, this, true);
    }

    public void bindData(CategoryFilterBean categoryFilterBean, String selId) {
        this.filterBean = categoryFilterBean;
        // TextUtils.equals treats two nulls as equal, so a null item id with a null selId also
        // counts as selected. For example, id "7" with selId "7" gets color_EE3799, and id "7"
        // with selId "8" gets color_60_3a4a5a.
        if(TextUtils.equals(categoryFilterBean.getId(), selId)) {
            binding.textview.setTextColor(CompatUtils.getColor(getContext(), R.color.color_EE3799));
        } else {
            binding.textview.setTextColor(CompatUtils.getColor(getContext(), R.color.color_60_3a4a5a));
        }
        binding.textview.setText(categoryFilterBean.getName());
    }

    public final void initClickListener() {
        // 设置点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified with PopularItemView.this because the local variable has the same name
                // as the field.
                CategoryFilterBean filterBean = PopularItemView.this.filterBean;
                // 这里可以添加点击事件处理
            }
        });
    }
}
