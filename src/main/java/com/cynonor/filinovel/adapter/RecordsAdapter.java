/*
 * Shows wallet records in one of two row layouts fixed by the viewType given at construction: 3
 * uses PurchaseItemView rows, any other value RecordItemView rows. getItemViewType returns that
 * same value for every position, so onCreateViewHolder and onBindViewHolder agree on the holder
 * class. updateRecords appends a page or replaces the list and redraws.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.RecordInfo;
import com.cynonor.filinovel.view.wallet.PurchaseItemView;
import com.cynonor.filinovel.view.wallet.RecordItemView;

import java.util.ArrayList;
import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RecordInfo> records;
    /**
     * Read by getItemViewType for every row; 3 selects purchase rows.
     */
    public int viewType;

    public RecordsAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        records = new ArrayList<>();
    }

    /**
     * With isClear false new records go after the existing ones; with true the list is replaced.
     */
    public void updateRecords(List<RecordInfo> records, boolean isClear) {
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
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder branches on the same value, 3 giving a
        // PurchaseViewHolder and anything else a RecordViewHolder.
        if (getItemViewType(position) == 3) {
            PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) holder;
            purchaseViewHolder.bindRecord(records.get(position));
        } else {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            recordViewHolder.bindRecord(records.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new PurchaseViewHolder(new PurchaseItemView(context));
        } else {
            return new RecordViewHolder(new RecordItemView(context));
        }
    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public RecordItemView itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RecordItemView) itemView;
        }


        public void bindRecord(RecordInfo record) {
            itemView.bindRecord(record);
        }
    }

    public class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public PurchaseItemView itemView;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            this.itemView = (PurchaseItemView) itemView;
        }

        public void bindRecord(RecordInfo record) {
            itemView.bindRecord(record);
        }
    }
}
