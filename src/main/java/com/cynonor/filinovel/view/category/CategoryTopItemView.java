/*
 * Displays one category tab as a single text label. bindData colors it as selected when its own
 * position equals the selected position. initView inflates the layout and then calls onInit, which
 * is empty here and available for subclasses.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCategoryFilterBinding;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.utils.CompatUtils;

public class CategoryTopItemView extends FrameLayout {

    public ViewCategoryFilterBinding binding;

    public CategoryTopItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating before onInit means an overriding onInit can already use binding.
     */
    public void initView() {
        inflateLayout();
        onInit();
    }

    public void onInit() {

    }


    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_category_filter, this, true);
    }

    /**
     * Example: with selPos 3 and pos 3, the label gets color_EE3799 and the selected background
     * drawable; any other pos gets color_100_2E3B48 and the plain top background.
     */
    public void bindData(CategoryFilterBean filterBean, int selPos, int pos) {
        binding.tvCategory.setText(filterBean.getName());
        if (selPos == pos) {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(), R.color.color_EE3799));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_selected_top_bg);
        } else {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_2E3B48));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_top_bg);
        }
    }
}
