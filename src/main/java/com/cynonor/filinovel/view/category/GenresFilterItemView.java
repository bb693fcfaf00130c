/*
 * Displays one genre as a full-width row holding an image, loaded through ImageLoaderUtils with a
 * rounding size and a default drawable, and a name label. bindData keeps the bound
 * CategoryFilterBean in a field so that the click listener installed at construction reads
 * whichever item was bound most recently. Each constructor runs inflateLayout and then
 * initClickListener, in that order.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemGenresFilterViewBinding;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

public class GenresFilterItemView extends LinearLayout {

    public ItemGenresFilterViewBinding binding;
    public CategoryFilterBean filterBean;

    public GenresFilterItemView(Context context) {
        super(context);
        inflateLayout();
        initClickListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        initClickListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initClickListener();
    }

    /**
     * Sets match-parent width and wrap-content height on the view itself before inflating, so it
     * has layout params even when it is created in code.
     */
    public final void inflateLayout() {
        // 设置布局参数
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(params);

        // 初始化数据绑定
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The item layout is attached directly under this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_genres_filter_view, this, true);
    }

    public void bindData(CategoryFilterBean filterBean) {
        // Stored so the click listener sees the latest bound item.
        this.filterBean = filterBean;
        // The rounding argument is 45dp converted to pixels, and R.drawable.default_filter is
        // passed as the image loader's drawable argument.
        ImageLoaderUtils.with(getContext()).loadRoundedUrl(this.filterBean.getImage(), binding.image, DimensionPixelUtil.dip2px(getContext(), 45), R.drawable.default_filter);
        binding.tvName.setText(filterBean.getName());
    }

    public final void initClickListener() {
        // 设置点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // filterBean is read when the click happens, not when the listener is created.
                CategoryFilterBean bean = filterBean;
                // 这里可以添加点击事件处理
            }
        });
    }
}
