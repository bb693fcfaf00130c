/*
 * Feeds search hits into a RecyclerView, with one SecondaryBookItemView per RecordsBean. Callers
 * push pages through updateResults, which either replaces the list on refresh or appends to it.
 * The latest keyword is kept on the adapter, so every bound row receives it alongside its book
 * data. Each view holder unpacks a record's tracking fields and optional promotion before handing
 * everything to the item view.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results adapter
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {
    private List<RecordsBean> records;
    private Context context;
    /**
     * Empty until the first updateResults call; the value from the most recent call is used for
     * every row bound afterwards, including rows from earlier pages.
     */
    private String keyword="";
    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {

    }
    public SearchResultAdapter(Context context) {

        this.context = context;

        records = new ArrayList<>();
       
    }

    /**
     * Update search results
     */
    public void updateResults(List<RecordsBean> records, boolean isRefresh, String keyword) {
        // Pass isRefresh true for a new search so old hits are dropped; false appends the next
        // page after the existing rows. A null list throws from addAll.
        if (isRefresh) {
            this.records.clear();
        }
        this.keyword=keyword;
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Clear results
     */
    public void clearResults() {
        // Skips the redraw when the list is already empty.
        if (records.size() > 0) {
            records.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        RecordsBean book = records.get(position);
        holder.bind(book, position);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        SecondaryBookItemView bookItemView;
        RecordsBean record;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a SecondaryBookItemView.
            bookItemView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            this.record = record;
            // A null record returns before any view call, so the row keeps whatever the recycled
            // view last showed.
            if (record == null) return;
            PromotionInfo promotionInfo = record.getPromotionInfo();
            // Without promotion info, both values stay 0 when passed to bindData.
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            bookItemView.setTrackInfo(record.getModuleId(),record.getRecommendSource(),record.getSessionId(),record.getExperimentId(), record.getExt());
            bookItemView.setShowComicLabel(true);
            // The keyword fills two argument slots and the row's adapter position is passed as-is;
            // the remaining literals and nulls are the same for every search row.
            bookItemView.bindData(record.getBookType(), record.getBookName(), record.getBookId(), record.getCover(), record.getPseudonym(), record.getIntroduction(), record.getViewCountDisplay(), null, position, "Search", "ssjg", keyword, null, "", keyword, null, record.getContractStatus(), "", promotionType, reductionRatio);
        }
    }
}
