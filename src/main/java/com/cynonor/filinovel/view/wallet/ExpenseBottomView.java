/*
 * Footer for the expense list: a vertical, centered container 72 dp tall that inflates one layout
 * and exposes its text view so callers can set the text.
 */
package com.cynonor.filinovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

/**
 * @desc 订单底部文本view
 */

public class ExpenseBottomView extends LinearLayout {

    public TextView textView;

    public ExpenseBottomView(Context context) {
        // Passes null attributes on to the two-argument constructor, which does all the setup.
        this(context, null);
    }


    public ExpenseBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initListeners();
    }

    public final void initData() {
    }

    public final void initListeners() {
    }

    public final void initView() {
        setOrientation(VERTICAL);
        int height = DimensionPixelUtil.dip2px(getContext(), 72);
        // The height is fixed in pixels from 72 dp; the width matches the parent.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));

        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_expense, this);
        // Looked up after inflation, since the view exists only once the layout has been added.
        textView = findViewById(R.id.textview);
    }
}
