/*
 * Shows saved search history entries as SearchHistoryItemView rows, one per Search entity, each
 * bound with its position. updateItems replaces the list wholesale and clearItems empties it, both
 * redrawing every row.
 */
package com.cynonor.filinovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.db.entity.Search;
import com.cynonor.filinovel.view.search.SearchHistoryItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

    public List<Search> items;

    public SearchHistoryAdapter() {
        items = new ArrayList<>();
    }

    /**
     * The entries are added into the adapter's own list, so later changes to the caller's list
     * show only after the next update.
     */
    public void updateItems(List<Search> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @NonNull
    @Override
    public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(new SearchHistoryItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        public Search search;
        public SearchHistoryItemView itemView;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SearchHistoryItemView) itemView;
        }

        public void bindItem(Search search, int position) {
            // A null entry is skipped, leaving the row with its previous contents.
            if (search == null) {
                return;
            }

            this.search = search;
            itemView.bindData(search, position);
        }
    }
}
