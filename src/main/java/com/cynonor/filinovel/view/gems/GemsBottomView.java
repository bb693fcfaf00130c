/*
 * Shows one gem history entry as a row: its title, its record time formatted by TimeUtils, and the
 * gem count text the record already carries.
 */
package com.cynonor.filinovel.view.gems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemGemsViewBinding;
import com.cynonor.filinovel.model.GemsHistoryModel;

public class GemsBottomView extends RelativeLayout {
    public ItemGemsViewBinding gemsItemBinding;

    public GemsBottomView(Context context) {
        super(context);
        initView(context);
    }

    public GemsBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Sets all three texts on every call, so a recycled row shows only the new record. initView
     * must have run first, and both constructors call it.
     */
    public void bindRecord(GemsHistoryModel.RecordBean record) {
        gemsItemBinding.gemsTitle.setText(record.getTitle());
        gemsItemBinding.gemsSubtitle.setText(TimeUtils.getFormatTime(record.getRecordTime()));
        gemsItemBinding.gemsStatus.setText(record.getGemCountDisplay());
    }


    public final void initView(Context context) {
        gemsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_view, this, true);
    }


}
