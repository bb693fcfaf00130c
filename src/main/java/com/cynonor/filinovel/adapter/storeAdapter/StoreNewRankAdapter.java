/*
 * Feeds a list of StoreItemInfo entries into a RecyclerView, with one BookNewRankItemView per row.
 * Each bind passes the row's entry and position to the view, along with the channel and logging
 * fields held on the adapter. Those fields should therefore be set before rows bind, and a change
 * to them reaches a row only when that row is next bound.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookNewRankItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String channelName;
    public String layerId,channelId;
    public String logExt;
    public int channelPos;
    public Context context;
    /**
     * This list is public and has no setter here, so callers change it directly and must then call
     * one of the adapter's notify methods for getItemCount and binds to see the change.
     */
    public List<StoreItemInfo> items = new ArrayList<>();

    public StoreNewRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StoreNewRankAdapter.RecordViewHolder) holder).bind(items.get(position), position, channelName, logExt, layerId,channelId, channelPos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookNewRankItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookNewRankItemView rankItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            rankItemView = (BookNewRankItemView) itemView;
        }

        public void bind(StoreItemInfo item, int pos, String channelName, String logExt, String layerId,String channelId,int channelPos) {
            rankItemView.bindData(item, true, pos, channelName, logExt, layerId,channelId,channelPos);
        }

    }

}
