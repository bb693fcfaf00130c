/*
 * Text view that draws its text with a horizontal two-color amber-to-orange gradient, rebuilt on
 * every draw from the current measured width.
 */
package com.cynonor.filinovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientShortMemberStatusTitleView extends AppCompatTextView {
    public GradientShortMemberStatusTitleView(Context context) {
        super(context);
    }

    public GradientShortMemberStatusTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The blend covers only the left half of the measured width, and CLAMP keeps the second
        // color beyond it; a 300px view blends over 0–150px and is solid orange from 150px on.
        int[] mColors = {0xFFBC5E0F, 0xFFDF900D};//从左到右的一组颜色。
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth() / 2f, 0, mColors, null, Shader.TileMode.CLAMP);
        // Setting the shader before super.onDraw is what makes the text pick up the gradient.
        getPaint().setShader(linearGradient);
        super.onDraw(canvas);
    }

}
