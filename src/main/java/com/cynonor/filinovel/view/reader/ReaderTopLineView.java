package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

import reader.xo.model.ReaderConfig;

/**
 * The spacer block under the book name and author on a book's first chapter: a short centred
 * rule in the author line's colour, read from ReaderConfig each time it draws.
 */
public class ReaderTopLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReaderTopLineView(Context context) {
        super(context);
        paint.setStrokeWidth(DimensionPixelUtil.dip2px(context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color;
        if (ReaderConfig.getInstance().isNightMode()) {
            color = R.color.color_100_7f7f7f;
        } else {
            int style = ReaderConfig.getInstance().getColorStyle();
            color = style == 1 ? R.color.color_100_968a77
                    : style == 2 ? R.color.color_100_829877 : R.color.color_100_999999;
        }
        paint.setColor(getResources().getColor(color));
        float centerX = getWidth() / 2f;
        float halfLength = getWidth() / 8f;
        float y = getHeight() / 2f;
        canvas.drawLine(centerX - halfLength, y, centerX + halfLength, y, paint);
    }
}
