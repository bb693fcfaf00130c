/*
 * Shows search suggestions for the typed keyword; only entries whose view type is
 * AssociativeInfo.BOOK get a real row, while the others take a bare placeholder View that is never
 * bound. updateItems always replaces the whole list and stores the keyword, which each book row
 * receives with its item and position.
 */
package com.cynonor.filinovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.AssociativeInfo;
import com.cynonor.filinovel.view.search.SearchAssociativeItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchAssociativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AssociativeInfo> items;
    /**
     * Keyword from the last update, passed to every bound book row.
     */
    public String keyword;

    public SearchAssociativeAdapter() {
        items = new ArrayList<>();
    }

    public void updateItems(List<AssociativeInfo> items, String keyword) {
        this.keyword = keyword;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each item, so one list can mix book rows and placeholders.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Non-book positions are skipped here, matching the bare View created for them.
        if (getItemViewType(position) == AssociativeInfo.BOOK) {
            SearchAssociativeViewHolder viewHolder = (SearchAssociativeViewHolder) holder;
            viewHolder.bindItem(items.get(position), keyword, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only BOOK entries get a suggestion row; other types get an empty view.
        if (viewType == AssociativeInfo.BOOK) {
            return new SearchAssociativeViewHolder(new SearchAssociativeItemView(parent.getContext()));
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    public class SearchAssociativeViewHolder extends RecyclerView.ViewHolder {

        public AssociativeInfo associativeInfo;
        public SearchAssociativeItemView itemView;

        public SearchAssociativeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SearchAssociativeItemView) itemView;
        }

        public void bindItem(AssociativeInfo associativeInfo, String keyword, int position) {
            // A null entry leaves the row showing whatever it was last bound to.
            if (associativeInfo == null) {
                return;
            }

            this.associativeInfo = associativeInfo;
            itemView.bindData(associativeInfo, keyword, position);
        }
    }
}
