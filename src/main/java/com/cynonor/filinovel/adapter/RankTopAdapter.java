/*
 * Shows a rank list that mixes topic rows and book rows, and numbers the book rows as they are
 * bound. Topic rows and CUSTOM book rows record their position and book id in positionBookIds and
 * set selectedIndex, and later ranked rows subtract the count of those entries from their
 * position. setData resets this bookkeeping on refresh, so numbering restarts with the new list.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.category.RankBookView;
import com.cynonor.filinovel.view.category.RankTopicItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position to book id for each unranked row bound so far; its size is how many positions are
     * skipped when numbering.
     */
    public HashMap<Integer, String> positionBookIds;
    public Context context;
    public List<RecordsBean> items;
    /**
     * Position of the most recently bound unranked row; -1 until one has been bound since the last
     * refresh.
     */
    public int selectedIndex = -1;
    /**
     * Holds the selectedPosition given to setData and is passed to every row view.
     */
    public int tabIndex;
    public LogInfo logInfo;
    public String sourceTag;

    public RankTopAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        positionBookIds = new HashMap<>();
    }

    /**
     * With isRefresh false the bookkeeping is kept, so numbering continues across appended pages.
     */
    public void setData(List<RecordsBean> items, boolean isRefresh, int selectedPosition, String sourceTag, LogInfo logInfo) {
        this.tabIndex = selectedPosition;
        this.logInfo = logInfo;
        this.sourceTag = sourceTag;
        if (isRefresh) {
            this.items.clear();
            selectedIndex = -1;
            positionBookIds.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the record itself, so the record decides whether it is shown as
        // a topic row or a book row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 50 is a topic item
        if (getItemViewType(position) == 50) {
            ((RankTopicViewHolder) holder).bind(items.get(position), position, logInfo);

        } else {
            ((RecordViewHolder) holder).bind(items.get(position), position, logInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 50) {
            return new RankTopicViewHolder(new RankTopicItemView(context));
        } else {
            return new RecordViewHolder(new RankBookView(context));
        }
    }

    public class RankTopicViewHolder extends RecyclerView.ViewHolder {
        public RankTopicItemView itemView;

        public RankTopicViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankTopicItemView) itemView;
        }

        public void bind(RecordsBean bean, int position, LogInfo logInfo) {
            itemView.bindData(bean, position, logInfo, tabIndex);
            selectedIndex = position;
            positionBookIds.put(position, bean.getBookId());
        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public RankBookView itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankBookView) itemView;
        }

        public void bind(RecordsBean item, int pos, LogInfo logInfo) {
            // Custom entries are not ranked; later rank numbers skip them
            if (TextUtils.equals(item.getBookSource(), "CUSTOM")) {
                selectedIndex = pos;
                positionBookIds.put(pos, item.getBookId());
            } else {
                // A number is assigned only while rankNum is 0, so a rebound row keeps its first
                // number. Example: CUSTOM at 0, books at 1 and 2; once position 0 is bound,
                // positionBookIds has one entry, so positions 1 and 2 get ranks 1 and 2. With no
                // unranked rows bound, position p gets p + 1.
                if (item.getRankNum() == 0) {
                    if (selectedIndex < 0) {
                        item.setRankNum(pos + 1);
                    } else {
                        item.setRankNum(pos - positionBookIds.size() + 1);
                    }
                }
            }
            // A book without promotion info is passed type 0 and ratio 0.
            PromotionInfo promotionInfo = item.getPromotionInfo();
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            itemView.bindRecord(item, pos, selectedIndex, tabIndex, sourceTag, logInfo, promotionType, reductionRatio);
        }
    }

}
