/*
 * Drives a left-hand column of rank entries with one selected position. The list shows one extra
 * row after the last rank entry, bound with a null bean and the close flag set. Whenever the rank
 * list or the selection changes, the selected entry's filter is reset to the first filter in its
 * list before redrawing. Row taps send the holder's last bound position, the extra row's included,
 * to the listener and are also reported to the Sensors Data click tracker.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.view.category.RankLeftView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RankItemBean> rankList;
    public onItemClickListener listener;
    /**
     * Index into rankList; getSelectedItem and updateFilter read it directly, so it has to stay
     * below rankList.size() whenever the list is not empty.
     */
    public int selectedPosition;

    public RankLeftAdapter(Context context) {
        this.context = context;
        rankList = new ArrayList<>();
    }

    /**
     * selectedPosition is stored before updateFilter runs so the filter reset applies to the newly
     * selected entry; with isRefresh false the entries are appended to the current ones.
     */
    public void setRankList(List<RankItemBean> rankList, boolean isRefresh, int selectedPosition) {
        if (isRefresh) {
            this.rankList.clear();
        }
        this.selectedPosition = selectedPosition;
        this.rankList.addAll(rankList);
        updateFilter(0, null);
        notifyDataSetChanged();
    }

    public List<RankItemBean> getRankList() {
        return rankList;
    }

    public RankItemBean getSelectedItem() {
        if (!ListUtils.isEmpty(rankList)) {
            return rankList.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the index of the first entry whose rank id matches, or -1 when none matches or the
     * list is empty.
     */
    public int findPositionById(String id) {
        if (!ListUtils.isEmpty(rankList)) {
            for (int i = 0; i < rankList.size(); i++) {
                if (TextUtils.equals(rankList.get(i).getRankId(), id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        updateFilter(0, null);
        notifyDataSetChanged();
    }


    public interface onItemClickListener {
        void onItemClick(int position);

    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // One more than the number of entries, for the trailing row; an empty list still shows
        // that row.
        return rankList.size() + 1;
    }

    /**
     * A non-empty filterId is stored as given; otherwise the filter at index is chosen, e.g. index
     * 0 picks the first filter. An entry with no filters keeps its current filter id.
     */
    public void updateFilter(int index, String filterId) {
        if (!ListUtils.isEmpty(rankList)) {
            RankItemBean itemBean=rankList.get(selectedPosition);
            if (!TextUtils.isEmpty(filterId)){
                itemBean.setSelecteFilterId(filterId);
            } else {
                List<CategoryFilterBean> filterBeanList = itemBean.getRankFilterList();
                if (!ListUtils.isEmpty(filterBeanList)) {
                    itemBean.setSelecteFilterId(filterBeanList.get(index).getId());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // isLast marks an entry whose type differs from the entry before it; only positions 1 to
        // size-2 are checked, so the first and last entries are never marked. For types A, A, B, B
        // the entry at position 2 is marked.
        boolean isLast = false;
        if (position > 0 && position < rankList.size() - 1) {
            if (rankList.get(position).getType() != rankList.get(position - 1).getType()) {
                isLast = true;
            }
        }
        // The extra row after the last rank item
        if (rankList.size() == position) {
            ((RankLeftViewHolder) holder).bind(null, position, selectedPosition, true, false);
        } else {
            ((RankLeftViewHolder) holder).bind(rankList.get(position), position, selectedPosition, false, isLast);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new RankLeftView(context));
    }


    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public RankLeftView itemView;
        /**
         * Position from the last bind, read by the click handler so a recycled holder reports the
         * row it now shows.
         */
        public int position;

        public RankLeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = (RankLeftView) itemView;
            setupClick();
        }

        private void setupClick() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(RankItemBean itemBean, int position, int selectedPosition,boolean isClose, boolean showLine) {
            this.position = position;
            itemView.bindData(itemBean, position, selectedPosition, isClose,showLine);
        }
    }


}
