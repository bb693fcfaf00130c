/*
 * Lists inbox messages. updateData takes one page of InboxListModel, clears the list when asked to
 * or when the page index is 1, appends that page's letter records and refreshes every row. Each
 * row is a SystemMessageView, and its clicks go through the adapter's listener field, which is
 * read at click time, so setListener may be called after rows exist.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.view.SystemMessageView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public InboxListModel inboxModel;

    public List<InboxItemBean> items = new ArrayList<>();

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    public void updateData(InboxListModel inboxModel, boolean clear, int pageIndex) {
        this.inboxModel = inboxModel;
        // Page 1 always starts over, even when clear is false. With clear=false, pageIndex=2
        // appends and pageIndex=1 replaces.
        if (clear || pageIndex == 1) {
            items.clear();
        }

        // A missing letters block, null records or an empty page adds nothing, but any clear still
        // applies and the list is still refreshed.
        if (inboxModel.getLetters() != null && inboxModel.getLetters().getRecords() != null && inboxModel.getLetters().getRecords().size() > 0) {
            items.addAll(inboxModel.getLetters().getRecords());
        }


        notifyDataSetChanged();
    }

    public List<InboxItemBean> getItems() {
        return items;
    }

    public InboxListListener listener;

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    public interface InboxListListener {
        void onItemClick(InboxItemBean bean);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MessageViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SystemMessageView messageView = new SystemMessageView(context);
        messageView.setListener(new SystemMessageView.InboxListListener() {
            @Override
            public void onItemClicked(InboxItemBean bean) {
                // Clicks that happen before setListener is called are dropped.
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
        return new MessageViewHolder(messageView);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public SystemMessageView messageView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = (SystemMessageView) itemView;
        }

        public void bind(InboxItemBean model, int position) {
            if (model == null) {
                return;
            }
            // Passes the current total item count along with the position. Null models skip
            // binding.
            messageView.bind(model, position, items.size());
        }
    }
}
