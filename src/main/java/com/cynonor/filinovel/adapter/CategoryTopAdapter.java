/*
 * Renders category filter entries in a RecyclerView, one CategoryTopItemView per entry, and keeps
 * one selected index. Callers load data through setData, which also sets the selection, and can
 * move the selection later with setSelectedPosition; both calls redraw every row. Each view holder
 * remembers the position it was last bound to, so its click handler can report that index to the
 * registered listener. Clicks on the row that is already selected are not reported. The adapter
 * never changes selectedPosition on a click, so the listener has to call setSelectedPosition for
 * the highlight to move.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.view.category.CategoryTopItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CategoryFilterBean> items;
    /**
     * Index into items of the highlighted entry. It is passed to every row at bind time and
     * compared in the click handler, and it is not checked against the list size.
     */
    public int selectedPosition;
    public onItemClickListener onItemClickListener;



    public CategoryTopAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends data after the current items unless clear is true, then redraws everything. The
     * position is stored as given and counts from the start of the combined list: with 3 existing
     * items plus 4 new ones, position 5 selects the third new item.
     */
    public void setData(List<CategoryFilterBean> data, boolean clear, int position) {
        if (clear) {
            items.clear();
        }
        this.selectedPosition = position;
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns null only when the list is empty; otherwise it reads items at selectedPosition
     * directly.
     */
    public CategoryFilterBean getSelectedBean() {
        if (!ListUtils.isEmpty(items)) {
            return items.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * Scans in order and compares ids with TextUtils.equals, which treats two nulls as equal.
     * Returns the first match, or -1 when nothing matches or the list is empty.
     */
    public int indexOfId(String id){
        if (!ListUtils.isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if(TextUtils.equals(items.get(i).getId(),id)){
                    return i;
                }
            }
        }
        return -1;
    }


    public void setSelectedPosition(int position){
        this.selectedPosition =position;
        // A full redraw lets both the old and the new highlighted rows update.
        notifyDataSetChanged();
    }


    public void setItemClickListener(onItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RankLeftViewHolder) holder).bind(items.get(position), position,selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new CategoryTopItemView(context));
    }


    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public CategoryTopItemView categoryView;
        /**
         * Adapter position from the last bind. The click listener is attached once in the
         * constructor and reads this field at click time, so a recycled holder reports its current
         * row.
         */
        public int position;


        public RankLeftViewHolder(View itemView) {
            super(itemView);
            categoryView = (CategoryTopItemView) itemView;
            bindClick();
        }

        private void bindClick() {
            categoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A click on the selected row only reaches the analytics tracking call.
                    if (onItemClickListener != null && position != selectedPosition) {
                        onItemClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(CategoryFilterBean continueReadInfo, int position,int selectedPosition) {
            this.position = position;
            categoryView.bindData(continueReadInfo, position,selectedPosition);
        }
    }


    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
