/*
 * Rounded, single-line, centred label whose background is a GradientDrawable built by ShapeUtils,
 * either solid or two-colour. Every constructor ends in applyAttributes, which first draws the XML
 * radius and fill, then picks padding from the horizontalPadding and verticalPadding fields, and
 * then applies the "default" shape type. setShapeType, setTagLabelType and setTagLabelType2 can be
 * called later to restyle the same view. Each one changes only the properties it sets, so values
 * from earlier calls stay in place.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ShapeUtils;

public class TextViewShape extends AppCompatTextView {

    /**
     * Pixel padding for left and right. applyAttributes reads it only during construction, so
     * assigning it afterwards changes nothing until padding is set again.
     */
    public int horizontalPadding;
    public int verticalPadding;

    /**
     * Marker on setShapeType's parameter. It declares no members, so it only labels the argument,
     * and setShapeType itself decides what every string does.
     */
    public @interface BookType {
    }

    public TextViewShape(Context context) {
        this(context, null);
    }

    public TextViewShape(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML and style path. Both padding fields are still 0 here, so applyAttributes picks the 12dp
     * by 3dp default padding.
     */
    public TextViewShape(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    /**
     * The field is assigned after super() and before applyAttributes, which is the order that lets
     * the padding choice see it. Top and bottom then get 2dp.
     */
    public TextViewShape(Context context, int padding) {
        super(context);
        this.horizontalPadding = padding;
        applyAttributes(context, null);
    }

    public TextViewShape(Context context, int horizontalPadding, int verticalPadding) {
        super(context);
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        applyAttributes(context, null);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewShape, 0, 0);

        // The corner radius defaults to 20dp and the fill colour to 0.
        if (typedArray != null) {
            setSolidBackground(typedArray.getDimensionPixelSize(R.styleable.TextViewShape_tvs_cornerRadius, DimensionPixelUtil.dip2px(context, 20)),
                    typedArray.getColor(R.styleable.TextViewShape_tvs_solidColor, 0));
            typedArray.recycle();
        }
        // The 3dp value is used as top and bottom padding in the last branch below, and the 2dp
        // value as top and bottom padding when only horizontalPadding is positive.
        int leftRightPadding = DimensionPixelUtil.dip2px(context, 3);
        int topBottomPadding = DimensionPixelUtil.dip2px(context, 2);
        int defaultPadding = DimensionPixelUtil.dip2px(context, 12);

        setGravity(Gravity.CENTER);
        // Example: new TextViewShape(ctx, 30) has horizontalPadding 30 and verticalPadding 0, so
        // the second branch gives padding 30, 2dp, 30, 2dp. A positive verticalPadding with no
        // horizontal value falls to the default branch.
        if (horizontalPadding > 0 && verticalPadding > 0) {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else if (horizontalPadding > 0) {
            setPadding(horizontalPadding, topBottomPadding, horizontalPadding, topBottomPadding);
        } else {
            setPadding(defaultPadding, leftRightPadding, defaultPadding, leftRightPadding);
        }
        setMaxLines(1);
        // Runs last, so its 14dp background replaces the one built from the XML attributes above,
        // and it also caps the height at 28dp.
        setShapeType("default");

    }

    /**
     * A null drawable from ShapeUtils leaves the current background untouched.
     */
    public void setGradientBackground(int cornerRadius, int gradientStartColor, int gradientEndColor) {
        GradientDrawable background = ShapeUtils.getGradientDrawable(cornerRadius, gradientStartColor, gradientEndColor);
        if (background != null) {
            setBackground(background);
        }
    }

    public void setSolidBackground(int cornerRadius, int solidColor) {
        GradientDrawable background = ShapeUtils.getGradientDrawable(cornerRadius, solidColor);
        if (background != null) {
            setBackground(background);
        }
    }

    /**
     * A null type throws NullPointerException from the string switch, and any unrecognised string
     * takes the default branch. "books" and "free" also replace the text, while default keeps it.
     */
    public void setShapeType(@BookType String type) {
        switch (type) {
            case "books":
                setTextColor(getResources().getColor(R.color.color_4062fd));
                setText(getResources().getString(R.string.str_books));
                setSolidBackground(DimensionPixelUtil.dip2px(getContext(), 20),
                        getResources().getColor(R.color.color_d3dcfe));
                break;
            case "free":
                setTextColor(getResources().getColor(R.color.color_57d283));
                setText(getResources().getString(R.string.str_free));
                setSolidBackground(DimensionPixelUtil.dip2px(getContext(), 20),
                        getResources().getColor(R.color.color_d6f4e1));
                break;
            case "default":
            default:
                // The books and free branches never change max height, so the 28dp cap set here
                // during construction remains after switching type.
                setMaxHeight(DimensionPixelUtil.dip2px(getContext(), 28));
                setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                setSolidBackground(DimensionPixelUtil.dip2px(getContext(), 14),
                        getResources().getColor(R.color.color_100_F4F6F8));
                break;
        }
    }

    /**
     * The hot variant puts ic_hotword on the left with a 4dp gap to the text. The plain variant
     * removes the icon but keeps any padding a previous hot call set.
     */
    public void setTagLabelType(boolean isHot) {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        TextViewUtils.setTextSize(this, 10);
        setGravity(Gravity.CENTER);
        if (isHot) {
            int rightPadding = DimensionPixelUtil.dip2px(getContext(), 9);
            int topBottomPadding = DimensionPixelUtil.dip2px(getContext(), 4);
            setPadding(topBottomPadding, topBottomPadding, rightPadding, topBottomPadding);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hotword);
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // first or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(drawable, null, null, null);
            setCompoundDrawablePadding(DimensionPixelUtil.dip2px(getContext(), 4));
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_EE3799));
        } else {
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_ff3a4a5a));
            setCompoundDrawables(null, null, null, null);
        }
        /*去除字体间距
         */
        setIncludeFontPadding(false);
        TextViewUtils.setPopRegularStyle(this);
    }

    /**
     * Text size 11, the icon on the right and color_main in both states. Unlike setTagLabelType,
     * it leaves font padding and typeface unchanged.
     */
    public void setTagLabelType2(boolean isHot) {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        TextViewUtils.setTextSize(this, 11);
        setGravity(Gravity.CENTER);
        if (isHot) {
            int rightPadding = DimensionPixelUtil.dip2px(getContext(), 9);
            int leftPadding = DimensionPixelUtil.dip2px(getContext(), 12);

            int topBottomPadding = DimensionPixelUtil.dip2px(getContext(), 5);
            int padding = DimensionPixelUtil.dip2px(getContext(), 2);
            setPadding(leftPadding, topBottomPadding, rightPadding, topBottomPadding);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hotword);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, null, drawable, null);
            setCompoundDrawablePadding(padding);
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_main));
        } else {
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_main));
            setCompoundDrawables(null, null, null, null);
        }

    }
}
