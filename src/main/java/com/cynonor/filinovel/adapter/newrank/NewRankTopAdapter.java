/*
 * Feeds the rank result list with two kinds of row, chosen by each record's view type: topic rows
 * and book rows. Binding is stateful: custom-book and topic rows record their position in
 * customPosition and bookIdByPosition. Book rows that have no rank number derive one from how many
 * such rows have been bound so far. A refresh clears that state together with the records.
 */
package com.cynonor.filinovel.adapter.newrank;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.category.RankTopicItemView;
import com.cynonor.filinovel.view.category.newrank.NewRankBookView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewRankTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int rankType;
    public LogInfo logInfo;
    public List<RecordsBean> records;

    /**
     * Maps the positions of bound custom and topic rows to their book ids. Its size is the count
     * subtracted when numbering ordinary books.
     */
    public HashMap<Integer, String> bookIdByPosition;
    /**
     * Last position at which a custom or topic row was bound; -1 means none since the last
     * refresh.
     */
    public int customPosition = -1;
    public String sourceTag;


    public NewRankTopAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
        bookIdByPosition = new HashMap<>();
    }

    /**
     * Rank type, source tag and log info are replaced on every call, even when appending, and they
     * then apply to all rows as they rebind.
     */
    public void setData(List<RecordsBean> list, boolean isRefresh, int rankType, String sourceTag, LogInfo loginfo) {
        this.rankType = rankType;
        this.logInfo = loginfo;
        this.sourceTag = sourceTag;
        if (isRefresh) {
            records.clear();
            customPosition = -1;
            bookIdByPosition.clear();
        }

        records.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Does nothing at all unless isRefresh is true.
     */
    public void clearData(boolean isRefresh) {
        if (isRefresh) {
            records.clear();
            customPosition = -1;
            bookIdByPosition.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return records.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // 50：专题项
        if (getItemViewType(position) == 50) {
            ((RankTopicViewHolder) holder).bind(records.get(position), position, logInfo);
        } else {
            ((RecordViewHolder) holder).bind(records.get(position), position, logInfo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 50) {
            return new RankTopicViewHolder(new RankTopicItemView(context));
        } else {
            return new RecordViewHolder(new NewRankBookView(context));
        }


    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewRankBookView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (NewRankBookView) itemView;
        }

        public void bind(RecordsBean record, int position, LogInfo logInfo) {
            if (TextUtils.equals(record.getBookSource(), "CUSTOM")) {
                customPosition = position;
                bookIdByPosition.put(position, record.getBookId());
            } else {
                // A rank number already set on the record is kept, so the derived value is written
                // once and survives later rebinds. Example: with one custom row bound at position
                // 0, a book at position 3 gets 3 - 1 + 1 = 3; with none bound it would get 4. The
                // count covers only rows bound so far, so the result depends on bind order.
                if (record.getRankNum() == 0) {
                    if (customPosition < 0)
                        record.setRankNum(position + 1);
                    else
                        record.setRankNum(position - bookIdByPosition.size() + 1);
                }

            }
            // Both values stay 0 when the record carries no promotion info.
            int promotionType = 0;
            int promoType = 0;
            PromotionInfo promotionInfo = record.getPromotionInfo();
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                promoType = promotionInfo.getReductionRatio();//打折
            }

            bookView.bindRecord(record, position, customPosition, rankType, sourceTag, logInfo, promotionType, promoType);
        }
    }

    public class RankTopicViewHolder extends RecyclerView.ViewHolder {

        public RankTopicItemView topicView;

        public RankTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            topicView = (RankTopicItemView) itemView;
        }

        public void bind(RecordsBean bean, int position, LogInfo logInfo) {
            topicView.bindData(bean, position, logInfo, rankType);
            // Recorded after binding, so a topic row shifts the numbering of books bound after it,
            // just as a custom book does.
            customPosition = position;
            bookIdByPosition.put(position, bean.getBookId());
        }


    }
}
