/*
 * A horizontally scrollable bar chart that draws one bar per BarChartEntity, either plain or
 * stacked, on a five-step y grid, with x labels under the bars and a total label above each one.
 * setData must run first: it fixes the y-axis maximum and the left text margin, and onDraw draws
 * nothing until the list is non-empty. Drags in onTouchEvent and flings read back in computeScroll
 * both change one shared scrollOffset, which onDraw clamps and subtracts from every bar's x.
 * drawBars records each bar's screen edges, and the x labels, value labels and tap hit-testing all
 * read those edges. startAnimation drives animationProgress from 0 to 1 so the bars grow upward.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.BarChartEntity;
import com.cynonor.filinovel.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BarChartNew extends View {


    /**
     * Receives the index into the data list of the bar whose x range contains a single tap.
     */
    public interface OnItemBarClickListener {
        void onBarClick(int position);
    }

    private GestureDetector gestureDetector; // 手勢管理類(用於點擊)
    private Scroller scroller; // 滑動效果相關(惯性动画)
    private VelocityTracker velocityTracker; // 滑动时的速率追踪

    private Context context;

    private int contentWidth; // 内容的總寬

    private float lastTouchX; // 上次觸摸點的x座標
    /**
     * Positive values shift all bars to the left. onDraw keeps it within 0 and contentWidth minus
     * maxScrollRange.
     */
    private float scrollOffset; // 視圖偏移的總距離
    private float scrollDelta = 0; // 當次move事件滑動的距離
    private int maxScrollRange; // 可见区域宽度(view宽度减去左右两边间距)

    private int maxFlingVelocity; // 允許的最大fling速率(惯性)

    private OnItemBarClickListener itemClickListener;

    private int[] barColors; // 柱形圖的顏色

    private List<BarChartEntity> entries; // 數據集合(x,y数据)
    /**
     * Rebuilt on every drawBars pass, in the same order as entries. They hold on-screen x
     * positions that already include scrollOffset.
     */
    private List<Integer> barLefts = new ArrayList<>(); // 每个柱形图的正方形左侧x坐标(点击定位用)
    private List<Integer> barRights = new ArrayList<>(); // 每个柱形图的正方形右侧x坐标(点击定位用)

    private Paint gridPaint, // 网格画笔
            axisLabelPaint, // x,y坐标轴文本画笔
            barPaint, // 柱形图正方形画笔
            valuePaint, // 正方形上方文本画笔
            titlePaint, // 坐标轴标题画笔
            overlayPaint; // 点击选中时蒙层画笔
    private float axisMaxValue; // y轴坐标最大值
    private float maxEntryValue; // y轴数据集中最大值(计算y轴最大坐标使用)
    private int viewWidth; // 画布的宽度
    private int viewHeight; // 画布的高度
    private int leftSpace; // 图表左侧预留的间距
    private int rightSpace; // 图表右侧预留的间距
    private int topSpace;
    private int bottomLabelSpace; // 底部X轴的高度
    private int chartHeight; // 实际图表的高度(减去上下间距和x轴高度)

    private int barWidth; // 柱形宽度
    private int barSpacing; // 每个柱形间的间距

    private int chartBottom; // 网格线底部坐标
    private RectF chartArea; // 图表区域，超出显示的部分，不予绘制
    private Rect tmpRect, // 临时矩形
            highlightRect;
    private float chartLeft; // 左侧y轴文本区域宽(y轴网格线开始坐标)
    /**
     * Set only through setClicked. The overlay is drawn only while clickedIndex is still a valid
     * index into entries.
     */
    private boolean hasClickedBar; // 是否点击了柱形图区域
    private int clickedIndex; // 记录当前点击的索引

    // 动画进度（0-1）
    private float animationProgress = 1;

    // 添加插值器
    private TimeInterpolator interpolator = new DecelerateInterpolator();

    /**
     * These paddings are cached in onSizeChanged and read by getArea and the drawing methods.
     */
    private int paddingBottom;
    private int paddingTop;
    private int paddingRight;
    private String xTitle, yTitle; // 坐标轴title名称

    public BarChartNew(Context context) {
        super(context);
        init(context);
    }

    public BarChartNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the new size and derives the plot height here, so the height is fixed once per size
     * change and not recomputed in onDraw.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // For example, a 600 px tall view with no padding, bottomLabelSpace 60 and topSpace 34
        // gives chartHeight 600 - 60 - 34 = 506.
        chartHeight = viewHeight - getPaddingTop() - getPaddingBottom() - bottomLabelSpace - topSpace;
        paddingBottom = this.getPaddingBottom();
        paddingTop = getPaddingTop();
        getPaddingLeft();
        paddingRight = getPaddingRight();
    }

    /**
     * Recomputed from onDraw on every frame, because it depends on both the view size and the
     * current entry count. chartLeft must already be set by setAxisMax.
     */
    private void getArea() {
        // 内容的宽度
        contentWidth = (int) (chartLeft + (barSpacing + barWidth) * entries.size());

        // 可见区域宽度(宽度 减去 左右两边间距)
        maxScrollRange = viewWidth - leftSpace - rightSpace;

        // 图表底部值
        chartBottom = viewHeight - bottomLabelSpace - paddingBottom;

        // 绘制区域
        chartArea = new RectF(chartLeft, paddingTop, viewWidth - paddingRight - rightSpace, viewHeight - paddingBottom);
    }

    //核心逻辑：滑动事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tracks drags and flings itself. The gesture detector gets the same events afterwards,
        // only to detect taps.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // 停止正在进行的惯性滑动
                scroller.abortAnimation();
                //速率管理工具 获取并初始化VelocityTracker追踪滑动速率
                resetVelocityTracker();
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                // Dragging to the right makes the delta negative, which lowers scrollOffset and
                // brings earlier bars back into view.
                scrollDelta = lastTouchX - currentX;
                scrollOffset += scrollDelta; //总量保持(惯性使用)
                lastTouchX = currentX; //历史保存(惯性使用)
                invalidate();//直接刷新
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(event);
                // Gives the speed in pixels per second, capped at the system's maximum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                //获取当前速度
                int xVelocity = (int) velocityTracker.getXVelocity();
                //每次惯性前，一定要重置velocityTracker
                velocityTracker.clear();
                // 开始惯性滑动
                scroller.fling(
                        (int) event.getX(), //起点X坐标
                        (int) event.getY(), //起点Y坐标
                        -xVelocity / 2, //X轴速率(取反并减半)
                        0, //Y轴速率 固定为0（不允许上下滑动）
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE,
                        0,
                        0
                );
                // This redraw starts the computeScroll cycle that applies the fling to
                // scrollOffset.
                invalidate();
                // Reset to the finger-up x, which is also the fling's start x, so the first
                // computeScroll delta is measured from the same point.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                break;
            // Any other action, such as a second pointer going down, goes to the default handling
            // and never reaches the gesture detector.
            default:
                return super.onTouchEvent(event);
        }
        // Reached only for down, move, up and cancel, so the detector sees a complete tap
        // sequence.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }




    /**
     * Reuses one tracker per gesture: it is obtained on the first touch and cleared on each later
     * down.
     */
    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            // 初始化速率追踪器
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * Called only on cancel. After a normal up the tracker is kept and cleared for reuse.
     */
    private void releaseVelocityTracker() {
        // 释放VelocityTracker,销毁，防止内存泄漏
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    // 每次绘制的时候判断是否滑动了
    @Override
    public void computeScroll() {
        // The framework calls this while drawing. Each step adds the scroller's x movement since
        // the last step to scrollOffset, and postInvalidate keeps the cycle going until the fling
        // ends.
        if (scroller.computeScrollOffset()) {
            // 获取惯性滑动中的X偏移量
            int currX = scroller.getCurrX();
            // 计算总偏移量
            scrollDelta = (currX - lastTouchX);
            // For example, if the fling begins at x 300 and the scroller reports 280, the delta is
            // -20, so the bars move 20 px to the right, matching a rightward drag.
            scrollOffset += scrollDelta;
            // 更新最后触摸位置为当前值，避免重复计算
            lastTouchX = currX;
            // 刷新视图
            postInvalidate();
        }
    }


    /**
     * Runs from every constructor. It converts the fixed spacing from dp to pixels and creates the
     * scroller, the gesture detector and all paints once.
     */
    private void init(Context ctx) {
        this.context = ctx;

        // All dp sizes scale with density. At 2x, bars are 32 px wide and the spacing is 46 px.
        barWidth = DimensionPixelUtil.dip2px(getContext(), 16);

        barSpacing = DimensionPixelUtil.dip2px(getContext(), 23);

        topSpace = DimensionPixelUtil.dip2px(getContext(), 17);

        bottomLabelSpace = DimensionPixelUtil.dip2px(getContext(), 30);

        rightSpace = DimensionPixelUtil.dip2px(getContext(), 30);

        leftSpace = DimensionPixelUtil.dip2px(getContext(), 10);

        // 初始化惯性Scroller
        scroller = new Scroller(ctx);
        // 获取系统配置的最大滑动速率
        maxFlingVelocity = ViewConfiguration.get(ctx).getScaledMaximumFlingVelocity();
        // 用于处理点击事件
        gestureDetector = new GestureDetector(ctx, new BarChartGestureListener());

        Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);

        //y轴网格线
        gridPaint = new Paint();
        gridPaint.setTypeface(typeface);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.color_100_E7E7E7));
        gridPaint.setStrokeWidth(1f);

        //0.x y 数字
        axisLabelPaint = new Paint();
        axisLabelPaint.setAntiAlias(true);
        axisLabelPaint.setColor(ContextCompat.getColor(context, R.color.color_100_89929C));
        axisLabelPaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 10));

        //1.正方形上(下)标签
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 10));
        valuePaint.setTypeface(typeface);
        valuePaint.setColor(Color.parseColor("#1B74E4"));

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        Typeface bTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        titlePaint.setTypeface(bTypeface);
        titlePaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 10));

        //2.正方形
        barPaint = new Paint();
        // barColors is still null during construction, so the fallback color is taken here.
        // drawBars sets the color again from barColors before each rect.
        barPaint.setColor((barColors != null && barColors.length > 0) ? barColors[0] : Color.parseColor("#1B74E4"));

        //3.蒙层画笔
        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true); // 开启抗锯齿
        overlayPaint.setStyle(Paint.Style.FILL); // 填充模式
        overlayPaint.setColor(Color.rgb(0, 0, 0)); // 填充黑色
        overlayPaint.setAlpha(120); // 设置透明度 0-255

        //4.标记需要定位的点(矩形坐标)
        tmpRect = new Rect(0, 0, 0, 0);
        highlightRect = new Rect(0, 0, 0, 0);

        chartArea = new RectF(0, 0, 0, 0);
    }

    /**
     * With 840 px of content and a 600 px viewport, the offset is capped at 240. If the content is
     * narrower than the viewport the cap is negative, and the second check pins it to 0.
     */
    private void clampScrollOffset() {
        // 限制最大右滑距离
        if (scrollOffset > contentWidth - maxScrollRange) {
            scrollOffset = contentWidth - maxScrollRange;
        }
        // 限制不能左滑超出起点
        if (scrollOffset < 0) {
            scrollOffset = 0;
        }
    }

    // y轴坐标-----------------------
    private void drawGridAndAxis(Canvas canvas) {
        // Six grid lines split the plot height into five equal steps, from chartBottom at step 0
        // up to step 5 at the top.
        float yStep = chartHeight / 5f; // y轴5個(0%-100%)
        // The label format depends on the data's largest sum: above 1 uses BigDecimal fifths of
        // the axis max, between 0 and 1 uses CalculateUtil, and 0 or less falls back to the fixed
        // labels 0 to 50.
        if (maxEntryValue > 1) {
            // 绘制Y轴标签和网格线
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;

                BigDecimal bigDecimal = new BigDecimal(axisMaxValue);
                BigDecimal multiplyNum = new BigDecimal(i * 0.2);
                String label = "";
                // When the axis max is a multiple of 5, labels are truncated to whole numbers. For
                // a max of 50 they read 0, 10, 20, 30, 40, 50. Other maxima print float values.
                if (axisMaxValue % 5 != 0) {
                    label = String.valueOf(bigDecimal.multiply(multiplyNum).floatValue());
                } else {
                    label = String.valueOf(bigDecimal.multiply(multiplyNum).longValue());
                }
                // The label ends 5 px left of chartLeft. Half the width of "0" is added to its
                // baseline as a rough vertical centering on the grid line.
                canvas.drawText(label,
                        chartLeft - axisLabelPaint.measureText(label) - 5,
                        y + axisLabelPaint.measureText("0") / 2,
                        axisLabelPaint);

                // 网格线
                canvas.drawLine(chartLeft, y, viewWidth - paddingRight - rightSpace, y, gridPaint);
            }
        } else if (maxEntryValue > 0 && maxEntryValue <= 1) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;

                String label = String.valueOf(CalculateUtil.numMathMul(axisMaxValue, (float) (i * 0.2)));
                canvas.drawText(label,
                        chartLeft - axisLabelPaint.measureText(label) - 5,
                        y + axisLabelPaint.measureText("0") / 2,
                        axisLabelPaint);

                // 网格线
                canvas.drawLine(chartLeft, y, viewWidth - paddingRight - rightSpace, y, gridPaint);
            }
        } else {
            // Used when the largest sum is 0 or less, so the grid still shows a 0 to 50 scale.
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;

                final String label = String.valueOf((i * 10));

                canvas.drawText(label,
                        chartLeft - axisLabelPaint.measureText(label) - 5,
                        y + axisLabelPaint.measureText("0") / 2,
                        axisLabelPaint);

                // 网格线
                canvas.drawLine(chartLeft, y, viewWidth - paddingRight - rightSpace, y, gridPaint);
            }
        }

    }

    // 坐标xy轴头部名称
    private void drawTitles(Canvas canvas) {
        // The y title starts left of chartLeft by the width of the top axis label, formatted the
        // same way as in drawGridAndAxis, so the two line up.
        String maxText = "";
        if (axisMaxValue % 5 != 0) {
            maxText = String.valueOf((axisMaxValue));
        } else {
            maxText = String.valueOf((int) (axisMaxValue));
        }
        // 左侧 y轴标题
        canvas.drawText(yTitle,
                chartLeft - axisLabelPaint.measureText(maxText),
                topSpace / 2,
                titlePaint);

        // 右侧 x轴标题
        canvas.drawText(xTitle,
                viewWidth - rightSpace - paddingRight + 10,
                (viewHeight - bottomLabelSpace / 2),
                titlePaint);
    }

    // x轴坐标label------------------
    private void drawXLabels(Canvas canvas) {
        // Each label is centered under its bar: the left edge is moved by half the difference
        // between text width and bar width. A 40 px label over a 32 px bar starts 4 px left of the
        // bar.
        String label;
        for (int i = 0; i < entries.size(); i++) {
            label = entries.get(i).getxLabel();
            // 計算標籤位置
            if (label.length() <= 5) {
                // 高度不折行
                canvas.drawText(
                        label,
                        barLefts.get(i) - (axisLabelPaint.measureText(label) - barWidth) / 2f,
                        viewHeight - bottomLabelSpace * 2 / 5,
                        axisLabelPaint
                );
            } else {
                // 折行
                String firstLine = label.substring(0, 5);
                // Labels longer than five characters wrap after the fifth. The second line sits
                // lower, at one fifth of bottomLabelSpace above the view's bottom instead of two
                // fifths.
                String secondLine = label.substring(5, label.length());

                canvas.drawText(
                        firstLine,
                        barLefts.get(i) - (axisLabelPaint.measureText(firstLine) - barWidth) / 2f,
                        viewHeight - bottomLabelSpace * 2 / 5,
                        axisLabelPaint
                );

                canvas.drawText(
                        secondLine,
                        barLefts.get(i) - (axisLabelPaint.measureText(secondLine) - barWidth) / 2f,
                        viewHeight - bottomLabelSpace / 5,
                        axisLabelPaint
                );
            }

        }
    }

    //max 有多大画多大-------------------
    private void drawBars(Canvas canvas) {

        // Must run before drawXLabels and drawValueLabels in onDraw, since they index the edge
        // lists rebuilt here.
        barLefts.clear(); // 清空上次循环宽度记录(x轴点击定位使用)
        barRights.clear();

        tmpRect.bottom = chartBottom;  //固定值 底部
        for (int i = 0; i < entries.size(); i++) {
            // With more than one color, each bar is a stack with one segment per color, so every
            // entry needs at least as many y values as there are colors.
            if (barColors.length != 1) {
                //正方形1
                tmpRect.left = (int) (chartLeft + i * barWidth + barSpacing * (i + 1) - scrollOffset);
                tmpRect.right = tmpRect.left + barWidth;
                int bottom = 0;

                for (int j = 0; j < barColors.length; j++) {
                    barPaint.setColor(barColors[j]);
                    // Each segment starts where the earlier segments end. With chartHeight 500,
                    // axis max 50 and values {20, 30}, the first segment spans 0–200 px above
                    // chartBottom and the second 200–500, both scaled by the animation progress.
                    tmpRect.bottom = (int) (chartBottom - bottom * animationProgress);
                    bottom += (int) (chartHeight * ((float) entries.get(i).getyValue()[j] / axisMaxValue));
                    tmpRect.top = (int) (tmpRect.bottom - chartHeight * ((float) entries.get(i).getyValue()[j] / axisMaxValue) * animationProgress);
                    canvas.drawRect(tmpRect, barPaint);
                }
            } else {
                //正方形1
                tmpRect.left = (int) (chartLeft + i * barWidth + barSpacing * (i + 1) - scrollOffset);
                // A single color draws one bar from chartBottom, whose height is the first y
                // value's share of the axis max times the animation progress.
                tmpRect.top = chartBottom - (int) (chartHeight * ((float) entries.get(i).getyValue()[0] / axisMaxValue) * animationProgress); //动态
                tmpRect.right = tmpRect.left + barWidth;
                barPaint.setColor(barColors[0]);
                canvas.drawRect(tmpRect, barPaint);
            }

            //标记每个x的左右两个位置
            barLefts.add(tmpRect.left);
            barRights.add(tmpRect.right);
        }

        // The highlight uses the bar's full total height, with no animation scaling, and is drawn
        // over the bars.
        if (hasClickedBar && clickedIndex < entries.size()) {
            computeHighlightRect(clickedIndex);
            canvas.drawRect(highlightRect, overlayPaint);
        }
    }

    /**
     * Repeats drawBars' x formula for one index, so the overlay covers exactly that bar's column
     * from chartBottom up to its total.
     */
    private void computeHighlightRect(int index) {
        // 计算宽度
        highlightRect.left = (int) (chartLeft + index * barWidth + barSpacing * (index + 1) - scrollOffset);
        highlightRect.right = highlightRect.left + barWidth;
        // 计算高度
        highlightRect.bottom = chartBottom;
        highlightRect.top = highlightRect.bottom - (int) (chartHeight * ((float) entries.get(index).getSum() / axisMaxValue)); //动态
    }

    //最大值矩形上方label
    private void drawValueLabels(Canvas canvas) {
        for (int i = 0; i < entries.size(); i++) {
            // The sum is truncated to an int before the percent sign, so 42.9 shows as "42%". The
            // label is centered like the x labels and placed 14 px above the full bar top.
            String label = (int) entries.get(i).getSum() + "%";
            // 标签定位
            canvas.drawText(label,
                    barLefts.get(i) - (valuePaint.measureText(label) - barWidth) / 2f,
                    chartBottom - (int) (chartHeight * ((float) entries.get(i).getSum() / axisMaxValue)) - 14, //动态,
                    valuePaint);
        }
    }

    //数据集中的最大总和
    private float getMaxSum(List<BarChartEntity> entries) {
        // 找到最大值
        float maxValue = entries.get(0).getSum();
        // Seeds the maximum from the first entry, so the list must not be empty; setData checks
        // this before calling.
        for (BarChartEntity entry : entries) {
            if (entry.getSum() > maxValue) {
                maxValue = entry.getSum();
            }
        }
        return maxValue;
    }

    /**
     * The maximum is scaled by a power of ten from CalculateUtil.getScale, passed through
     * getRangeTop, and scaled back. chartLeft then becomes the widest label width from
     * CalculateUtil plus an 8 dp dimension.
     */
    private void setAxisMax(float axisMax) {
        int scale = CalculateUtil.getScale(axisMax);

        float temp = (float) (axisMax / Math.pow(10, scale));
        temp = CalculateUtil.getRangeTop(temp);
        //y轴最大值
        axisMaxValue = (float) (temp * Math.pow(10, scale));

        //绘制起点
        chartLeft = CalculateUtil.getDivisionTextMaxWidth(axisMaxValue, context) + getResources().getDimensionPixelOffset(R.dimen.gn_dp_8);
    }

    // 点击手势监听
    private class BarChartGestureListener implements GestureDetector.OnGestureListener {

        /**
         * Returning true lets the detector go on to report the single tap.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true; // 必须返回true以接收后续事件
        }

        /**
         * A tap highlights a bar only when a listener is set. The tap is consumed either way.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float touchX = e.getX();
            float touchY = e.getY();
            // 检查点击位置
            int barIndex = getBarIndexAt(touchX, touchY);
            if (barIndex != -1 && itemClickListener != null) {
                itemClickListener.onBarClick(barIndex);
                setClicked(barIndex);

                invalidate();
                return true;
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public void onShowPress(MotionEvent e) {

        }
    }

    // x点位于所有的矩形范围内
    private int getBarIndexAt(float touchX, float touchY) {
        // Returns -1 when there is no data or the tap falls between or after the bars.
        if (entries != null) {
            // The bars lie left to right, so a tap left of bar i cannot hit any later bar, and the
            // search stops with -1.
            for (int i = 0; i < entries.size(); i++) {

                float start = barLefts.get(i);
                float end = barRights.get(i);
                // 检查是否在当前柱形的X范围内
                if (touchX < start) {
                    // 在当前柱形左侧
                    return -1;
                }

                if (touchX >= start && touchX <= end) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Stores the list and color array without copying them. It does not redraw; a later redraw or
     * startAnimation shows the data.
     */
    public void setData(List<BarChartEntity> data, int[] colors, String xTitle, String yTitle) {
        entries = data;
        barColors = colors;

        this.xTitle = xTitle;
        this.yTitle = yTitle;

        // With a null or empty list the axis values keep their old values, and onDraw returns
        // before drawing anything.
        if (entries != null && entries.size() > 0) {
            maxEntryValue = getMaxSum(entries);
            setAxisMax(maxEntryValue);
        }
    }


    /**
     * Each call creates and starts a new 2000 ms animator. Every frame sets animationProgress and
     * redraws, so the bars grow from chartBottom with a decelerating curve.
     */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(2000); // 动画时长（毫秒）
        animator.setInterpolator(interpolator);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate(); // 触发重绘
            }
        });

        animator.start();
    }

    /**
     * Only records the selection. The caller must invalidate to show the overlay.
     */
    public void setClicked(int index) {
        hasClickedBar = true;
        clickedIndex = index;
    }

    /**
     * Geometry and clamping come first, then the grid and titles, which are drawn without
     * clipping.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries == null || entries.isEmpty()) return;
        getArea();
        clampScrollOffset();

        drawGridAndAxis(canvas);
        drawTitles(canvas);

        // 设置裁剪区域 只绘制高度 从y轴开始到底部y轴
        canvas.clipRect(chartArea.left, chartArea.top, chartArea.right, chartArea.bottom + chartArea.height());
        // The clip set just before starts at chartLeft, so bars scrolled past the y axis are
        // hidden. Its bottom is extended by one plot-area height so that x labels below the chart
        // are still drawn.
        drawBars(canvas);

        drawXLabels(canvas);

        drawValueLabels(canvas);
    }

    /**
     * Without a listener, taps neither report nor highlight a bar.
     */
    public void setOnItemBarClickListener(OnItemBarClickListener listener) {
        this.itemClickListener = listener;
    }
}
