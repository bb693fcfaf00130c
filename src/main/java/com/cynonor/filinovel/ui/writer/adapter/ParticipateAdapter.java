/*
 * Shows a list of strings as ParticipateItemView rows and highlights exactly one row by index. The
 * selection is kept in the adapter, not in the views. When a view reports a selection change, the
 * adapter stores the new index and rebinds every row so the highlight moves.
 */
package com.cynonor.filinovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.ui.writer.view.ParticipateItemView;

import java.util.List;

public class ParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned before the adapter is attached, because getItemCount reads its size
     * directly.
     */
    public List<String> items = null;
    /**
     * Index of the highlighted row; defaults to the first row.
     */
    public int selectedPosition = 0;

    public ParticipateAdapter() {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is a ParticipateItemView, so the holder's participateView is always set.
        return new ShelfGridViewHolder(new ParticipateItemView(parent.getContext()));
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public ParticipateItemView participateView;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof ParticipateItemView) {
                participateView = (ParticipateItemView) itemView;
            }
        }

        public void bind(String content, int i) {
            // A null entry leaves the reused view as it was, including its old highlight and
            // listener.
            if (content == null) {
                return;
            }

            if (selectedPosition == i) {
                participateView.setSelectItem(true);
            } else {
                participateView.setSelectItem(false);
            }

            // The listener is replaced on each bind, so a recycled view reports to the holder it
            // is currently bound to.
            participateView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                @Override
                public void onTitleClick() {

                }

                @Override
                public void onSelectChanged(boolean isSelected, int position) {
                    // The position comes from the view itself, not from getAdapterPosition;
                    // notifyDataSetChanged then rebinds all rows, clearing the previous highlight.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });

        }

    }

}
