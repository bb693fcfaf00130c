/*
 * Lists book comments, each in a BookCommentShareView, and forwards each view's like, item-click
 * and report events to one adapter-level listener. updateComments replaces or extends the comment
 * list. setCommentsListener can be called at any time, because each holder's callbacks read the
 * adapter's listener field when an event fires, not when the holder is built.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;
import com.cynonor.filinovel.view.detail.BookCommentShareView;

import java.util.ArrayList;
import java.util.List;

public class BookCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CommentItemBean> comments;
    public BookCommentShareComponent.CommentsComponentListener listener;

    public BookCommentAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
    }

    /**
     * With refresh true the list is cleared before appending; with false the new comments go after
     * the current ones. All rows are then redrawn.
     */
    public void updateComments(List<CommentItemBean> list, boolean refresh) {
        if (refresh) {
            comments.clear();
        }
        comments.addAll(list);
        notifyDataSetChanged();
    }

    public void setCommentsListener(BookCommentShareComponent.CommentsComponentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CommentViewHolder.
        CommentViewHolder commendHolder = (CommentViewHolder) holder;
        commendHolder.bind(comments.get(position), position );

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built with the adapter's stored context rather than the parent's.
        return new CommentViewHolder(new BookCommentShareView(context));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is only reused for
        // that same position. For example, position 3 returns type 3 and never shares a recycled
        // pool with position 4.
        return position;
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public BookCommentShareView itemView;

        public  CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookCommentShareView) itemView;
            // Registered once per holder. Each callback checks listener for null when the event
            // fires, so events raised before a listener is set are dropped.
            this.itemView.setCommentsViewListener(new BookCommentShareView.CommentsViewListener() {
                @Override
                public void onLike(int itemId) {
                    if(listener!=null) {
                        listener.onLike(itemId);
                    }
                }

                @Override
                public void onItemClick(CommentItemBean bean) {
                    if(listener!=null) {
                        listener.onItemClick(bean);
                    }
                }

                @Override
                public void onReport(Boolean isHide, String id, String content, String userId) {
                    if(listener!=null) {
                        listener.onReport(isHide,id,content,userId);
                    }
                }
            });
        }

        public void bind(CommentItemBean bean, int pos ) {
            itemView.bind(bean,pos);
        }

    }

}
