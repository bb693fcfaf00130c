/*
 * Shows second-level category entries in a RecyclerView, choosing between a category row and a tag
 * row from each item's type. Items arrive through updateItems, which also records the selected
 * position that every bind passes to the item view and that getSelectedItem reads back. Both
 * holder kinds log an exposure each time they are bound and a click when tapped, building the log
 * record from the LogInfo given to setLogInfo, so setLogInfo has to be called before the first row
 * is bound. Clicks are forwarded by adapter position to the optional onItemClickListener.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.log.FnLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.view.category.SecondCategoryItemView;
import com.cynonor.filinovel.view.category.SecondTagCategoryItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryModel.TwoLevelListBean> items;
    /**
     * Read by logClick without a null check; stays null until setLogInfo.
     */
    LogInfo logInfo;
    private Context context;
    /**
     * Index into items; only updateItems and setSelectedPosition change it, and neither checks it
     * against the list size.
     */
    private int selectedPosition = 0;
    private onItemClickListener itemClickListener;

    public SecondCategoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Refresh replaces the list, otherwise the items are appended; in both cases selectedPosition
     * is overwritten and all rows are redrawn.
     */
    public void updateItems(List<CategoryModel.TwoLevelListBean> items, boolean isRefresh, int selectedPosition) {
        if (isRefresh) {
            this.items.clear();
        }
        this.selectedPosition = selectedPosition;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Returns null for an empty list; a selectedPosition at or past the size throws
     * IndexOutOfBoundsException, for example position 3 with three items.
     */
    public CategoryModel.TwoLevelListBean getSelectedItem() {
        if (!ListUtils.isEmpty(this.items)) {
            return this.items.get(selectedPosition);
        }
        return null;
    }

    /**
     * Action "1" is sent from bind and "2" from a click. The position is turned into a string, and
     * id, name and position each fill two slots, with the content source from logInfo repeated as
     * well and the current formatted time attached.
     */
    public void logClick(String action, int position,String name,String id) {
        FnLog.getInstance().logExposureDetailed("xfl", action, logInfo.getChannel_id(), logInfo.getChannel_name(),
                logInfo.getChannel_pos(), id,name,
                position + "", id,name,position + "", logInfo.getContent_source(), logInfo.getContent_source(),
                TimeUtils.getFormatDate(), null,
                null, null, null, null,
                null, null, null);
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old selection until they are
     * bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLogInfo(LogInfo info) {
        logInfo = info;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item's own type drives the view choice; onCreateViewHolder and onBindViewHolder treat 1
     * as a category row and any other value as a tag row.
     */
    @Override
    public int getItemViewType(int position) {
        CategoryModel.TwoLevelListBean model = items.get(position);
        return model.getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must match the split in onCreateViewHolder, or the cast to the holder class fails.
        if (getItemViewType(position) == 1) {
            ((CategoryViewHolder) holder).bind(items.get(position), position, selectedPosition);
        } else {
            ((TagViewHolder) holder).bind(items.get(position), position, selectedPosition);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CategoryViewHolder(new SecondCategoryItemView(context));
        } else {
            return new TagViewHolder(new SecondTagCategoryItemView(context));
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private SecondCategoryItemView categoryItemView;
        /**
         * Set on each bind, so the click handler reports the position of the data currently shown
         * rather than where the holder was created.
         */
        private int position;
        public CategoryModel.TwoLevelListBean item;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryItemView = (SecondCategoryItemView) itemView;
            bindClickListener();
        }

        private void bindClickListener() {
            // Attached once per holder at creation; it reads the position and item fields at click
            // time, so a recycled holder needs no new listener.
            categoryItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    // Logged even when no listener is set.
                    logClick("2", position, item.getName(), item.getId());
                    // Reports the click to the Sensors Data auto-tracking helper after the app's
                    // own log.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Each call logs an exposure with action "1", so a rebind after notifyDataSetChanged or
         * scrolling back logs the same row again.
         */
        public void bind(CategoryModel.TwoLevelListBean item, int position, int select) {
            this.position = position;
            this.item = item;
            categoryItemView.bindData(item, position, select);
            //Log
            logClick("1", position, item.getName(), item.getId());
        }


    }

    /**
     * Mirrors CategoryViewHolder and differs only in wrapping a SecondTagCategoryItemView, so
     * changes to click or logging behaviour need making in both.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {
        private SecondTagCategoryItemView tagItemView;
        private int position;
        public CategoryModel.TwoLevelListBean item;

        public TagViewHolder(View itemView) {
            super(itemView);
            // Holds because onCreateViewHolder builds a SecondTagCategoryItemView for every type
            // other than 1.
            tagItemView = (SecondTagCategoryItemView) itemView;
            bindClickListener();
        }

        private void bindClickListener() {
            tagItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    // As in the category row, the click is logged whether or not a listener is
                    // set, using the item from the last bind.
                    logClick("2", position, item.getName(), item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bind(CategoryModel.TwoLevelListBean item, int position, int select) {
            this.position = position;
            this.item = item;
            tagItemView.bindData(item, position, select);
            //Log
            logClick("1", position, item.getName(), item.getId());
        }
    }
}
