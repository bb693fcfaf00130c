package com.cynonor.filinovel.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonor.filinovel.R;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;

/**
 * Title bar: back icon on the left, title in the centre, icon and text on the right, a bottom line.
 * The back icon finishes the activity unless a left listener is set.
 */
public class TitleCommonView extends RelativeLayout {

    public interface ClickListener {
        void onClick(View view);
    }

    public TextView centerTv;
    private final ImageView leftImg;
    private final ImageView rightImg;
    private final TextView rightTextView;
    private final LinearLayout llRightLayout;
    private final View line;

    public TitleCommonView(Context context) {
        this(context, null);
    }

    public TitleCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp16 = DimensionPixelUtil.dip2px(context, 16);
        setMinimumHeight(DimensionPixelUtil.dip2px(context, 48));

        // The back icon shows its word beside it (WordImageView), and hides and taps with it.
        WordImageView back = new WordImageView(context);
        back.setWord(context.getString(R.string.str_reader_title_back));
        leftImg = back;
        leftImg.setPadding(dp16, 0, dp16, 0);
        leftImg.setImageResource(R.drawable.ic_back);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftImg, leftParams);
        leftImg.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        centerTv = new TextView(context);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        centerTv.setTextColor(Color.BLACK);
        centerTv.setGravity(Gravity.CENTER);
        centerTv.setSingleLine(true);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTv, centerParams);

        llRightLayout = new LinearLayout(context);
        llRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        llRightLayout.setPadding(0, 0, dp16, 0);
        rightTextView = new TextView(context);
        rightTextView.setVisibility(GONE);
        // The layout's android:text is the right icon's word: it shows with the icon and taps it.
        android.content.res.TypedArray word = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        rightTextView.setText(word.getText(0));
        word.recycle();
        llRightLayout.addView(rightTextView);
        // The right icon shows the layout's android:contentDescription as its word beside it.
        // Setting its image (setRightIcon, or top fans through getRightView()) shows it.
        WordImageView right = new WordImageView(context) {
            @Override
            public void setImageResource(int resId) {
                super.setImageResource(resId);
                setVisibility(VISIBLE);
            }
        };
        android.content.res.TypedArray described = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.contentDescription});
        right.setWord(described.getText(0));
        described.recycle();
        rightImg = right;
        rightImg.setVisibility(GONE);
        llRightLayout.addView(rightImg);
        if (rightTextView.length() > 0) {
            rightTextView.setPadding(0, 0, DimensionPixelUtil.dip2px(context, 8), 0);
            rightTextView.setOnClickListener(v -> rightImg.performClick());
        }
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(llRightLayout, rightParams);

        line = new View(context);
        line.setBackgroundColor(Color.parseColor("#1A000000"));
        line.setVisibility(GONE);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(line, lineParams);
    }

    /** A wrap-content bar is as tall as its minimum height; its match-parent children would fill the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The centred title keeps clear of the back word and the right-hand controls: it gets
        // the width between the wider side on both sides, and ends in "..." past it.
        int left = leftImg.getVisibility() == GONE ? 0 : leftImg.getMeasuredWidth();
        int right = llRightLayout.getVisibility() == GONE ? 0 : llRightLayout.getMeasuredWidth();
        int max = Math.max(0, getMeasuredWidth() - 2 * Math.max(left, right));
        if (centerTv.getMaxWidth() != max) {
            centerTv.setEllipsize(android.text.TextUtils.TruncateAt.END);
            centerTv.setMaxWidth(max);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public TextView getCenterTv() {
        return centerTv;
    }

    public TextView getCenterText() {
        return centerTv;
    }

    public ImageView getLeftImgView() {
        return leftImg;
    }

    public View getLeftView() {
        return leftImg;
    }

    public ImageView getRightView() {
        return rightImg;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public LinearLayout getllRightLayout() {
        return llRightLayout;
    }

    public void setCenterText(String text) {
        centerTv.setText(text);
    }

    /**
     * Sets the title in the STIX face.
     */
    public void setSITHText(String text) {
        TextViewUtils.setTextWithSTIX(centerTv, text);
    }

    public void setCenterTextColor(int colorRes) {
        centerTv.setTextColor(getResources().getColor(colorRes));
    }

    public void setLeftIcon(int resId) {
        leftImg.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightImg.setImageResource(resId);
        if (rightTextView.length() > 0) {
            rightTextView.setVisibility(VISIBLE);
        }
    }

    public void setRightIcon(int resId, ClickListener listener) {
        setRightIcon(resId);
        setOnRightClickListener(listener);
    }

    public void setRightShow(boolean show) {
        llRightLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    public void setOnLeftClickListener(ClickListener listener) {
        leftImg.setOnClickListener(listener::onClick);
    }

    public void setOnRightClickListener(ClickListener listener) {
        rightImg.setOnClickListener(listener::onClick);
    }

    public void setOnCenClickListener(ClickListener listener) {
        centerTv.setOnClickListener(listener::onClick);
    }

    /** Shows or hides the left (back) button. */
    public void setReLeftVisible(int visibility) {
        leftImg.setVisibility(visibility);
    }

    /** Click listener of the left (back) icon. */
    public void setLeftIv(ClickListener listener) {
        setOnLeftClickListener(listener);
    }

    /** Click listener of the centre title. */
    public void setCenterTv(ClickListener listener) {
        setOnCenClickListener(listener);
    }
}
