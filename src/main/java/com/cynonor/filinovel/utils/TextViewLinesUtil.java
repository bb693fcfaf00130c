package com.cynonor.filinovel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Measures text before it is shown, and lays out paragraphs with extra spacing.
 */
public class TextViewLinesUtil {

    /**
     * Height in px the text view's current text takes at the screen width minus horizontalDp dp
     * (its side margins and paddings).
     */
    public static int getTextViewLines(TextView textView, int horizontalDp) {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels
                - (int) (horizontalDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        textView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    /**
     * Lays text out at width with paint. When spacingFrom is a TextView, its line spacing is used;
     * otherwise single spacing.
     */
    public static StaticLayout getTxtHeight(String text, TextPaint paint, int width, boolean includePad, Object spacingFrom) {
        float mult = 1f;
        float add = 0f;
        if (spacingFrom instanceof TextView) {
            mult = ((TextView) spacingFrom).getLineSpacingMultiplier();
            add = ((TextView) spacingFrom).getLineSpacingExtra();
        }
        return new StaticLayout(text == null ? "" : text, paint, Math.max(width, 0),
                Layout.Alignment.ALIGN_NORMAL, mult, add, includePad);
    }

    /**
     * Shows content in textView with lineSpacing px between lines and paragraphSpacing px between
     * paragraphs: each paragraph after the first starts with a transparent span as tall as a line
     * plus the paragraph gap.
     */
    public static void setParagraphSpacing(Context context, TextView textView, String content,
                                           int paragraphSpacing, int lineSpacing) {
        textView.setLineSpacing(lineSpacing, 1f);
        String text = (content == null ? "" : content).replace("\r", "").replaceAll("\n+", "\n\r");
        SpannableString spannable = new SpannableString(text);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        int lineHeight = fm.descent - fm.ascent;
        int index = text.indexOf('\r');
        while (index >= 0) {
            Drawable gap = new ColorDrawable(Color.TRANSPARENT);
            gap.setBounds(0, 0, 1, lineHeight + paragraphSpacing - lineSpacing);
            spannable.setSpan(new ImageSpan(gap, ImageSpan.ALIGN_BOTTOM), index, index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf('\r', index + 1);
        }
        textView.setText(spannable);
    }
}
