/*
 * Wraps child views into rows and positions each row according to layoutMode. onMeasure rebuilds
 * the lines list from scratch, packing children in child order into Line objects while tracking
 * the running width in currentLineWidth, and sums row heights plus lineSpacing to get its own
 * height. onLayout reads those same lines, so it depends on a preceding measure pass. Each Line
 * places its own views, and children beyond the maxLines cap get zero size.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;

import java.util.ArrayList;
import java.util.List;

public class TipFlowLayout extends ViewGroup {
    // 遍历所有view，然后按照相关的参数，将在同一行的view放到Line里面去
    public int layoutMode = 0;
    public int itemSpacing = 25;
    public int lineSpacing = 45;
    /**
     * Row being filled during onMeasure. addCurrentLine stores it in lines and starts a fresh one.
     */
    public Line currentLine;
    public List<Line> lines = new ArrayList<>();
    // 当前行已放置view的宽度
    public int currentLineWidth = 0;
    // 最大行数
    public int maxLines = Integer.MAX_VALUE;

    public TipFlowLayout(Context context) {
        this(context, null);
    }

    public TipFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    /**
     * The defaults given to getDimensionPixelSize are pixel counts, not dp, so without XML values
     * the gaps are 25 and 45 pixels on every screen density.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TipFlowView, 0, 0);
        if (typedArray != null) {
            layoutMode = typedArray.getInt(R.styleable.TipFlowView_tfv_layoutMode, 0);
            itemSpacing = typedArray.getDimensionPixelSize(R.styleable.TipFlowView_tfv_itemSpacing, 25);
            lineSpacing = typedArray.getDimensionPixelSize(R.styleable.TipFlowView_tfv_lineSpacing, 45);
            maxLines = typedArray.getInt(R.styleable.TipFlowView_tfv_maxLines, Integer.MAX_VALUE);
            typedArray.recycle();
        }
    }

    public final void ensureCurrentLine() {
        if (currentLine == null) {
            currentLine = new Line(this);
        }
    }

    public final void resetLines() {
        lines.clear();
        currentLine = new Line(this);
        currentLineWidth = 0;
    }

    public final void addCurrentLine() {
        // Once the cap is reached, the current line is neither stored nor replaced. Later children
        // keep collecting in it and are laid out with zero size.
        if (!ListUtils.isEmpty(lines) && lines.size() >= maxLines) {
            return;
        }
        if (currentLineWidth > 0) {
            // currentLineWidth carries a trailing itemSpacing after the last child, which is
            // removed here. For example, children 100 and 80 with spacing 25 give 230, stored as
            // 205.
            currentLine.setContentWidth(currentLineWidth - itemSpacing);
        }
        if (currentLine != null) {
            lines.add(currentLine);
        }
        currentLineWidth = 0;
        currentLine = new Line(this);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // This is the same inner width the wrap test used in onMeasure, since the measured width
        // is the spec size.
        int lineWidth = getMeasuredWidth() - paddingLeft - getPaddingRight();

        int laidOut = 0;
        for (Line line : lines) {
            line.layoutViews(layoutMode, paddingLeft, paddingTop, lineWidth, itemSpacing);
            // The next row starts below this row's tallest view plus lineSpacing.
            paddingTop = paddingTop + line.getLineHeight() + lineSpacing;
            laidOut += line.views.size();
        }
        // Children enter lines in child order, so the first laidOut children are the ones placed
        // above. Every later child belongs to no stored line and is collapsed to an empty
        // rectangle at 0,0.
        for (int i = laidOut; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int paddingTop = getPaddingTop();
        int paddingWidth = paddingLeft + paddingRight;
        int paddingHeight = paddingTop + paddingBottom;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingWidth;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - paddingHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        resetLines();
        ensureCurrentLine();

        int count = getChildCount();
        for (int childIndex = 0; childIndex < count; ++childIndex) {
            View child = getChildAt(childIndex);
            // EXACTLY is loosened to AT_MOST so children can be narrower than the container, while
            // still taking the whole inner size as their limit.
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode),
                    MeasureSpec.makeMeasureSpec(heightSize, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode));
            int measureChildWidth = child.getMeasuredWidth();

            // The check counts the previous children plus their spacing. A child wider than the
            // row on an empty line stays alone on that line.
            if (currentLineWidth > 0 && currentLineWidth + measureChildWidth > widthSize) {
                addCurrentLine();
            }
            // Example: width 300, spacing 25, children 120, 120 and 20. After two children the
            // running width is 290, and 290 + 20 > 300 moves the third child to a new row.
            currentLineWidth += measureChildWidth + itemSpacing;
            currentLine.setContentWidth(currentLineWidth);
            currentLine.addView(child);
        }
        // Stores the last, partly filled row. addCurrentLine still honours maxLines here.
        if (currentLine != null && !lines.contains(currentLine)) {
            addCurrentLine();
        }

        int measureHeight = 0;
        for (Line line : lines) {
            measureHeight += line.getLineHeight();
        }
        measureHeight += lineSpacing * (lines.size() - 1);

        measureHeight += paddingHeight;
        // Width always takes the spec's size whatever its mode, while height follows the spec
        // through resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(measureHeight, heightMeasureSpec));
    }

    /**
     * One row: its views in child order, the tallest measured height and the width they occupy
     * including inner spacing.
     */
    public static class Line {
        public int lineHeight;
        public List<View> views = new ArrayList<>();
        public ViewGroup parent;
        // 所有View占据的宽度
        public int contentWidth = 0;

        public Line(ViewGroup parent) {
            this.parent = parent;
        }

        public void addView(View view) {
            views.add(view);
            // Height comes from measured sizes, so a view must be measured before it is added.
            if (lineHeight < view.getMeasuredHeight()) {
                lineHeight = view.getMeasuredHeight();
            }
        }

        public int getLineHeight() {
            return lineHeight;
        }

        public void layoutViews(int mode, int left, int top, int fullWidth, int spacing) {
            switch (mode) {
                case 0:
                    // contentWidth already holds (n - 1) spacings, so adding them back leaves only
                    // the free width, split into n + 1 equal gaps at both ends and between views.
                    // Example: fullWidth 300, views 100 and 80, spacing 25 give contentWidth 205
                    // and gap (300 - 205 + 25) / 3 = 40, so the views span 40-140 and 180-260.
                    // Views are top-aligned in this mode.
                    int averageSpace = (fullWidth - contentWidth + (views.size() - 1) * spacing) / (views.size() + 1);
                    int itemLeft = left + averageSpace;
                    for (View view : views) {
                        view.layout(itemLeft, top, itemLeft + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                        itemLeft += view.getMeasuredWidth() + averageSpace;
                    }
                    break;
                case 1:
                    int currentLeft = left;
                    for (int i = 0; i < views.size(); i++) {
                        View view = views.get(i);
                        int verticalOffset = getVerticalOffset(parent, view, top);
                        view.layout(currentLeft, top + verticalOffset, currentLeft + view.getMeasuredWidth(), top + view.getMeasuredHeight() + verticalOffset);
                        currentLeft += view.getMeasuredWidth() + spacing;
                    }
                    break;
                case 2:
                    // Starting after the free width makes the row end exactly at the right edge,
                    // and walking backwards puts the last child leftmost.
                    currentLeft = left + (fullWidth - contentWidth);
                    if (views.size() > 0) {
                        for (int i = views.size() - 1; i >= 0; i--) {
                            int itemTop = top + getVerticalOffset(parent, views.get(i), top);
                            views.get(i).layout(currentLeft, itemTop, currentLeft + views.get(i).getMeasuredWidth(), itemTop + views.get(i).getMeasuredHeight());
                            currentLeft += views.get(i).getMeasuredWidth() + spacing;
                        }
                    }
                    break;
            }
        }

        /**
         * Centres against the row height. A view taller than the row gets 0.
         */
        public int getVerticalOffset(ViewGroup viewGroup, View view, int top) {
            if (null == viewGroup || null == view) return 0;
            int ourHeight = view.getMeasuredHeight();
            int parentHeight = lineHeight;
            if (parentHeight < ourHeight) {
                return 0;
            }
            return (parentHeight - ourHeight) / 2;
        }

        public void setContentWidth(int contentWidth) {
            this.contentWidth = contentWidth;
        }
    }
}
