/*
 * A pill-shaped, single-line tag chip that shows one WriterTagItemInfo and reports taps to a
 * listener with the tag and the position given at bind time. Selection is purely visual: the owner
 * calls setSelectItem to swap the text color and background. The chip never changes its own state
 * when tapped, so a listener that wants toggling must call setSelectItem itself.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 题材选择
 */
@SuppressLint("AppCompatCustomView")
public class GenreTagItemView extends TextView {


    /**
     * Last non-null tag bound; passed to the listener on click.
     */
    public WriterTagItemInfo tagInfo; // 数据
    public SelectTagItemViewListener listener;
    /**
     * Records the state last passed to setSelectItem.
     */
    public boolean selected = false;
    public int position = 0;


    public GenreTagItemView(Context context) {
        this(context, null);
    }

    public GenreTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {

        // 设置外边距
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16dp top and right margins space chips apart and take effect only if the parent
        // layout reads MarginLayoutParams.
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 58));
        setPadding(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 12), 0);
        setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        TextViewUtils.setPopRegularStyle(this);

        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false); // 这句话是去除文字上下的间距

        setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        // The single-argument setTextSize uses sp units.
        setTextSize(12);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

        // Without a listener a tap is only tracked. With one, the listener receives the bound tag
        // and position; the tag is null before bindData runs.
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagSelected(tagInfo,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * position is stored before the null check, so a null tagInfo updates the position but keeps
     * the previous tag and text. An empty tag name likewise leaves the old text.
     */
    public void bindData(WriterTagItemInfo tagInfo,int position) {
        this.position = position;
        if (tagInfo == null) {
            return;
        }
        this.tagInfo = tagInfo;
        String modelName = tagInfo.getTagName();
        if (!TextUtils.isEmpty(modelName)) {
            setText(modelName);
        }

    }

    public WriterTagItemInfo getViewLabelData() {
        return tagInfo;
    }

    public void setOnSelectTagItemViewListener(SelectTagItemViewListener listener) {
        this.listener = listener;
    }


    /**
     * Both branches set the color and background together, so a reused chip fully returns to the
     * unselected look.
     */
    public void setSelectItem(boolean selected){
        if (selected){
            this.selected = true;
            setTextColor(getResources().getColor(R.color.color_100_EE3799));
            setBackground(getResources().getDrawable(R.drawable.shape_select_tag_16corner_bg));
        }else {
            this.selected = false;
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        }
    }


    public interface SelectTagItemViewListener {
        void onTagSelected(WriterTagItemInfo tagInfo,int position);
    }


}
