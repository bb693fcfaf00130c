package com.module.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.module.common.R;

import java.util.Locale;

public class TextViewUtils {

    /** Lines limitMoreSpannableString keeps when the TextView sets no limit of its own. */
    private static final int MORE_MAX_LINES = 3;
    private static final String ELLIPSIS = "... ";
    private static Typeface merrTypeface;

    public interface OnMoreSpannableClickListener {
        void onMoreClick();
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) textView.setText(text == null ? "" : text);
    }

    public static void setTextSize(TextView textView, float sp) {
        if (textView != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) textView.setTextColor(color);
    }

    public static void setTextHtml(Context context, TextView textView, String html) {
        if (textView != null) textView.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    private static void setFont(TextView textView, int fontRes, int style) {
        if (textView == null) return;
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(textView.getContext(), fontRes);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        textView.setTypeface(typeface, style);
    }

    private static void setFont(TextView textView, int fontRes, int style, String text) {
        setFont(textView, fontRes, style);
        setText(textView, text);
    }

    public static void setPopRegularStyle(TextView textView) {
        setFont(textView, R.font.pop_regular, Typeface.NORMAL);
    }

    public static void setPopRegularStyle(TextView textView, String text) {
        setFont(textView, R.font.pop_regular, Typeface.NORMAL, text);
    }

    public static void setPopLightStyle(TextView textView) {
        setFont(textView, R.font.pop_regular, Typeface.NORMAL);
    }

    public static void setPopMediumStyle(TextView textView) {
        setFont(textView, R.font.pop_semi_bold, Typeface.NORMAL);
    }

    /** context: the one the caller holds; the font comes from the TextView's own context. */
    public static void setPopMediumStyle(TextView textView, Context context) {
        setPopMediumStyle(textView);
    }

    public static void setPopMediumStyle(TextView textView, String text) {
        setFont(textView, R.font.pop_semi_bold, Typeface.NORMAL, text);
    }

    public static void setPopSemiBold(TextView textView) {
        setFont(textView, R.font.pop_semi_bold, Typeface.NORMAL);
    }

    public static void setPopSemiBold(TextView textView, String text) {
        setFont(textView, R.font.pop_semi_bold, Typeface.NORMAL, text);
    }

    public static void setPopBoldStyle(TextView textView) {
        setFont(textView, R.font.pop_semi_bold, Typeface.BOLD);
    }

    public static void setPopBoldStyle(TextView textView, Context context) {
        setPopBoldStyle(textView);
    }

    public static void setPopBoldStyle(TextView textView, String text) {
        setFont(textView, R.font.pop_semi_bold, Typeface.BOLD, text);
    }

    public static void setEcaRegularStyle(TextView textView) {
        setFont(textView, R.font.euc_regular, Typeface.NORMAL);
    }

    public static void setEucSemiBoldStyle(TextView textView, String text) {
        setFont(textView, R.font.euc_semibold, Typeface.NORMAL, text);
    }

    /** Serif face for titles. */
    public static void setSTIXStyle(TextView textView) {
        if (textView != null) textView.setTypeface(Typeface.SERIF, Typeface.BOLD);
    }

    public static void setTextWithSTIX(TextView textView, String text) {
        setSTIXStyle(textView);
        setText(textView, text);
    }

    private static void setMerrStyle(TextView textView, int style) {
        if (textView == null) return;
        if (merrTypeface == null) {
            try {
                merrTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "Merriweather-Regular.ttf");
            } catch (Exception e) {
                merrTypeface = Typeface.SERIF;
            }
        }
        textView.setTypeface(merrTypeface, style);
    }

    public static void setMerrRegularStyle(TextView textView) {
        setMerrStyle(textView, Typeface.NORMAL);
    }

    public static void setMerrBoldStyle(TextView textView) {
        setMerrStyle(textView, Typeface.BOLD);
    }

    /** text with each occurrence of highlight (any case) in colorRes. */
    public static void setTextWhitHighlight(TextView textView, String text, String highlight, int colorRes) {
        if (textView == null) return;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(highlight)) {
            setText(textView, text);
            return;
        }
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        String key = highlight.toLowerCase(Locale.ROOT);
        for (int start = lower.indexOf(key); start >= 0; start = lower.indexOf(key, start + key.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    public static void setTextWhitHighlight(TextView textView, String text, String highlight) {
        setTextWhitHighlight(textView, text, highlight, R.color.color_EE3799);
    }

    /** text crossed out by a line of lineColor, lineWidth px thick. */
    public static void setStrikeThroughLine(TextView textView, String text, final int lineColor, final int lineWidth) {
        if (textView == null) return;
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(@NonNull Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
                return Math.round(paint.measureText(t, start, end));
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                canvas.drawText(t, start, end, x, y, paint);
                int color = paint.getColor();
                float stroke = paint.getStrokeWidth();
                paint.setColor(lineColor);
                paint.setStrokeWidth(lineWidth);
                float middle = y - (paint.descent() - paint.ascent()) / 2 + paint.descent();
                canvas.drawLine(x, middle, x + paint.measureText(t, start, end), middle, paint);
                paint.setColor(color);
                paint.setStrokeWidth(stroke);
            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** Text drawn in a left-to-right gradient from startColor to endColor. */
    public static void setTextViewColorGradient(TextView textView, int startColor, int endColor) {
        if (textView == null) return;
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    private static StaticLayout layout(TextView textView, CharSequence text, int width) {
        TextPaint paint = textView.getPaint();
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
    }

    /**
     * Index where the text shown in textView at width px stops after maxLines lines, or -1 when
     * the whole text fits.
     */
    public static int getLastCharIndexForLimitTextView(TextView textView, String text, int width, int maxLines) {
        if (textView == null || TextUtils.isEmpty(text)) return -1;
        StaticLayout staticLayout = layout(textView, text, width);
        if (staticLayout.getLineCount() <= maxLines) return -1;
        return staticLayout.getLineEnd(maxLines - 1) - 1;
    }

    /**
     * Shows text in textView; when it needs more lines than allowed, cuts it and appends "... more"
     * in moreColor, which calls listener when tapped.
     */
    public static void limitMoreSpannableString(CharSequence text, TextView textView, String more, int moreColor, int maxWidth, final OnMoreSpannableClickListener listener) {
        if (textView == null) return;
        int maxLines = textView.getMaxLines() > 0 && textView.getMaxLines() < Integer.MAX_VALUE ? textView.getMaxLines() : MORE_MAX_LINES;
        StaticLayout staticLayout = layout(textView, text, maxWidth);
        if (staticLayout.getLineCount() <= maxLines) {
            textView.setText(text);
            return;
        }
        TextPaint paint = textView.getPaint();
        int lineStart = staticLayout.getLineStart(maxLines - 1);
        int end = staticLayout.getLineEnd(maxLines - 1);
        float tailWidth = paint.measureText(ELLIPSIS + more);
        while (end > lineStart && (text.charAt(end - 1) == '\n'
                || paint.measureText(text, lineStart, end) + tailWidth > maxWidth)) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end)).append(ELLIPSIS);
        int moreStart = builder.length();
        builder.append(more);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onMoreClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(moreColor);
                ds.setUnderlineText(false);
            }
        }, moreStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }
}
