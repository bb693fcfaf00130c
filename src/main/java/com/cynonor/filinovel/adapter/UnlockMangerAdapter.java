/*
 * Lists books in BookAutoUnlockItemView rows and tells each row whether it is the last one.
 * updateData appends or replaces the list and then refreshes all rows.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.db.entity.Book;
import com.cynonor.filinovel.view.wallet.BookAutoUnlockItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Book> books;

    public UnlockMangerAdapter(Context context) {
        this.context = context;
        books = new ArrayList<>();
    }

    public void updateData(List<Book> books, boolean isClear) {
        if (isClear) {
            this.books.clear();
        }
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is true only for the final index, so with 3 books only position 2 gets true. After
        // an append, notifyDataSetChanged rebinds the old last row, so the flag moves to the new
        // end.
        Boolean lastFlag = position == books.size() - 1 ? true : false;
        ((MangerViewHolder) holder).bind(books.get(position), lastFlag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MangerViewHolder(new BookAutoUnlockItemView(context));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for later binds of that
        // same position.
        return position;
    }

    public static class MangerViewHolder extends RecyclerView.ViewHolder {

        public BookAutoUnlockItemView unlockItemView;

        public MangerViewHolder(@NonNull View itemView) {
            super(itemView);

            unlockItemView = (BookAutoUnlockItemView) itemView;
        }

        public void bind(Book book, Boolean lastFlag) {
            unlockItemView.bindBook(book, lastFlag);
        }
    }
}
