/*
 * Drives the community feed: an optional header row of recommended users, followed by one
 * CommunityView per follow record. getItemCount also sets headerCount, which onBindViewHolder
 * subtracts to map an adapter position to a record index. updateData either replaces the contents
 * on refresh or appends the records of the next page, then redraws everything. Each bind passes
 * the shared followListener, newsRange and loading flag into the row view.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.ui.community.FollowListener;
import com.cynonor.filinovel.view.community.CommunityView;
import com.cynonor.filinovel.view.community.RecommendedComponent;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private FollowListener followListener;
    /**
     * Set to 1 when recommendations exist and 0 otherwise, by getItemCount rather than by
     * updateData.
     */
    private int headerCount = 0;
    private boolean loading;
    /**
     * Passed to every row and to the header on bind; setNewsRange changes it for later binds.
     */
    private int newsRange = 1;

    private List<FollowRecordsBean> records = new ArrayList<>();
    private List<FollowModel.RecommendUserBean.RecommendListBean> recommendList = new ArrayList<>();

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public CommunityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Type 150 is the recommended-users header; anything else becomes a feed item.
        if (viewType == 150) {
            return new RecommendedHolder(new RecommendedComponent(context));
        }
        // Rows are built from the adapter's own context, not from the parent's.
        return new CommunityItemHolder(new CommunityView(context));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 150) {
            ((RecommendedHolder) holder).bind(recommendList);
        } else {
            ((CommunityItemHolder) holder).bind(records.get(position - headerCount), position - headerCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header exists only at position 0 and only while recommendList is non-empty.
        if (position == 0 && !ListUtils.isEmpty(recommendList)) {
            return 150;
        }
        return 151;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so 4 records with recommendations give 5 rows.
        if (!ListUtils.isEmpty(recommendList)) {
            headerCount = 1;
            return records.size() + 1;
        }
        headerCount = 0;
        return records.size();
    }


    private class CommunityItemHolder extends RecyclerView.ViewHolder {

        private CommunityView communityView;
        private int position;

        private CommunityItemHolder(View itemView) {
            super(itemView);
            communityView = (CommunityView) itemView;
        }

        public void bind(FollowRecordsBean record, int position) {
            this.position = position;
            communityView.setFollowListener(followListener);
            communityView.setPostion(position);
            communityView.setNewsRange(newsRange);
            communityView.setOriginPge(0);
            communityView.bindRecord(record, loading);
        }

    }


    public class RecommendedHolder extends RecyclerView.ViewHolder {

        private RecommendedComponent component;

        private RecommendedHolder(View itemView) {
            super(itemView);
            component = (RecommendedComponent) itemView;
        }

        public void bind(List<FollowModel.RecommendUserBean.RecommendListBean> recommendList) {
            component.setNewsRange(newsRange);
            component.setFollowListener(followListener);
            component.setRecommendList(recommendList);
        }

        /**
         * Delegates to the header component, which toggles the follow state for the recommended
         * user at that position.
         */
        public void setRecommendFollowListener(int position, RecommendedComponent.OnRecommendFollowListener listener) {
            component.toggleFollow(position, listener);
        }
    }


    public void updateData(boolean refresh, FollowModel followModel) {

        // A refresh empties both lists; when the model carries recommendations, the field then
        // refers to the model's own list object.
        if (refresh) {
            recommendList.clear();
            records.clear();
            if (followModel != null && followModel.getRecommendUser() != null && !ListUtils.isEmpty(followModel.getRecommendUser().getRecommendList())) {
                recommendList = followModel.getRecommendUser().getRecommendList();
            }
        }
        // Cleared on every update and handed to each row on its next bind.
        loading = false;


        // Records are appended in both cases, so a non-refresh call adds the next page after the
        // existing rows.
        if (followModel != null && followModel.getList() != null && !ListUtils.isEmpty(followModel.getList().getRecords())) {
            records.addAll(followModel.getList().getRecords());
        }

        notifyDataSetChanged();
    }


    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the
     * adapter.
     */
    public List<FollowModel.RecommendUserBean.RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public List<FollowRecordsBean> getRecords() {
        return records;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }
}
