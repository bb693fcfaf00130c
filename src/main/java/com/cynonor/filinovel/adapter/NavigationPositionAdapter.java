/*
 * Lists store navigation entries as NavigationPositionItemView rows. Two groups of settings reach
 * the rows at different times: pageType and the view name, page and extra are passed when a row
 * view is created, while the source values and selectedTag are passed on every bind. setSourceInfo
 * therefore has to run before the first rows are created for the view values to apply, whereas a
 * new selectedTag only shows once rows are bound again, for example after setItems.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.NavigationPositionItemView;

import java.util.ArrayList;
import java.util.List;

public class NavigationPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StoreItemInfo> items=new ArrayList<>();
    public String sourceName;
    public String sourcePage;
    public String selectedTag;
    public String sourceExtra;
    public int pageType;
    public String viewName;
    public String viewPage;
    public String viewExtra;

    public NavigationPositionAdapter(Context context){
        this.context=context;
    }

    /**
     * Stores the tag only, with no redraw; rows pick it up the next time they are bound.
     */
    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }


    /**
     * Source values apply from the next bind, but the view values reach only row views created
     * after this call.
     */
    public void setSourceInfo(String sourceName,String sourcePage,String sourceExtra,int pageType,String viewName,String viewPage,String viewExtra)
    {
        this.sourceName=sourceName;
        this.sourcePage=sourcePage;
        this.sourceExtra=sourceExtra;
        this.pageType=pageType;
        this.viewName=viewName;
        this.viewPage=viewPage;
        this.viewExtra=viewExtra;
    }


    /**
     * Replaces the whole list by copying the given entries into the adapter's own list, then
     * redraws every row.
     */
    public void setItems(List<StoreItemInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new NavigationPositionItemView(context,pageType,viewName,viewPage,viewExtra));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position),sourceName,sourcePage,sourceExtra,position,selectedTag);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public NavigationPositionItemView itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NavigationPositionItemView) itemView;
        }

        /**
         * Source values and selectedTag are read from the adapter at bind time and handed to the
         * view together with the item and its position.
         */
        public void bind(StoreItemInfo item, String sourceName, String sourcePage, String sourceExtra,int pos,String selectedTag) {
            itemView.bindData(item,sourceName,sourcePage,sourceExtra,pos,selectedTag);
        }

    }
}
