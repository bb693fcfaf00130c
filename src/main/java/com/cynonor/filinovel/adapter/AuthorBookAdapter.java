/*
 * Shows an author's books as a scrolling list. updateBooks fills or extends the shared records
 * list, and each row is a SecondaryBookItemView that its holder fills from one RecordsBean. The
 * adapter's authorId goes to every row with the fixed source tag "Author". Promotion type and
 * discount default to 0 when a record has no PromotionInfo.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookAdapter extends RecyclerView.Adapter<AuthorBookAdapter.AuthorBookViewHolder> {

    public Context context;
    public String authorId;
    /**
     * Backing list for the rows; its size is the item count, and adapter positions index into it
     * directly.
     */
    public List<RecordsBean> records;

    public AuthorBookAdapter(Context context, String authorId) {
        this.context = context;
        this.authorId = authorId;
        records = new ArrayList<>();
    }

    /**
     * With refresh true the old rows are dropped first; otherwise list is appended after them.
     * Either way the whole list is redrawn, and a null list makes addAll throw.
     */
    public void updateBooks(List<RecordsBean> list, boolean refresh) {
        if (refresh) {
            records.clear();
        }
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorBookViewHolder holder, int position) {
        holder.bind(records.get(position), position);
    }

    @NonNull
    @Override
    public AuthorBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorBookViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class AuthorBookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView itemView;
        public RecordsBean record;

        public AuthorBookViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }


        /**
         * A null record returns without touching the view, so the recycled row keeps what it
         * showed before. Example: a record whose PromotionInfo has type 2 and ratio 30 passes 2
         * and 30 to bindData; a record with no PromotionInfo passes 0 and 0.
         */
        public void bind(RecordsBean record, int position) {
            this.record = record;
            if (this.record != null) {
                int promotionType =0;
                int discountRate = 0;
                PromotionInfo promotionInfo = this.record.getPromotionInfo();
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    discountRate = promotionInfo.getReductionRatio();
                }
                itemView.bindData(this.record.getBookType(), this.record.getBookName(), this.record.getBookId(),
                        this.record.getCover(), this.record.getPseudonym(),
                        this.record.getIntroduction(), null, this.record.getRatings(),
                        position, "Author", "", "",
                        this.record.getLabels(), "","", null,
                        this.record.getContractStatus(), authorId,promotionType,discountRate);
            }
        }
    }
}
