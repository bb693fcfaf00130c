/*
 * Displays one month entry in a rank-history selector. bindData splits the given string at "-",
 * shows the first part as the year, shows the second part after conversion by TimeUtils.getMonth,
 * and marks the entry as selected when its position equals the selected position. initView
 * inflates the layout and then calls onInit, which is empty here.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.LanguageUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewRankHistoryFilterBinding;
import com.cynonor.filinovel.utils.CompatUtils;

public class RankHistoryFilterView extends FrameLayout {

    public ViewRankHistoryFilterBinding binding;

    public RankHistoryFilterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating first lets an overriding onInit use binding.
     */
    public void initView() {
        inflateLayout();
        onInit();
    }

    public void onInit() {

    }


    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_rank_history_filter, this, true);
    }

    public void bindData(String date, int selPos, int pos) {
        // Input must contain exactly one "-". A string without one, or one like "x-y-z" that
        // splits into three parts, returns early and leaves whatever the previous bind showed.
        if (!date.contains("-")) {
            return;
        }
        String values[] = date.split("-");
        if (values.length != 2) {
            return;
        }

        binding.tvYear.setText(values[0]);

        switch (LanguageUtils.getCurrentLanguage()) {
            case "en":
                break;
        }

        // The part after the dash is displayed only after TimeUtils.getMonth converts it.
        String month = TimeUtils.getMonth(values[1]);
        binding.tvMonth.setText(month);


        // When selected, the mark is shown and the month text gets color_EE3799; otherwise the
        // mark is hidden and the month text gets color_100_232C36.
        if (selPos == pos) {
            binding.selectMark.setVisibility(VISIBLE);
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
        } else {
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_100_232C36));
            binding.selectMark.setVisibility(GONE);
        }
    }
}
