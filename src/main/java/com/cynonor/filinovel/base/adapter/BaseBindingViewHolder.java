/*
 * Bare holder for a data-binding row; the binding is looked up from itemView when binding, not
 * stored here.
 */
package com.cynonor.filinovel.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p> Item view holder.</p>
 */
public class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public BaseBindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
