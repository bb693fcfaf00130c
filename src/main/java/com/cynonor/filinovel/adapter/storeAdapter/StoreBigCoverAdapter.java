/*
 * Lists big-cover book cards. Every bind hands the row view the whole item list, its position and
 * columnCount, and the view picks what to show for that slot. Width and the page, channel and tab
 * names are read only when a view is created, while the tag fields and columnCount are read at
 * each bind. All are public fields with no setter and no notify here, so callers must notify after
 * changing items or tags.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookBigCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreBigCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public String sourceTag;
    public String refTag;
    public String extraTag;
    public String pageName;
    public String channelName;
    public String tabName;
    /**
     * Used only at view creation, so a later change affects only views created afterwards.
     */
    public int itemWidth;
    public int columnCount;

    public StoreBigCoverAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items, sourceTag, refTag, extraTag, position,columnCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookBigCoverItemView(context, itemWidth, pageName, channelName, tabName));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookBigCoverItemView coverView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = (BookBigCoverItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items, String childSource, String rTag, String extraTag, int pos, int columnCount) {
            coverView.bindData(items, childSource, rTag, extraTag, pos, columnCount);
        }
    }


}
