/*
 * A block that inflates the add-book item layout into itself, takes a floating-layout background,
 * and gives itself full-width, wrap-content layout params with 30dp margins on the left and right.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

public class BookAddItemView extends LinearLayout {

    public BookAddItemView(Context context) {
        super(context);
        init(context);
    }
    public BookAddItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public final void init(Context context) {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_book, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_float_layout_bg));
        // These params are set on the view itself, so a parent that passes its own params when
        // adding the view replaces them.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = DimensionPixelUtil.dip2px(getContext(), 30);
        params.setMargins(margin, 0, margin, 0);
        setLayoutParams(params);
    }
}
