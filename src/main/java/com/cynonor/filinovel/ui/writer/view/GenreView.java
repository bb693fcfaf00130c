/*
 * A full-width row, 44 dp high, that puts a data-bound layout inside itself and passes taps to one
 * listener. Every constructor chains to the three-argument one, which calls initView, so binding
 * exists before any setter runs. A tap on the llBookTitle child calls onTitleClick, and a tap
 * anywhere else on the row calls onViewClick. Each tap is also reported to the Sensors Data click
 * tracker. setContent and setTipsShow change the right-hand text and the tips icon.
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
import com.cynonor.filinovel.databinding.ViewWriterGenreLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenreView extends RelativeLayout {

    /**
     * Assigned in initView during construction, so it is non-null for the whole life of the view.
     */
    public ViewWriterGenreLayoutBinding binding;
    /**
     * Set by setOnGenreViewListener. While it is null, taps are still tracked but are reported to
     * nothing.
     */
    public GenreViewListener listener;

    public GenreView(Context context) {
        this(context, null);
    }

    public GenreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GenreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);

    }

    public final void initView(AttributeSet attrs) {
        // 44 dp is converted to pixels for the current screen density, which gives every row the
        // same physical height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(),44)));

        // attachToRoot is true, so the layout's views become children of this row and the returned
        // binding wraps them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_genre_layout,this,true);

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
        // Null or empty text is ignored, and the description shown before stays in place.
        if(!TextUtils.isEmpty(des)){
            binding.tvRightDesc.setText(des);
        }
    }

    public void setOnGenreViewListener(GenreViewListener listener){
        this.listener = listener;
    }

    public void setTipsShow(boolean miss){
        if(miss){
            binding.imgBookTips.setVisibility(VISIBLE);
        }else {
            binding.imgBookTips.setVisibility(GONE);
        }
    }

    public interface GenreViewListener{
        void onTitleClick();
        void onViewClick();
    }
}
