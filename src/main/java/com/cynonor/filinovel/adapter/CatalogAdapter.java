/*
 * Lists a book's chapters for a table of contents. The constructor loads the Book row from the
 * local database by id. setChapters swaps in a new Book along with the chapters, while addChapters
 * keeps the current one. Every row is drawn from its Chapter plus the shared book, source,
 * showLabel and style. Tapping a row reports the chapter id to OnItemClickListener, ignoring rapid
 * repeat taps, and findChapterPosition maps a chapter id back to a list index.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.reader.CatalogItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {

    public Context context;
    public List<Chapter> chapters;
    /**
     * Shared by every row's bindData. setChapters replaces it; addChapters leaves it as is.
     */
    public Book book;
    public OnItemClickListener listener;

    public String source;
    public boolean showLabel;
    public int style;

    public CatalogAdapter(Context context, String source,String bookId, boolean showLabel, int style) {
        this.context = context;
        chapters = new ArrayList<>();
        this.source = source;
        this.showLabel = showLabel;
        this.style = style;
        // The book field is still null at this point in construction, so the database lookup
        // always runs.
        if(book==null) {
            this.book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
    }

    /**
     * The Book is assigned before notifyDataSetChanged, so the redraw binds the new chapters
     * against the new book.
     */
    public void setChapters(List<Chapter> chapters,Book book, boolean refresh) {
        if(refresh) {
            this.chapters.clear();
        }
        this.book = book;
        this.chapters.addAll(chapters);
        notifyDataSetChanged();
    }

    public void addChapters(List<Chapter> chapters, boolean refresh) {
        if(refresh) {
            this.chapters.clear();
        }
        this.chapters.addAll(chapters);
        notifyDataSetChanged();
    }

    /**
     * Scans the list in order, comparing chapterId with each chapter's numeric id written as a
     * string. For example, "1024" matches id 1024 and that chapter's index is returned. No match,
     * or a null chapterId, gives -1.
     */
    public int findChapterPosition(String chapterId) {
        for (int i=0;i<chapters.size();i++) {
            Chapter item = chapters.get(i);
            if(TextUtils.equals(chapterId,String.valueOf(item.id))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogViewHolder holder, int position) {
        holder.bind(chapters.get(position));
    }

    @NonNull
    @Override
    public CatalogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CatalogViewHolder(new CatalogItemView(context));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public class CatalogViewHolder extends RecyclerView.ViewHolder {

        public Chapter chapter;
        public CatalogItemView itemView;

        public CatalogViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (CatalogItemView) itemView;
            setClickListener();
        }

        /**
         * Stores the chapter so that the click handler, set once in the constructor, reports this
         * row's current chapter after recycling.
         */
        public void bind(@NonNull Chapter chapter) {
            this.chapter = chapter;
            itemView.bindData(this.chapter,book,source,showLabel,style);
        }

        public final void setClickListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A fast repeat tap is still tracked but is not passed to the listener.
                    if(CheckDoubleClick.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Nothing is reported before the first bind or while no listener is set.
                    if( chapter!=null && listener!=null) {
                        listener.onItemClick(chapter.id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(long chapterId);
    }
}
