package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.cynonor.filinovel.R;
import com.module.common.utils.DimensionPixelUtil;

/**
 * A book cover: rounded image with an optional promotion label at the top left and a comic hint
 * at the top right.
 */
public class BookImageView extends AdapterImageView {

    private int bookRadius;
    private int rightMark = -1;
    private int progress;

    public BookImageView(Context context) {
        this(context, null);
    }

    public BookImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bookRadius = adapterRadius;
    }

    public void setBookRadius(int radius) {
        bookRadius = radius;
    }

    /**
     * Rounds the image and its background with the radius set by setBookRadius.
     */
    public void applyRadius() {
        setDrawableRadius(bookRadius);
    }

    public void setNeedPadding(boolean needPadding) {
        int padding = needPadding ? DimensionPixelUtil.dip2px(getContext(), 4) : 0;
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Shows the text as a label when the book has a promotion (type above 0), else no label.
     */
    public void setPromotionMark(int promotionType, String text) {
        if (promotionType > 0) {
            setMark(text);
            markBitmap = labelBitmap(text);
        } else {
            setMark("");
            markBitmap = null;
        }
        invalidate();
    }

    /**
     * 1 shows the comic hint at the top right, -1 none.
     */
    public void setRightMark(int rightMark) {
        this.rightMark = rightMark;
        invalidate();
    }

    /**
     * Reading progress in percent, drawn as a bar along the bottom; 0 hides it.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    private Bitmap labelBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 10));
        paint.setColor(Color.WHITE);
        int pad = DimensionPixelUtil.dip2px(getContext(), 4);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) paint.measureText(text) + pad * 2;
        int height = (int) (fm.descent - fm.ascent) + pad;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(Color.parseColor("#FF4D4F"));
        canvas.drawRoundRect(new RectF(0, 0, width, height), pad, pad, bg);
        canvas.drawText(text, pad, pad / 2f - fm.ascent, paint);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0) {
            Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
            int height = DimensionPixelUtil.dip2px(getContext(), 3);
            bar.setColor(Color.parseColor("#66000000"));
            canvas.drawRect(0, getHeight() - height, getWidth(), getHeight(), bar);
            bar.setColor(Color.parseColor("#FF4D4F"));
            canvas.drawRect(0, getHeight() - height, getWidth() * progress / 100f, getHeight(), bar);
        }
        if (rightMark == 1) {
            Drawable hint = ContextCompat.getDrawable(getContext(), R.drawable.ic_comic_cover_hint);
            if (hint != null) {
                int size = DimensionPixelUtil.dip2px(getContext(), 20);
                hint.setBounds(getWidth() - size, 0, getWidth(), size);
                hint.draw(canvas);
            }
        }
    }
}
