/*
 * Shows a full-width popup list of books, with one CalendarBookView row per SimpleBook. Tapping a
 * row reports its id, name and position to the registered listener and closes the popup.
 * selectedIndex is shared by all rows: each bind passes it to the row view to mark the current
 * pick, and a tap updates it and rebinds every row. Whenever the popup closes, the host window
 * alpha goes back to 1 and the listener's dismiss callback runs.
 */
package com.cynonor.filinovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BasePopupWindow;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.SimpleBook;
import com.cynonor.filinovel.ui.writer.view.CalendarBookView;

import java.util.ArrayList;
import java.util.List;

public class BookPickDialog extends BasePopupWindow {
    public Activity activity;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public List<SimpleBook> books;
    /**
     * Position of the highlighted row. Rows read it when they bind, so set it through
     * setSelectedIndex before the list is shown.
     */
    public int selectedIndex = 0;
    public onItemClickListener listener;

    public BookPickDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        books = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dialog_pick_book, null);
            setContentView(view);
            // The width is set only when an inflater was obtained, together with the content view.
            setWidth(DeviceUtils.getWidthReturnInt());
        }
    }

    @Override
    public void initData(View view) {
        // Relies on initViews having already assigned recyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ListAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler);

        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View contentView) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    /**
     * A null or empty list is ignored and the previous books stay. Otherwise the entries are
     * copied into this dialog's list and again into the adapter's, so later adds or removes on the
     * caller's list do not reach the rows.
     */
    public void setBooks(List<SimpleBook> books) {
        if (ListUtils.isEmpty(books)) {
            return;
        }
        this.books.clear();
        this.books.addAll(books);
        adapter.replaceBooks(this.books);
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes the opacity of the host activity's whole window; 1f is fully opaque, the value
     * restored on dismiss and after showing.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }



    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<SimpleBook> books = null;

        public ListAdapter() {
            books = new ArrayList<>();
        }

        /**
         * Also ignores empty input, so this method cannot clear the adapter.
         */
        public void replaceBooks(List<SimpleBook> books){
            if (!ListUtils.isEmpty(books)) {
                this.books.clear();
                this.books.addAll(books);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            if (ListUtils.isEmpty(books)) return 0;
            return books.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The click listener below captures position, so a row reports the position it had
            // when it was bound.
            SimpleBook book = books.get(position);
            ((ItemViewHolder) holder).bind(book,position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Moving the highlight means rebinding every row, because the previously
                        // selected row must lose its mark. For example, tapping row 2 sets
                        // selectedIndex to 2 and redraws all rows.
                        selectedIndex = position;
                        notifyDataSetChanged();
                        String booksId = "";
                        String bookName = "";
                        // The id and name fall back to "" when the position is no longer inside
                        // the list.
                        if (!ListUtils.isEmpty(books) && position < books.size()){
                            booksId = books.get(position).bookId;
                            bookName = books.get(position).bookName;
                        }
                        // An empty book name is replaced by the localized untitled string before
                        // it is reported.
                        bookName = StringUtil.isEmpty(book.bookName)?activity.getString(R.string.str_writer_book_un_name):bookName;
                        listener.onItemClick(v, booksId, bookName, position);
                        // Dismissing runs the dismiss listener, so the listener's dismiss callback
                        // follows onItemClick.
                        dismiss();
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CalendarBookView itemView = new CalendarBookView(parent.getContext());
            return new ItemViewHolder(itemView);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public CalendarBookView bookView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                bookView = (CalendarBookView) itemView;
                // Forces each row to the list's full width.
                bookView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            public void bind(SimpleBook book,int index){
                if (book != null) {
                    // The row view compares selectedIndex with its own index to decide how to
                    // draw. A null book leaves the recycled view as it was.
                    bookView.bindBook(book, selectedIndex, index);
                }
            }
        }
    }

    /**
     * novelId and novelName are the tapped book's id and display name; dismiss fires on every
     * close.
     */
    public interface onItemClickListener {
        void onItemClick(View view, String novelId, String novelName, int position);
        void dismiss();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * After showing, the background is set back to transparent and the window alpha to 1, so the
     * host stays undimmed.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1f);
    }
}
