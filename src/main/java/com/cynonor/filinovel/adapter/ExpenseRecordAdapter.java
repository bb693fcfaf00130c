/*
 * Shows expense records as ExpenseItemView rows and tells each row whether it is the last one.
 * setData appends to or replaces the list and then redraws every row.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.ExpenseRecordInfo;
import com.cynonor.filinovel.view.wallet.ExpenseItemView;

import java.util.ArrayList;
import java.util.List;

public class ExpenseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<ExpenseRecordInfo> records;

    public ExpenseRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Appends by default, and clear set to true replaces the list. notifyDataSetChanged rebinds
     * all rows, with no per-item change events.
     */
    public void setData(List<ExpenseRecordInfo> data, boolean clear) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExpenseViewHolder) holder).bind(records.get(position), position == (records.size() - 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpenseViewHolder(new ExpenseItemView(context));
    }


    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public ExpenseItemView itemView;

        public ExpenseViewHolder(View view) {
            super(view);
            itemView = (ExpenseItemView) view;
        }

        public void bind(ExpenseRecordInfo record, boolean lastItem) {
            itemView.bindExpense(record, lastItem);
        }
    }
}
