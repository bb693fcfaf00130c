/*
 * Shows rank-history book records as SmallBookItemView rows. appendRecords grows or replaces the
 * list, setLogInfo builds the column log data that each bind passes on, and the source name and
 * page from the constructor go to every row. Row views are created from the parent's context, not
 * the stored one.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SmallBookItemView;

import java.util.ArrayList;
import java.util.List;

public class RankHistoryAdapter extends RecyclerView.Adapter<RankHistoryAdapter.RankHistoryViewHolder> {
    public Context context;
    public OnItemClickListener listener;
    public List<RecordsBean> records;
    public LogInfo logInfo;
    public String sourceName;
    public String sourcePage;

    public RankHistoryAdapter(Context context, String sourceName, String sourcePage) {
        this.context = context;
        this.sourceName = sourceName;
        this.sourcePage = sourcePage;
        records = new ArrayList<>();
    }

    /**
     * isRefresh clears before adding, so a refresh replaces the list; otherwise records are
     * appended in order.
     */
    public void appendRecords(List<RecordsBean> records, boolean isRefresh) {
        if (isRefresh) {
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RankHistoryViewHolder holder, int position) {
        holder.bind(records.get(position), position);
    }

    @NonNull
    @Override
    public RankHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankHistoryViewHolder(new SmallBookItemView(parent.getContext()));
    }

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new LogInfo each call, so rows bound earlier were given the previous object; until
     * this runs, rows are bound with a null logInfo. The position is stored as text, e.g. 3
     * becomes "3".
     */
    public void setLogInfo(int columnPos, String columnId, String columnName) {
        logInfo = new LogInfo();
        logInfo.setColumn_id(columnId);
        logInfo.setColumn_pos(columnPos + "");
        logInfo.setColumn_name(columnName);
    }

    public class RankHistoryViewHolder extends RecyclerView.ViewHolder {
        public SmallBookItemView itemView;
        public RecordsBean bean;

        public RankHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SmallBookItemView) itemView;
        }

        /**
         * The bean is kept on the holder; a null bean leaves the row view showing whatever it held
         * before.
         */
        public void bind(RecordsBean bean, int position) {
            this.bean = bean;
            if (bean != null) {
                PromotionInfo promotionInfo = bean.getPromotionInfo();
                // A record without promotion info is bound with type 0 and ratio 0.
                int promotionType = 0;
                int reductionRatio = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                }
                // Fixed values fill the remaining slots of the view's bindData call; only the bean
                // fields, the position, the source values and logInfo differ between rows.
                itemView.bindData(bean.getActionType(), bean.getBookType(),
                        bean.getBookName(), bean.getBookId(),
                        bean.getCover(), bean.getPseudonym(),
                        bean.getIntroduction(), bean.getGemCountDisplay(),
                        bean.getRatings(), position, "RankHistory", "ssjg",
                        "", bean.getLabels(), "",
                        sourceName, logInfo, bean.getContractStatus(),"", promotionType, reductionRatio,sourcePage);
            }
        }
    }

}
