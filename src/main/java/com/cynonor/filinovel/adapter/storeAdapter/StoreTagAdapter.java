/*
 * Shows a list of tag cards, one StoreTagItemView per StoreItemInfo. The style and the three
 * labels are given to each view when its holder is created. The item, the two extra strings,
 * pageSource and position are passed on each bind.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.StoreTagItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty and has no setter here; rows are whatever callers put into this public list,
     * and callers must notify the adapter for a change to show.
     */
    public List<StoreItemInfo> items;
    public String pageSource;
    public int itemStyle;
    public String labelOne;
    public String labelTwo;
    public String labelThree;

    public String extraOne;
    public String extraTwo;


    public StoreTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(items.get(position), extraOne, extraTwo, pageSource, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoreTagItemView recordItemView = new StoreTagItemView(context, itemStyle, labelOne, labelTwo, labelThree);
        return new RecordViewHolder(recordItemView);
    }


    /**
     * Static, so it sees nothing of the adapter; everything it binds arrives through bindData's
     * arguments.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public StoreTagItemView coverView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            coverView = (StoreTagItemView) itemView;
        }

        public void bindData(StoreItemInfo storeItemInfo, String extraOne, String extraTwo, String pageSource, int position) {
            coverView.bindData(storeItemInfo, extraOne, extraTwo, pageSource, position);
        }
    }
}
