/*
 * Shows a list of comment rows, each a ReaderCommentItemView bound to one CommentItemBean together
 * with the adapter's book id and chapter index. updateComments either appends a page or replaces
 * the list, then redraws every row. The listener is handed to each row view when its holder is
 * constructed, so setCommentListener has to be called before the list first creates rows; holders
 * that already exist keep the listener they were given.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.view.comments.CommentListener;
import com.cynonor.filinovel.view.comments.ReaderCommentItemView;

import java.util.ArrayList;
import java.util.List;

public class ReaderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String bookId;
    public int chapterIndex;
    public List<CommentItemBean> comments;
    public CommentListener listener;

    public ReaderCommentAdapter(Context context, String bookId, int chapterIndex) {
        this.context = context;
        this.bookId = bookId;
        this.chapterIndex = chapterIndex;
        comments = new ArrayList<>();
    }

    /**
     * With isClear false the new comments go after the existing ones, so pages accumulate; with
     * true the list is emptied first.
     */
    public void updateComments(List<CommentItemBean> comments, boolean isClear) {
        if (isClear) {
            this.comments.clear();
        }
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public List<CommentItemBean> getComments() {
        return comments;
    }

    public void setCommentListener(CommentListener l) {
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentItemBean rankingItem = comments.get(position);
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        viewHolder.bindComment(rankingItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so viewType is ignored and each holder wraps a freshly
        // built item view.
        return new CommentViewHolder(new ReaderCommentItemView(context));
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ReaderCommentItemView commentItemView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentItemView = (ReaderCommentItemView) itemView;
            // The adapter's listener is read once here, at construction, and not again on bind.
            commentItemView.setCommentListener(listener);
        }

        /**
         * bookId and chapterIndex are read at bind time, so changing those public fields affects
         * only rows bound afterwards.
         */
        public void bindComment(CommentItemBean commentItemBean) {
            commentItemView.bindData(commentItemBean, bookId, chapterIndex);
        }
    }

}
