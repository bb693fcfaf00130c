/*
 * Shows a purchase record as a row with its formatted time, book name and cover, placed 23 dp
 * below the row above. bindRecord stores the record that the click listener reads; a tap opens the
 * comic reader when the book type is 2 and the regular reader otherwise, both keyed by the book id
 * and started from the hosting activity. Every tap is reported to the tracking helper, even one on
 * a row with no record bound.
 */
package com.cynonor.filinovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRecordPurchaseBinding;
import com.cynonor.filinovel.model.RecordInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PurchaseItemView extends RelativeLayout {

    public ItemRecordPurchaseBinding binding;


    /**
     * Set by bindRecord and read on each click; while it is null, taps do not navigate.
     */
    public RecordInfo record;

    public PurchaseItemView(@NonNull Context context) {
        super(context);
        initView();
        initClickListener();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClickListener();
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClickListener();
    }


    public void bindRecord(RecordInfo record) {
        // The record must be non-null, since its fields are read right after it is stored.
        this.record = record;

        //时间
        String realTime = DeviceUtils.getRealTime(record.getTime());
        binding.time.setText(realTime);
        binding.bookName.setText(record.getBookName());
        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.bookCover);

    }

    public final void initView() {
        // MarginLayoutParams is used so the 23 dp top margin can be carried with the row.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 23);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_purchase, this, true);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap before any bind skips navigation but is still tracked below.
                if (record != null) {
                    if (record.getBookType() == 2) {
                        // The cast requires the row's context to be a BaseActivity; any other
                        // context throws ClassCastException on tap.
                        JumpPageUtils.openReaderComicAndKeepGHInfo(((BaseActivity) getContext()), record.getBookId());
                    } else {
                        JumpPageUtils.openReaderAndKeepGHInfo(((BaseActivity) getContext()), record.getBookId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
