/*
 * Lists category filter options in PopularItemView rows. One selectedId is shared by the whole
 * adapter and passed to every row at bind time. A tap only reports the item to the listener; the
 * highlighted choice changes only when a caller invokes selectItem or updateItems, which set
 * selectedId and redraw all rows.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.view.category.PopularItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CategoryFilterBean> items;
    public onItemClickListener listener;
    public String selectedId;

    public CategoryPopularAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * With refresh true the list is cleared first. selectedId is replaced on every call, even when
     * appending.
     */
    public void updateItems(List<CategoryFilterBean> beans, boolean refresh, String selectedId) {
        if (refresh) {
            items.clear();
        }
        items.addAll(beans);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * Takes the id from the item and redraws every row, so both the old and the new choice update.
     * item must not be null.
     */
    public void selectItem(CategoryFilterBean item) {
        this.selectedId = item.getId();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.bind(items.get(position), selectedId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new PopularItemView(context));
    }

    public interface onItemClickListener {
        void onItemClick(CategoryFilterBean item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public CategoryFilterBean item;
        public PopularItemView itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = (PopularItemView) itemView;
            setClickListener();
        }

        /**
         * Gives the view the item together with the adapter's current selectedId to compare
         * against.
         */
        public void bind(CategoryFilterBean item, String filterId) {
            this.item = item;
            this.itemView.bindData(this.item, filterId);
        }

        /**
         * Set once per holder. The handler reads item when a tap happens, so it reports whatever
         * was bound last, and it does nothing before the first bind or while no listener is set.
         */
        public final void setClickListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null && item != null) {
                        listener.onItemClick(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }
}
