/*
 * Shows store category tags as buttons in a RecyclerView, drawing the tag at selectedIndex with a
 * pink gradient and white text and every other tag with a light flat fill. The tag list and click
 * listener are fixed at construction. A tap reports the tag's position to the listener through
 * onClickWithId and is tracked for analytics.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.listener.GNClickListener;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter {

    private Context context;

    private GNClickListener clickListener;
    /**
     * Held by reference, so changes to the caller's list appear once the adapter is notified.
     */
    private List<StoreItemInfo> items;

    /**
     * Starts at 0, so the first tag is drawn as selected until the value changes.
     */
    private int selectedIndex;

    public StoreTagAdapter(Context context, List<StoreItemInfo> items, GNClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StoreTagHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_item_store_tag, null);
        return new StoreTagHolder(convertView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((StoreTagHolder) holder, position);
    }

    public void bindHolder(StoreTagHolder holder, int position) {
        holder.bind(items.get(position), position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StoreTagHolder extends RecyclerView.ViewHolder {
        private SuperButton tagButton;

        /**
         * Updated on each bind, so the one click listener set in the constructor reports the
         * position the holder currently shows, even after recycling.
         */
        private int position;

        public StoreTagHolder(View view) {
            super(view);
            tagButton = view.findViewById(R.id.category_tv_tag);
            // Set once per holder rather than on every bind; it reads position at tap time.
            tagButton.setOnClickListener(v -> {
                onTagClick(v);
            });
        }

        private void onTagClick(View v) {
            if (null != clickListener) {
                clickListener.onClickWithId(v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(StoreItemInfo storeItemInfo, int position) {
            tagButton.setText(storeItemInfo.getName());
            this.position = position;
            // Both branches set the text colour and both gradient ends, so a recycled holder loses
            // the selected look when it is rebound to another tag.
            if (position == selectedIndex) {
                tagButton.setTextColor(CompatUtils.getColor(context, R.color.white));
                tagButton.setGradientStartColor(context.getResources().getColor(R.color.color_100_F868C9))
                        .setGradientEndColor(context.getResources().getColor(R.color.color_EE3799))
                        .refresh();
            } else {
                tagButton.setTextColor(CompatUtils.getColor(context, R.color.color_100_18050F));
                tagButton.setGradientStartColor(context.getResources().getColor(R.color.color_5_18050F))
                        .setGradientEndColor(context.getResources().getColor(R.color.color_5_18050F))
                        .refresh();
            }
        }
    }
}
