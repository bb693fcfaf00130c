/*
 * Lists store items in DiscountLimitFreeItemView rows that share adapter-level settings.
 * discountType, pageSource, startTime, endTime and coverUrl reach a view only when it is created,
 * so setItemInfo has to run before the RecyclerView builds rows. The book details, tag, flags and
 * sortKey are passed again on every bind. Each row receives the whole items list plus its own
 * position instead of a single entry.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.DiscountLimitFreeItemView;

import java.util.ArrayList;
import java.util.List;

public class DiscountLimitFreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    /**
     * Handed unchanged to every row on bind.
     */
    public StoreItemInfo selectedItem;
    public String bookId;
    public String bookName;
    public String author;
    public boolean showPrice = true;
    public String tag;
    public boolean showTag = false;
    /**
     * Set by setData and forwarded to each row as its scanCount argument.
     */
    public int itemCount;
    /**
     * Nothing in this class sets it, so it stays false unless the public field is assigned
     * directly.
     */
    public boolean showLabel;
    public int discountType;


    /**
     * Empty until setData replaces it with preSortKey.
     */
    public String sortKey = "";

    public String startTime, endTime, pageSource, coverUrl;


    public DiscountLimitFreeAdapter(Context context, String pageSource) {
        this.context = context;
        this.pageSource = pageSource;
        items = new ArrayList<>();
    }

    /**
     * Stores the sort key, selected item and display flags before appending, then redraws all rows
     * so they pick up the new flags along with the data.
     */
    public void setData(List<StoreItemInfo> data, StoreItemInfo selectedItem, boolean clear, boolean showPrice,
                        boolean showTag, int itemCount, int selectedPositon, String preSortKey) {
        if (clear) {
            items.clear();
        }
        sortKey = preSortKey;
        this.selectedItem = selectedItem;
        this.showPrice = showPrice;
        this.showTag = showTag;
        this.itemCount = itemCount;
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the values reach rows only on their next bind or creation.
     * The pageSource given here replaces the one from the constructor.
     */
    public void setItemInfo(String bookId, String bookName, String author, int discountType, String startTime, String endTime, String pageSource, String coverUrl, String tag) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.author = author;
        this.discountType = discountType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageSource = pageSource;
        this.coverUrl = coverUrl;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((RecordViewHolder) viewHolder).bind(items, selectedItem, bookId, bookName, author, position, showPrice, tag, showTag, itemCount, showLabel, sortKey);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Values captured here stay with the view while it is recycled; later changes to them
        // affect only newly created views.
        return new RecordViewHolder(new DiscountLimitFreeItemView(context, discountType, pageSource, startTime, endTime, coverUrl));
    }

    /**
     * A static holder that gets all its data through bind arguments rather than from the adapter's
     * fields.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public DiscountLimitFreeItemView itemView;

        public RecordViewHolder(View view) {
            super(view);
            itemView = (DiscountLimitFreeItemView) view;
        }

        public void bind(List<StoreItemInfo> items, StoreItemInfo selectedItem, String firstBookId, String bookName,
                         String author, int currentPosition, boolean showPrice, String tag, boolean showTag, int scanCount, boolean showLabel, String preSortKey) {
            itemView.bindData(items, selectedItem, firstBookId, bookName, author, currentPosition, showPrice, tag, showTag, scanCount, showLabel, preSortKey);
        }
    }
}
