/*
 * Drives a bookshelf RecyclerView that shows books as grid or list rows, followed by a trailing
 * add-book tile, and lets the user open, delete or check books. A shared mode field (1 normal, 2
 * multi-select, 3 single check) is read by the book holders' listeners at the moment of each
 * event, so changing it and rebinding changes how taps behave. checkedPosition tracks the one
 * checked row in mode 3. Holders cache the Book and position from their last bind. Their listeners
 * flip shelfIsChecked on the shared books list, refresh that row and notify
 * OnCheckedChangeListener. Taps outside the check modes open the comic or novel reader, and the
 * add tile posts a bus event.
 */
package com.cynonor.filinovel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.shelf.AddBookView;
import com.cynonor.filinovel.view.shelf.BookGridItemView;
import com.cynonor.filinovel.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity handed to JumpPageUtils when a tap opens a reader.
     */
    public BaseActivity activity;

    public OnCheckedChangeListener onCheckedChangeListener;
    public DeleteItemListener deleteItemListener;
    public ManagerModeListener managerModeListener;

    /**
     * Forwarded to each list row through setSource before binding; grid rows never receive it.
     */
    public int source = 0;
    // 1 = normal, 2 = manager (multi-select), 3 = single check
    public int mode = 1;

    /**
     * Index in books of the single checked row in mode 3, or -1 when none; setAllChecked(false)
     * and a refreshing setItems reset it.
     */
    public int checkedPosition = -1;
    /**
     * Created empty in the constructor; setBooks and setItems change its contents in place rather
     * than replacing the list, so getItemCount reads it without a null check.
     */
    public List<Book> books = null;

    // 1 = grid, 2 = list
    public int shelfModule = 1;

    public ShelfAdapter(BaseActivity activity) {
        this.activity = activity;
        books = new ArrayList<>();
    }

    /**
     * Changes mode without touching any check flags and fires onEnterManagerMode for whatever
     * value is passed, including 1. It then rebinds every row so checkboxes and the add tile
     * follow the new mode; the grid long-press calls this with 2.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (managerModeListener != null){
            managerModeListener.onEnterManagerMode();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns to mode 1 and fires onExitManagerMode before clearing checks; setAllChecked(false)
     * then does the rebind and the checked-change callback, so no separate notify is needed here.
     */
    public void exitManagerMode(){
        mode = 1;

        if (managerModeListener != null){
            managerModeListener.onExitManagerMode();
        }

        setAllChecked(false);
    }

    /**
     * Returns null when the list is null or empty. Otherwise it returns a new list, possibly
     * empty, of the checked books, always skipping the add-button placeholder.
     */
    public List<Book> getCheckedBooks(){
        if (ListUtils.isEmpty(books)){
            return null;
        }

        List<Book> checkedBooks = new ArrayList<>();
        for (Book b: books
             ) {
            if (b.shelfIsChecked && !b.isAddButton){
                checkedBooks.add(b);
            }
        }

        return checkedBooks;
    }

    public int getBookCount(){
        return books == null ? 0 : books.size();
    }

    public boolean isNormalMode(){
        return mode == 1;
    }

    /**
     * Sets the flag on every real book and leaves the add-button placeholder alone, then rebinds
     * all rows and notifies the listener once. Only unchecking resets checkedPosition; checking
     * all keeps whatever single index was stored.
     */
    public void setAllChecked(boolean isChecked){
        if (!ListUtils.isEmpty(books)){
            for (Book b: books
            ) {
                if (!b.isAddButton)
                    b.shelfIsChecked = isChecked;
            }
        }
        if (!isChecked) {
            checkedPosition = -1;
        }

        notifyDataSetChanged();

        if (onCheckedChangeListener != null){
            onCheckedChangeListener.onCheckedChanged();
        }
    }

    /**
     * Replaces the shelf with the given books plus one placeholder Book flagged isAddButton at the
     * end, so three books give four items. Null or empty input leaves the list empty with no add
     * tile and calls onListEmpty; otherwise onListNotEmpty is called.
     */
    public void setBooks(List<Book> books) {

        this.books.clear();
        if (!ListUtils.isEmpty(books)) {
            this.books.addAll(books);
            Book addButton = new Book();
            addButton.isAddButton = true;
            this.books.add(addButton);
        }

        notifyDataSetChanged();
        if (deleteItemListener != null) {
            if (!ListUtils.isEmpty(this.books)) {
                deleteItemListener.onListNotEmpty();
            } else {
                deleteItemListener.onListEmpty();
            }
        }
    }

    /**
     * Books to pick from in the given mode: refresh replaces the list, otherwise the books are
     * appended. No add button is added.
     */
    public void setItems(boolean refresh, List<Book> items, int mode) {
        this.mode = mode;
        if (refresh) {
            books.clear();
            checkedPosition = -1;
        }
        // items must not be null and is appended as given; on a non-refresh call checkedPosition
        // keeps its earlier index.
        books.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A limit of one checks a single book at a time (mode 3); a higher limit allows several
     * (mode 2).
     */
    public void setMaxCheckCount(int maxCount) {
        // Only the mode changes and nothing is rebound here, so rows show the new mode at their
        // next bind or after a later notify.
        mode = maxCount == 1 ? 3 : 2;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position must lie within books. Real books return shelfModule itself, so their view type
        // is 1 for grid and 2 for list, matching the cases in onCreateViewHolder.
        if (books.get(position).isAddButton) {
            // add button: 4 in list layout, 3 in grid layout
            return shelfModule == 2 ? 4 : 3;
        }
        return shelfModule;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type outside 1 to 4 falls back to a grid row.
        switch (viewType) {
            case 1:
                return new ShelfGridViewHolder(new BookGridItemView(parent.getContext()));
            case 2:
                return new ShelfListViewHolder(new BookListItemView(parent.getContext()));
            case 3:
            case 4:
                return new AddBookViewHolder(new AddBookView(parent.getContext()));
        }

        return new ShelfGridViewHolder(new BookGridItemView(parent.getContext()));
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setOnDeleteItemListener(DeleteItemListener deleteListener) {
        this.deleteItemListener = deleteListener;
    }

    public void setManagerModeListener(ManagerModeListener managerModeListener) {
        this.managerModeListener = managerModeListener;
    }

    /**
     * Despite the pos argument, only the row at checkedPosition is touched: its flag is cleared
     * and it is redrawn. Callers run this after toggling the tapped row and before updating
     * checkedPosition, so checkedPosition still names the previously checked row.
     */
    public void uncheckPrevious(int pos) {
        if (ListUtils.isEmpty(books)){
            return;
        }

        LogUtils.d("pos=" + pos + ",prePos=" + checkedPosition);
        if (checkedPosition >= 0) {
            books.get(checkedPosition).shelfIsChecked = false;
            notifyItemChanged(checkedPosition);
        }
    }

    /**
     * Only stores the value; the new view types take effect once the adapter is notified.
     */
    public void setShelfModule(@ShelfModule int shelfModule) {
        this.shelfModule = shelfModule;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. The add tile takes its list-or-grid layout from its view
        // type, where 4 means list.
        if (holder instanceof ShelfListViewHolder) {
            ((ShelfListViewHolder) holder).bind(books.get(position), position);
        } else if (holder instanceof ShelfGridViewHolder) {
            ((ShelfGridViewHolder) holder).bind(books.get(position), position);
        } else if (holder instanceof AddBookViewHolder) {
            int itemViewType = getItemViewType(position);
            ((AddBookViewHolder) holder).bind(itemViewType == 4);
        }
    }


    /**
     * Keeps the Book and position from its latest bind, because its listeners are installed once
     * in the constructor and must act on whichever row the recycled holder currently shows.
     */
    public class ShelfListViewHolder extends RecyclerView.ViewHolder {
        public BookListItemView listItemView;
        public Book book;
        public int position;

        public ShelfListViewHolder(View itemView) {
            super(itemView);
            listItemView = (BookListItemView) itemView;
            initListeners();
        }

        private void initListeners() {

            listItemView.setOnCheckedChangeListener(new BookListItemView.CheckedListener() {
                @Override
                public void onChecked(boolean isChecked) {
                    // Mode 2 toggles this row on its own. Mode 3 toggles it, clears the previously
                    // checked row, then records the index. Example: with row 2 checked, tapping
                    // row 5 sets 5 true, clears 2, and checkedPosition becomes 5. Tapping row 5
                    // again sets it false, uncheckPrevious clears 5 again, and checkedPosition
                    // becomes -1.
                    if (book != null && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (book != null && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrevious(position);
                        if (book.shelfIsChecked && checkedPosition != position){
                            checkedPosition = position;
                        }else{
                            checkedPosition = -1;
                        }
                    }

                    // The listener fires on every check event, even in mode 1 where nothing was
                    // toggled.
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged();
                    }
                }
            });

            // Hands the deletion to the shelf's listener with the cached book; the adapter's list
            // is not changed here.
            listItemView.setOnDeleteItemListener(new BookListItemView.DeleteItemListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (deleteItemListener != null) {
                        deleteItemListener.onDeleteItem(view, book);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            listItemView.setOnItemClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A tap acts as a check only when the checkbox is visible and the mode is 2 or
                    // 3, and these branches mirror onChecked. Otherwise, with a bound book, the
                    // tap opens a reader.
                    if (listItemView.isCheckboxShown() && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (listItemView.isCheckboxShown() && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrevious(position);
                        if (book.shelfIsChecked && checkedPosition != position){
                            checkedPosition = position;
                        }else{
                            checkedPosition = -1;
                        }
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (book != null) {
                        // bookType 2 goes to the comic reader; every other type first records the
                        // shelf as the entry way, then opens the novel reader.
                        if (book.bookType == 2) {
                            // 漫画
                            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                        } else {
                            // 小说
                            AppConst.setBookEnterWay("shelf");
                            JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * The position is stored even when book is null, but the previous book and view content
         * then stay in place.
         */
        public void bind(Book book, int pos) {
            position = pos;
            if (book != null) {
                this.book = book;
                int progress = 0;
                // Progress is the whole percent of chapters reached, computed only when 0 <
                // chapterIndex < chapterCount. For example, 30 of 120 gives Math.round(25.0f) =
                // 25, while an index of 0 or one at or past chapterCount gives 0.
                if (book.chapterIndex > 0 && book.chapterCount > 0 && book.chapterIndex < book.chapterCount) {
                    progress = Math.round(book.chapterIndex * 100.0f / book.chapterCount);
                }

                // 促销信息
                PromotionInfo promotionInfo = book.promotionInfo;
                // Without promotion info the view receives zero for type, ratio and end time.
                int reductionMode = 0;
                int reductionRatio = 0;
                long endTime = 0;
                if (promotionInfo != null) {
                    reductionMode = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                    endTime = promotionInfo.getEndTime();
                }

                int progressVal = Math.min(progress, 100);
                listItemView.setSource(source);
                listItemView.bindBook(book.bookType, book.pseudonym, book.bookName, book.cover, progressVal, mode, book.shelfIsChecked,
                        book.labels, book.bookMark, pos, reductionMode, reductionRatio, endTime, book.getReaderFrom());
            }
        }
    }


    /**
     * Caches the Book and position the same way as the list holder; grid rows also accept a long
     * press into mode 2 and log taps on recommended books.
     */
    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public BookGridItemView gridItemView;
        public Book book;
        public int position;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            gridItemView = (BookGridItemView) itemView;
            initListeners();
        }

        private void initListeners() {
            gridItemView.setOnCheckedChangeListener(new BookGridItemView.CheckedListener() {
                @Override
                public void onChecked(boolean isChecked) {
                    if (book != null && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (book != null && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrevious(position);
                        if (book.shelfIsChecked && checkedPosition != position){
                            checkedPosition = position;
                        }else{
                            checkedPosition = -1;
                        }
                    }

                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged();
                    }
                }
            });

            gridItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // In single-check mode the long press is not consumed, so other handlers still
                    // see it. Otherwise the row is marked selected and the whole shelf enters mode
                    // 2.
                    if (mode == 3){
                        return false;
                    }

                    gridItemView.setSelected(true);
                    setMode(2);
                    return true;
                }
            });

            gridItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    if (gridItemView.isCheckboxShown() && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (gridItemView.isCheckboxShown() && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrevious(position);
                        if (book.shelfIsChecked && checkedPosition != position){
                            checkedPosition = position;
                        }else{
                            checkedPosition = -1;
                        }
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (book != null) {
                        if (book.bookType == 2) {
                            // 漫画
                            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                        } else {
                            // 小说
                            AppConst.setBookEnterWay("shelf");
                            JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId);
                        }
                        // For books marked RECOMMENDED, empty recommendation ids are filled once
                        // from the book's readerFrom data and stored on the book, so later taps
                        // reuse them. A detailed exposure is then logged with the row position and
                        // the promotion type, which is 0 without promotion info.
                        if ("RECOMMENDED".equals(book.bookMark)){
                            PromotionInfo promotionInfo = book.promotionInfo;
                            int reductionMode = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
                            if (TextUtils.isEmpty(book.moduleId)) {
                                HashMap<String, Object> reportMap = GHUtils.addReaderFrom(new HashMap<String, Object>(),book.readerFrom);
                                book.moduleId = StringUtil.strValue(reportMap.get("model_id"));
                                book.recommendSource = StringUtil.strValue(reportMap.get("rec_id"));
                                book.sessionId = StringUtil.strValue(reportMap.get("log_id"));
                                book.experimentId = StringUtil.strValue(reportMap.get("exp_id"));
                                book.ext = StringUtil.strValue(reportMap.get("ext"));
                            }

                            FnLog.getInstance().logExposureDetailed("sj", "2",  "sj"
                                    , "Shelf", "0","sjtjs", "ShelfRecommend", "0",book.bookId,
                                    book.bookName,position+"","READER","", TimeUtils.getFormatDate()
                                    ,"",book.bookId,book.moduleId,book.recommendSource,book.sessionId,book.experimentId, reductionMode+"",book.ext);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Progress is computed whenever both chapter values are positive and passed on as is; 45
         * of 60 chapters gives 75. The whole Book goes to the view.
         */
        public void bind(Book book, int pos) {
            position = pos;
            if (book != null) {
                this.book = book;
                int progress = 0;
                if (book.chapterIndex > 0 && book.chapterCount > 0) {
                    progress = Math.round(book.chapterIndex * 100.0f / book.chapterCount);
                }

                gridItemView.bindBook(book, progress, mode, pos);
            }
        }
    }

    /**
     * Fired after a row toggle and after setAllChecked. It carries no data, so getCheckedBooks
     * supplies the current selection.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    /**
     * onDeleteItem comes from a list row's delete control; onListEmpty and onListNotEmpty are
     * called only from setBooks.
     */
    public interface DeleteItemListener {
        void onDeleteItem(View view, Book book);

        void onListEmpty();

        void onListNotEmpty();
    }

    /**
     * onEnterManagerMode is fired by setMode and onExitManagerMode by exitManagerMode.
     */
    public interface ManagerModeListener{
        void onEnterManagerMode();

        void onExitManagerMode();
    }

    /**
     * Holds the trailing add-book tile; a tap posts BusEvent 10004 with a null payload on the
     * default RxBus.
     */
    public class AddBookViewHolder extends RecyclerView.ViewHolder{
        public final AddBookView addBookView;
        public AddBookViewHolder(View itemView) {
            super(itemView);
            addBookView = (AddBookView) itemView;
            initListeners();
        }

        private void initListeners(){
            addBookView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    RxBus.getDefault().post(new BusEvent(10004, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }



        /**
         * The tile is hidden in both check modes and shown in mode 1; isListMode picks its list or
         * grid layout.
         */
        public void bind(boolean isListMode){
            if (mode == 2 || mode == 3){
                addBookView.setVisibility(View.GONE);
            }else {
                addBookView.setVisibility(View.VISIBLE);
            }
            addBookView.setViewMode(isListMode);
        }
    }

    /**
     * Declares no members, retention or target, so it marks the setShelfModule argument without
     * restricting its value.
     */
    public @interface ShelfModule{

    }

}
