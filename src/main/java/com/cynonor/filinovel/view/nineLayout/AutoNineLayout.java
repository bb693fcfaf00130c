/*
 * Lays out at most three children in one row, sized from the device screen width rather than from
 * the measure specs. setAdapter rebuilds the children and picks a two-column or three-column cell
 * width from the adapter count. onMeasure and onLayout then read the shared width fields. A single
 * child fills singleViewWidth by singleViewHeight instead.
 */
package com.cynonor.filinovel.view.nineLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.module.common.utils.DeviceUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 功能描述: 自适应的宫格布局。支持1-3个item View的排列
 * 边距：12 宫格间距 3
 * 1 item:12边距的最大宽高
 * 2 item:两个(MATCH_PARENT均分),占满
 * 3 item:单行(MATCH_PARENT均分) 占满
 */
public class AutoNineLayout extends ViewGroup {

    //单个item最大高度
    public int singleMaxHeight;
    //单个宽高对应的布局
    public int singleViewWidth;
    /**
     * Starts at 0, so a lone child has zero height until setSingleViewHeight is called before the
     * next measure.
     */
    public int singleViewHeight = 0;
    //宫格之间的间隔
    public int itemSpacing;
    //item的宽高
    public int itemWidth;
    //外边距
    public int outMargin;
    //最大宽度
    public int fullWidth;

    public AutoNineLayout(Context context) {
        this(context, null);
    }

    public AutoNineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute defaults are a max height of 4/3 of the screen width, spacing gn_dp_3 and margin
     * gn_dp_12. The derived widths come from the screen width, not the parent. For example, width
     * 1080, spacing 9 and margin 36 give fullWidth 1008 and itemWidth (1080 - 18 - 72) / 3 = 330.
     */
    public AutoNineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoNineLayout);
        singleMaxHeight = typedArray.getDimensionPixelSize(R.styleable.AutoNineLayout_anl_singleMaxHeight, DeviceUtils.getWidthReturnInt() * 4 / 3);
        itemSpacing = typedArray.getDimensionPixelSize(R.styleable.AutoNineLayout_anl_itemSpacing, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_3));
        outMargin = typedArray.getDimensionPixelSize(R.styleable.AutoNineLayout_anl_outMargin, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12));
        typedArray.recycle();
        fullWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        itemWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing * 2 - outMargin * 2) / 3;
        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
    }


    /**
     * Each click reports the position captured when the child was added, then passes the click to
     * the analytics tracker. A null adapter leaves the child without a listener.
     */
    public final void setClickListener(final int position, final View child, final AutoNineAdapter adapter) {
        if (adapter == null) {
            return;
        }
        child.setOnClickListener(v -> {
            adapter.onItemClick(position, child);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Coordinates are relative to this view and do not use l, t, r, b or padding. Every cell
     * starts at top 0 and is itemWidth tall.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int top = 0, bottom = 0, left = 0, right = 0;
        // Two children sit at x 0 and x itemWidth + itemSpacing, for example 0-499 and 508-1007
        // with the two-column width 499.
        if (2 == childCount) {
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);

                switch (i) {
                    case 0:
                        left = 0;
                        right = itemWidth;
                        bottom = itemWidth;
                        break;
                    case 1:
                        left = itemWidth + itemSpacing;
                        right = left + itemWidth;
                        bottom = itemWidth;
                        break;
                }
                view.layout(left, top, right, bottom);
            }
        } else if (1 == childCount) {
            left = right = singleViewWidth;
            bottom = top = singleViewHeight;
            View view = getChildAt(0);
            view.layout(0, 0, left, bottom);
        } else {
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                switch (i) {
                    case 0: // left top
                        left = 0;
                        top = 0;
                        right = itemWidth;
                        bottom = itemWidth;
                        break;
                    case 1: // middle top
                        left = itemWidth + itemSpacing;
                        top = 0;
                        right = left + itemWidth;
                        bottom = itemWidth;
                        break;
                    case 2: // right top
                        left = itemWidth * 2 + itemSpacing * 2;
                        top = 0;
                        right = fullWidth;
                        bottom = itemWidth;
                        break;
                }
                view.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int childCount = getChildCount();
        if (1 == childCount) {
            width = singleViewWidth;
            height = singleViewHeight;
        } else if (childCount > 3) {
            width = 0;
            height = 0;
        } else {
            width = singleViewWidth;
            height = itemWidth;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * The adapter must be non-null, because getCount is called without a check. All old children
     * are removed first, so each call rebuilds the row from position 0.
     */
    public void setAdapter(AutoNineAdapter adapter) {
        removeAllViews();
        if (2 == adapter.getCount()) {
            // Two-column width, e.g. (1080 - 9 - 72) / 2 = 499. Any other count restores the
            // three-column width.
            itemWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing - outMargin * 2) / 2;
        } else {
            itemWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing * 2 - outMargin * 2) / 3;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.createView(LayoutInflater.from(getContext()), this, i);
            adapter.bindView(this, view, i);
            // If createView or bindView already attached the view to this layout, removing it
            // first keeps addView from throwing for a child that already has a parent.
            removeView(view);
            addView(view);
            setClickListener(i, view, adapter);
        }
    }

    public int getSingleViewWidth() {
        return singleViewWidth;
    }

    /**
     * These setters only store the value, and no layout pass is requested. The value is used at
     * the next measure and layout.
     */
    public void setSingleViewWidth(int singleViewWidth) {
        this.singleViewWidth = singleViewWidth;
    }

    public int getSingleViewHeight() {
        return singleViewHeight;
    }

    public void setSingleViewHeight(int singleViewHeight) {
        this.singleViewHeight = singleViewHeight;
    }

    public int getSingleMaxHeight() {
        return singleMaxHeight;
    }

    public void setSingleMaxHeight(int singleMaxHeight) {
        this.singleMaxHeight = singleMaxHeight;
    }

    /**
     * Recomputes every derived width from the new margin and requests layout. itemWidth always
     * uses the three-column formula, so after a two-item setAdapter the cells use that width until
     * setAdapter runs again.
     */
    public void setOutMargin(int margin) {
        outMargin = margin;
        itemWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing * 2 - outMargin * 2) / 3;
        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        //最大宽度
        fullWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        LogUtils.d("width_ra: " + itemWidth);
        requestLayout();
    }
}
