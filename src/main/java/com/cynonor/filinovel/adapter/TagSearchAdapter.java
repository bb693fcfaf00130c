/*
 * Shows tag search results as book rows. updateData stores the search keyword, replaces or appends
 * records, and then refreshes all rows. Each bind passes the current keyword, the row position,
 * the promotion status and ratio, and the record's tracking fields to a SecondaryBookItemView
 * under the fixed page name "TagSearch".
 */
package com.cynonor.filinovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class TagSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<RecordsBean> records;
    public String searchKeyword;

    public interface OnItemClickListener {
    }

    public OnItemClickListener itemClickListener;

    public TagSearchAdapter(Activity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * The keyword is updated even when appending, so every row rebinds with the latest keyword.
     */
    public void updateData(List<RecordsBean> records, String keyword, boolean isClear) {
        this.searchKeyword = keyword;
        if (isClear) {
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookViewHolder) holder).bind(records.get(position), searchKeyword, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is the same book view, so the cast in onBindViewHolder always matches.
        return new BookViewHolder(new SecondaryBookItemView(activity));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, String keyword, int position) {
            if (record == null) {
                return;
            }
            PromotionInfo promotionInfo = record.getPromotionInfo();
            // Status and ratio default to 0 when the record has no promotion info.
            int status = 0, ratio = 0;
            if (promotionInfo != null) {
                status = promotionInfo.getPromotionType();
                ratio = promotionInfo.getReductionRatio();
            }
            bookView.setTrackInfo(record.getModuleId(), record.getRecommendSource(),
                    record.getSessionId(), record.getExperimentId(), record.getExt());
            // The keyword goes into the slot that StoreSecondaryAdapter fills with sourceId, and
            // the log-info and labels slots are null here.
            bookView.bindData(record.getBookType(), record.getBookName(), record.getBookId(), record.getCover(),
                    record.getPseudonym(), record.getIntroduction(), record.getViewCountDisplay(),
                    null,
                    position, "TagSearch", "", "", null, "", keyword,
                    null,
                    record.getContractStatus(), "", status, ratio);
        }
    }
}
