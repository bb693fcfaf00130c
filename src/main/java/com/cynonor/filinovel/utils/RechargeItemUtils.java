/*
 * Fits recharge price and label text into a fixed pixel width. Text is measured with a Paint, and
 * the font size is lowered by one per recursive call until the text fits, after which size,
 * typeface and text are applied to the TextView. Font sizes are treated as dp, converted with
 * dip2px, then passed through applyDimension with COMPLEX_UNIT_PX, which returns the value
 * unchanged. As a result, a null context only swaps in system display metrics without changing the
 * measured size. Most methods swallow exceptions, leaving the view untouched on failure.
 */
package com.cynonor.filinovel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

public class RechargeItemUtils {
    /**
     * Returns the pixel width of s at fontSize dp in the given font, loaded from the application
     * context. Any exception, such as a missing font or null s, yields 0.
     */
    public static int getTextStringWidth(Context context, String s, int fontSize, @FontRes int id) {
        int mGetWidth = 0;
        try {
            Paint pFont = new Paint();
            Typeface tf = ResourcesCompat.getFont(Global.getApplication(), id);
            if (null == context) {
                pFont.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), fontSize),
                        Resources.getSystem().getDisplayMetrics()));
            } else {
                pFont.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), fontSize),
                        context.getResources().getDisplayMetrics()));
            }
            pFont.setTypeface(tf);
            mGetWidth = (int) pFont.measureText(s);
        } catch (Exception ex) {
        }
        return mGetWidth;
    }

    /**
     * Empty text or a null view returns with no change. Each overflow retries one size smaller: at
     * 16, text measuring 210 px in a 200 px width retries at 15. Unlike the other methods, this
     * one uses the given context for the font, so it needs a non-null context.
     */
    public static void setTextViewSizeChange(Context context, TextView mTextView, String s, int fontSize, int PriceTextViewWidth, @FontRes int id) {
        if (mTextView == null || TextUtils.isEmpty(s)) {
            return;
        }
        try {
            Paint pFont = new Paint();
            Typeface tf = ResourcesCompat.getFont(context, id);
            pFont.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(context, fontSize), context.getResources().getDisplayMetrics()));
            pFont.setTypeface(tf);
            int measuredWidth = (int) pFont.measureText(s);
            if (measuredWidth > PriceTextViewWidth) {
                setTextViewSizeChange(context, mTextView, s, fontSize - 1, PriceTextViewWidth, id);
            } else {
                // Passes fontSize as given, not the pixel size used for measuring.
                TextViewUtils.setTextSize(mTextView, fontSize);
                mTextView.setTypeface(tf);
                TextViewUtils.setText(mTextView, s);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fits s into whatever width s2 leaves free. For example, with priceTextViewWidth 300 and s2
     * measuring 80 px, s must fit within 220 px. s2 is measured in pop_semi_bold and remeasured at
     * each smaller size.
     */
    public static void setVipTextChangeWidth(TextView bottomText, TextView priceText, String s, String s2, int fontSize, int priceTextViewWidth, Context
            context, @FontRes int id) {
        if (bottomText == null || priceText == null) {
            return;
        }
        try {
            int s2Width = getTextStringWidth(context, s2, fontSize, R.font.pop_semi_bold);
            Paint pFont = new Paint();
            Typeface tf = ResourcesCompat.getFont(Global.getApplication(), id);
            Typeface textTF = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            float LJTextSize;
            if (null == context) {
                LJTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), fontSize),
                        Resources.getSystem().getDisplayMetrics());

            } else {
                LJTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), fontSize),
                        context.getResources().getDisplayMetrics());
            }
            pFont.setTextSize(LJTextSize);
            pFont.setTypeface(tf);
            int measuredWidth = (int) pFont.measureText(s);
            if (measuredWidth > (priceTextViewWidth - s2Width)) {
                setVipTextChangeWidth(bottomText, priceText, s, s2, fontSize - 1, priceTextViewWidth, context, id);
            } else {
                // Both views get the same pixel size; bottomText uses font id, and priceText
                // always uses pop_semi_bold.
                TextViewUtils.setTextSize(bottomText, LJTextSize);
                bottomText.setTypeface(tf);
                bottomText.setText(s);

                TextViewUtils.setTextSize(priceText, LJTextSize);
                priceText.setTypeface(textTF);
                priceText.setText(s2);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Measures s followed by s1 in the value font at valueSize, and lowers valueSize and
     * sValueSize together by one per retry. When it fits, the s1 range gets an absolute size of
     * sValueSize dp, even though it was measured at valueSize.
     */
    public static void setTextViewSizeChange(TextView mTextView, String s, String s1, int valueSize, int sValueSize, int PriceTextViewWidth, Context context, boolean isBuyItem, @FontRes int ValueTextId, @FontRes int sValueTextId) {
        if (mTextView == null) {
            return;
        }
        try {
            Paint pFont = new Paint();
            Typeface tf = ResourcesCompat.getFont(Global.getApplication(), ValueTextId);
            if (null == context) {
                pFont.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), valueSize),
                        Resources.getSystem().getDisplayMetrics()));
            } else {
                pFont.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), valueSize),
                        context.getResources().getDisplayMetrics()));
            }
            pFont.setTypeface(tf);
            int measuredWidth = (int) pFont.measureText(s + s1);
            if (measuredWidth > PriceTextViewWidth) {
                setTextViewSizeChange(mTextView, s, s1, valueSize - 1, sValueSize - 1, PriceTextViewWidth, context, isBuyItem, ValueTextId, sValueTextId);
            } else {
                TextViewUtils.setTextSize(mTextView, valueSize);
                mTextView.setTypeface(tf);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(s + s1);
                if (null == context) {
                    stringBuilder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sValueSize, Resources.getSystem().getDisplayMetrics())), s.length(), s.length() + s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    stringBuilder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sValueSize, context.getResources().getDisplayMetrics())), s.length(), s.length() + s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // For buy items, s1 also gets its own typeface, but only on API 28 and above,
                // where the TypefaceSpan(Typeface) constructor exists; older devices keep the
                // value font for s1.
                if (isBuyItem) {
                    Typeface sValueTextTF = ResourcesCompat.getFont(Global.getApplication(), sValueTextId);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        stringBuilder.setSpan(new TypefaceSpan(sValueTextTF), s.length(), s.length() + s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                mTextView.setText(stringBuilder);
            }
        } catch (Exception ex) {
        }
    }
}
