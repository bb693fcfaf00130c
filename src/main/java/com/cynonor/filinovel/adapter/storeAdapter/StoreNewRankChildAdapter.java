/*
 * Shows at most five ranking entries in a RecyclerView, with one BookRankChildItemView per row.
 * Pages arrive through addItems, while setRankParams stores the channel, section and logging
 * values. RecordViewHolder is an inner class, so each bind reads those values from the adapter at
 * bind time. Values set after a row is bound reach it only on its next bind.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.RankItemsInfo;
import com.cynonor.filinovel.view.bookstore.BookRankChildItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreNewRankChildAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String channelName,channelId;
    public String layerId;
    public String logExt,ext, sectionName, bookTypeFilter;
    public String moduleId, recommendSource, sessionId, experimentId;
    public int channelPos;
    public Context context;
    public List<RankItemsInfo> rankItems;
    public int sectionIndex;
    public int pageIndex;

    public StoreNewRankChildAdapter(Context context) {
        this.context = context;
        rankItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Caps the row count: with 8 stored entries only 5 rows show, and with 3 entries all 3 do.
        // Entries past the fifth stay in rankItems and are still passed to every row view.
        if(rankItems.size()>5){
            return 5;
        }
        return rankItems.size();
    }

    /**
     * A first page always clears the stored entries. A null or empty page then returns before
     * sectionIndex or pageIndex are touched, refreshing only if a first page cleared the entries.
     */
    public void addItems(List<RankItemsInfo> items, boolean isFirstPage, int sectionIndex, int pageIndex) {

        if (isFirstPage) {
            rankItems.clear();
        }
        if(ListUtils.isEmpty(items)){
            if (isFirstPage) {
                notifyDataSetChanged();
            }
            return;
        }

        // Example: a first page of 3 entries at sectionIndex 2 leaves 3 entries and stores 2. A
        // following page of 4 appends, giving 7 entries but still only 5 rows.
        this.sectionIndex = sectionIndex;
        this.pageIndex = pageIndex;
        rankItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StoreNewRankChildAdapter.RecordViewHolder) holder).bind(rankItems, position, sectionIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookRankChildItemView(context));
    }

    /**
     * Only stores values and refreshes nothing, so rows already on screen keep their old values
     * until they are bound again.
     */
    public void setRankParams(String channelName, String logExt, String layerId, String moduleId,
                              String recommendSource, int channelPos, String channelId, String sessionId,
                              String experimentId, String ext, String sectionName, String bookTypeFilter) {
        this.channelName = channelName;
        this.logExt = logExt;
        this.layerId = layerId;
        this.channelPos = channelPos;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.channelId = channelId;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.ext = ext;
        this.sectionName = sectionName;
        this.bookTypeFilter = bookTypeFilter;
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookRankChildItemView rankItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            rankItemView = (BookRankChildItemView) itemView;
        }

        /**
         * Gives the view the whole list rather than a single entry, with the row position and the
         * adapter's sectionIndex passed as secondPos.
         */
        public void bind(List<RankItemsInfo> items, int pos, int secondPos) {
            rankItemView.bindData(items, channelName, logExt, layerId, moduleId, recommendSource, channelPos, channelId,
                    sessionId, experimentId, ext, sectionName, pos, secondPos, bookTypeFilter);
        }

    }

}
