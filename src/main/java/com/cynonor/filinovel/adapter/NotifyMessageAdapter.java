/*
 * Lists system notifications in a RecyclerView, one row per record with a message and a date.
 * refreshNotifications fills the single backing list, and each bound row picks its message
 * template from the record's type, filling it with counts or with a formatted end time.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.NotifyMessageModel;
import com.cynonor.filinovel.view.SuperButton;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NotifyMessageModel.NotificationsBean.RecordsBean> notifications = new ArrayList<>();

    public NotifyMessageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates item_notify against the parent without attaching it.
     */
    public NotifyMessageHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_notify, parent, false);
        return new NotifyMessageHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((NotifyMessageHolder) holder, position);
    }

    public void bindHolder(NotifyMessageHolder holder, int position) {
        // Guards the empty list before indexing; with a non-empty list, position is expected to
        // lie within getItemCount.
        if (ListUtils.isEmpty(notifications)) return;
        holder.bind(notifications.get(position), position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * The list comes first here, and a null or empty list is allowed: with isFirstRequest true it
     * just clears the rows, with false it changes nothing but still redraws.
     */
    public void refreshNotifications(List<NotifyMessageModel.NotificationsBean.RecordsBean> notificationsBeans, boolean isFirstRequest) {
        if (isFirstRequest) {
            notifications.clear();
        }
        if (!ListUtils.isEmpty(notificationsBeans)) {
            notifications.addAll(notificationsBeans);
        }
        notifyDataSetChanged();
    }

    public class NotifyMessageHolder extends RecyclerView.ViewHolder {

        /**
         * The message text is shown in a SuperButton rather than a TextView.
         */
        private SuperButton contentView;
        private TextView timeView;

        NotifyMessageHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.notify_content);
            timeView = itemView.findViewById(R.id.notify_time);
        }

        public void bind(NotifyMessageModel.NotificationsBean.RecordsBean recordsBean, int position) {
            // Type 1 formats str_notify_add with the like, reminder and forward counts in that
            // order, which must match the string's placeholders; every other type formats
            // str_notify_delete with the termination time.
            if (recordsBean.getType() == 1) {
                contentView.setText(String.format(context.getString(R.string.str_notify_add), recordsBean.getLikeCount(), recordsBean.getReminderCount(), recordsBean.getForwardCount()));
            } else {
                contentView.setText(String.format(context.getString(R.string.str_notify_delete), TimeUtils.getNofityTime(recordsBean.getTerminationTime())));
            }
            // The date line uses the termination time for both types.
            timeView.setText(TimeUtils.getNotifyDate(recordsBean.getTerminationTime()));
        }
    }
}
