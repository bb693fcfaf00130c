/*
 * Renders a list of strings as RankHistoryFilterView rows and keeps one selected index. Callers
 * set the selection through setData or setSelectedPosition, and both redraw every row with the
 * index. Each holder saves the position it was last bound to, so its click handler can report that
 * index to the listener. Taps on the row already selected are not reported. A tap does not move
 * the selection by itself, so the listener has to call setSelectedPosition.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.view.category.RankHistoryFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HistoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<String> items;
    public int selectedPosition;
    public onItemClickListener onItemClickListener;



    public HistoryTopAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends unless clear is true. The position counts from the start of the combined list and is
     * not checked against its size.
     */
    public void setData(List<String> data, boolean clear, int position) {
        if (clear) {
            items.clear();
        }
        this.selectedPosition = position;
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns an empty string rather than null when the list is empty; otherwise it reads items at
     * selectedPosition directly.
     */
    public String getSelectedItem() {
        if (!ListUtils.isEmpty(items)) {
            return  items.get(selectedPosition);
        }
        return "";
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }



    public void setSelectedPosition(int position){
        this.selectedPosition =position;
        // A full redraw lets both the previously and the newly selected rows update their look.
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
        return new RankLeftViewHolder(new RankHistoryFilterView(context));
    }


    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public RankHistoryFilterView historyView;
        /**
         * Position from the last bind, read by the click handler attached once in the constructor.
         */
        public int position;


        public RankLeftViewHolder(View itemView) {
            super(itemView);
            historyView = (RankHistoryFilterView) itemView;
            bindClick();
        }

        private void bindClick() {
            historyView.setOnClickListener(new View.OnClickListener() {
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

        public void bind(String continueReadInfo, int position,int selectedPosition) {
            this.position = position;
            // The view gets its index and the current selection, so it can style itself as
            // selected or not.
            historyView.bindData(continueReadInfo, position,selectedPosition);
        }
    }


    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
