/*
 * Lists book cards with descriptions, one StoreItemInfo per row. Width and the page, channel and
 * tab names are read only in onCreateViewHolder and fixed into each view. sourceTag, refTag and
 * extraTag are read on every bind and passed on as the child source, ref tag and extra tag. Items
 * are filled through the public list and nothing here notifies, so callers must notify after
 * changing it.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookDesItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public String sourceTag;
    public String refTag;
    public String extraTag;
    public String pageName;
    public String channelName;
    public String tabName;
    /**
     * Read at view creation only; views already made keep the width they were built with.
     */
    public int itemWidth;

    public StoreDesAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), sourceTag, refTag, extraTag, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookDesItemView(context, itemWidth, pageName, channelName, tabName));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookDesItemView desView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            desView = (BookDesItemView) itemView;
        }

        public void bind(StoreItemInfo bean, String childSource, String rTag, String extraTag, int pos) {
            desView.bindData(bean, childSource, rTag, extraTag, pos);
        }
    }


}
