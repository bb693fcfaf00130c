/*
 * Shows a vertical section of recommended records in a RecyclerView with a vertical
 * LinearLayoutManager. Construction runs init, which inflates the layout, calls the onInitComplete
 * hook and then attaches a new WaitRecommendAdapter. Afterwards setRecords passes data to that
 * adapter.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.WaitRecommendAdapter;
import com.cynonor.filinovel.databinding.ViewComponentWaitRecommendBinding;
import com.cynonor.filinovel.model.RecordsBean;

import java.util.List;

public class WaitRecommendComponent extends LinearLayout {

    private ViewComponentWaitRecommendBinding binding;
    private WaitRecommendAdapter adapter;

    public WaitRecommendComponent(Context context) {
        super(context);
        init();
    }

    public WaitRecommendComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaitRecommendComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: onInitComplete runs after the binding exists but before the adapter is
     * created. An override there can use binding, but adapter is still null.
     */
    protected void init(){
        initViews();
        onInitComplete();

        setupAdapter();
    }

    public void onInitComplete(){
    }

    private void initViews() {
        // Asks for full width and content height. A parent that assigns its own layout params when
        // this view is added replaces these.
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_wait_recommend, this,
                true);
        setOrientation(VERTICAL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setupAdapter(){
        adapter=new WaitRecommendAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null list is ignored, and the rows already shown stay. Any other list, even an empty one,
     * goes to the adapter with the flag true.
     */
    public void setRecords(List<RecordsBean> records){
        if (records != null) {
            adapter.refreshData(records, true);
        }
    }

}
