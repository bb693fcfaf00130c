/*
 * Shows a list of small book covers, one BookSmallCoverItemView per StoreItemInfo. setData appends
 * rows and sets the header and display flags, and setLabels stores text and styling. Styling and
 * the click listener are read only when a holder is created, so setLabels and setClickListener
 * must run before the list first lays out. On every bind the view gets the whole item list plus
 * its position, the shared selected index and the section info.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.listener.GNClickListener;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.view.bookstore.BookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public boolean showCover = true;
    public boolean showTitle = false;
    /**
     * Index of the selected row, shared by all rows and pushed to each view on bind; setSelectPos
     * does not refresh an old value of -1.
     */
    public int selectPos = 0;
    public List<StoreItemInfo> items;
    public StoreItemInfo headerItem;

    public String pageSource;
    public final String cardSource;

    public int coverStyle;
    public String firstLabel;
    public String secondLabel;
    public String titleText;

    public String subtitleText;

    public String extraText;
    public int sectionIndex;

    public boolean showExtra;

    public String badgeText;
    public SectionInfo sectionInfo;

    public String thirdLabel;
    public GNClickListener clickListener;


    /**
     * pageSource stays empty until setLabels supplies one, and items starts empty, so getItemCount
     * is 0 before setData.
     */
    public StoreSmallAdapter(Context context, String cardSource) {
        this.context = context;
        this.pageSource = "";
        this.cardSource = cardSource;
        items = new ArrayList<>();
    }

    public void setData(List<StoreItemInfo> dataList, StoreItemInfo headerItem,
                        boolean isClearAll, boolean showCover, boolean showTitle,
                        int sectionIndex, int rows) {
        // With isClearAll false the new rows are appended after the existing ones rather than
        // replacing them.
        if (isClearAll) {
            this.items.clear();
        }
        this.headerItem = headerItem;
        this.showCover = showCover;
        this.showTitle = showTitle;
        this.sectionIndex = sectionIndex;
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public void setClickListener(GNClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores values. Rows already created keep the style and labels they were built with,
     * while title, subtitle and text values reach each row at its next bind.
     */
    public void setLabels(String title, String subTitle, String hotValue, int coverStyle,
                          String firstLabel, String secondLabel, String pageSource, String thirdLabel, String extraText) {
        this.titleText = title;
        this.subtitleText = subTitle;
        // hotValue goes to extraText and the extraText argument goes to badgeText;
        // onBindViewHolder passes them on in that order.
        this.extraText = hotValue;
        this.coverStyle = coverStyle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.pageSource = pageSource;
        this.thirdLabel = thirdLabel;
        this.badgeText = extraText;
    }


    /**
     * Refreshes only the newly selected row and the previous one, e.g. moving from 0 to 3 rebinds
     * rows 3 and 0; setting the current value again does nothing.
     */
    public void setSelectPos(int selectPos) {
        if (this.selectPos == selectPos) {
            return;
        }
        int preIndex = this.selectPos;
        this.selectPos = selectPos;
        notifyItemChanged(selectPos);
        if (preIndex != -1) {
            notifyItemChanged(preIndex);
        }
    }

    public void setExtraFlag(boolean showExtra) {
        this.showExtra = showExtra;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(items, headerItem, titleText, subtitleText, extraText, position, showCover, badgeText, showTitle, sectionIndex, showExtra, sectionInfo);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookSmallCoverItemView recordItemView = new BookSmallCoverItemView(context, coverStyle, pageSource, firstLabel, secondLabel, thirdLabel, cardSource);
        return new RecordViewHolder(recordItemView);
    }


    /**
     * Inner rather than static so it can read the adapter's clickListener and current selection.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookSmallCoverItemView coverView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            coverView = (BookSmallCoverItemView) itemView;
            // The listener is attached once, at creation, so a listener set afterwards does not
            // reach holders that already exist.
            if (clickListener != null) {
                coverView.setOnLickListener(clickListener);
            }
        }

        public void bindData(List<StoreItemInfo> dataList, StoreItemInfo headerItem, String title,
                             String subTitle, String hotValue, int position, boolean coverFlag,
                             String extraText, boolean showTitle, int sectionIndex, boolean showExtra,
                             SectionInfo sectionInfo) {
            coverView.setSelectPos(getSelectPos());
            coverView.bindData(dataList, headerItem, title, subTitle, hotValue, position, coverFlag, extraText, showTitle, sectionIndex, showExtra);
            coverView.setAllData(sectionInfo);
        }
    }
}
