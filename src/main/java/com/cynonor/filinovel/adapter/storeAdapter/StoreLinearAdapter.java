/*
 * Lists secondary store books in one column, one StoreItemInfo per row. setItems appends or
 * replaces items, sets one moduleTag for the whole list, then redraws. Each bind reads the
 * promotion values off the item, sends its tracking fields to the row view, then binds its display
 * fields.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<StoreItemInfo> items;
    public String pageName;
    /**
     * Starts empty and is replaced on each setItems, so earlier rows are redrawn with the newest
     * tag.
     */
    public String moduleTag = "";

    public StoreLinearAdapter(Context context, String pageName) {
        this.context = context;
        this.pageName = pageName;
        items = new ArrayList<>();
    }

    /**
     * With isFresh false the new items are appended; moduleTag is overwritten either way.
     */
    public void setItems(List<StoreItemInfo> list, boolean isFresh, String moduleTag) {
        if (isFresh) {
            items.clear();
        }
        items.addAll(list);
        this.moduleTag = moduleTag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), position, pageName, moduleTag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new SecondaryBookItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(StoreItemInfo record, int position, String pageName, String moduleType) {
            PromotionInfo promotionInfo = record.getPromotionInfo();
            int promotionType;
            int displayDiscountUi;
            // With no promotion info, both the promotion type and the discount value are passed as
            // 0.
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                displayDiscountUi = promotionInfo.getReductionRatio();
            } else {
                promotionType = 0;
                displayDiscountUi = 0;
            }
            // Tracking fields are set on every bind, before bindData.
            bookView.setTrackInfo(record.getModuleId(),
                    record.getRecommendSource(),
                    record.getSessionId(),
                    record.getExperimentId(),
                    record.getExt());
            // Only the item's type, name, id, cover, pseudonym, introduction and view-count text
            // come from the record. The remaining arguments are position, pageName, moduleType,
            // the two promotion values, and fixed literals or nulls.
            bookView.bindData(
                    record.getBookType(),
                    record.getBookName(),
                    record.getBookId(),
                    record.getCover(),
                    record.getPseudonym(),
                    record.getIntroduction(),
                    record.getViewCountDisplay(), null, position, pageName, "ssyyw", "",
                    null, moduleType, "", null, "",
                    "", promotionType, displayDiscountUi);

        }

    }


}
