/*
 * Shows a comic's chapter list in a RecyclerView, one ComicCatalogItemView per chapter. The owner
 * feeds chapters through updateChapters, and each row is drawn from its chapter plus the
 * adapter-wide book, percent, author flag and promotion type. A tap reports the chapter id to the
 * registered OnItemClickListener. findChapterPosition lets the owner locate a chapter in the
 * current list, for example to scroll to it.
 */
package com.cynonor.filinovel.ui.reader.comic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.cynonor.filinovel.ui.reader.comic.view.ComicCatalogItemView;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ComicCatalogAdapter extends RecyclerView.Adapter<ComicCatalogAdapter.ComicCatalogViewHolder> {


    public Context context;
    public List<Chapter> chapters;
    public Book book;
    public String percent;

    public boolean isAuthor;
    public int promotionType;
    public ComicCatalogAdapter.OnItemClickListener itemClickListener;

    /**
     * The book is read from the database by bookId during construction and handed unchanged to
     * every row bind.
     */
    public ComicCatalogAdapter(Context context, String percent, String bookId, boolean isAuthor,
                               int promotionType) {
        this.context = context;
        this.chapters = new ArrayList<>();
        this.percent = percent;
        this.isAuthor = isAuthor;
        this.promotionType = promotionType;
        if (book == null) {
            book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
    }

    /**
     * With isClear false the new chapters are appended after the existing ones; with true the list
     * is replaced. The whole list is redrawn either way.
     */
    public void updateChapters(List<Chapter> chapters,boolean isClear) {
        if(isClear)this.chapters.clear();
        this.chapters.addAll(chapters);
        notifyDataSetChanged();
    }

    /**
     * Finds the position of a chapter by its id, or -1 if it is not in the list.
     */
    public int findChapterPosition(String chapterId){
        // Ids are compared as strings, so a chapter with numeric id 12 matches the argument "12".
        // The scan stops at the first match, and a null or unknown id gives -1.
        int ret = -1;
        for (int i = 0; i < chapters.size(); i++) {
            if(TextUtils.equals(chapterId,String.valueOf(chapters.get(i).id))){
                ret = i;
                break;
            }
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(@NonNull ComicCatalogViewHolder holder, int position) {
        holder.bind(chapters.get(position));

    }

    @NonNull
    @Override
    public ComicCatalogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComicCatalogViewHolder(new ComicCatalogItemView(context));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public interface OnItemClickListener {
        void onItemClick(long chapterId);
    }

    public class ComicCatalogViewHolder extends RecyclerView.ViewHolder {

        public ComicCatalogItemView catalogItemView;
        public Chapter chapter;

        public ComicCatalogViewHolder(@NonNull View itemView) {
            super(itemView);
            catalogItemView = (ComicCatalogItemView) itemView;
            // The click listener is attached once per holder rather than on every bind. The
            // clicked chapter is read at tap time from the chapter field that bind updates.
            bindClickListener();
        }

        private void bindClickListener() {
            catalogItemView.setOnClickListener(this::onClick);
        }

        public void bind(@NonNull Chapter chapter) {

            this.chapter = chapter;
            catalogItemView.bindChapter(this.chapter, book, percent, isAuthor, promotionType);
        }

        @SensorsDataInstrumented
        public final void onClick(View v) {
            // A rapid repeat tap is ignored but still passed to the analytics tracker, as every
            // other tap is on exit.
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // chapter stays null until the first bind, so a tap before that does nothing.
            if (itemClickListener != null && chapter != null) {
                itemClickListener.onItemClick(chapter.id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
