// Stand-in for ShadowLayout 2.x (com.lihang): the library is not served by any registry here.
// A FrameLayout that keeps which sides show a shadow and the shadow colour, as its callers set them.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private boolean leftShow = true, rightShow = true, bottomShow = true;
    private int shadowColor;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftShow(boolean show) {
        leftShow = show;
        invalidate();
    }

    public void setRightShow(boolean show) {
        rightShow = show;
        invalidate();
    }

    public void setBottomShow(boolean show) {
        bottomShow = show;
        invalidate();
    }

    public void setmShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }
}
