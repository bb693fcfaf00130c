/*
 * A full-width row, as tall as its content, that shows a language name and passes taps to one
 * listener. Each constructor chains to the three-argument one, which inflates the binding and
 * wires clicks before any setter can run. The imgBookLanguage image does two jobs: its tap calls
 * onTitleClick, and setTipsShow shows or hides it. A tap on the rest of the row calls onViewClick.
 * Both taps are also reported to the Sensors Data click tracker.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewLanguageSelectLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LanguageSelectView extends RelativeLayout {

    /**
     * Created in initView during construction, and never replaced after that.
     */
    public ViewLanguageSelectLayoutBinding binding;
    /**
     * Set by setOnLanguageSelectViewListener. While it is null, taps are only tracked.
     */
    public LanguageSelectViewListener listener;

    public LanguageSelectView(Context context) {
        this(context, null);
    }

    public LanguageSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // The row is as wide as its parent and as tall as the inflated layout.
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // attachToRoot is true, so the inflated views become this row's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_language_select_layout, this, true);

        initClickListeners();
    }

    public final void initClickListeners() {
        binding.imgBookLanguage.setOnClickListener(new OnClickListener() {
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

    public void setData(String title ){
        // A null or empty title leaves the current language text unchanged.
        if(!TextUtils.isEmpty(title)){
            binding.tvLanguage.setText(title);
        }
    }

    public void setOnLanguageSelectViewListener(LanguageSelectViewListener listener){
        this.listener = listener;
    }

    /**
     * This toggles the same image that carries the title tap. While it is GONE it gets no taps, so
     * only onViewClick can fire.
     */
    public void setTipsShow(boolean miss) {
        if(miss){
            binding.imgBookLanguage.setVisibility(VISIBLE);
        }else {
            binding.imgBookLanguage.setVisibility(GONE);
        }
    }

    public interface LanguageSelectViewListener{
        void onTitleClick();
        void onViewClick();
    }
}
