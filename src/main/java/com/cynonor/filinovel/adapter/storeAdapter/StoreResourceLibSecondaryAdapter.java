/*
 * Shows a list of RecordsBean entries in one of three row layouts, chosen for the whole list by
 * the layoutType string rather than per entry. getItemViewType, onCreateViewHolder and
 * onBindViewHolder each branch on the same layoutType values, so the holder created for a type is
 * the one cast during bind. updateRecords appends or replaces records and can switch the layout in
 * the same call. Each holder copies the record's fields, promotion values, channel id, logExt and
 * the shared LogInfo into its item view.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryFeatureItemView;
import com.cynonor.filinovel.view.bookstore.secondary.StoreSecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreResourceLibSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, and only updateRecords changes it.
     */
    public List<RecordsBean> records;
    public Activity activity;
    /**
     * Shared by every row, so changing it through updateRecords changes the view type of all
     * positions at once.
     */
    public String layoutType;
    public String channelId;
    public String logExt;
    public OnItemClickListener itemClickListener;
    public LogInfo logInfo;

    public StoreResourceLibSecondaryAdapter(Activity activity, String layoutType, String channelId, String logExt, LogInfo logInfo) {
        this.activity = activity;
        records = new ArrayList<>();
        this.layoutType = layoutType;
        this.channelId = channelId;
        this.logInfo = logInfo;
        this.logExt = logExt;
    }
    /**
     * Sets the layout before notifying, so the refresh computes view types from the new value.
     * With firstPage false, 12 records plus 12 more give 24 rows, all shown in the latest layout.
     */
    public void updateRecords(List<RecordsBean> records, boolean firstPage, String layoutType) {
        if (firstPage) {
            this.records.clear();
        }
        this.layoutType = layoutType;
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
    public int getItemViewType(int position) {
        // BOOK3X1 or CLASSIFY_LIST give 1, RESOUCRE_SECOND_LIST_BOOK gives 2, and any other value,
        // including null, gives 0. Because the type changes with the layout, holders from an
        // earlier layout are not reused for rows of the new one.
        if ("BOOK3X1".equals(layoutType) || "CLASSIFY_LIST".equals(layoutType)) {
            return 1;
        }else if ("RESOUCRE_SECOND_LIST_BOOK".equals(layoutType)) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on layoutType rather than on the holder's type. The casts hold because
        // getItemViewType returns a different type for each branch.
        if ("BOOK3X1".equals(layoutType) || "CLASSIFY_LIST".equals(layoutType)) {
            ((BookViewHolder) holder).bind(records.get(position), position);
        }else if ("RESOUCRE_SECOND_LIST_BOOK".equals(layoutType)) {
            ((ResourceViewHolder) holder).bind(records.get(position), position);
        }else{
            ((BannerViewHolder) holder).bind(records.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch here must match the cast in onBindViewHolder for the same layoutType; the
        // final return builds the banner layout used for type 0.
        if ("BOOK3X1".equals(layoutType) || "CLASSIFY_LIST".equals(layoutType)) {
            return new BookViewHolder(new SecondaryBookItemView(activity));
        }else if ("RESOUCRE_SECOND_LIST_BOOK".equals(layoutType)) {
            return new ResourceViewHolder(new StoreSecondaryBookItemView(activity));
        }

        return new BannerViewHolder(new SecondaryFeatureItemView(activity));
    }

    /**
     * Inner class, so it can read the adapter's logInfo.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecordsBean record;
        public SecondaryFeatureItemView featureItemView;
        public BannerViewHolder(View itemView) {
            super(itemView);
            this.featureItemView = (SecondaryFeatureItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            // A null record leaves the view as it was.
            if (record != null) {
                this.record = record;
                featureItemView.bindData(record,position,logInfo);
            }
        }
    }

    public class ResourceViewHolder extends RecyclerView.ViewHolder {
        public RecordsBean record;
        public StoreSecondaryBookItemView bookItemView;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            this.bookItemView = (StoreSecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            if (record != null) {
                this.record = record;
                PromotionInfo promotionInfo = record.getPromotionInfo();
                // Promotion type and reduction ratio default to 0 when the record has no
                // PromotionInfo.
                int promotionType = 0;
                int reductionRatio =0;
                if(promotionInfo !=null){
                  promotionType =  promotionInfo.getPromotionType();
                  reductionRatio =  promotionInfo.getReductionRatio();
                }

                // Sets the tracking fields on the view before bindData is called.
                bookItemView.setLogExtras(record.getModuleId(), record.getRecommendSource(), record.getSessionId(), record.getExperimentId(),record.getExt());
                // Passes this adapter's channelId and logExt, with fixed null or empty values for
                // the arguments this adapter does not fill.
                bookItemView.bindData(record.getBookType(), record.getBookName(), record.getBookId(),
                        record.getCover(), record.getPseudonym(), record.getIntroduction(),
                        record.getViewCountDisplay(),null,position,channelId, "", "",
                        null,"",logExt,logInfo,record.getContractStatus(),"",
                        promotionType, reductionRatio);
            }
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public RecordsBean record;
        public SecondaryBookItemView bookItemView;

        public BookViewHolder(View itemView) {
            super(itemView);
            this.bookItemView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean record, int position) {
            if (record != null) {
                this.record = record;
                PromotionInfo promotionInfo = record.getPromotionInfo();
                int promotionType = 0;
                int reductionRatio =0;
                if(promotionInfo !=null){
                    promotionType =  promotionInfo.getPromotionType();
                    reductionRatio =  promotionInfo.getReductionRatio();
                }
                // Same sequence as ResourceViewHolder, but on a SecondaryBookItemView, whose
                // tracking setter is setTrackInfo.
                bookItemView.setTrackInfo(record.getModuleId(), record.getRecommendSource(), record.getSessionId(), record.getExperimentId(),record.getExt());
                bookItemView.bindData(record.getBookType(), record.getBookName(), record.getBookId(),
                        record.getCover(), record.getPseudonym(), record.getIntroduction(),
                        record.getViewCountDisplay(),null,position,channelId, "", "",
                        null, "",
                        logExt, logInfo,record.getContractStatus(),"",
                        promotionType, reductionRatio);
            }

        }

    }


    public interface OnItemClickListener {

    }
}
