/*
 * Feeds a RecyclerView with WaitBookInfo items and shows each one in a WaitUnlockBookView. The
 * adapter owns the list it shows. Callers push pages in through refreshData, which either replaces
 * or extends that list, and onBindViewHolder reads the item at each position back out of it.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.WaitBookInfo;
import com.cynonor.filinovel.view.order.WaitUnlockBookView;

import java.util.ArrayList;
import java.util.List;

public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<WaitBookInfo> books;

    public WaitListAdapter(Context context) {
        this.context = context;
        this.books = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each row view is built in code from the stored context rather than inflated. viewType is
        // ignored, so every row has the same type and the same holder.
        return new RecordViewHolder(new WaitUnlockBookView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecordViewHolder.
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;

        recordViewHolder.bindData(books.get(position));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * When isRefresh is true the list is replaced, and when it is false the records are appended.
     * For example, 10 rows plus a false call with 5 records leaves 15 rows. addAll copies the
     * references, so a later change to the caller's list does not reach the adapter. A null
     * records list throws inside addAll.
     */
    public void refreshData(List<WaitBookInfo> records, boolean isRefresh) {
        if (isRefresh) {
            books.clear();
        }
        books.addAll(records);
        this.notifyDataSetChanged();
    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public WaitUnlockBookView bookView;

        RecordViewHolder(View itemView) {
            super(itemView);

            // This relies on the adapter passing a WaitUnlockBookView as itemView. Any other view
            // would throw ClassCastException here.
            bookView = (WaitUnlockBookView) itemView;
        }

        public void bindData(WaitBookInfo waitBookInfo) {
            bookView.setData(waitBookInfo);
        }
    }




}
