/*
 * Lists a secondary category's records in CategorySecondView rows. Each row gets its record, its
 * position and the LogInfo given at construction, which stays the same for the adapter's whole
 * life.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.view.category.secondary.CategorySecondView;

import java.util.ArrayList;
import java.util.List;

public class CategorySecondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CategorySecondListModel.ContentBean.RecordsBean> records;
    public LogInfo logInfo;

    public CategorySecondListAdapter(Context context, LogInfo logInfo) {
        this.context = context;
        records = new ArrayList<>();
        this.logInfo = logInfo;
    }

    /**
     * With refresh true the list is cleared first. A null or empty list adds nothing but still
     * triggers a redraw, so a refresh with an empty list empties the screen.
     */
    public void updateRecords(List<CategorySecondListModel.ContentBean.RecordsBean> records, boolean refresh) {
        if (refresh) {
            this.records.clear();
        }
        if(!ListUtils.isEmpty(records)) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only CategorySecondListHolder.
        CategorySecondListHolder viewHolder = (CategorySecondListHolder) holder;
        viewHolder.bind(records.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategorySecondListHolder(new CategorySecondView(context));
    }

    public class CategorySecondListHolder extends RecyclerView.ViewHolder {

        public CategorySecondView itemView;

        public CategorySecondListHolder(View itemView) {
            super(itemView);
            this.itemView = (CategorySecondView) itemView;
        }

        /**
         * Reads the outer adapter's logInfo, which requires this holder to be an inner class.
         */
        public void bind(CategorySecondListModel.ContentBean.RecordsBean bean, int position) {
            itemView.bindData(bean, position, logInfo);
        }
    }
}
