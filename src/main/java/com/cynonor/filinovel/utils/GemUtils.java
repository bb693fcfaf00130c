package com.cynonor.filinovel.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a gem count as one digit image per ImageView. The app has no digit art, so each digit is
 * drawn as bold text.
 */
public class GemUtils {

    /**
     * The leading digit goes to the first view; views without a digit are cleared and hidden.
     * A count of 0 or less clears all three; counts above 999 show as 999.
     */
    public static void refreshImageUi(int count, ImageView num1, ImageView num2, ImageView num3) {
        ImageView[] views = {num1, num2, num3};
        String digits = count > 0 ? String.valueOf(Math.min(count, 999)) : "";
        for (int i = 0; i < views.length; i++) {
            if (i < digits.length()) {
                float textSize = 20 * views[i].getResources().getDisplayMetrics().scaledDensity;
                views[i].setImageDrawable(new DigitDrawable(digits.charAt(i), textSize));
                views[i].setVisibility(View.VISIBLE);
            } else {
                views[i].setImageDrawable(null);
                views[i].setVisibility(View.GONE);
            }
        }
    }

    static class DigitDrawable extends Drawable {
        final String digit;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DigitDrawable(char digit, float textSize) {
            this.digit = String.valueOf(digit);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(Color.parseColor("#FFB300"));
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) Math.ceil(paint.measureText(digit));
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(paint.descent() - paint.ascent());
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawText(digit, getBounds().left, getBounds().bottom - paint.descent(), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
