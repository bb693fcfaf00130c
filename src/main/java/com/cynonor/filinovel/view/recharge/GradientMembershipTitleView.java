/*
 * Text view that draws its text with a horizontal two-color brown gradient, building a new shader
 * on each draw so the gradient follows the current measured width.
 */
package com.cynonor.filinovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientMembershipTitleView extends AppCompatTextView {
    public GradientMembershipTitleView(Context context) {
        super(context);
    }

    public GradientMembershipTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The gradient spans x = 0 to half the measured width, and CLAMP holds the second color
        // past that point; on a 200px view the colors blend over 0–100px and the right half stays
        // solid.
        int[] mColors = {0xFF7C3B00, 0xFF5A2B00};//从左到右的一组颜色。
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth() / 2f, 0, mColors, null, Shader.TileMode.CLAMP);
        // The shader must be on the paint before super.onDraw, because that call draws the text
        // with this paint.
        getPaint().setShader(linearGradient);
        super.onDraw(canvas);
    }
}
