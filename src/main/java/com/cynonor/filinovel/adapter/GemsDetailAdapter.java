/*
 * Shows gem history records, one GemsBottomView per record, and hands each record straight to its
 * view. setData appends to or replaces the list and redraws every row.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.GemsHistoryModel;
import com.cynonor.filinovel.view.gems.GemsBottomView;

import java.util.ArrayList;
import java.util.List;

public class GemsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GemsHistoryModel.RecordBean> records;
    public Context context;


    public GemsDetailAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Appends unless clear is true; notifyDataSetChanged then rebinds every visible row rather
     * than only the new ones.
     */
    public void setData(List<GemsHistoryModel.RecordBean> data, boolean clear) {
        if (clear) {
            records.clear();
        }
        records.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GemsViewHolder) holder).bind(records.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are built from the Context given at construction, not from the parent's context.
        return new GemsViewHolder(new GemsBottomView(context));
    }


    public class GemsViewHolder extends RecyclerView.ViewHolder {
        public GemsBottomView itemView;

        public GemsViewHolder(View view) {
            super(view);
            itemView = (GemsBottomView) view;
        }

        public void bind(GemsHistoryModel.RecordBean record) {
            itemView.bindRecord(record);
        }
    }
}
