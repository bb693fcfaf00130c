/*
 * Shows tag groups in a RecyclerView, with one TagGroupView per group. updateGroups replaces the
 * whole list and refreshes every row, and each holder hands its group straight to its view.
 */
package com.cynonor.filinovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.GroupsBean;
import com.cynonor.filinovel.view.TagGroupView;

import java.util.ArrayList;
import java.util.List;

public class TagGatherAdapter extends RecyclerView.Adapter<TagGatherAdapter.GroupViewHolder> {

    public Activity activity;
    public List<GroupsBean> groups;

    public TagGatherAdapter(Activity activity) {
        this.activity = activity;
        groups = new ArrayList<>();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen. The argument must be non-null because addAll reads it.
     */
    public void updateGroups(List<GroupsBean> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built with the parent's context, not the stored activity.
        TagGroupView groupView = new TagGroupView(parent.getContext());
        return new GroupViewHolder(groupView);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public TagGroupView groupView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            groupView = (TagGroupView) itemView;
        }

        public void bind(GroupsBean groupsBean) {
            // There is no null check here, so a group is passed to the view as it is.
            groupView.bindGroup(groupsBean);
        }
    }
}
