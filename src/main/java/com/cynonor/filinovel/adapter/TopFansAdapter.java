/*
 * Lists top-fan records. updateData appends a page, or replaces the list when isClear is true,
 * then refreshes everything. Each row hands its record and position to a TopFansView.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.view.detail.TopFansView;

import java.util.ArrayList;
import java.util.List;

public class TopFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<TopFansModel.RecordsBean> records;

    public TopFansAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * The incoming list must be non-null, and its elements are copied into the adapter's own list.
     */
    public void updateData(List<TopFansModel.RecordsBean> records, boolean isClear) {
        if (isClear) {
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TopFansViewHolder) holder).bind(records.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopFansViewHolder(new TopFansView(context));
    }


    public class TopFansViewHolder extends RecyclerView.ViewHolder {
        public TopFansView topFansView;

        public TopFansViewHolder(@NonNull View itemView) {
            super(itemView);
            topFansView = (TopFansView) itemView;
        }

        public void bind(TopFansModel.RecordsBean record, int position) {
            // The position is passed through unchanged, starting at 0 for the first row, and
            // records are not null-checked here.
            topFansView.bindRecord(record, position);
        }
    }
}
