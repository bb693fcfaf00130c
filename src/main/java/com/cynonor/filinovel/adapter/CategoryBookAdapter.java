/*
 * Lists books on a category screen using SecondaryBookItemView rows. updateRecords stores one
 * pageSource and one LogInfo for the whole adapter, so every row, old or new, binds with the
 * values from the latest call. The static holder gets all its inputs through bind. It sets the
 * row's tracking fields first and then its display data, with promotion type and discount set to 0
 * when a record has no PromotionInfo.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class CategoryBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RecordsBean> records;
    public String pageSource = "";
    public LogInfo logInfo;

    public CategoryBookAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * With refresh true the list is cleared before appending. pageSource and logInfo are
     * overwritten even when refresh is false.
     */
    public void updateRecords(List<RecordsBean> records, boolean refresh,String pageSource,LogInfo logInfo) {
        if(refresh) {
            this.records.clear();
        }
        this.logInfo=logInfo;
        this.records.addAll(records);
        this.pageSource = pageSource;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates RecordViewHolder.
        RecordViewHolder recordHolder = (RecordViewHolder) holder;
        recordHolder.bind(records.get(position),position,pageSource,logInfo);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RecordViewHolder(new SecondaryBookItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, int position,String pageSource, LogInfo logInfo) {
            // A null record returns before touching the view, so the recycled row keeps its
            // previous content.
            if (record == null) {
                return;
            }
            int promotionType = 0;
            int discountRate = 0;
            PromotionInfo promotionInfo = record.getPromotionInfo();
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                discountRate = promotionInfo.getReductionRatio();
            }

            // Runs before bindData, so module id, recommend source, session, experiment and ext
            // are already in the view when bindData runs.
            itemView.setTrackInfo(record.getModuleId(), record.getRecommendSource(), record.getSessionId(),
                    record.getExperimentId(), record.getExt());
            itemView.bindData(
                    record.getBookType(), record.getBookName(), record.getBookId(),
                    record.getCover(), record.getPseudonym(),
                    record.getIntroduction(), record.getViewCountDisplay(),
                    record.getRatings(), position, "CATEGORY", "ssyyw", "",
                    null,pageSource, "", logInfo,
                    record.getContractStatus(),"",promotionType,discountRate);
        }
    }

}
