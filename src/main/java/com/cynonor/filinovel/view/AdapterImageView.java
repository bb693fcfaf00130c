/*
 * Image view that can override its measured size from the image's dimensions, the screen width or
 * a column layout. It also paints a rounded background behind the image and an optional bitmap
 * mark over it. The constructor reads XML attributes into the public fields and then builds paints
 * from them, so readAttributes must run before initPaints. onMeasure picks one of four size rules
 * from mode, and onDraw layers the background, the superclass image and then the mark. Setters
 * only change fields: new sizes apply at the next measure and colors at the next draw.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

public class AdapterImageView extends RoundRectImageView {

    public Context context;

    /**
     * Mode 0, or any value other than 1 to 4, passes the parent's measure specs through unchanged.
     */
    public int mode = 0; // 模式,0:不改变测量 1:按360尺寸适配 2:按列数适配 3:跟随宽度自适应高度 4:限制宽高
    public int screenWidth;
    public int imageWidth = 0; // 文件宽度
    public int imageHeight = 0; // 文件高度
    /**
     * maxHeight is in pixels, since it is read with getDimension; when positive it caps the
     * computed height in every mode.
     */
    public int maxHeight = 0; // 最大高度

    // 专用属性,当mode为2用到
    public int sidePadding = 20; // 两侧边距 dp
    public int gap = 16; // 间隔
    public int columnCount = 3; // 列数

    public Paint backgroundPaint;
    public Paint highlightPaint;
    public Bitmap markBitmap;
    public int adapterRadius;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here, and the value is ready as the radius fallback in readAttributes.
     */
    public int defaultRadius = DimensionPixelUtil.dip2px(getContext(), 8);
    public int backgroundColor;
    public RectF backgroundRect;
    public boolean backgroundEnabled = true; // 使能背景
    public boolean markEnabled = true; // 使能标识
    public String markText = "";


    public AdapterImageView(Context context) {
        this(context, null);
    }

    /**
     * 读取attrs属性
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdapterImageView, 0, 0);
        mode = a.getInt(R.styleable.AdapterImageView_aiv_mode, 0);
        imageWidth = a.getInt(R.styleable.AdapterImageView_aiv_imageWidth, 0);
        imageHeight = a.getInt(R.styleable.AdapterImageView_aiv_imageHeight, 0);
        maxHeight = (int) a.getDimension(R.styleable.AdapterImageView_aiv_maxHeight, 0);
        gap = a.getInt(R.styleable.AdapterImageView_aiv_gap, 16);
        sidePadding = a.getInt(R.styleable.AdapterImageView_aiv_sidePadding, 20);
        columnCount = a.getInt(R.styleable.AdapterImageView_aiv_columnCount, 3);
        adapterRadius = a.getDimensionPixelSize(R.styleable.AdapterImageView_aiv_radius, defaultRadius);
        backgroundEnabled = a.getBoolean(R.styleable.AdapterImageView_aiv_backgroundEnabled, true);
        markEnabled = a.getBoolean(R.styleable.AdapterImageView_aiv_markEnabled, true);
        backgroundColor = a.getColor(R.styleable.AdapterImageView_aiv_backgroundColor, Color.parseColor("#19000000"));
        a.recycle();
        // gap and sidePadding are read as plain integers and converted from dp to pixels here.
        // imageWidth and imageHeight stay as raw numbers: a ratio in modes 1 to 3 and dp in mode
        // 4.
        sidePadding = DimensionPixelUtil.dip2px(context, sidePadding);
        gap = DimensionPixelUtil.dip2px(context, gap);
    }

    /**
     * 构造函数
     */
    public AdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        screenWidth = DeviceUtils.getWidthReturnInt();
        // 解析属性
        readAttributes(attrs);
        // 初始化资源
        initPaints();
    }

    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    /**
     * 绘制背景
     */
    public final void drawBackground(Canvas canvas) {
        // The background spans the full measured size with the same corner radius, and it is drawn
        // before super.onDraw so the image covers it.
        backgroundRect = new RectF();
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = getMeasuredWidth();
        backgroundRect.bottom = getMeasuredHeight();
        canvas.drawRoundRect(backgroundRect, adapterRadius, adapterRadius, backgroundPaint);
    }

    /**
     * 绘制标识
     */
    public final void drawMark(Canvas canvas) {
        // The mark text is never drawn itself; it only gates drawing markBitmap at its natural
        // size, 5dp from the left edge and at the top.
        if (!TextUtils.isEmpty(markText) && null != markBitmap) {
            Rect src = new Rect(0, 0, markBitmap.getWidth(), markBitmap.getHeight());
            int padding = DimensionPixelUtil.dip2px(context, 5);
            Rect dst = new Rect(padding, 0, markBitmap.getWidth() + padding, markBitmap.getHeight());
            canvas.drawBitmap(markBitmap, src, dst, new Paint());
        }
    }

    /**
     * 初始化资源
     */
    private void initPaints() {
        setDrawableRadiusNoInvalidate(adapterRadius);
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#ff0000"));
        highlightPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = widthMeasureSpec;
        int measureHeight = heightMeasureSpec;

        switch (mode) {
            case 1: // 文件按照360尺寸设计
                // Scales from a 360-wide design to the screen. With screenWidth 1080, imageWidth
                // 120 and imageHeight 160, the width is 1080*120/360 = 360 and the height
                // 360*160/120 = 480. imageWidth must be non-zero, since it is a divisor here and
                // in modes 2 and 3.
                int imageWidthResult1 = screenWidth * imageWidth / 360;
                int imageHeightResult1 = imageWidthResult1 * imageHeight / imageWidth;

                if (maxHeight > 0 && imageHeightResult1 > maxHeight) {
                    imageHeightResult1 = maxHeight;
                }

                measureWidth = MeasureSpec.makeMeasureSpec(imageWidthResult1, MeasureSpec.EXACTLY);
                measureHeight = MeasureSpec.makeMeasureSpec(imageHeightResult1, MeasureSpec.EXACTLY);
                break;

            case 2: // 需要设置两边距大小,列数,间隔
                // Splits the screen among columns. With screenWidth 1080 at density 3 (sidePadding
                // 60px, gap 48px) and 3 columns, the width is (1080 - (120 + 96)) / 3 = 288 px;
                // integer division drops any remainder.
                int imageWidthFinnalResult2 = (screenWidth - (sidePadding * 2 + gap * (columnCount - 1))) / columnCount;
                int imageHeightResult2 = imageWidthFinnalResult2 * imageHeight / imageWidth;

                if (maxHeight > 0 && imageHeightResult2 > maxHeight) {
                    imageHeightResult2 = maxHeight;
                }

                measureWidth = MeasureSpec.makeMeasureSpec(imageWidthFinnalResult2, MeasureSpec.EXACTLY);
                measureHeight = MeasureSpec.makeMeasureSpec(imageHeightResult2, MeasureSpec.EXACTLY);
                break;

            case 3: // 宽度跟随测量宽度,高度按比例计算
                // Keeps the incoming width spec and only replaces the height, using the spec's
                // size even when its mode is not EXACTLY.
                int imageWidthFinnalResult3 = MeasureSpec.getSize(widthMeasureSpec);
                int imageHeightResult3 = imageWidthFinnalResult3 * imageHeight / imageWidth;

                if (maxHeight > 0 && imageHeightResult3 > maxHeight) {
                    imageHeightResult3 = maxHeight;
                }

                measureHeight = MeasureSpec.makeMeasureSpec(imageHeightResult3, MeasureSpec.EXACTLY);
                break;

            case 4: // 按照精准宽高设计
                // Here imageWidth and imageHeight are taken as dp, and maxHeight caps only the
                // height.
                int imageHeightResult4 = DimensionPixelUtil.dip2px(context, imageHeight);

                if (maxHeight > 0 && imageHeightResult4 > maxHeight) {
                    imageHeightResult4 = maxHeight;
                }
                int imageWidthResult4 = DimensionPixelUtil.dip2px(context, imageWidth);
                measureWidth = MeasureSpec.makeMeasureSpec(imageWidthResult4, MeasureSpec.EXACTLY);
                measureHeight = MeasureSpec.makeMeasureSpec(imageHeightResult4, MeasureSpec.EXACTLY);

                break;

            default:
        }

        super.onMeasure(measureWidth, measureHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isBackgroundEnabled()) {
            // 绘制背景
            drawBackground(canvas);
        }

        super.onDraw(canvas);

        if (markEnabled) {
            // 绘制标志
            drawMark(canvas);
        }

    }

    /**
     * 设置模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 设置标记
     */
    public void setMark(String markText) {
        this.markText = markText;
    }

    /**
     * 设置imageWidth
     */
    public void setImageWidth(int width) {
        imageWidth = width;
    }

    /**
     * 设置imageHeight
     */
    public void setImageHeight(int height) {
        imageHeight = height;
    }

    /**
     * Only affects the background drawn in drawBackground; the drawable radius set in initPaints
     * is not updated.
     */
    public void setAdapterRadius(int adapterRadius) {
        this.adapterRadius = adapterRadius;
    }


    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
    }

}
