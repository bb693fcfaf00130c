/*
 * Shows contest records in a RecyclerView, one MoreContestView per row. appendRecords grows or
 * replaces the records list, and each row view receives the source name, page and extra captured
 * in the constructor, so all rows report the same source values.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.contest.MoreContestView;

import java.util.ArrayList;
import java.util.List;

public class MoreContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RecordsBean> records=new ArrayList<>();
    public String sourceName;
    public String sourcePage;
    public String sourceExtra;
    public MoreContestAdapter(Context context,String sourceName, String sourcePage, String sourceExtra){
        this.context=context;
        this.sourceName = sourceName;
        this.sourcePage = sourcePage;
        this.sourceExtra = sourceExtra;
    }

    /**
     * isRefresh clears before adding, so a refresh with a null or empty list leaves the adapter
     * empty; otherwise non-empty pages are appended in order.
     */
    public void appendRecords(List<RecordsBean> records,boolean isRefresh)
    {
        if(isRefresh){
            this.records.clear();
        }
        if(!ListUtils.isEmpty(records)){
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
        ((MoreCotestViewHolder) holder).bind(records.get(position),position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so the source values passed here stay with the view for
        // its life and only the record and position change on rebind.
        return new MoreCotestViewHolder(new MoreContestView(context, sourceName, sourcePage, sourceExtra));
    }


    public static class MoreCotestViewHolder extends RecyclerView.ViewHolder {
        public MoreContestView itemView;

        public MoreCotestViewHolder(View itemView) {
            super(itemView);
            this.itemView = (MoreContestView) itemView;
        }

        public void bind(RecordsBean recordsBean,int position) {
            itemView.bindData(recordsBean,position);
        }

    }
}
