/*
 * Lists membership subscription options as RechargeMembershipView rows, built with the showPrice
 * and showDiscount flags given at construction. The adapter keeps the RecyclerView it is attached
 * to and passes it, with the item count and position, to each row on bind. Selection lives in each
 * model's selected flag: a click is reported through onModelClick and then selectItem marks that
 * position alone and redraws the list, while row exposure is reported through onPositionSelected.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.view.recharge.RechargeMembershipView;

import java.util.ArrayList;
import java.util.List;

public class RechargeMembershipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> items;
    public ItemCellListListener listener;
    /**
     * Set when the adapter is attached to a RecyclerView and handed to every row on bind.
     */
    public RecyclerView recyclerView;

    public boolean showPrice = false;
    public boolean showDiscount = false;

    public RechargeMembershipAdapter(Context context, boolean showPrice, boolean showDiscount) {
        this.context = context;
        items = new ArrayList<>();
        this.showPrice = showPrice;
        this.showDiscount = showDiscount;
    }

    /**
     * With isClear false new options are appended; with true the list is replaced.
     */
    public void updateItems(List<SubPaymentListModel> items, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Example: with 4 items and position 2 the flags become false, false, true, false; a position
     * at or past the end, a null item or an empty list leaves everything unchanged.
     */
    public final void selectItem(SubPaymentListModel item, int position) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (item == null) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public void setListener(ItemCellListListener l) {
        this.listener = l;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row layout serves every option.
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RechargeMembershipViewHolder) {
            RechargeMembershipViewHolder viewHolder = (RechargeMembershipViewHolder) holder;
            viewHolder.bindItem(recyclerView, items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargeMembershipViewHolder(new RechargeMembershipView(context, showPrice, showDiscount));
    }

    public interface ItemCellListListener {
        void onPositionSelected(int position);

        void onModelClick(SubPaymentListModel model);
    }

    public class RechargeMembershipViewHolder extends RecyclerView.ViewHolder {

        public RechargeMembershipView itemView;

        public RechargeMembershipViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RechargeMembershipView) itemView;
        }

        public void bindItem(RecyclerView recyclerView, SubPaymentListModel model, int position) {
            // A new listener is installed on each bind, capturing this bind's position, so a click
            // selects the row the view currently shows; onExposed forwards the position the view
            // itself supplies.
            itemView.setListener(new RechargeMembershipView.ItemListener() {
                @Override
                public void onExposed(int position) {
                    if (listener != null) {
                        listener.onPositionSelected(position);
                    }
                }

                @Override
                public void onItemClicked(View view, SubPaymentListModel model) {
                    if (listener != null) {
                        listener.onModelClick(model);
                        // The selection moves only when a listener is set.
                        selectItem(model, position);
                    }
                }
            });
            // The RecyclerView and the total item count are passed with the position on every
            // bind.
            itemView.bind(recyclerView, model, getItemCount(), position);
        }
    }
}
