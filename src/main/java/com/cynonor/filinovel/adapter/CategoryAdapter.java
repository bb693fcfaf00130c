/*
 * Shows a list of RecordsBean entries as SecondaryBookItemView rows using a single view type.
 * Binding reads each record's tracking fields and display fields, along with any promotion type
 * and reduction ratio, and passes them to the view together with fixed source labels. A null list
 * yields no rows.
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

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * May be null; getItemCount then reports zero rows rather than failing.
     */
    private List<RecordsBean> records;
    private Context context;
    private String source;
    private LogInfo logInfo;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are built from the parent's context.
        return new RecordViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((RecordViewHolder) holder).bind(records.get(position), position, source, logInfo);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookItemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean bookShelf, int position, String source, LogInfo logInfo) {
            // A null entry returns early and leaves the recycled view showing whatever it was last
            // bound to.
            if (bookShelf == null) {
                return;
            }
            // Both values stay 0 when the record carries no PromotionInfo, so the view receives
            // "no promotion" as 0 and 0.
            int promotionType = 0;
            int reductionRatio = 0;
            PromotionInfo promotionInfo = bookShelf.getPromotionInfo();
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // Tracking identifiers are pushed before bindData so the view has them when it binds
            // the display fields.
            bookItemView.setTrackInfo(bookShelf.getModuleId(), bookShelf.getRecommendSource(), bookShelf.getSessionId(), bookShelf.getExperimentId(), bookShelf.getExt());
            // The category page passes the fixed labels "CATEGORY" and "ssyyw" and empty strings
            // for the unused text slots.
            bookItemView.bindData(bookShelf.getBookType(), bookShelf.getBookName(),
                    bookShelf.getBookId(), bookShelf.getCover(),
                    bookShelf.getPseudonym(), bookShelf.getIntroduction(),
                    bookShelf.getViewCountDisplay(), bookShelf.getRatings(), position, "CATEGORY", "ssyyw", "",
                    null, source, "", logInfo, bookShelf.getContractStatus(), "", promotionType, reductionRatio);
        }
    }


}
