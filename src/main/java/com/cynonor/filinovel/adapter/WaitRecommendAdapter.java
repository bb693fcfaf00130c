/*
 * Feeds a RecyclerView with RecordsBean items and shows each one in a WaitUnlockRecommendView. The
 * adapter keeps its own list. refreshData either replaces or appends to that list, and
 * onBindViewHolder hands each row both its record and its position in the list.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.order.WaitUnlockRecommendView;

import java.util.ArrayList;
import java.util.List;

public class WaitRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecordsBean> records;

    public WaitRecommendAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows are built in code from the stored context. viewType is unused, so all rows share
        // one holder type.
        return new RecordViewHolder(new WaitUnlockRecommendView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;

        // The position goes along with the record, so the row view knows its index at bind time.
        recordViewHolder.bindData(records.get(position), position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * When isRefresh is true the list is cleared first, otherwise the records are added after the
     * existing ones. For example, 8 rows plus 4 appended gives 12. The field is written as
     * this.records because the parameter has the same name. A null argument throws inside addAll.
     * notifyDataSetChanged rebinds every row because no changed range is tracked.
     */
    public void refreshData(List<RecordsBean> records, boolean isRefresh) {
        if (isRefresh) {
            this.records.clear();
        }
        this.records.addAll(records);
        this.notifyDataSetChanged();
    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public WaitUnlockRecommendView recommendView;

        RecordViewHolder(View itemView) {
            super(itemView);

            // This cast only succeeds when onCreateViewHolder built the itemView as a
            // WaitUnlockRecommendView.
            recommendView = (WaitUnlockRecommendView) itemView;
        }

        public void bindData(RecordsBean record, int pos) {
            recommendView.bindRecord(record, pos);

        }
    }
}
