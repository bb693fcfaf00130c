/*
 * Keeps the row view typed as V in contentView, so binding code reaches it without casting
 * itemView.
 */
package com.cynonor.filinovel.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGnViewHolder<V extends View> extends RecyclerView.ViewHolder {

    public V contentView;

    public BaseGnViewHolder(V view, int viewType) {
        super(view);
        contentView = view;
    }
}
