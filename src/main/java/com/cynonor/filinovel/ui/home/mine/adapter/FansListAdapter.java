/*
 * Displays follower records in a RecyclerView, one FansItemView per row, and passes row clicks to
 * one listener set on the adapter. Data enters through addItems, which either replaces or extends
 * the backing list and then redraws everything.
 */
package com.cynonor.filinovel.ui.home.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.cynonor.filinovel.view.mine.FansItemView;
import com.cynonor.filinovel.viewmodels.FollowersListModel;

import java.util.ArrayList;
import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is the same list getItems returns, so changes made through that reference
     * show after the next notify.
     */
    public List<FollowersListModel.FollowersBean.RecordsBean> items;
    public BaseActivity activity;
    public OnItemClickListener itemClickListener;

    public List<FollowersListModel.FollowersBean.RecordsBean> getItems() {
        return items;
    }

    public FansListAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * With isRefresh true the old records are dropped first, otherwise new records go after the
     * existing ones; items must be non-null because addAll is called on it.
     */
    public void addItems(boolean isRefresh, List<FollowersListModel.FollowersBean.RecordsBean> items) {
        if (isRefresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FansViewHolder.
        FansViewHolder holder = (FansViewHolder) viewHolder;
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FansListAdapter.FansViewHolder(new FansItemView(viewGroup.getContext(), null));
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public FansItemView fansItem;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            this.fansItem = (FansItemView) itemView;
            initListener();
        }

        /**
         * Set once per holder; itemClickListener is read at click time, so a listener set after
         * holders exist still gets clicks, and with none set clicks are ignored.
         */
        private void initListener() {
            fansItem.setOnItemClickListener(new FansItemView.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(pos);
                    }
                }
            });
        }

        public void bind(FollowersListModel.FollowersBean.RecordsBean recordsBean, int pos) {
            // A null record leaves the recycled view showing its previous content.
            if (recordsBean == null) return;
            // The adapter position is handed to the item view together with the record.
            fansItem.bindData(recordsBean, pos);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
