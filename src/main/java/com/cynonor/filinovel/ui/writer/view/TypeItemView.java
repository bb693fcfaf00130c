/*
 * Single selectable row that shows a text label with a selection icon and reports taps. The owner
 * fills it with setItemData, changes its look with setSelectItem and registers a
 * TypeItemViewListener. A tap hands back the stored value and position, so both should be set
 * before taps mean anything. The layout is inflated once, in the constructor chain.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewTypeItemLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TypeItemView extends RelativeLayout {
    public TypeItemViewListener listener;

    public ViewTypeItemLayoutBinding binding;

    /**
     * Index handed back on click; setItemData overwrites it on every call.
     */
    public int position = 0;

    /**
     * Label handed back on click; it starts empty and only changes when setItemData gets non-empty
     * text.
     */
    public String value = "";


    public TypeItemView(Context context) {
        this(context, null);
    }

    public TypeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {

        // Inflated with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_type_item_layout, this, true);

        // 44 dp is converted to pixels for the screen density, so the row never shrinks below that
        // height.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(),44));

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(value, position);
                }
                // Analytics tracking runs after the listener, and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setItemData(String info, int position) {
        this.position = position;
        // Empty or null text leaves the old value and title in place, so a reused view keeps its
        // previous label while its position changes.
        if(!TextUtils.isEmpty(info)){
            this.value = info;
            binding.tvTitle.setText(info);
        }
    }

    public void setOnTypeItemViewListener(TypeItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * Only the title color and the indicator drawable change; the view keeps no selected flag of
     * its own, so the caller must call this again whenever the selection moves.
     */
    public void setSelectItem(boolean selected) {
        if (selected) {
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            binding.imgSelect.setBackgroundResource(R.drawable.icon_type_select);
        } else {
            binding.imgSelect.setBackgroundResource(R.drawable.icon_type_un_select);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_121A37));
        }
    }



    public interface TypeItemViewListener {

        void onItemClick(String info, int position);

    }

}
