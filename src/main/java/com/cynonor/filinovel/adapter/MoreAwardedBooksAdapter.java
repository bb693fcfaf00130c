/*
 * Shows awarded-book records in a RecyclerView, one AwardedBooksItemView per row. appendRecords
 * grows or replaces the records list, and each row view is built with the source name, page and
 * extra captured in the constructor, so every row carries the same source values.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.contest.AwardedBooksItemView;

import java.util.ArrayList;
import java.util.List;

public class MoreAwardedBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RecordsBean> records=new ArrayList<>();
    public String sourceName;
    public String sourcePage;
    public String sourceExtra;
    public MoreAwardedBooksAdapter(Context context,String sourceName, String sourcePage, String sourceExtra)
    {
        this.context=context;
        this.sourceName = sourceName;
        this.sourcePage = sourcePage;
        this.sourceExtra = sourceExtra;
    }
    /**
     * isRefresh clears before adding, so a refresh with a null or empty list leaves the adapter
     * empty; otherwise non-empty pages are appended in order.
     */
    public void appendRecords(List<RecordsBean> datas, boolean isRefresh){
        if(isRefresh){
            this.records.clear();
        }
        if(!ListUtils.isEmpty(datas)){
            this.records.addAll(datas);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MoreAwardedBooks)holder).bind(records.get(position),position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row shares one view type, so the source values given here stay fixed for the
        // view's life and only the record and position change on rebind.
        return new MoreAwardedBooks(new AwardedBooksItemView(context,sourceName,sourcePage,sourceExtra));
    }

    public static class MoreAwardedBooks extends RecyclerView.ViewHolder {
        public AwardedBooksItemView itemView;

        public MoreAwardedBooks(View itemView) {
            super(itemView);
            this.itemView = (AwardedBooksItemView) itemView;
        }
        public void bind(RecordsBean recordsBean, int position) {
            itemView.bindData(recordsBean,position);
        }
    }
}
