/*
 * Builds styled text one segment at a time: getBuilder starts a Builder on a first segment,
 * setters record styles in pending fields, and each append or create calls applySpans. applySpans
 * appends the pending text to one SpannableStringBuilder and puts a span over exactly that
 * segment's range for each style set, then resets those styles to their unset values so they do
 * not carry over to the next segment. LinearGradientFontSpan is a replacement span that redraws
 * its text with a vertical or horizontal two-color gradient, using the width found in its
 * measuring pass. The outer class cannot be constructed; callers use getBuilder and the nested
 * types.
 */
package com.module.common.utils;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class SpannableStringUtils {


    public SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate SpannableStringUtils...");
    }

    /**
     * Returns a new Builder; the text becomes the first segment only when append or create is
     * called.
     */
    public static Builder getBuilder(@NonNull final CharSequence text) {
        return new Builder(text);
    }

    /**
     * Direction 0 draws a top-to-bottom gradient; any other value takes the left-to-right branch
     * over the segment's measured width.
     */
    public static class LinearGradientFontSpan extends ReplacementSpan {
        public int mStartColor, mEndColor, mDirection;// 为0是从上往下渐变,为1是从左往右渐变
        /**
         * Written by getSize and read by draw, so the horizontal gradient relies on the layout
         * measuring the span before drawing it.
         */
        public int width;

        public LinearGradientFontSpan(int mStartColor, int mEndColor, int direction) {
            super();
            this.mStartColor = mStartColor;
            this.mEndColor = mEndColor;
            this.mDirection = direction;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            if (mDirection == 0) {
                // Gradient height is descent minus ascent, e.g. ascent -28 and descent 7 give a
                // 35-pixel run from start to end color, repeated beyond that.
                paint.setShader(new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), mStartColor, mEndColor, Shader.TileMode.REPEAT));
            } else{
                // Runs from x 0 to the measured width, repeating past it.
                paint.setShader(new LinearGradient(0, 0, width, 0, mStartColor, mEndColor, Shader.TileMode.REPEAT));
            }
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The measured width is returned as the span's advance, so the segment takes the same
            // space as plain text would.
            width = (int) paint.measureText(text, start, end);
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            // Copying the paint's own metrics keeps the line height unchanged; fm is null when the
            // caller only needs the width.
            if (fm != null) {
                fm.top = metricsInt.top;
                fm.ascent = metricsInt.ascent;
                fm.descent = metricsInt.descent;
                fm.bottom = metricsInt.bottom;
            }
            return width;
        }
    }

    public static class Builder {// 字体样式设置

        public CharSequence text;// 需要处理的文本
        /**
         * Marks a color as unset: color fields start at this value and applySpans only adds a
         * color span when a field differs from it, so this exact color can never be applied.
         */
        public int noColor = 0x12000000;

        public int backgroundColor;// 背景颜色
        public boolean blur;// 是否需要模糊
        public BlurMaskFilter.Blur blurStyle;// 模糊方式，分为NORMAL、SOLID、INNER、OUTER
        public float blurRadius;// 模糊的半径


        public Layout.Alignment alignment;// 布局排列，center、ALIGN_NORMAPL、ALIGN_OPPOSPITE
        public float relativeSize;// 相对字体大小，原字体大小的倍数
        public float scaleX;// 水平放伸，本身字体大小的倍数
        public int absoluteSize;// 绝对大小（文本字体）
        /**
         * First-line and later-line indents, used only while leadingMargin is true.
         */
        public int leadingFirst, leadingRest;
        public boolean bullet;// 是否序列表
        public int bulletGap, bulletColor;// 序列表间隔和序列表颜色
        public String url;// 链接的地址
        public ClickableSpan clickSpan;// 需要点击的事件
        /**
         * Flags for most spans of the current segment; applySpans sets them back to
         * SPAN_EXCLUSIVE_EXCLUSIVE after each segment.
         */
        public int spanFlags;// 标识


        public int gradientStartColor, gradientEndColor;
        public int gradientMode;// 线性渐变模式，0：从上往下，1：从左往右
        public boolean underline, strikethrough, superscript, subscript;
        public boolean bold, italic, boldItalic;// 是否需要加粗或者斜体
        public boolean leadingMargin;// 是否需要设置缩进
        public String typeface;
        public int foregroundColor;// 字体颜色
        public int quoteColor;// 引向颜色
        public boolean clickable;// 是否需要点击
        public SpannableStringBuilder spannable;// 可变字符串

        public Builder(@NonNull final CharSequence text) {
            this.text = text;
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = noColor;
            backgroundColor = noColor;
            gradientStartColor = noColor;
            gradientEndColor = noColor;
            quoteColor = noColor;
            // -1 marks the size and scale fields as unset.
            relativeSize = -1;
            scaleX = -1;
            absoluteSize = -1;
            // Grows across all segments and is the object create returns.
            spannable = new SpannableStringBuilder();
        }

        public Builder append(@NonNull final CharSequence text) {
            // Flushes the previous text with its styles before switching, so setters called after
            // append style only the new text; getBuilder("ab").setBold().append("cd").create()
            // makes "ab" bold and "cd" normal.
            applySpans();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            // The current text is appended on every call, so each extra call adds the last segment
            // again.
            applySpans();
            return spannable;
        }







        public Builder setBold() {
            this.bold = true;
            return this;
        }

        public Builder setForegroundColor(@ColorInt final int color) {
            this.foregroundColor = color;
            return this;
        }


        public final void applySpans() {
            // start marks where this segment begins and end is read after the append, so every
            // span below covers only this segment.
            int start = spannable.length();
            if (spannable == null) {
                return;
            }
            spannable.append(text);
            int end = spannable.length();
            if (foregroundColor != noColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = noColor;
            }
            if (backgroundColor != noColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = noColor;
            }
            // A gradient needs both colors; both are reset only when it is applied.
            if (gradientEndColor != noColor&&gradientStartColor != noColor) {
                LinearGradientFontSpan span = new LinearGradientFontSpan(gradientStartColor,gradientEndColor,gradientMode);
                // This span covers only the current segment. For example, after "ab" and then
                // "cd" with a gradient, it covers 2 to 4.
                spannable.setSpan(span, start,end, spanFlags);
                gradientStartColor = noColor;
                gradientEndColor = noColor;
            }
            if (absoluteSize != -1) {
                // true makes the size count in density-independent pixels.
                spannable.setSpan(new AbsoluteSizeSpan(absoluteSize, true), start, end, spanFlags);
                absoluteSize = -1;
            }
            if (leadingMargin) {
                spannable.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest), start, end, spanFlags);
                leadingMargin = false;
            }
            if (quoteColor != noColor) {
                // Quote and bullet spans use flag 0 instead of spanFlags.
                spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = noColor;
            }
            if (bullet) {
                spannable.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                bullet = false;
            }
            if (relativeSize != -1) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }

            if (strikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            // Segments without bold still get a NORMAL StyleSpan, so each segment carries at least
            // one style span.
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }else{
                spannable.setSpan(new StyleSpan(Typeface.NORMAL), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (typeface != null) {
                spannable.setSpan(new TypefaceSpan(typeface), start, end, spanFlags);
                typeface = null;
            }
            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            if (clickSpan != null) {
                // The caller's ClickableSpan object itself is attached to the range.
                spannable.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                spannable.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (blur) {
                // Uses the blurRadius and blurStyle set for this segment; the radius and style
                // fields are not reset here.
                spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                blur = false;
            }
            // Restores the default so a changed spanFlags applies to one segment only.
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

        }
    }
}
