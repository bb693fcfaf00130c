/*
 * Shows store records in a RecyclerView and chooses one row kind for the whole list from
 * moduleType. "BOOK3X1" and "CLASSIFY_LIST" give book rows, and any other value gives feature
 * rows. addRecords appends or replaces records and may switch moduleType, so holder creation and
 * binding both read that one field. Book rows receive the promotion status and ratio, tracking
 * fields, pageName, sourceId, logInfo, the section info from setInfo and the whole record list.
 */
package com.cynonor.filinovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryFeatureItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<RecordsBean> records;
    public StoreSecondaryInfo info;
    public String pageName;
    public String moduleType;
    public LogInfo logInfo;
    public String sourceId;

    /**
     * records starts empty, and the moduleType given here decides the row kind until addRecords
     * replaces it.
     */
    public StoreSecondaryAdapter(Activity activity, String moduleType, String pageName, String sourceId, LogInfo logInfo) {
        this.activity = activity;
        records = new ArrayList<>();
        this.moduleType = moduleType;
        this.pageName = pageName;
        this.logInfo = logInfo;
        this.sourceId = sourceId;
    }

    public interface OnItemClickListener {

    }

    public OnItemClickListener itemClickListener;

    /**
     * isClear true replaces the list and false appends, as when loading further pages. moduleType
     * is overwritten on every call, and notifyDataSetChanged rebinds all rows.
     */
    public void addRecords(List<RecordsBean> records, boolean isClear, String moduleType) {
        if (isClear) {
            this.records.clear();
        }

        this.moduleType = moduleType;
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setInfo(StoreSecondaryInfo info) {
        // No refresh follows, so book rows pick up the new info on their next bind.
        this.info = info;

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

        // moduleType applies to the whole list, not to each item, so every position is bound the
        // same way. The cast relies on onCreateViewHolder having made the same moduleType check.
        if ("BOOK3X1".equals(moduleType)
                || "CLASSIFY_LIST".equals(moduleType)) {
            ((BookViewHolder) holder).bind(records.get(position), position);
        } else {
            ((BannerViewHolder) holder).bind(records.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and the row kind comes from the adapter-wide moduleType.
        if ("BOOK3X1".equals(moduleType)
                || "CLASSIFY_LIST".equals(moduleType)) {
            return new BookViewHolder(new SecondaryBookItemView(activity));
        } else {
            return new BannerViewHolder(new SecondaryFeatureItemView(activity));
        }
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public SecondaryFeatureItemView featureView;
        public RecordsBean record;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            featureView = (SecondaryFeatureItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            // A null record skips binding entirely.
            if (record == null) {
                return;
            }
            this.record = record;
            featureView.bindData(record, position,logInfo);
        }
    }


    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookView;
        public RecordsBean record;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            if (record == null) {
                return;
            }
            this.record = record;
            
            PromotionInfo promotionInfo = record.getPromotionInfo();
            // Without promotion info, both status and ratio stay 0.
            int status = 0, ratio = 0;
            if (promotionInfo != null) {
                status = promotionInfo.getPromotionType();
                ratio = promotionInfo.getReductionRatio();
            }
            // Tracking fields are set on the view before bindData is called.
            bookView.setTrackInfo(record.getModuleId(), record.getRecommendSource(),
                    record.getSessionId(), record.getExperimentId(), record.getExt());
            // Empty strings and null fill the slots this list does not use, while status and ratio
            // come from the promotion lookup above.
            bookView.bindData(record.getBookType(), record.getBookName(), record.getBookId(), record.getCover(),
                    record.getPseudonym(), record.getIntroduction(),
                    record.getViewCountDisplay(), null, position, pageName, "", "", record.getLabels(), "", 
                    sourceId,logInfo,
                    record.getContractStatus(), "", status, ratio);
            // Passes the adapter's own records list together with info, which stays null until
            // setInfo is called.
            bookView.setSectionInfo(info,records);
        }
    }
}
