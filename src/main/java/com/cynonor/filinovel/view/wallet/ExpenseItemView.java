/*
 * Renders one expense record as a row with its time, book name, cover and a description, plus one
 * of four status displays on the right. bindExpense picks the display in a set order:
 * waiting-for-unlock text, secondary-card text, a membership tip when the consume type is 22, or
 * otherwise the coin and bonus amounts, each hidden when it is zero. The row is clickable, but a
 * click only reports to the tracking helper.
 */
package com.cynonor.filinovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DeviceUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRecordExpenseBinding;
import com.cynonor.filinovel.model.ExpenseRecordInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExpenseItemView extends RelativeLayout {

    public ItemRecordExpenseBinding binding;


    public ExpenseRecordInfo expenseRecord;

    public ExpenseItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * The record must be non-null because it is read straight away; the row keeps it in the
     * expenseRecord field.
     */
    public void bindExpense(ExpenseRecordInfo expenseRecord, boolean isUS) {
        this.expenseRecord = expenseRecord;

        String time = DeviceUtils.getUSFormatTime(expenseRecord.getCtime());

        binding.time.setText(time);
        binding.bookName.setText(expenseRecord.getBookName());
        ImageLoaderUtils.with(getContext()).loadImage(expenseRecord.getBookCover(), binding.bookCover);

        String unit = expenseRecord.getUnit();
        // TextUtils.equals is null-safe, so a null unit falls through to the record's own
        // description; only "BOOK" shows the whole-book label.
        if(TextUtils.equals(unit,"BOOK")){
            binding.tvDesc.setText(R.string.str_whole_book);
        }else{
            binding.tvDesc.setText(expenseRecord.getExpenseDes());
        }

        // 处理待解锁对应的item 图标显示
        if (expenseRecord.isWaitUnlock()) {
            // The waiting check runs first, so a record that is both waiting and secondary-card
            // shows the waiting text. Both text branches hide the whole coin area and touch none
            // of the views inside it.
            binding.layoutCoins.setVisibility(GONE);
            binding.tvWait.setVisibility(VISIBLE);
            binding.tvWait.setText(getContext().getString(R.string.str_wait_by_unlock));
        } else if (expenseRecord.isScondaryCard()) {
            binding.layoutCoins.setVisibility(GONE);
            binding.tvWait.setVisibility(VISIBLE);
            binding.tvWait.setText(getContext().getString(R.string.str_secondarycard_unlock));
        } else if (expenseRecord.getConsumeType() == 22) {
            // For consume type 22 the coin area stays visible but shows only tvCoins with the
            // membership tip. The plain coin and bonus views are hidden, since a reused row may
            // still show them from an earlier bind.
            binding.layoutCoins.setVisibility(VISIBLE);
            binding.tvWait.setVisibility(GONE);
            binding.tvBonus.setVisibility(GONE);
            binding.bonus.setVisibility(GONE);
            binding.coins.setVisibility(GONE);
            binding.tvCoins.setVisibility(VISIBLE);
            TextViewUtils.setText(binding.tvCoins, expenseRecord.getMemberShipTips());
        } else {
            binding.layoutCoins.setVisibility(VISIBLE);
            binding.tvWait.setVisibility(GONE);
            // Each amount is shown or hidden on its own. For example, coins 15 and bonus 0 give
            // "-15" with the bonus pair hidden, and both zero leave the coin area visible but
            // empty.
            if(expenseRecord.getCoins() == 0){
                binding.tvCoins.setVisibility(GONE);
                binding.coins.setVisibility(GONE);
            }else{
                binding.tvCoins.setVisibility(VISIBLE);
                binding.coins.setVisibility(VISIBLE);
                // The amount is prefixed with a minus sign because it is spent, e.g. 30 becomes
                // "-30".
                binding.tvCoins.setText(String.format("-%d", expenseRecord.getCoins()));
            }

            if(expenseRecord.getBonus() == 0){
                binding.tvBonus.setVisibility(GONE);
                binding.bonus.setVisibility(GONE);
            }else{
                binding.tvBonus.setVisibility(VISIBLE);
                binding.bonus.setVisibility(VISIBLE);
                binding.tvBonus.setText(String.format("-%d",expenseRecord.getBonus()));
            }
        }
    }

    public final void initView() {
        initBinding();
        initClickListener();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_expense, this, true);
    }

    public final void initClickListener() {
        // Setting a listener also makes the row clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
