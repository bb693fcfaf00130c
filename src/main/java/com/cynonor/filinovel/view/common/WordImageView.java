/*
 * Draws an optional icon followed by one line of text inside a single image view, so the two are
 * measured, centred and drawn as one block. The constructor reads textSize, textColor and text
 * from the layout attributes. setWord stores the text and asks for a new measure and draw.
 * onMeasure sizes the view from contentWidth, and onDraw centres that same width, ellipsizing the
 * text when it does not fit.
 */
package com.cynonor.filinovel.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.module.common.utils.DimensionPixelUtil;

/**
 * An icon a user taps, shown with its word (android:text): the icon on the left, the word to its
 * right, both drawn by the view itself. So the word shows, hides, and takes taps with the icon
 * that the code looks up, shows, hides and listens to. At least 48dp high.
 */
public class WordImageView extends AppCompatImageView {

    /**
     * The indexes used below depend on this order: getDimension(0) reads textSize, getColor(1)
     * reads textColor and getText(2) reads text.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int iconSize;
    private final int gap;
    private CharSequence word = "";

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is always drawn as a 24dp square, whatever the drawable's own size. The 6dp gap
        // is added only when both icon and text are present.
        iconSize = DimensionPixelUtil.dip2px(context, 24);
        gap = DimensionPixelUtil.dip2px(context, 6);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Falls back to 14sp when the layout sets no textSize.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, 0xFF757575));
        CharSequence text = a.getText(2);
        a.recycle();
        setMinimumHeight(DimensionPixelUtil.dip2px(context, 48));
        setMinimumWidth(DimensionPixelUtil.dip2px(context, 48));
        setWord(text);
    }

    /** The word shown beside the icon (also its content description). */
    public void setWord(CharSequence text) {
        // Null becomes an empty string, so measureText and length() in measure and draw never see
        // null.
        word = text == null ? "" : text;
        setContentDescription(word);
        // The measured width depends on the text, so a new layout pass is needed, not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    public CharSequence getWord() {
        return word;
    }

    private int iconWidth() {
        // A missing drawable takes no room, so a text-only view has no icon slot.
        return getDrawable() == null ? 0 : iconSize;
    }

    private int contentWidth() {
        int text = (int) Math.ceil(paint.measureText(word, 0, word.length()));
        int icon = iconWidth();
        // Example at density 3: the icon is 72px, the gap 18px, and text measuring 100.2px rounds
        // up to 101, for 191px in all. With no text only the 72px icon counts; with no icon only
        // the 101px of text counts.
        return icon + (icon > 0 && text > 0 ? gap : 0) + text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int w = Math.max(getPaddingLeft() + contentWidth() + getPaddingRight(), getSuggestedMinimumWidth());
        // The height is the taller of icon and text line, plus padding, but never less than the
        // 48dp minimum set in the constructor.
        int h = Math.max(getPaddingTop() + Math.max(iconWidth(), fm.descent - fm.ascent) + getPaddingBottom(),
                getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        // When the view is narrower than its content, the block starts at the left padding instead
        // of shifting left, and the text is ellipsized.
        int x = getPaddingLeft() + Math.max(0, (inner - contentWidth()) / 2);
        int cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        Drawable icon = getDrawable();
        if (icon != null) {
            icon.setBounds(x, cy - iconSize / 2, x + iconSize, cy + iconSize / 2);
            icon.draw(canvas);
            x += iconSize + gap;
        }
        if (word.length() > 0) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The space for text runs from just after the icon to the right padding, so longer
            // text ends with an ellipsis. A negative space is clamped to 0.
            CharSequence shown = TextUtils.ellipsize(word, paint, Math.max(0, getWidth() - getPaddingRight() - x),
                    TextUtils.TruncateAt.END);
            // Moves the baseline so the text box is centred on cy. Ascent is negative, so ascent
            // -30 and descent 8 put the baseline at cy + 11.
            canvas.drawText(shown, 0, shown.length(), x, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
