/*
 * A card that shows a titled bar chart of graph data, or a status view when there is no data.
 * setData turns each graph point whose key contains a space into a single-value BarChartEntity,
 * using the key's second word plus ":00" as its label. It then passes the list to the bar chart
 * and starts its grow animation. Clicks on the title image are forwarded to a
 * BarStatisticsViewListener.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingBarBinding;
import com.cynonor.filinovel.model.BarChartEntity;
import com.cynonor.filinovel.model.StatisticInfo;

import java.util.ArrayList;
import java.util.List;

public class BarStatisticsView extends ConstraintLayout {

    private BarStatisticsViewListener listener;
    private ViewWritingBarBinding binding;

    /**
     * Every constructor inflates the layout before binding the title listener, because
     * bindTitleListener reads the binding that initLayout creates.
     */
    public BarStatisticsView(Context context) {
        super(context);
        initLayout();
        initEmpty();
        bindTitleListener();
    }

    public BarStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initEmpty();
        bindTitleListener();
    }

    public BarStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initEmpty();
        bindTitleListener();
    }

    private void initEmpty() {

    }

    private void bindTitleListener() {
        // Only image clicks are forwarded, together with the title text. Text clicks are ignored.
        binding.title.setStatisticsTitleListener(new StatisticsTitle.StatisticsTitleListener() {
            @Override
            public void onImageClick(View view, String title) {
                if(listener != null) listener.onTitleClick(view, title);
            }

            @Override
            public void onTextClick(String title) {

            }
        });
    }

    /**
     * The binding layout is attached to this view. Width matches the parent and height wraps the
     * content.
     */
    private void initLayout() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_bar, this, true);

    }

    /**
     * The title is set with its tip text in both branches: first with 2, and again with 6 when
     * data exists.
     */
    public void setData(StatisticInfo.ItemInfo itemInfo) {
        binding.title.setTitleData(getResources().getString(R.string.str_writer_title6),2,itemInfo.getReadTimeTrendTips());
        // Empty or null graph data hides the chart and shows the status view.
        if(ListUtils.isEmpty(itemInfo.getGraphData())) {
            binding.barLayout.setVisibility(GONE);
            binding.statusView.setVisibility(VISIBLE);
        } else {
            binding.barLayout.setVisibility(VISIBLE);
            binding.statusView.setVisibility(GONE);
            List<BarChartEntity> entries = new ArrayList<>();
            //1.处理结构操作为时分返回值
            for(int i = 0; i < itemInfo.getGraphData().size(); i ++) {
                // Keys without a space, or whose split yields one part, add no entry. So the chart
                // can receive an empty list even when graph data exists.
                String key = itemInfo.getGraphData().get(i).getKey();
                //当前月中日期需要处理成指定数据格式
                if(key.contains(" ")) {
                    String date[] = key.split(" ");
                    if(date.length > 1) {
                        // For a key such as "a 9", the label becomes "9:00".
                        String dateTime = date[1] + ":00";
                        Float[] y = {itemInfo.getGraphData().get(i).getFloatValue()};
                        BarChartEntity barChartEntity = new BarChartEntity(dateTime, y);
                        entries.add(barChartEntity);
                    }
                }
            }
            binding.title.setTitleData(getResources().getString(R.string.str_writer_title6),6,itemInfo.getReadTimeTrendTips());
            // A single color makes BarChartNew draw plain, unstacked bars from each entry's first
            // value.
            int[] barColors = {Color.parseColor("#6FC5F4")};
            binding.barLayout.setData(entries, barColors, "", "");
            // The chart is redrawn only through this animation, which grows the new bars from zero
            // height.
            binding.barLayout.startAnimation();
        }
    }

    public void setBarStatisticsViewListener(BarStatisticsViewListener listener) {
        this.listener = listener;
    }

    public interface BarStatisticsViewListener{
        void onTitleClick(View view, String title);
    }
}
