/*
 * Feeds an inbox list in which position 0 is a header row showing the system-letter count and
 * title, and every later position is a letter record. updateData merges each page of an
 * InboxListModel into items and rebuilds the header state on page 1, while resetToEmpty leaves
 * only the header with a zero count. Item rows pass read taps to the one InboxListListener set on
 * the adapter.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.view.InboxListView;
import com.cynonor.filinovel.view.InboxTopView;

import java.util.ArrayList;
import java.util.List;

public class InboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public InboxListModel listModel;
    /**
     * Header values, refreshed only when page 1 is loaded or the list is reset, so later pages
     * keep the first page's count and title.
     */
    public int systemLetterTotal = 0;
    public String systemTitle = "";
    /**
     * Index 0 holds a placeholder bean for the header, so letter records start at index 1 and each
     * list index matches its adapter position.
     */
    public List<InboxItemBean> items = new ArrayList<>();
    public static int TYPE_TOP = 1;
    public static int TYPE_ITEM = 2;
    public InboxListListener listener;

    public InboxListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 clears the list, re-adds the placeholder and re-reads the header values; page 2 with
     * isRefresh false appends after the existing rows, e.g. 1 header plus 10 letters plus 10 more
     * gives 21 rows.
     */
    public void updateData(InboxListModel listModel, boolean isRefresh, int page) {
        this.listModel = listModel;
        if (isRefresh || page == 1) {
            items.clear();
        }
        if (page == 1) {
            items.add(new InboxItemBean(0));
            systemLetterTotal = listModel.getSystemLetterTotal();
            // A missing letter info or a blank title falls back to the localized empty-system
            // text.
            if (listModel.getSystemLetterInfo() != null && !TextUtils.isEmpty(listModel.getSystemLetterInfo().getTitle())) {
                systemTitle = listModel.getSystemLetterInfo().getTitle();
            } else {
                systemTitle = context.getString(R.string.str_system_empty);
            }
        }
        // Null letters, null records or an empty page add nothing, but the list is still redrawn.
        if (listModel.getLetters() != null && listModel.getLetters().getRecords() != null && listModel.getLetters().getRecords().size() > 0) {
            items.addAll(listModel.getLetters().getRecords());
        }
        notifyDataSetChanged();
    }

    public List<InboxItemBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; the view type depends on position, not on the bean
        // stored there.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {
            ((InboxTopViewHolder) holder).bindTop(systemLetterTotal, systemTitle);
        } else {
            ((InboxItemViewHolder) holder).bindItem(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new InboxTopViewHolder(new InboxTopView(context));
        } else {
            InboxListView inboxView = new InboxListView(context);
            // The callback reads the adapter's listener at tap time, so a listener set after rows
            // are created still receives taps; with none set, taps are dropped.
            inboxView.setListener(new InboxListView.InboxListListener() {
                @Override
                public void onRead(InboxItemBean bean) {
                    if (listener != null) {
                        listener.onItemSelected(bean);
                    }
                }
            });
            return new InboxItemViewHolder(inboxView);
        }
    }

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    public interface InboxListListener {
        void onItemSelected(InboxItemBean bean);
    }

    /**
     * Used when the inbox has nothing to show: the list keeps exactly one row, the header.
     */
    public void resetToEmpty() {
        items.clear();
        items.add(new InboxItemBean(0));
        systemLetterTotal = 0;             // 系统邮件数量归零
        systemTitle = context.getString(R.string.str_system_empty);  // 显示空的标题
        notifyDataSetChanged();
    }

    public class InboxTopViewHolder extends RecyclerView.ViewHolder {
        public InboxTopView topView;

        public InboxTopViewHolder(@NonNull View itemView) {
            super(itemView);
            topView = (InboxTopView) itemView;
        }

        public void bindTop(int total, String title) {
            topView.bindData(total, title);
        }
    }

    public class InboxItemViewHolder extends RecyclerView.ViewHolder {
        public InboxListView listView;

        public InboxItemViewHolder(@NonNull View itemView) {
            super(itemView);
            listView = (InboxListView) itemView;
        }

        /**
         * Passes the full row count, header included, so the view knows its place among all rows;
         * a null bean leaves the row unbound.
         */
        public void bindItem(InboxItemBean bean, int pos) {
            if (bean != null) {
                listView.bindItem(bean, pos,items.size());
            }
        }
    }

}
