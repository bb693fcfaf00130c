/*
 * Offers bulk chapter-purchase options, with the isSelect flag on each model marking the chosen
 * one. setItems loads a new list and marks its first entry. Tapping a row calls selectItem, which
 * marks every entry matching the tapped one and reports the selection to OnTogglePriceListener.
 * getSelectedItem and the row views both read these same isSelect flags.
 */
package com.cynonor.filinovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.BulkOrderItemModel;
import com.cynonor.filinovel.view.order.BulkOrderItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BulkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnTogglePriceListener listener;
    public List<BulkOrderItemModel> items = new ArrayList<>();

    /**
     * Returns the first entry with isSelect set, or null when the list is empty or no entry is
     * marked.
     */
    public BulkOrderItemModel getSelectedItem() {
        if(!ListUtils.isEmpty(items)) {
            for(BulkOrderItemModel entry : items) {
                if(entry.isSelect) {
                    return entry;
                }
            }
        }
        return null;
    }

    public final void selectItem(BulkOrderItemModel entry) {
        if(entry==null || ListUtils.isEmpty(items)) {
            return;
        }
        // Matches by value, not identity: an entry is selected when its all, chapterCount and
        // coins all equal the tapped one's. Example: tapping (10 chapters, 100 coins, all false)
        // in [(10,100,false),(20,180,false)] sets the flags to true and false, and the listener
        // receives the first entry.
        for(BulkOrderItemModel each:items) {
            boolean isSelect = each.all==entry.all &&
                                each.chapterCount==entry.chapterCount &&
                                    each.coins==entry.coins;

            each.isSelect = isSelect;
        }
        // Rows redraw before the listener runs, and the listener gets getSelectedItem, which is
        // the first matching entry.
        notifyDataSetChanged();
        if(listener!=null) {
            listener.onPriceToggled(getSelectedItem());
        }
    }

    /**
     * Replaces the whole list. When the new list is not empty, its first entry is marked and
     * reported at once, so a listener set after this call misses that first report. An empty or
     * null list just clears the rows.
     */
    public void setItems(List<BulkOrderItemModel> items) {
        this.items.clear();
        if(!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
            this.items.get(0).isSelect = true;
            if(listener!=null) {
                listener.onPriceToggled(this.items.get(0));
            }
        }
        notifyDataSetChanged();
    }

    public void setOnTogglePriceListener(OnTogglePriceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BulkOrderViewHolder viewHolder = (BulkOrderViewHolder) holder;
        viewHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BulkOrderViewHolder(new BulkOrderItemView(parent.getContext()));
    }

    public class BulkOrderViewHolder extends RecyclerView.ViewHolder {

        public BulkOrderItemModel item;

        public BulkOrderItemView itemView;

        public BulkOrderViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BulkOrderItemView) itemView;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // item stays null until the first bind, and selectItem returns early for null.
                    selectItem(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(BulkOrderItemModel item) {
            this.item = item;
            if(item!=null) {
                itemView.bind(item.chapterCount,item.coins, item.isSelect, item.all);
            }
        }
    }

    public interface OnTogglePriceListener {
        void onPriceToggled(BulkOrderItemModel item);
    }
}
