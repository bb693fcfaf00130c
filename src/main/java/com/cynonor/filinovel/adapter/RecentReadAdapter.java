/*
 * Lists reading-history records as BookListItemView rows and supports an edit mode in which rows
 * can be checked for removal. mode holds 1 for normal browsing and 2 for editing, and every bind
 * passes it and each record's shelfIsChecked flag to the row, so the methods that change mode or
 * selection end in a full refresh. Row callbacks write the check state back into the bound record
 * and report toggles and delete requests through OnCheckedChangeAndDeleteListener. A tap on a row
 * either flips its checkbox, when the row shows one, or logs an exposure event and opens the
 * book's detail page.
 */
package com.cynonor.filinovel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecentReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;
    public List<ReadRecordsModel.RecordsBean> records;

    /**
     * 1 is normal mode, 2 is edit mode; isEditMode compares against 2.
     */
    public int mode = 1;

    public OnCheckedChangeAndDeleteListener listener;

    public RecentReadAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Appends when isClear is false, as for paging, and replaces the whole list when it is true.
     */
    public void updateRecords(List<ReadRecordsModel.RecordsBean> search, boolean isClear) {
        if (isClear) {
            this.records.clear();
        }
        this.records.addAll(search);
        notifyDataSetChanged();
    }


    /**
     * 移除item
     */
    public int removeBooks(List<String> bookList) {
        // Returns 0 without a refresh when there are no records.
        if (ListUtils.isEmpty(records)) return 0;
        // For each record, bookList is scanned for a non-empty id equal to record.bookId; the
        // inner loop stops at the first match because the record is already gone. Example: records
        // [A, B, C] and bookList [B]: at j = 1 B matches and is removed, j drops to 0 and the loop
        // brings it back to 1, which now holds C, so C is still checked.
        for (int j = 0; j < records.size(); j++) {
            for (int i = 0; i < bookList.size(); i++) {
                ReadRecordsModel.RecordsBean record = records.get(j);
                String bookId = bookList.get(i);
                if (!TextUtils.isEmpty(bookId) && record != null && bookId.equals(record.bookId)) {
                    records.remove(record);
                    // 下一条已移到当前位置，需重新检查
                    j--;
                    break;
                }
            }


        }
        notifyDataSetChanged();
        // The remaining count lets the caller tell whether the list has become empty.
        return records.size();
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode() {
        // Only the mode changes before the redraw; checked flags set earlier are left as they are.
        mode = 2;
        notifyDataSetChanged();
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        // Setting mode first means the single refresh inside setAllChecked redraws the rows in
        // normal mode with every flag cleared.
        mode = 1;
        //取消全部选中
        setAllChecked(false);
    }

    /**
     * 获取选中的item
     */
    public List<ReadRecordsModel.RecordsBean> getCheckedRecords() {
        // Returns null, not an empty list, when there are no records; with records but none
        // checked it returns an empty list. The result keeps display order.
        if (!ListUtils.isEmpty(records)) {

            List<ReadRecordsModel.RecordsBean> checkedList = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean record : records) {
                if (record.shelfIsChecked) {
                    checkedList.add(record);
                }
            }
            return checkedList;
        }
        return null;
    }

    public boolean isEditMode() {
        return mode == 2 ? true : false;
    }


    /**
     * 普通模式->所有条目选中或取消选中
     */
    public void setAllChecked(boolean checked) {
        // Every record's shelfIsChecked is overwritten; the refresh below runs even when the list
        // is empty.
        if (!ListUtils.isEmpty(records)) {
            Iterator<ReadRecordsModel.RecordsBean> iterator = records.iterator();
            while (iterator.hasNext()) {
                iterator.next().shelfIsChecked = checked;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setListener(OnCheckedChangeAndDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReadRecordsModel.RecordsBean rankingItem = records.get(position);
        ListViewHolder viewHolder = (ListViewHolder) holder;
        viewHolder.bindRecord(rankingItem, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(new BookListItemView(activity));
    }


    public class ListViewHolder extends RecyclerView.ViewHolder {

        /**
         * position and record are overwritten on each bind, and the listeners attached once in the
         * constructor read them, so callbacks act on the row currently bound to this holder.
         */
        public int position;

        public BookListItemView itemView;
        public ReadRecordsModel.RecordsBean record;


        public ListViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BookListItemView) itemView;
            bindListeners();
        }

        private void bindListeners() {
            this.itemView.setOnCheckedChangeListener(new BookListItemView.CheckedListener() {
                @Override
                public void onChecked(boolean checked) {
                    //更新数据源选中状态
                    if (record != null) {
                        // Keeping the flag in the record lets getCheckedRecords and later rebinds
                        // see the same state the checkbox shows.
                        record.shelfIsChecked = checked;
                    }

                    if (listener != null) {
                        listener.onCheckedChange(checked);
                    }
                }
            });

            this.itemView.setOnDeleteItemListener(new BookListItemView.DeleteItemListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDeleteItem(record.bookId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            itemView.setOnItemClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (ListViewHolder.this.itemView.isCheckboxShown()) {
                        //当显示checkbox时，点击条目选中
                        ListViewHolder.this.itemView.setSelected(!ListViewHolder.this.itemView.isCheckboxChecked());
                    } else {
                        // 不显示checkbox时，点击条目跳转详情
                        if (ListViewHolder.this.record != null) {
                            //exposure阅读记录书架
                            FnLog.getInstance().logExposure("ysj", "2",
                                    "ysj",
                                    "CloudShelf",
                                    "0",
                                    record.bookId,
                                    record.bookName,
                                    String.valueOf(position),
                                    record.bookId,
                                    record.bookName,
                                    String.valueOf(position),
                                    "BOOK",
                                    TimeUtils.getFormatDate(),
                                    "",
                                    record.bookId,
                                    ""
                            );

                            // The click is logged through FnLog with the record's book id, name
                            // and bound position before the detail page opens with the record's
                            // book type.
                            JumpPageUtils.openBookDetail(activity, record.bookId, record.bookType);
                        }
                    }
                    // Reported to the analytics helper on both branches, after the click has been
                    // handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bindRecord(ReadRecordsModel.RecordsBean record, int position) {
            // A null record leaves the holder's previous record, position and row contents in
            // place.
            if (record == null) {
                return;
            }
            this.record = record;
            this.position = position;

            //单独获取促销信息
            int promotionType = 0;
            int discount = 0;
            long endTime = 0;
            PromotionInfo promotionInfo = record.promotionInfo;
            // Without promotion info the type, reduction ratio and end time stay 0 and are passed
            // to the row as such.
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                discount = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }

            // The last-read time is formatted from record.utime by DeviceUtils.
            this.itemView.setReadData(DeviceUtils.getTimeBeforeAccurate(activity, record.utime));
            // Passing the adapter's mode and the record's checked flag on every bind is how
            // enterEditMode, exitEditMode and setAllChecked reach the rows after their refresh.
            this.itemView.bindBookTracked(record.bookType, record.bookId, record.pseudonym, record.bookName, record.cover, 0, mode, record.shelfIsChecked, record.labels, true, position, promotionType, discount, endTime);
        }
    }

    /**
     * Implemented by the hosting screen: onCheckedChange fires on each checkbox toggle with the
     * new state, onDeleteItem with the id of the row whose delete control was tapped.
     */
    public interface OnCheckedChangeAndDeleteListener {
        void onCheckedChange(boolean isCheck);

        //删除
        void onDeleteItem(String bookId);
    }
}
