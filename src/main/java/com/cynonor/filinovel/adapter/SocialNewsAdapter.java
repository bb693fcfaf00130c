/*
 * Shows social notifications as SocialNotifyView rows, telling each row whether its date matches
 * the row above so the view can group entries by date. The notification list starts empty and is
 * read by position.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.SocialNotifyInfo;
import com.cynonor.filinovel.view.community.SocialNotifyView;

import java.util.ArrayList;
import java.util.List;

public class SocialNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SocialNotifyInfo> notifications = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is built with the parent's context.
        return new ViewHolder(new SocialNotifyView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // true for the first item or when the previous item has the same date
        boolean sameDateGroup = true;
        // Only the neighbour above is compared, so grouping needs the list already ordered by
        // date; e.g. dates A, A, B give true, true, false.
        if (position > 0) {
            SocialNotifyInfo preNotifyInfo = notifications.get(position - 1);
            SocialNotifyInfo notifyInfo = notifications.get(position);
            if (preNotifyInfo.getDate() != notifyInfo.getDate()) {
                sameDateGroup = false;
            }
        }
        ((ViewHolder) holder).bind(notifications.get(position), sameDateGroup);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SocialNotifyView notifyView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            notifyView = (SocialNotifyView) itemView;
        }

        public void bind(SocialNotifyInfo notifyInfo, boolean sameDateGroup) {
            notifyView.bind(notifyInfo, sameDateGroup);
        }
    }
}
