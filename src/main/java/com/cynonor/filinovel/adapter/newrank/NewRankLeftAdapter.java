/*
 * Backs the left-hand rank list, keeping the rank items and one selected index that each bind
 * hands to the row view. Loading items or changing the selection also resets the selected item's
 * filter to its first entry through selectFilter, then redraws every row. Rows report taps to an
 * optional listener, using the position they were last bound at.
 */
package com.cynonor.filinovel.adapter.newrank;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.view.category.newrank.NewRankLeftView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewRankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Index into rankItems that is never range-checked, so getSelectedItem and selectFilter need
     * it to be valid whenever the list is non-empty.
     */
    public int selectedPosition;
    public List<RankItemBean> rankItems;
    public onItemClickListener itemClickListener;

    public NewRankLeftAdapter(Context context) {
        this.context = context;
        rankItems = new ArrayList<>();
    }

    /**
     * With isRefresh false the list is appended to, yet selectPosition still replaces the old
     * selection. The newly selected item gets its first filter chosen before the redraw.
     */
    public void updateRankItems(List<RankItemBean> list, boolean isRefresh, int selectPosition) {
        if (isRefresh) {
            rankItems.clear();
        }
        this.selectedPosition = selectPosition;
        rankItems.addAll(list);
        selectFilter(0, null);
        notifyDataSetChanged();
    }

    public List<RankItemBean> getRankItems() {
        return rankItems;
    }

    public RankItemBean getSelectedItem() {
        if (!ListUtils.isEmpty(rankItems)) {
            return rankItems.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the first index whose rank id matches by TextUtils.equals, so a null rankId matches
     * an item whose id is null. Returns -1 when nothing matches or the list is empty.
     */
    public int indexOfRankId(String rankId){
        if(!ListUtils.isEmpty(rankItems)){
            for(int i=0;i<rankItems.size();i++){
                if(TextUtils.equals(rankItems.get(i).getRankId(),rankId)){
                    return i;
                }
            }
        }
        return -1;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        selectFilter(0, null);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return rankItems.size();
    }

    /**
     * 设置当前选中项的筛选条件：有filterId时按id，否则按位置
     */
    public void selectFilter(int position, String filterId) {
        if (!ListUtils.isEmpty(rankItems)) {
            // Only the currently selected item changes; every other item keeps its chosen filter
            // id.
            RankItemBean item = rankItems.get(selectedPosition);
            if (!TextUtils.isEmpty(filterId)) {
                item.setSelecteFilterId(filterId);
            } else {
                List<CategoryFilterBean> list = item.getRankFilterList();
                if (!ListUtils.isEmpty(list)) {
                    // position indexes that item's filter list, so 0 picks the first filter, and
                    // it must be below the list's size.
                    item.setSelecteFilterId(list.get(position).getId());
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 当前项与上一项类型不同时为分组开始
        boolean groupBegin = false;
        // Only inner rows can start a group, so position 0 and the last row are never flagged.
        // Example with types A,A,B,B: position 2 starts a group, while position 3 matches the row
        // before it. With A,A,B the B sits last and is not flagged.
        if ((position > 0 && position < rankItems.size() - 1) && rankItems.get(position).getType() != rankItems.get(position - 1).getType()) {
            groupBegin = true;
        }
        ((RankLeftViewHolder) holder).bind(rankItems.get(position), position, selectedPosition, false, groupBegin);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new NewRankLeftView(context));
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {

        public NewRankLeftView leftView;
        /**
         * Set on every bind so the single click listener created with the holder reports the row's
         * current position, not the one it had at creation.
         */
        public int position;

        public RankLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            leftView = (NewRankLeftView) itemView;
            bindClick();
        }

        private void bindClick() {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * onBindViewHolder always passes isSelect as false; the view also receives pos and
         * selectedPosition.
         */
        public void bind(RankItemBean rankItemBean, int pos, int selectedPosition, boolean isSelect, boolean groupBegin) {
            this.position = pos;
            leftView.bindItem(rankItemBean, pos, selectedPosition, isSelect, groupBegin);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
