/*
 * Binds a list of StoreItemInfo entries into BookRankItemView rows for a ranking section.
 * setChannelParams supplies the column count and the module, page and tab names, which are read
 * only when a row view is constructed. The channel, layer and logging values and the SectionInfo
 * are read on every bind. setItems clears the list on a first page and appends otherwise.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookRankItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String channelId;
    public String layerId;
    public String logExt;
    public int columnCount;
    public Context context;
    public String moduleName,pageName,tabName;
    public List<StoreItemInfo> items;
    public SectionInfo sectionInfo;

    public StoreRankAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With isFirstPage false the page is appended, so 10 stored entries plus a page of 10 give 20
     * rows.
     */
    public void setItems(List<StoreItemInfo> items, boolean isFirstPage) {
        if (isFirstPage) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StoreRankAdapter.RecordViewHolder) holder).bind(items, channelId, layerId, logExt, position, sectionInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookRankItemView(context, columnCount,moduleName,pageName,tabName));
    }

    /**
     * Call this before rows are created. columnCount and the three names reach only views built
     * afterwards in onCreateViewHolder, while existing views keep the values they were built with.
     */
    public void setChannelParams(String channelId, String layerId, String logExt, int columnCount,String moduleName,String pageName,String tabName) {
        this.channelId = channelId;
        this.layerId = layerId;
        this.logExt = logExt;
        this.columnCount = columnCount;
        this.moduleName=moduleName;
        this.pageName=pageName;
        this.tabName=tabName;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookRankItemView rankItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            rankItemView = (BookRankItemView) itemView;
        }

        public void bind(List<StoreItemInfo> items, String channelId, String layerId, String logExt, int pos, SectionInfo sectionInfo) {
            // Skips binding when the list is empty or the entry at this position is null, so the
            // view keeps whatever it last showed.
            if (items == null || items.size() == 0) {
                return;
            }
            if (items.get(pos) == null) {
                return;
            }
            // Passes the whole list plus the entry's fields unpacked one by one, then applies the
            // section info after the entry data.
            rankItemView.bindData( items,items.get(pos).getBookType(),items.get(pos).getBookName(),items.get(pos).getBookId(),
                    items.get(pos).getCover(), items.get(pos).getPseudonym(), pos,items.get(pos).getLabels(),
                    items.get(pos).getModuleId(),items.get(pos).getRecommendSource(),
                    items.get(pos).getSessionId(),items.get(pos).getExperimentId(), channelId, layerId, logExt, items.get(pos).getExt());
            rankItemView.setAllData(sectionInfo);
        }

    }

}
