/*
 * Renders one coin record row, 64 dp tall, in one of two forms chosen by whether the record has a
 * money string. With no money it shows the bonus form: the description and an expiry line, either
 * the expired label alone or "expired on" plus the date. With money it shows the top-up form: the
 * amount, and a second description line only for state 4 with a non-empty description. Each branch
 * sets the visibility of both image views and of the money or bonus area, so a reused row does not
 * keep the other form's layout.
 */
package com.cynonor.filinovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRecordCoinsBinding;
import com.cynonor.filinovel.model.RecordInfo;

public class RecordItemView extends RelativeLayout {

    public ItemRecordCoinsBinding binding;

    public RecordItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void bindRecord(RecordInfo record) {
        binding.recordCoins.setText(record.getCoins());

        //时间
        String realTime = DeviceUtils.getRealTime(record.getTime());
        binding.recordTime.setText(realTime);
        // TextUtils.isEmpty treats both null and "" as no money, and either one selects the bonus
        // form.
        if (TextUtils.isEmpty(record.getMoney())) {
            binding.recordMoney.setVisibility(View.GONE);
            binding.recordLayoutBonus.setVisibility(View.VISIBLE);
            binding.recordImg.setVisibility(View.GONE);
            binding.recordImg2.setVisibility(View.VISIBLE);
            binding.recordDes.setText(record.getDes());
            // The date is formatted before the check but is used only in the not-yet-expired case.
            String expriedTime = DeviceUtils.getRealTime(record.getExpriedTime());
            // An expired record shows just the expired label; otherwise the label, a space and the
            // date are joined into one string.
            if (record.isExpired()) {
                binding.recordExpierd.setText(StringUtil.getStrWithResId(getContext(), R.string.str_expired));
            } else {
                binding.recordExpierd.setText(StringUtil.getStrWithResId(getContext(), R.string.str_expired_on) + " " + expriedTime);
            }
        } else {
            binding.recordImg.setVisibility(View.VISIBLE);
            binding.recordImg2.setVisibility(View.GONE);
            binding.recordMoney.setVisibility(View.VISIBLE);
            binding.recordMoney.setText(record.getMoney());
            binding.recordLayoutBonus.setVisibility(View.GONE);

            // Both conditions must hold for the extra line. State 4 with an empty description, or
            // any other state, hides it so text from an earlier bind does not remain.
            if(record.getState() == 4 && !TextUtils.isEmpty(record.getDes())){
                binding.tvDesc2.setVisibility(View.VISIBLE);
                binding.tvDesc2.setText(record.getDes());
            }else{
                binding.tvDesc2.setVisibility(View.GONE);
            }
        }

        binding.recordCoins.setText(record.getCoins());
    }

    public final void initView() {
        int height = DimensionPixelUtil.dip2px(getContext(), 64);
        // Plain ViewGroup.LayoutParams with a fixed pixel height converted from 64 dp and a width
        // that matches the parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        // attachToRoot is true, so the inflated layout becomes this row's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_coins, this, true);
    }
}
