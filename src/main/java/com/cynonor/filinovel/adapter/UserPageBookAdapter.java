/*
 * Lists an author's books with SecondaryBookItemView rows, filling each row from one book record
 * plus adapter-wide settings. refreshBooks replaces or appends the records. setPageSource and
 * setAuthorType store values that are read only when a row is bound, so they affect rows bound
 * afterwards. The page source also picks the module name passed on with each row.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.cynonor.filinovel.model.AuthorCommunityModel;
import com.cynonor.filinovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class UserPageBookAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AuthorCommunityModel.RecordsListBean> books;

    /**
     * Read at bind time; 1 selects the "UserPage" module name and any other value "Author".
     */
    private int pageSource;

    /**
     * Given at construction and passed into every row's bindData.
     */
    private String authorId;

    private String authorType;

    public UserPageBookAdapter(Context context, String authorId) {
        this.context = context;
        this.authorId = authorId;
        books = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((UserPageBookHolder) holder, position);
    }

    /**
     * Does not redraw; rows already shown keep the old type until they are bound again.
     */
    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    /**
     * fistRequest true replaces the list and false appends; recordsListBeans must not be null,
     * since addAll throws on null. Every row is redrawn.
     */
    public void refreshBooks(List<AuthorCommunityModel.RecordsListBean> recordsListBeans, boolean fistRequest) {
        if (fistRequest) {
            books.clear();
        }
        books.addAll(recordsListBeans);
        notifyDataSetChanged();
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public UserPageBookHolder createHolder(ViewGroup parent, int viewType) {
        return new UserPageBookHolder(new SecondaryBookItemView(parent.getContext()));
    }

    public void bindHolder(UserPageBookHolder holder, int position) {
        holder.bind(books.get(position), position);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    class UserPageBookHolder extends RecyclerView.ViewHolder {
        /**
         * The record last bound to this holder; null when a null entry was bound.
         */
        AuthorCommunityModel.RecordsListBean book;
        SecondaryBookItemView itemView;

        public UserPageBookHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }

        public void bind(AuthorCommunityModel.RecordsListBean book, int position) {
            this.book = book;
            // A null record leaves the row showing whatever it held from its previous binding.
            if (book != null) {

                // Both stay 0 when the book has no promotion info; e.g. promotion info with type 2
                // and ratio 30 passes 2 and 30 on, otherwise 0 and 0.
                int promotionType = 0;
                int reductionRatio = 0;

                PromotionInfo promotionInfo = book.getPromotionInfo();
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                }

                // These per-row settings are applied on every bind, so a recycled view never keeps
                // values from the book it showed before.
                itemView.setPageSource(pageSource);
                String module = pageSource == 1 ? "UserPage" : "Author";
                itemView.setWriteStatus(book.getWriteStatus());
                itemView.setTotalWord(book.getTotalWords());
                itemView.setAuthorType(authorType);
                // Arguments are positional. The nulls and empty strings fill slots this list has
                // no data for, so their order must match bindData's parameters.
                itemView.bindData(
                        book.getBookType(),
                        book.getBookName(),
                        book.getBookId(),
                        book.getCover(),
                        book.getPseudonym(),
                        book.getIntroduction(),
                        null,
                        book.getRatings(),
                        position,
                        module,
                        "",
                        "",
                        book.getLabels(),
                        "",
                        "",
                        null,
                        book.getContractStatus(),
                        authorId,
                        promotionType,
                        reductionRatio
                );
            }
        }
    }
}
