/*
 * Lists tag items of any type in CategoryTagItemView rows laid out by span count and spacing.
 * Items are held in an untyped list. Each row receives its item, its position, and the adapter's
 * current spanCount and itemSpacing at bind time; both of those stay 0 until their setters run.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.listener.GNClickListener;
import com.cynonor.filinovel.view.category.secondary.CategoryTagItemView;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int spanCount;
    public int itemSpacing;
    public List items;
    public GNClickListener listener;

    public CategoryTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    public void updateItems(List items, boolean refresh) {
        if (refresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Must be called before rows are created. Each holder copies the listener into its view in its
     * constructor, so a later call does not reach rows that already exist.
     */
    public void setOnItemSelectListener(GNClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read on each bind, so a change shows only after the rows are rebound.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the backing list itself; changing it directly does not trigger a redraw.
     */
    public List getList() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder recordHolder = (RecordViewHolder) holder;
        recordHolder.bind(items.get(position),position,spanCount,itemSpacing);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new CategoryTagItemView(context));
    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public final CategoryTagItemView itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (CategoryTagItemView) itemView;
            this.itemView.setOnItemSelectListener(listener);
        }

        public void bind(Object bean,int position, int spanCount, int itemSpacing) {
            itemView.bindData(bean,position,spanCount,itemSpacing);
        }
    }
}
