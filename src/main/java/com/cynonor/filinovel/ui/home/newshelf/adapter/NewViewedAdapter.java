/*
 * Feeds a RecyclerView with read-history records, drawing each one as a grid or list book item,
 * plus an optional full-width operation banner held as a placeholder record at index 0. The public
 * mode field drives selection: 1 opens the book detail on tap, 2 lets several records be checked
 * and is entered by a long press, and 3 keeps at most one record checked, tracked by
 * checkedPosition. The view holders set their listeners once and write check flags straight into
 * the shared records list, then call notifyItemChanged and the checked-change listener. Grid span
 * sizes are set when the adapter is attached to a GridLayoutManager.
 */
package com.cynonor.filinovel.ui.home.newshelf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewBookGridItemView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewBookListItemView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewShelfOperationView;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewViewedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public int itemWidth;
    public int idleState = 0;
    /**
     * 1 is normal, 2 lets many records be checked, 3 keeps a single checked record; holders read
     * this on every click and pass it to the item views when binding.
     */
    public int mode = 1;
    public OnCheckedChangeListener checkedChangeListener;
    public ManagerModeListener managerModeListener;
    public List<ReadRecordsModel.RecordsBean> records;
    /**
     * Index into records of the one checked record in mode 3, or -1 for none; removeBooks shifts
     * it so that it keeps pointing at the same record.
     */
    public int checkedPosition = -1;
    public NewShelfOperation shelfOperation;


    /**
     * View type for book rows: onCreateViewHolder builds a grid item for 1 and a list item for 2,
     * and falls back to grid for any other value.
     */
    public int shelfModule = 1;

    public NewViewedAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();

        // Needs activity for the dp conversion, so it must run after the field is assigned.
        calculateItemWidth();
    }

    private void calculateItemWidth() {
        // Three columns minus 72dp of gaps, capped at 99dp. At 1080px wide and density 3 this
        // gives (1080-216)/3 = 288px, under the 297px cap; at 1440px it gives 408px and is capped
        // to 297px.
        itemWidth = (DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(activity, 24 * 3)) / 3;
        int widthLimit = (DimensionPixelUtil.dip2px(activity, 99));

        if (itemWidth > widthLimit) {
            this.itemWidth = widthLimit;
        }
    }

    /**
     * Returns the remaining size, which includes the operation placeholder if present, or 0 when
     * records was already empty. Example: records [A,B,C] with checkedPosition 2 and ids [A]
     * leaves [B,C] with checkedPosition 1, still on C.
     */
    public int removeBooks(List<String> ids) {
        if (!ListUtils.isEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                for (int j = 0; j < ids.size(); j++) {
                    ReadRecordsModel.RecordsBean books = records.get(i);
                    String id = ids.get(j);
                    if (!TextUtils.isEmpty(id) && books != null && id.equals(books.bookId)) {
                        if (i == checkedPosition) {
                            checkedPosition = -1;
                        } else if (i < checkedPosition) {
                            checkedPosition--;
                        }
                        records.remove(books);
                        // The next record has shifted into index i, so step back to examine it;
                        // the break leaves the id loop because this record is gone.
                        i--;
                        break;
                    }
                }
            }
            notifyDataSetChanged();
            return records.size();
        }

        return 0;
    }

    /**
     * The entered callback fires for any value, even 1; the full rebind makes every item redraw
     * for the new mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (managerModeListener != null) {
            managerModeListener.onManagerModeEntered();
        }
        notifyDataSetChanged();
    }

    /**
     * Mode is reset before setAllChecked rebinds, so items redraw in normal mode with all flags
     * cleared and checkedPosition back at -1.
     */
    public void exitManagerMode() {
        this.mode = 1;
        if (managerModeListener != null) {
            managerModeListener.onManagerModeExited();
        }
        setAllChecked(false);
    }

    /**
     * Returns null rather than an empty list when records is empty, so callers must check for
     * null; the operation placeholder is always skipped.
     */
    public List<ReadRecordsModel.RecordsBean> getCheckedRecords() {
        if (!ListUtils.isEmpty(records)) {
            List<ReadRecordsModel.RecordsBean> checkedRecords = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean record : records) {
                if (record.shelfIsChecked && !record.isOperation) {
                    checkedRecords.add(record);
                }
            }
            return checkedRecords;
        }
        return null;
    }

    /**
     * Subtracts one for the placeholder at index 0 when that record is flagged isOperation.
     */
    public int getRecordCount() {
        if (records != null) {
            // The placeholder is only ever inserted at index 0, so only that slot is examined.
            if (!records.isEmpty() && records.get(0) != null && records.get(0).isOperation) {
                return records.size() - 1;
            }
            return records.size();
        }
        return 0;
    }

    public boolean isNormalMode() {
        return mode == 1;
    }

    /**
     * Also flags the operation placeholder, which getCheckedRecords filters out. Checking all
     * leaves checkedPosition unchanged; only unchecking clears it.
     */
    public void setAllChecked(boolean isChecked) {
        if (!ListUtils.isEmpty(records)) {
            for (ReadRecordsModel.RecordsBean record : records) {
                record.shelfIsChecked = isChecked;
            }
        }
        if (!isChecked) {
            checkedPosition = -1;
        }

        notifyDataSetChanged();

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bounds check keeps a stray position from throwing; the placeholder gets type 3 and
        // every other record the current shelfModule.
        if (position < records.size() && records.get(position).isOperation) {
            return 3;
        } else {
            return shelfModule;
        }
    }

    /**
     * The placeholder is added only when records is empty, even if the operation has no entries;
     * with records already loaded, the operation is just stored and is picked up by a later
     * updateRecords with isClear.
     */
    public void setShelfOperation(NewShelfOperation shelfOperation) {
        this.shelfOperation = shelfOperation;
        if (ListUtils.isEmpty(records)) {
            ReadRecordsModel.RecordsBean operationRecord = new ReadRecordsModel.RecordsBean();
            operationRecord.isOperation = true;
            records.add(0, operationRecord);
        }
        notifyDataSetChanged();
    }

    /**
     * isClear drops everything, including any placeholder, and resets the single selection before
     * the new page is added.
     */
    public void updateRecords(List<ReadRecordsModel.RecordsBean> newRecords, boolean isClear) {
        if (isClear) {
            records.clear();
            checkedPosition = -1;
        }

        // The placeholder is inserted only into an empty list and only when the operation has
        // entries, so appending a page to a filled list never adds a second one.
        if (ListUtils.isEmpty(records) && !(shelfOperation == null || ListUtils.isEmpty(shelfOperation.getList()))) {
            ReadRecordsModel.RecordsBean operationRecord = new ReadRecordsModel.RecordsBean();
            operationRecord.isOperation = true;
            records.add(0, operationRecord);
        }
        records.addAll(newRecords);
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public void setManagerModeListener(ManagerModeListener listener) {
        this.managerModeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    public interface ManagerModeListener {
        void onManagerModeEntered();
        void onManagerModeExited();
    }

    /**
     * pos is only logged; the method unchecks and rebinds the record at the stored
     * checkedPosition, and the caller then sets checkedPosition itself.
     */
    public void resetPreviousChecked(int pos) {
        if (!ListUtils.isEmpty(records)) {
            LogUtils.d("pos=" + pos + ",prePos=" + checkedPosition);
            if (checkedPosition >= 0) {
                records.get(checkedPosition).shelfIsChecked = false;
                notifyItemChanged(checkedPosition);
            }
        }
    }

    /**
     * Triggers no refresh, so the caller must notify the adapter for existing rows to switch
     * between grid and list.
     */
    public void setShelfModule(@ShelfModule int shelfType) {
        this.shelfModule = shelfType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only grid layouts get a span lookup. With a span count of 3, book rows take one span and
        // the placeholder or list rows take all three; with a span count of 4, 4/3 gives 1, so
        // four books share a row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type != 1) {
                        // 跨满一行
                        return layoutManager.getSpanCount();
                    } else {
                        // 占一行的三分之一
                        return layoutManager.getSpanCount() / 3;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder binds from the shelfOperation field, not from its record.
        if (holder instanceof ViewedListViewHolder) {
            ((ViewedListViewHolder) holder).bind(records.get(position), position);
        } else if (holder instanceof ViewedGridViewHolder) {
            ((ViewedGridViewHolder) holder).bind(records.get(position), position);
        } else if (holder instanceof ShelfOperationViewHolder) {
            ((ShelfOperationViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ViewedGridViewHolder(new NewBookGridItemView(parent.getContext()));
            case 2:
                return new ViewedListViewHolder(new NewBookListItemView(parent.getContext()));
            case 3:
                return new ShelfOperationViewHolder(new NewShelfOperationView(parent.getContext()));
            default:
                return new ViewedGridViewHolder(new NewBookGridItemView(parent.getContext()));
        }

    }

    /**
     * Marks the setShelfModule parameter; it declares no members and restricts no values by
     * itself.
     */
    public @interface ShelfModule {
    }


    /**
     * The listeners are created once in the constructor and read record and position, which bind
     * updates, so a recycled holder always acts on the row it currently shows.
     */
    public class ViewedListViewHolder extends RecyclerView.ViewHolder {

        public NewBookListItemView listItem;
        public ReadRecordsModel.RecordsBean record;
        public int position;

        public ViewedListViewHolder(@NonNull View itemView) {
            super(itemView);
            listItem = (NewBookListItemView) itemView;
            bindListeners();
        }

        private void bindListeners() {
            listItem.setOnCheckedChangeListener(new NewBookListItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The isChecked argument is ignored and the stored flag is flipped instead. In
                    // mode 3 the old checked row is cleared after the toggle. Example: with row 2
                    // checked, checking row 5 unchecks 2 and sets checkedPosition to 5, while
                    // unchecking row 2 itself ends at -1.
                    if (record != null && mode == 2) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (record != null && mode == 3) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetPreviousChecked(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }

                    }
                    // Called in every mode, including 1 where nothing was toggled, so the listener
                    // can refresh counts.
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });

            listItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press enters mode 2 from normal mode and re-enters it from mode 2; in
                    // mode 3 it returns false, so the press is not consumed.
                    if (mode != 3) {
                        listItem.setSelected(true);
                        setMode(2);
                        return true;
                    }
                    return false;
                }
            });

            listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // While the checkbox shows, a tap toggles the record just like the checkbox
                    // listener, but the checked-change callback runs only in modes 2 and 3;
                    // otherwise the tap opens the book.
                    if (listItem.isCheckboxVisible() && mode == 2) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (listItem.isCheckboxVisible() && mode == 3) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetPreviousChecked(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (record != null) {
                            // Logs the tapped book with its id, name and position before leaving
                            // for the detail page.
                            FnLog.getInstance().logExposure("xsj", "2", "viewed", "CloudShelf", "0", record.bookId, record.bookName, String.valueOf(position),
                                    record.bookId, record.bookName, String.valueOf(position), "BOOK", TimeUtils.getFormatDate(), "",
                                    record.bookId, "");
                            JumpPageUtils.openBookDetail(activity, record.bookId, record.bookType);
                        }

                    }
                    // Runs after every branch, so each tap is reported to the click-tracking SDK.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        /**
         * The position is stored before the null check, so a null record leaves the view bound to
         * its previous contents.
         */
        public void bind(ReadRecordsModel.RecordsBean record, int position) {
            this.position = position;
            if (record == null) {
                return;
            }
            this.record = record;
            // All promotion values stay zero when the record has no promotionInfo.
            int promotionType = 0;
            int reduce = 0;
            long countdownTime = 0;

            PromotionInfo promotionInfo = record.promotionInfo;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reduce = promotionInfo.getReductionRatio();
                countdownTime = promotionInfo.getEndTime();
            }
            // Shows how long ago the record was read, derived from its utime.
            listItem.showTime(DeviceUtils.getTimeBeforeAccurate(activity, record.utime), true);
            listItem.bind("0", 0L, false, record.bookType, record.pseudonym, record.bookName, record.cover, 0, mode,
                    record.shelfIsChecked, record.labels, "", position,
                    promotionType, reduce, countdownTime, "", "viewed");
        }
    }

    /**
     * Mirrors the list holder's selection and click handling but binds through a Book assembled
     * from the record.
     */
    public class ViewedGridViewHolder extends RecyclerView.ViewHolder {

        public NewBookGridItemView gridItem;
        public ReadRecordsModel.RecordsBean record;
        public int position;

        public ViewedGridViewHolder(@NonNull View itemView) {
            super(itemView);
            gridItem = (NewBookGridItemView) itemView;
            bindListeners();
        }

        private void bindListeners() {
            gridItem.setOnCheckedChangeListener(new NewBookGridItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (record != null && mode == 2) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (record != null && mode == 3) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetPreviousChecked(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }

                    }
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });

            gridItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mode != 3) {
                        gridItem.setSelected(true);
                        setMode(2);
                        return true;
                    }
                    return false;
                }
            });

            gridItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (gridItem.isCheckboxVisible() && mode == 2) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (gridItem.isCheckboxVisible() && mode == 3) {
                        records.get(position).shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetPreviousChecked(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (record != null) {
                            FnLog.getInstance().logExposure("xsj", "2", "viewed", "CloudShelf", "0", record.bookId, record.bookName, String.valueOf(position),
                                    record.bookId, record.bookName, String.valueOf(position), "BOOK", TimeUtils.getFormatDate(), "",
                                    record.bookId, "");
                            JumpPageUtils.openBookDetail(activity, record.bookId, record.bookType);
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        public void bind(ReadRecordsModel.RecordsBean record, int position) {
            this.position = position;
            if (record == null) {
                return;
            }
            this.record = record;

            // A fresh Book is built on each bind from the record's fields, with an empty bookMark
            // and the current check flag, so the grid item shows the selection state.
            Book book = new Book();
            book.bookName = record.bookName;
            book.bookId = record.bookId;
            book.cover = record.cover;
            book.bookMark = "";
            book.bookType = record.bookType;
            book.promotionInfo = record.promotionInfo;
            book.pseudonym = record.pseudonym;
            book.shelfIsChecked = record.shelfIsChecked;

            // Reapplied on every bind because views are recycled across rows.
            gridItem.setViewSize(itemWidth);
            gridItem.setTimeInfo(DeviceUtils.getTimeBeforeAccurate(activity, record.utime), true);
            gridItem.bindBook("viewed", book, 0, mode, position);
        }
    }

    /**
     * Has no listeners of its own; it draws whatever shelfOperation holds at bind time, so a new
     * operation shows after the adapter is notified.
     */
    public class ShelfOperationViewHolder extends RecyclerView.ViewHolder {

        public final NewShelfOperationView operationView;

        public ShelfOperationViewHolder(@NonNull View itemView) {
            super(itemView);
            operationView = (NewShelfOperationView) itemView;
        }

        public void bind() {
            operationView.setOperation("viewed", shelfOperation);
        }
    }
}
