/*
 * Shows the writer's book records in a list whose first row is always a tips header, and whose
 * remaining rows are book cards. getItemViewType marks position 0 as type 1 and every later
 * position as type 2. onCreateViewHolder and onBindViewHolder then choose the view and the bind
 * method from that type. Each card's callbacks are forwarded, one for one, to a single
 * WriterStoreAdapterItemListener.
 */
package com.cynonor.filinovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.ui.writer.view.StoreBookItemView;
import com.cynonor.filinovel.ui.writer.view.StoreBookItemViewTips;
import com.cynonor.filinovel.viewmodels.WriterRecordListItem;

import java.util.ArrayList;
import java.util.List;

public class WriterStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<WriterRecordListItem> items = null;
    /**
     * Holds the record from the most recent bind, which is the last row drawn, not a selected one.
     */
    public WriterRecordListItem currentItem;
    public BaseActivity activity;
    public WriterStoreAdapterItemListener listener;


    public WriterStoreAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * Null input returns early; an empty list clears the previously shown items.
     */
    public void setItems(List<WriterRecordListItem> items) {
        // Null keeps the current rows; an empty list clears them, and with no items not even the
        // tips row is shown.
        if (items == null) return;
        this.items.clear();
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void setListener(WriterStoreAdapterItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The header shares the count with the records: the header takes position 0, so the record
        // at index 0 is never drawn as a card.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 1 (position 0) gets the tips binding, and any other position gets a record card for
        // items.get(position).
        if(getItemViewType(position) == 1) {
            ((BookViewHolder) holder).bindTips(position);
        }else if(getItemViewType(position) == 2) {
            ((BookViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BookViewHolder(new StoreBookItemViewTips(parent.getContext()));
        } else if (viewType == 2) {
            return new BookViewHolder(new StoreBookItemView(parent.getContext()));
        } else {
            return new BookViewHolder(new StoreBookItemView(parent.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 1;
        }else {
            return 2;
        }

    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public StoreBookItemView bookView;
        public StoreBookItemViewTips tipsView;

        /**
         * Only one of bookView and tipsView is set, depending on the view passed in. The other
         * stays null, so bind and bindTips each need a holder of the matching type.
         */
        public BookViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof StoreBookItemView) {
                bookView = (StoreBookItemView) itemView;
            } else if(itemView instanceof StoreBookItemViewTips) {
                tipsView = (StoreBookItemViewTips) itemView;
            }
        }

        public void bind(WriterRecordListItem bookEntity, int i) {

            if (bookEntity == null) {
                return;
            }

            currentItem = bookEntity;
            // items.size() - 1 is the number of card rows, without the header. For example, 5
            // records give 4 cards at positions 1 to 4.
            bookView.updateSpanCount(items.size() - 1, i, false);
            bookView.bindData(bookEntity, i);
            // Each card callback maps to a differently named listener method: onModify goes to
            // onItemTap, onControl to onItemLongPress, onItemClick to onItemEdit, onResume to
            // onItemShare, and onSign to onItemDelete.
            bookView.setOnStoreBookItemViewListener(new StoreBookItemView.StoreBookItemViewListener() {
                @Override
                public void onModify(WriterRecordListItem bookEntity) {

                    if (listener != null) {
                        listener.onItemTap(bookEntity);
                    }

                }

                @Override
                public void onControl(WriterRecordListItem bookEntity) {


                    if (listener != null) {
                        listener.onItemLongPress(bookEntity);
                    }

                }

                @Override
                public void onItemClick(WriterRecordListItem bookEntity) {

                    if (listener != null) {
                        listener.onItemEdit(bookEntity);
                    }

                }

                @Override
                public void onResume(WriterRecordListItem bookEntity) {

                    if (listener != null) {
                        listener.onItemShare(bookEntity);
                    }
                }

                @Override
                public void onSign(WriterRecordListItem bookEntity) {

                    if (listener != null) {
                        listener.onItemDelete(bookEntity);
                    }
                }

                @Override
                public void onInfoClick(View view, String bookId, int index) {
                    if (listener != null) {
                        listener.onItemAction(view, bookId, index);
                    }
                }
            });

        }

        public void bindTips(int i) {
            // Receives the adapter position, which is always 0 for the header row.
            tipsView.setTopViewData(i);
        }

    }

    /**
     * Implemented by the screen hosting the list; every call comes from a card row and carries the
     * record or book id of that row.
     */
    public interface WriterStoreAdapterItemListener {
        void onItemTap(WriterRecordListItem bookEntity);

        void onItemLongPress(WriterRecordListItem bookEntity);

        void onItemEdit(WriterRecordListItem bookEntity);

        void onItemShare(WriterRecordListItem bookEntity);

        void onItemDelete(WriterRecordListItem bookEntity);

        void onItemAction(View view, String bookId, int index);


    }

}
