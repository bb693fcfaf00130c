// Stand-in for the aboomy banner 1.x (com.to.aboomy.banner): the library is not served by any registry here.
// Written from the app's calls: a row of dots, one per page, the current page's dot drawn selected.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {
    /** Style 0: every dot is round; any other style stretches the dots by their ratios. */
    public static final int INDICATOR_CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int style = INDICATOR_CIRCLE;
    private RelativeLayout.LayoutParams params;
    private int color = 0x88FFFFFF;
    private int selectedColor = Color.WHITE;
    private float radius = 3.5f, ratio = 1f, selectedRadius = -1f, selectedRatio = -1f, spacing = 5f;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    /** Dot radius, in dp. */
    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Dot width as a multiple of its height. */
    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float selectedRadius) {
        this.selectedRadius = selectedRadius;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float selectedRatio) {
        this.selectedRatio = selectedRatio;
        return this;
    }

    /** Gap between dots, in dp. */
    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * density);
        }
        return params;
    }

    /**
     * Scroll progress is ignored in this stub, so the selected dot jumps to the new page only when
     * onPageSelected arrives; the library's IndicatorView moves it along with the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float dotHeight(boolean selected) {
        return 2 * density * (selected && selectedRadius >= 0 ? selectedRadius : radius);
    }

    private float dotWidth(boolean selected) {
        float r = selected && selectedRatio >= 0 ? selectedRatio : ratio;
        return dotHeight(selected) * (style == INDICATOR_CIRCLE ? 1f : r);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil((count - 1) * (dotWidth(false) + spacing * density) + dotWidth(true));
        int height = (int) Math.ceil(Math.max(dotHeight(false), dotHeight(true)));
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float centerY = getPaddingTop() + Math.max(dotHeight(false), dotHeight(true)) / 2;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float w = dotWidth(selected), h = dotHeight(selected);
            rect.set(x, centerY - h / 2, x + w, centerY + h / 2);
            paint.setColor(selected ? selectedColor : color);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + spacing * density;
        }
    }
}
