/*
 * Lists comments, each drawn by a CommentsView, and forwards the view's report, like and
 * item-click callbacks to a single CommentsItemClickListener. Each holder registers its forwarder
 * once, when it is created, and reads itemClickListener only when an event fires, so the listener
 * can be set or replaced at any time. Binding tells each view whether it is the last row and
 * stores the row index as the view's tag.
 */
package com.cynonor.filinovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.view.comments.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    public List<CommentItemBean> comments = new ArrayList<>();

    public CommentsItemClickListener itemClickListener;

    public void setData(List<CommentItemBean> data, boolean clear) {
        if (clear){
            comments.clear();
        }

        comments.addAll(data);
        notifyDataSetChanged();
    }

    public List<CommentItemBean> getComments() {
        return comments;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, int position) {
        // True only for the final index; with 5 comments, only position 4. Because setData redraws
        // every row, an append rebinds the old last row with false.
        Boolean lastNode = position == (comments.size() - 1);
        holder.bind(comments.get(position), lastNode);
        // The row index is rewritten as the tag on every bind, so a recycled view carries its
        // current position.
        holder.commentsView.setTag(position);
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This adapter keeps no Context, so the view is built from the parent's context.
        return new CommentsViewHolder(new CommentsView(parent.getContext()));
    }


    public void setItemClickListener(CommentsItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentsViewHolder extends RecyclerView.ViewHolder {
        public CommentsView commentsView;

        public CommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            commentsView = (CommentsView) itemView;
            bindListener();
        }

        private void bindListener() {
            commentsView.setCommentsViewListener(new CommentsView.CommentsViewListener() {
                @Override
                public void onReport(Boolean isReply, String actionId, String objId, String writerId) {
                    if (itemClickListener != null) {
                        itemClickListener.onCommentAction(isReply, actionId, objId, writerId);
                    }
                }

                @Override
                public void onLike(int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onPositionAction(position);
                    }
                }

                @Override
                public void onItemClick(CommentItemBean commentItemBean) {
                    if (itemClickListener != null) {
                        itemClickListener.onCommentClick(commentItemBean);
                    }
                }
            });
        }


        public void bind(CommentItemBean comment, boolean lastNode) {
            // A null entry is skipped, and the view keeps whatever it last displayed.
            if (comment != null) {
                commentsView.bindData(comment, lastNode);
            }
        }
    }


    public interface CommentsItemClickListener {
        void onCommentAction(Boolean isReply, String actionId, String objId, String writerId);

        void onPositionAction(int position);

        void onCommentClick(CommentItemBean comment);

    }

}
