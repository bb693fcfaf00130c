/*
 * Shows statistic values as a hollow, animated pie chart with up to three legend labels.
 * showStatistics sets the title and, when there is no graph data, shows the status view instead.
 * Otherwise it builds one colored slice per data point, fills the legend texts and starts the
 * chart animation.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingPieBinding;
import com.cynonor.filinovel.model.PieDataEntity;
import com.cynonor.filinovel.model.StatisticInfo;

import java.util.ArrayList;
import java.util.List;

public class PieStatisticsView extends ConstraintLayout {

    public ViewWritingPieBinding binding;
    /**
     * Slice color for data point i; graph data must hold no more than three points to match these
     * colors and the three legend texts.
     */
    public int[] pieColors = {0xFFFF5151, 0xFF51A0FF, 0xFF9B9CA1};

    public PieStatisticsView(Context context) {
        super(context);
        inflateLayout();
        initExtras();

    }


    public PieStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        initExtras();
    }

    public PieStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initExtras();
    }

    private void initExtras() {

    }


    private void inflateLayout() {
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_pie, this, true);
    }



    public void showStatistics(StatisticInfo.ItemInfo displayInfo) {

        binding.title.setTitleData(getResources().getString(
                R.string.str_writer_title5), -1, null);

        // Null info or empty graph data shows the status view and leaves the chart as it was.
        if (displayInfo == null || ListUtils.isEmpty(displayInfo.getGraphData())) {
            binding.statusView.setVisibility(VISIBLE);
            return;
        }
        binding.statusView.setVisibility(GONE);


        List<PieDataEntity> entities = new ArrayList<>();
        boolean allZero = true;
        for (int i = 0; i < displayInfo.getGraphData().size(); i++) {
            StatisticInfo.ArrayInfo info = displayInfo.getGraphData().get(i);
            float value = info.getFloatValue();

            // The first two points each label their own legend text; every later point writes
            // tvPie3, so the last one wins.
            if (i == 0) {
                binding.tvPie1.setText(info.getKey());
            } else if (i == 1) {
                binding.tvPie2.setText(info.getKey());
            } else {
                binding.tvPie3.setText(info.getKey());
            }


            // Slices carry an empty label; the legend texts name them instead.
            entities.add(new PieDataEntity("", value, pieColors[i]));

            if (value > 0) {
                allZero = false;
            }
        }
        binding.pieLayout.setHollow(true);
        // When no value is above zero (e.g. 0, 0, 0) the slice list is emptied, so the chart
        // receives an empty list rather than zero-sized slices.
        if (allZero) {
            entities.clear();
        }
        binding.pieLayout.setDataList(entities);
        binding.pieLayout.startAnim(1000);


    }
}
