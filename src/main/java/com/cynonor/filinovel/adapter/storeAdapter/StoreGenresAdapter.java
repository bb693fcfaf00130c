/*
 * Lists genre cards, one StoreItemInfo per row, binding each through BookGenresItemView. Width and
 * the page, channel and tab names are fixed into a view when it is created, whereas the three tag
 * fields are read on every bind. The item list is a public field that starts empty, with no setter
 * or notify here, so whoever fills it must notify the adapter.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookGenresItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreGenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();
    public String sourceTag;
    public String refTag;
    public String extraTag;
    public String pageName;
    public String channelName;
    public String tabName;
    /**
     * Read in onCreateViewHolder alone, so a change after views exist affects only views created
     * later.
     */
    public int itemWidth;


    public StoreGenresAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), sourceTag, refTag, extraTag, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookGenresItemView(context, itemWidth, pageName, channelName, tabName));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookGenresItemView genresView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            genresView = (BookGenresItemView) itemView;
        }

        public void bind(StoreItemInfo bean, String childSource, String rTag, String extraTag, int pos) {
            genresView.bindData(bean, childSource, rTag, extraTag, pos);
        }
    }


}
