/*
 * A custom RelativeLayout that inflates its data-bound layout into itself and switches between two
 * background shapes. All three constructors chain to the three-argument one, so the binding exists
 * before any caller can use it. setViewMode relies on that binding.
 */
package com.cynonor.filinovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewAddBookBinding;

public class AddBookView extends RelativeLayout {
    public ViewAddBookBinding binding;



    public AddBookView(Context context) {
        this(context, null);
    }

    public AddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    public final void initBinding(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_add_book,
                this,
                true
        );



    }

    /**
     * Shows exactly one of the two shapes and sets matching outer padding. Small mode uses 16 dp
     * left and right and 24 dp bottom, and passes a 22 dp value with the fill colour to the small
     * shape. Large mode uses 8 dp top, 14 dp bottom and no side padding, and passes an 8 dp value
     * to the large shape. Every dp figure is converted with dip2px first.
     */
    public void setViewMode(boolean isSmall) {
        if(isSmall) {
            binding.relativeLayoutShapeSmall.setVisibility(VISIBLE);
            binding.relativeLayoutShapeLarge.setVisibility(GONE);
            setPadding(DimensionPixelUtil.dip2px(getContext(), 16), 0, DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 24));
            binding.relativeLayoutShapeSmall.setSolidBackground(DimensionPixelUtil.dip2px(getContext(), 22), getResources().getColor(R.color.color_100_F4F6F8));
        }else{
            setPadding(0, DimensionPixelUtil.dip2px(getContext(), 8), 0, DimensionPixelUtil.dip2px(getContext(), 14));
            binding.relativeLayoutShapeSmall.setVisibility(GONE);
            binding.relativeLayoutShapeLarge.setVisibility(VISIBLE);
            binding.relativeLayoutShapeLarge.setSolidBackground(DimensionPixelUtil.dip2px(getContext(), 8), getResources().getColor(R.color.color_100_F4F6F8));
        }
    }

}
