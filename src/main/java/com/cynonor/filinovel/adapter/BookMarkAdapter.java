/*
 * Feeds a RecyclerView of bookmarks with two kinds of row: view type 0 inflates a title layout
 * into a BookMarkTitleHolder, and view type 1 wraps a new BookMarkItemView in a
 * BookMarkItemHolder. Each item holder wires its delete and click callbacks once, when it is
 * created, and forwards them to the public listener. The delete callback reports the position
 * stored during the most recent bind. The row count comes straight from the marks list.
 */
package com.cynonor.filinovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.db.entity.BookMark;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.reader.BookMarkItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the row count; getItemCount dereferences it, so it must be non-null before the
     * RecyclerView lays out.
     */
    List<BookMark> marks;

    /**
     * Optional receiver for item events; both callbacks check it for null and skip forwarding when
     * it is unset.
     */
    public OnMarkItemListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 0 gives a title row and 1 gives a bookmark item; any other value falls through
        // to return null.
        switch (viewType) {
            case 0:
                View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_book_mark_item_title, parent, false);
                return new BookMarkTitleHolder(convertView);
            case 1:
                return new BookMarkItemHolder(new BookMarkItemView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Binding an item only records its adapter position for the delete callback; title rows
        // get no data here.
        if (holder instanceof BookMarkItemHolder) {
            ((BookMarkItemHolder) holder).position = position;
        }

        if (holder instanceof BookMarkTitleHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return marks.size();
    }

    class BookMarkItemHolder extends RecyclerView.ViewHolder {

        BookMarkItemView bookMarkItemView;
        /**
         * Overwritten on every bind, so a recycled holder reports the position it currently shows.
         */
        int position;

        public BookMarkItemHolder(@NonNull View itemView) {
            super(itemView);
            // The cast relies on item holders only being built around a BookMarkItemView, as
            // onCreateViewHolder does.
            bookMarkItemView = (BookMarkItemView) itemView;
            // Listeners are attached once per holder and read listener and position at click time,
            // not at creation.
            bindListeners();
        }

        private void bindListeners() {
            bookMarkItemView.setOnDeleteItemListener(new BookMarkItemView.DeleteItemListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onItemDelete(position);
                    }

                    // The analytics click is recorded after forwarding, even when no listener is
                    // set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            bookMarkItemView.setOnItemListener(new BookMarkItemView.ClickItemListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onItemClick(view);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    static class BookMarkTitleHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public BookMarkTitleHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.bookMark_title);
        }

    }


    /**
     * Delete receives the adapter position stored at bind time; click receives the tapped view.
     */
    public interface OnMarkItemListener {

        void onItemDelete(int position);

        void onItemClick(View view);
    }
}
