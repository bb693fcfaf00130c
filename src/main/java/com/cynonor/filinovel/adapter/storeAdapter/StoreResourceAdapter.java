/*
 * Binds StoreItemInfo entries into BookResourceItemView rows for a resource section. The column
 * count and the module, page and tab names come from setChannelParams and reach only views created
 * afterwards. The channel, layer and logging values and the section title are passed on every
 * bind. setItems replaces the whole list each time.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookResourceItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String channelId;
    public String layerId;
    public String logExt;
    public String sectionTitle;
    public int columnCount;
    public Context context;
    public String moduleName,pageName,tabName;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    public List<StoreItemInfo> items = new ArrayList<>();

    public StoreResourceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the title without notifying, so visible rows show it only after their next bind.
     */
    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Refreshes nothing; the values apply only to views created and bound after the call.
     */
    public void setChannelParams(String channelId, String layerId, String logExt, int columnCount,String moduleName,String pageName,String tabName) {
        this.channelId = channelId;
        this.layerId = layerId;
        this.logExt = logExt;
        this.columnCount = columnCount;
        this.moduleName=moduleName;
        this.pageName=pageName;
        this.tabName=tabName;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Always clears first, so there is no paging: calling it with 5 entries after 20 leaves 5
     * rows.
     */
    public void setItems(List<StoreItemInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StoreResourceAdapter.RecordViewHolder) holder).bind(items.get(position), channelId, layerId, logExt, position, sectionTitle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookResourceItemView(context, columnCount,moduleName,pageName,tabName));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookResourceItemView resourceItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            resourceItemView = (BookResourceItemView) itemView;
        }

        public void bind(StoreItemInfo item, String channelId, String layerId, String logExt, int pos, String sectionTitle) {
            resourceItemView.bind(item, channelId, layerId, logExt, pos, sectionTitle);
        }

    }

}
