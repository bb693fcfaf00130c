/*
 * Shows recommended users as RecommendedView rows and passes follow actions from each row to one
 * OnFollowListener. refreshRecommends fills the backing list, but the row count is capped at
 * three, so extra entries stay in the list without being drawn.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.view.community.RecommendedView;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnFollowListener followListener;
    private List<FollowModel.RecommendUserBean.RecommendListBean> recommendList;

    public RecommendedAdapter(Context context) {
        this.context = context;
        recommendList = new ArrayList<>();
    }

    public void setOnFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    public interface OnFollowListener {
        /**
         * Receives the author id, the row position and an int follow value from the row view.
         */
        void onFollow(String authorId, int position, int follow);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendedView recommendedView = new RecommendedView(context);
        return new RecommendedViewHolder(recommendedView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecommendedViewHolder) holder).bind(recommendList.get(position), position);
    }

    public List<FollowModel.RecommendUserBean.RecommendListBean> getRecommendList() {
        return recommendList;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three; e.g. a list of five entries gives three rows, and entries 3 and
        // 4 are reachable only through getRecommendList.
        if (recommendList.size() > 3) {
            return 3;
        }
        return recommendList.size();
    }

    /**
     * fistRequest true replaces the list and false appends; the list argument must not be null.
     */
    public void refreshRecommends(List<FollowModel.RecommendUserBean.RecommendListBean> recommendListBeans, boolean fistRequest) {
        if (fistRequest) {
            recommendList.clear();
        }
        recommendList.addAll(recommendListBeans);
        notifyDataSetChanged();
    }

    public class RecommendedViewHolder extends RecyclerView.ViewHolder {
        public RecommendedView recommendedView;

        RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendedView = (RecommendedView) itemView;
        }

        public void bind(FollowModel.RecommendUserBean.RecommendListBean recommendListBean, int position) {
            // The listener is set on every bind, so a listener registered after rows exist reaches
            // them once they are rebound.
            recommendedView.setOnFollowListener(followListener);
            recommendedView.bindData(recommendListBean, position);
        }
    }
}
