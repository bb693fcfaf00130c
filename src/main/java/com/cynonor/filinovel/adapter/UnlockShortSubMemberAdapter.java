/*
 * Shows subscription payment options with single selection. updateData fills the list, and each
 * bind installs a listener on the row view that reports exposure and clicks to the adapter's
 * ItemCellListListener. A click also marks that row as the only selected model and refreshes every
 * row. selectType, displayMode and showDesc are fixed at construction and passed to each row's
 * setData.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.view.order.UnlockShortSubMemberView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortSubMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> models;

    public int selectType = 0;

    public int displayMode = 0;

    public boolean showDesc = false;

    public interface ItemCellListListener {
        void onItemClick(SubPaymentListModel subModel, int position);
        void onItemSelected(SubPaymentListModel subModel, int position);
    }

    public ItemCellListListener listener;

    public UnlockShortSubMemberAdapter(Context context, int selectType, int displayMode, boolean showDesc) {
        this.context = context;
        models = new ArrayList<>();
        this.selectType = selectType;
        this.displayMode = displayMode;
        this.showDesc = showDesc;
    }

    /**
     * Returns early for an empty list, a null item or a position past the end. Otherwise only the
     * item at position is selected and all others are cleared, so 3 models with position 1 give
     * false, true, false.
     */
    private void selectItem(SubPaymentListModel currentItem, int position) {

        if (ListUtils.isEmpty(models)) return;

        if (currentItem == null) return;

        // Negative positions are not rejected here; they clear every item and select none.
        if (position >= models.size()) return;

        for (int i = 0; i < models.size(); i++) {
            SubPaymentListModel item = models.get(i);
            item.setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<SubPaymentListModel> models, boolean isClear) {
        if (isClear) {
            this.models.clear();
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check leaves any other holder type unbound.
        if (holder instanceof UnlockShortMemberViewHolder) {
            ((UnlockShortMemberViewHolder) holder).bind(models.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same view built with true as its second argument, which matches the
        // single view type from getItemViewType.
        UnlockShortSubMemberView view = new UnlockShortSubMemberView(context, true);
        return new UnlockShortMemberViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class UnlockShortMemberViewHolder extends RecyclerView.ViewHolder {

        public UnlockShortSubMemberView memberView;

        public UnlockShortMemberViewHolder(View itemView) {
            super(itemView);

            memberView = (UnlockShortSubMemberView) itemView;
        }

        public void bind(SubPaymentListModel model, int position) {

            memberView.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onExpose(SubPaymentListModel model, int position) {
                    // The view's exposure callback is forwarded as the listener's onItemClick.
                    if (listener != null) {
                        listener.onItemClick(model, position);
                    }
                }

                @Override
                public void onItemClick(View view, SubPaymentListModel model, int clickedPosition) {
                    // Selection only happens when a listener is set, so without one a tap changes
                    // nothing.
                    if (listener != null) {
                        listener.onItemSelected(model, clickedPosition);
                        // selection uses the position this holder was bound to
                        selectItem(model, position);
                    }
                }
            });

            // The listener is replaced on every bind, so the position it captures matches the
            // latest bind. setData gets the total count and the fixed display settings.
            memberView.setData(model, getItemCount(), position, selectType, displayMode, showDesc);
        }
    }


}
