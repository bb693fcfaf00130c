// Stand-in for BottomBarLayout 2.x (com.chaychan.library): the library is not served by any registry here.
// Written from the app's calls: a bar of BottomBarItems, one selected at a time, kept in step with a ViewPager.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A tab: an icon over a text, and a red dot on the icon for news. Layout XML sets it with the attributes
 * bbl_iconNormal, bbl_iconSelected (drawables), bbl_itemText, bbl_textColorNormal, bbl_textColorSelected,
 * bbl_itemTextSize (declared in the app's values/bottombar.xml; looked up by name, as this stand-in has no R).
 */
public class BottomBarItem extends LinearLayout {
    private static final String[] ATTRS = {"bbl_iconNormal", "bbl_iconSelected", "bbl_itemText", "bbl_textColorNormal", "bbl_textColorSelected", "bbl_itemTextSize"};

    private final ImageView imageView;
    private final TextView textView;
    private final View notifyDot;
    private int iconNormal;
    private int iconSelected;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
    private boolean selected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconBox = new FrameLayout(context);
        imageView = new ImageView(context);
        iconBox.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        notifyDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        notifyDot.setBackground(dot);
        notifyDot.setVisibility(GONE);
        int dotSize = (int) (8 * density);
        iconBox.addView(notifyDot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (2 * density);
        addView(textView, textParams);

        if (attrs != null) {
            readAttributes(context, attrs);
        }
        setStatus(false);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // obtainStyledAttributes wants the attribute ids in ascending order.
        long[] keyed = new long[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            int id = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            keyed[i] = ((long) id << 8) | i;
        }
        Arrays.sort(keyed);
        int[] ids = new int[ATTRS.length];
        int[] at = new int[ATTRS.length];
        for (int k = 0; k < keyed.length; k++) {
            ids[k] = (int) (keyed[k] >>> 8);
            at[(int) (keyed[k] & 0xFF)] = k;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        iconNormal = a.getResourceId(at[0], 0);
        iconSelected = a.getResourceId(at[1], iconNormal);
        CharSequence text = a.getText(at[2]);
        if (text != null) {
            textView.setText(text);
        }
        textColorNormal = a.getColor(at[3], textColorNormal);
        textColorSelected = a.getColor(at[4], textColorSelected);
        if (a.hasValue(at[5])) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(at[5], 0));
        }
        a.recycle();
    }

    /** Shows the selected or the normal icon (none if that state has none) and text colour. */
    void setStatus(boolean isSelected) {
        selected = isSelected;
        int icon = isSelected ? iconSelected : iconNormal;
        imageView.setImageResource(icon);
        textView.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }

    public void setSelectedIcon(int resId) {
        iconSelected = resId;
        if (selected) {
            setStatus(true);
        }
    }

    public void showNotify() {
        notifyDot.setVisibility(VISIBLE);
    }

    public void hideNotify() {
        notifyDot.setVisibility(GONE);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
