/*
 * Empty-state panel: a vertical, horizontally centered layout that inflates its content in the
 * constructor chain. Taps on its button are forwarded to a WriterEmptyViewListener that the owner
 * sets.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterEmptyLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WriterEmptyView extends LinearLayout {

    public ViewWriterEmptyLayoutBinding binding;

    public WriterEmptyViewListener listener;

    public WriterEmptyView(Context context) {
        this(context, null);
    }

    public WriterEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Presets full-width, content-height params so that addView without params uses them;
        // params supplied by a parent call or by XML inflation replace these.
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);


        // Inflated after orientation and gravity are set and before bindClick, which needs the
        // binding's button.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_empty_layout, this, true);

        bindClick();
    }


    public final void bindClick() {
        binding.tvEmptyBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener the tap is only tracked for analytics.
                if (listener != null) {
                    listener.onEmptyButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setOnWriterEmptyViewListener(WriterEmptyViewListener listener) {
        this.listener = listener;
    }


    public interface WriterEmptyViewListener {

        void onEmptyButtonClick();

    }
}
