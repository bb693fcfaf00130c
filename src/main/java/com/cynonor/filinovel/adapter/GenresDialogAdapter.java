/*
 * Lists genre filter entries in GenresFilterItemView rows and reports taps to a listener by
 * adapter position. Each holder attaches its click handler once and reads the position saved at
 * its latest bind. Every tap is reported, including a tap on the entry at selectedPosition.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.view.category.GenresFilterItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GenresDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CategoryFilterBean> items;
    public int selectedPosition;
    public onItemClickListener onItemClickListener;



    public GenresDialogAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Clears first only when asked, stores the position as given and redraws all rows after
     * appending.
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
     * Can be set at any time, because click handlers read the field when the tap happens.
     */
    public void setItemClickListener(onItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RankLeftViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new GenresFilterItemView(context));
    }


    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public GenresFilterItemView genresView;
        /**
         * Adapter position from the last bind, read by the click handler, so a recycled holder
         * reports its current row.
         */
        public int position;


        public RankLeftViewHolder(View itemView) {
            super(itemView);
            genresView = (GenresFilterItemView) itemView;
            bindClick();
        }

        private void bindClick() {
            genresView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Unlike the category and history top adapters, no check against
                    // selectedPosition is made here.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(CategoryFilterBean continueReadInfo, int position) {
            this.position = position;
            // The view receives only the bean, not its position or the selection.
            genresView.bindData(continueReadInfo);
        }
    }


    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
