/*
 * Shows a comment thread in which the first entry of comments is drawn with a
 * CommentDetailTopItemView and every later entry with a CommentDetaliItemView. Both holder classes
 * hand the adapter's CommentListener to their view when they are constructed. For that reason
 * setCommentListener has to be called before the RecyclerView creates rows, because holders built
 * earlier keep the value they saw. setData appends to or replaces the list and redraws all rows.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.view.comments.CommentDetailTopItemView;
import com.cynonor.filinovel.view.comments.CommentDetaliItemView;
import com.cynonor.filinovel.view.comments.CommentListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static int TYPE_TOP = 1;
    public static int TYPE_COMMENT = 2;
    public List<CommentItemBean> comments;
    public CommentListener listener;

    public CommentDetailAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
    }

    public void setData(List<CommentItemBean> data, boolean clear) {
        if (clear) {
            comments.clear();
        }
        comments.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it show only after the adapter is
     * notified.
     */
    public List<CommentItemBean> getComments() {
        return comments;
    }


    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position: index 0 is drawn as the top item whatever it holds,
        // so the first element of comments is the one shown in the header view.
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Asks getItemViewType again so the cast matches the holder class that onCreateViewHolder
        // built for this position.
        if (getItemViewType(position) == TYPE_TOP) {
            ((CommentTopViewHolder) holder).bind(comments.get(position));
        } else {
            ((CommentViewHolder) holder).bind(comments.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new CommentTopViewHolder(new CommentDetailTopItemView(context));
        }
        return new CommentViewHolder(new CommentDetaliItemView(context));
    }

    public class CommentTopViewHolder extends RecyclerView.ViewHolder {
        public CommentDetailTopItemView topItemView;

        public CommentTopViewHolder(View view) {
            super(view);
            topItemView = (CommentDetailTopItemView) view;
            // The listener is read once here, so a later setCommentListener does not reach this
            // existing holder.
            topItemView.setCommentListener(listener);
        }

        public void bind(CommentItemBean comment) {
            topItemView.bindComment(comment);
        }
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentDetaliItemView itemView;

        public CommentViewHolder(View view) {
            super(view);
            itemView = (CommentDetaliItemView) view;
            itemView.setCommentListener(listener);
        }

        public void bind(CommentItemBean comment) {
            itemView.bindComment(comment);
        }
    }
}
