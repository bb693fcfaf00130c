/*
 * A full-width row, 44 dp high, that shows a novel-type description and passes taps to one
 * listener. Every constructor chains to the three-argument one, which sizes the row, inflates the
 * binding and wires clicks, so setters can be used right after construction. A tap on llBookTitle
 * calls onTitleClick, and a tap anywhere else on the row calls onViewClick. Both taps are also
 * reported to the Sensors Data click tracker. setContent fills the right-hand text, and
 * setTipsShow shows or hides the tips icon.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterTypeLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NovelTypeView extends RelativeLayout {

    /**
     * Inflated during construction, so it is ready before any setter runs.
     */
    public ViewWriterTypeLayoutBinding binding;
    /**
     * Set by setOnNovelTypeViewListener. While it is null, taps are only tracked.
     */
    public NovelTypeViewListener listener;
    /**
     * Assigned only by the one-argument constructor, after the chained constructor has finished.
     */
    public Context context;
    public NovelTypeView(Context context) {
        this(context, null);
        this.context = context;
    }

    public NovelTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NovelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);

    }

    public final void initView(AttributeSet attrs) {
        // 44 dp is converted to pixels for the screen density, giving a full-width row of fixed
        // height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(),44)));

        // attachToRoot is true, so the inflated views become direct children of this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_type_layout,this,true);

        initClickListeners();
    }

    public final void initClickListeners() {
        binding.llBookTitle.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {
                if(listener != null){
                    listener.onTitleClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {
                if(listener != null){
                    listener.onViewClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setContent(String des){
        // Null or empty text is ignored, and the existing description stays shown.
        if(!TextUtils.isEmpty(des)){
            binding.tvRightDesc.setText(des);
        }
    }

    public void setOnNovelTypeViewListener(NovelTypeViewListener listener){
        this.listener = listener;
    }

    public void setTipsShow(boolean isMiss){
        // true makes the tips icon visible. false removes it from layout with GONE.
        if(isMiss){
            binding.imgBookTips.setVisibility(VISIBLE);
        }else {
            binding.imgBookTips.setVisibility(GONE);
        }
    }

    public interface NovelTypeViewListener{
        void onTitleClick();
        void onViewClick();
    }
}
