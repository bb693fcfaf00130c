/*
 * Backs a bookshelf RecyclerView from one list, books, whose rows are an optional leading
 * operation placeholder, the shelf books, and a trailing add-button placeholder, told apart by the
 * isOperation and isAddButton flags. getItemViewType maps each row and shelfModule to a type,
 * onCreateViewHolder builds the matching widget, and onAttachedToRecyclerView sizes grid cells.
 * The shared mode field (1 normal, 2 multi-select, 3 single-select) decides whether a tap on a
 * book toggles its shelfIsChecked flag or opens the reader. Check changes are reported through
 * checkedChangeListener, and mode changes through managerModeListener.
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
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewAddBookView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewBookGridItemView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewBookListItemView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewShelfOperationView;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the placeholder rows as well as real books. The constructor replaces the null with an
     * empty list, so getItemCount and getItemViewType can index it without a null check.
     */
    public List<Book> books = null;
    public BaseActivity activity;
    public int pendingMode = 0;

    // 记录是否为管理模式
    // 1: normal, 2: multi-select, 3: single-select
    public int mode = 1;
    /**
     * Index in books of the row checked in single-select mode, or -1 when none is checked;
     * updateBooks and setAllChecked(false) reset it.
     */
    public int checkedPosition = -1;

    /**
     * Pixel width from calculateItemWidth, handed to every grid item and to the add-button view on
     * bind.
     */
    public int itemWidth;

    // view type used for books: 1 grid, 2 list
    public int shelfModule = 1;
    /**
     * Data for the operation row; updateBooks inserts that row only when this object's list is
     * non-empty.
     */
    public NewShelfOperation operation;

    /**
     * activity must be assigned before calculateItemWidth runs, because the dip-to-pixel
     * conversion takes it as its context.
     */
    public NewShelfAdapter(BaseActivity activity) {
        this.activity = activity;
        books = new ArrayList<>();
        calculateItemWidth();
    }

    /**
     * onModeEntered fires for any value passed, including 1. The full refresh that follows rebinds
     * every row, so checkboxes appear and the add button hides under the new mode.
     */
    public void setMode(int newMode) {
        mode = newMode;
        if (managerModeListener != null) {
            managerModeListener.onModeEntered();
        }
        notifyDataSetChanged();
    }

    /**
     * setAllChecked(false) then clears all flags and checkedPosition, refreshes the list and fires
     * the checked listener, so leaving manager mode never keeps a selection.
     */
    public void exitManagerMode() {
        mode = 1;
        if (managerModeListener != null) {
            managerModeListener.onModeExited();
        }
        setAllChecked(false);
    }

    /**
     * Returns null when books is empty, and otherwise a new list that may be empty; placeholder
     * rows are never included even if flagged.
     */
    public List<Book> getCheckedBooks() {
        if (!ListUtils.isEmpty(books)) {
            List<Book> checkedBooks = new ArrayList<>();
            for (Book book : books) {
                if (book.shelfIsChecked && !book.isAddButton && !book.isOperation) {
                    checkedBooks.add(book);
                }
            }
            return checkedBooks;
        }
        return null;
    }

    /**
     * Subtracts the trailing add-button row, and also the leading operation row when the first row
     * is the operation row. For example, 5 books plus both extra rows make 7 rows, so the count is 5.
     */
    public int getBookCount() {
        if (books == null) {
            return 0;
        }
        if (!books.isEmpty() && books.get(0).isOperation) {
            return Math.max(0, books.size() - 2);
        }

        return Math.max(0, books.size() - 1);
    }

    public boolean isNormalMode() {
        return mode == 1;
    }

    /**
     * Placeholder rows are skipped so they never count as checked. checkedPosition is cleared only
     * when unchecking; checking everything leaves it as it was.
     */
    public void setAllChecked(boolean isChecked) {
        if (!ListUtils.isEmpty(books)) {
            for (Book book : books) {
                if (!book.isAddButton && !book.isOperation)
                    book.shelfIsChecked = isChecked;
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

    /**
     * Inserts the operation placeholder only while books is empty, without checking that the
     * operation has entries. When books are already loaded, no row is added here and the row
     * appears only on the next updateBooks.
     */
    public void setOperation(NewShelfOperation operation) {
        this.operation = operation;
        if (ListUtils.isEmpty(books)) {
            Book book = new Book();
            book.isOperation = true;
            books.add(0, book);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    // View types: 1 grid book, 2 list book, 3 add button (grid), 4 add button (list), 5 operation
    @Override
    public int getItemViewType(int position) {
        Book book = books.get(position);
        if (book.isOperation) {
            return 5;
        }

        if (book.isAddButton) {
            if (2 == shelfModule) {
                return 4;
            } else {
                return 3;
            }
        }

        return shelfModule;
    }

    /**
     * Rebuilds the same list instance in order: operation row, books, then add button. The add
     * button is appended only when at least one book arrives, so an empty result gives just the
     * operation row, or no rows at all.
     */
    public void updateBooks(List<Book> books) {
        this.books.clear();
        checkedPosition = -1;
        if (operation != null && !ListUtils.isEmpty(operation.getList())) {
            Book book = new Book();
            book.isOperation = true;
            this.books.add(0, book);
        }
        if (!ListUtils.isEmpty(books)) {
            this.books.addAll(books);
            Book book = new Book();
            book.isAddButton = true;
            this.books.add(book);
        }

        notifyDataSetChanged();
    }

    /**
     * Splits the screen width, less 72dp of spacing, into three columns capped at 99dp. At density
     * 3 on a 1080px screen, (1080 - 216) / 3 = 288, which is under the 297px cap. At density 2 on
     * a 1440px screen, (1440 - 144) / 3 = 432, which is capped to 198.
     */
    public final void calculateItemWidth() {
        int parentWidth = DeviceUtils.getWidthReturnInt();
        itemWidth = (parentWidth - DimensionPixelUtil.dip2px(activity, 72)) / 3;
        int maxWidth = DimensionPixelUtil.dip2px(activity, 99);
        if (itemWidth > maxWidth) {
            itemWidth = maxWidth;
        }
    }

    /**
     * Fired after any change to a check flag made by this adapter or its holders, so the host can
     * update counts or buttons.
     */
    public OnCheckedChangeListener checkedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    /**
     * Notified by setMode and exitManagerMode before the list is redrawn.
     */
    public ManagerModeListener managerModeListener;

    // Setter for the listener
    public void setManagerModeListener(ManagerModeListener listener) {
        this.managerModeListener = listener;
    }

    // Interface definition
    public interface ManagerModeListener {
        void onModeEntered();

        void onModeExited();
    }

    /**
     * The position argument is only logged. The method unchecks and redraws the row at the old
     * checkedPosition, and callers then store the new position or -1.
     */
    public void resetCheckedPosition(int position) {
        if (!ListUtils.isEmpty(books)) {
            LogUtils.d("pos=" + position + ",prePos=" + checkedPosition);
            if (checkedPosition >= 0) {
                books.get(checkedPosition).shelfIsChecked = false;
                notifyItemChanged(checkedPosition);
            }
        }
    }

    /**
     * Does not refresh the list, so the caller must notify the adapter before rows change between
     * grid and list types.
     */
    public void setShelfModule(@ShelfModule int module) {
        shelfModule = module;
    }

    /**
     * The listeners are created once per holder and read the position and book saved by the latest
     * bind, so they always act on the row currently shown.
     */
    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public NewBookGridItemView gridItemView;
        public int position;
        public Book book;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            gridItemView = (NewBookGridItemView) itemView;
            initListeners();
        }

        private void initListeners() {
            gridItemView.setOnCheckedChangeListener(new NewBookGridItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // Multi-select simply flips this row. book is the same object bound from books
                    // at this position, so the flag can be read through either.
                    if (book != null && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                    } else if (book != null && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        getAdapter().resetCheckedPosition(position);
                        if (book.shelfIsChecked && checkedPosition != position) {
                            getAdapter().checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                    }

                    // Runs for every checkbox callback, even in normal mode where no flag changed.
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });
            gridItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // In single-select mode the long press is not consumed and the mode stays the
                    // same; in any other mode it switches to multi-select and refreshes every row.
                    if (mode != 3) {
                        gridItemView.setSelected(true);
                        setMode(2);
                        // 返回true表示已处理该长按事件，阻止进一步处理
                        return true;
                    }
                    return false;
                }
            });
            gridItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The row toggles only while its checkbox is showing; otherwise a tap on a
                    // bound book opens the reader.
                    if (gridItemView.isCheckboxVisible() && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (gridItemView.isCheckboxVisible() && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        getAdapter().resetCheckedPosition(position);
                        if (book.shelfIsChecked && checkedPosition != position) {
                            getAdapter().checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (book != null) {
                        // Only the stored copy loses the new-chapter flag, and the lookup and
                        // update run on a worker thread; the in-memory book keeps its flag until
                        // the list is reloaded.
                        if (book.chapterFlag) {
                            // clear the new-chapter flag in the database off the main thread
                            GnSchedulers.child(new Runnable() {
                                @Override
                                public void run() {
                                    Book bookInfo = DBUtils.getBookInstance().findBookInfo(book.bookId);
                                    if (bookInfo != null) {
                                        bookInfo.chapterFlag = false;
                                        DBUtils.getBookInstance().updateBook(bookInfo);
                                    }
                                }
                            });
                        }
                        // bookType 2 opens the comic reader. Every other type first records
                        // "shelf" as the entry way, then opens the text reader.
                        if (book.bookType == 2) {
                            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                        } else {
                            AppConst.setBookEnterWay("shelf");
                            JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId);
                        }
                        // Recommended books also log an exposure event. When moduleId is empty,
                        // the recommendation fields are parsed from readerFrom and stored on the
                        // book, so later taps skip the parsing. promotionType is 0 when there is
                        // no promotion info.
                        if ("RECOMMENDED".equals(book.bookMark)) {
                            PromotionInfo promotionInfo = book.promotionInfo;
                            int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
                            if (TextUtils.isEmpty(book.moduleId)) {
                                HashMap<String, Object> map = GHUtils.addReaderFrom(new HashMap<>(), book.readerFrom);
                                book.moduleId = StringUtil.strValue(map.get("model_id"));
                                book.recommendSource = StringUtil.strValue(map.get("rec_id"));
                                book.sessionId = StringUtil.strValue(map.get("log_id"));
                                book.experimentId = StringUtil.strValue(map.get("exp_id"));
                                book.ext = StringUtil.strValue(map.get("ext"));
                            }
                            FnLog.getInstance().logExposureDetailed("xsj", "2", "reading", "Shelf", "0", "sjtjs",
                                    "ShelfRecommend", "0", book.bookId, book.bookName, "" + position, "READER", "",
                                    TimeUtils.getFormatDate(), "", book.bookId, book.moduleId, book.recommendSource,
                                    book.sessionId, book.experimentId, "" + promotionType, book.ext);
                        }
                    }
                    // Reached on every path through the click, whether it toggled, opened the
                    // reader or did nothing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Percent is chapterIndex over chapterCount, rounded and capped at 100: 45 of 120 gives
         * 37.5, rounded to 38, and 130 of 120 gives 108, capped to 100. A null book keeps the
         * previously bound book.
         */
        public void bind(Book book, int position) {
            this.position = position;
            if (book != null) {
                this.book = book;
                int percent = 0;
                if (book.chapterIndex > 0 && book.chapterCount > 0) {
                    percent = Math.round((book.chapterIndex * 100f / book.chapterCount));
                }
                percent = Math.min(percent, 100);
                gridItemView.setViewSize(itemWidth);

                gridItemView.bindBook("reading", book, percent, mode, position);
            }
        }

        final NewShelfAdapter getAdapter() {
            return NewShelfAdapter.this;
        }
    }

    /**
     * Behaves like the grid holder for checking, long press and opening the reader, but logs no
     * recommendation exposure.
     */
    public class ShelfListViewHolder extends RecyclerView.ViewHolder {
        public NewBookListItemView listItemView;
        public int position;
        public Book book;

        public ShelfListViewHolder(View itemView) {
            super(itemView);
            listItemView = (NewBookListItemView) itemView;
            initListeners();
        }

        private void initListeners() {
            listItemView.setOnCheckedChangeListener(new NewBookListItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (book != null && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                    } else if (book != null && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        getAdapter().resetCheckedPosition(position);
                        if (book.shelfIsChecked && checkedPosition != position) {
                            getAdapter().checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                    }

                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });
            listItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mode != 3) {
                        listItemView.setSelected(true);
                        setMode(2);
                        // 返回true表示已处理该长按事件，阻止进一步处理
                        return true;
                    }
                    return false;
                }
            });
            listItemView.setOnClickListener(new View.OnClickListener() {
                // clears the new-chapter flag of the bound book in the database
                public final void clearChapterFlag() {
                    Book bookInfo = DBUtils.getBookInstance().findBookInfo(book.bookId);
                    if (bookInfo != null) {
                        bookInfo.chapterFlag = false;
                        DBUtils.getBookInstance().updateBook(bookInfo);
                    }
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listItemView.isCheckboxVisible() && mode == 2) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (listItemView.isCheckboxVisible() && mode == 3) {
                        books.get(position).shelfIsChecked = !book.shelfIsChecked;
                        getAdapter().notifyItemChanged(position);
                        getAdapter().resetCheckedPosition(position);
                        if (book.shelfIsChecked && checkedPosition != position) {
                            getAdapter().checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (book != null) {
                        if (book.chapterFlag) {
                            GnSchedulers.child(() -> clearChapterFlag());
                        }
                        if (book.bookType == 2) {
                            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                        } else {
                            AppConst.setBookEnterWay("shelf");
                            JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Progress counts only while chapterIndex is below chapterCount, so a book at its last
         * chapter index, such as 120 of 120, shows 0. Promotion values default to 0 and
         * writeStatus to an empty string when absent.
         */
        public void bind(Book book, int position) {
            this.position = position;
            if (book != null) {
                this.book = book;
                int percent = 0;
                if (book.chapterIndex > 0 && book.chapterCount > 0 && book.chapterIndex < book.chapterCount) {
                    percent = Math.round((book.chapterIndex * 100f / book.chapterCount));
                }
                long expTime = 0;
                int reductionRatio = 0;
                int promotionType = 0;
                if (book.promotionInfo != null) {
                    promotionType = book.promotionInfo.getPromotionType();
                    reductionRatio = book.promotionInfo.getReductionRatio();
                    expTime = book.promotionInfo.getEndTime();
                }

                percent = Math.min(percent, 100);
                String attach = book.writeStatus != null ? book.writeStatus : "";
                listItemView.bind(attach, book.lastChapterTime, book.chapterFlag, book.bookType, book.pseudonym, book.bookName,
                        book.cover, percent, mode, book.shelfIsChecked, book.labels,
                        book.bookMark, position, promotionType, reductionRatio, expTime,
                        book.getReaderFrom(), "reading");
            }
        }

        final NewShelfAdapter getAdapter() {
            return NewShelfAdapter.this;
        }
    }

    /**
     * Holds the trailing add-button row in both layouts; isListMode chooses its list or grid
     * style.
     */
    public class AddBookViewHolder extends RecyclerView.ViewHolder {
        public final NewAddBookView addBookView;

        public AddBookViewHolder(View view) {
            super(view);
            addBookView = (NewAddBookView) view;
            initListeners();
        }

        private void initListeners() {
            addBookView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Posts a bus event with code 10004 and no payload for whatever screen is
                    // subscribed to it.
                    RxBus.getDefault().post(new BusEvent(10004, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * In modes 2 and 3 the view is hidden but the row stays in books, so item positions and
         * getBookCount are unchanged.
         */
        public void bind(boolean isListMode) {
            if (mode == 2 || mode == 3) {
                addBookView.setVisibility(View.GONE);
            } else {
                addBookView.setVisibility(View.VISIBLE);
            }
            addBookView.setViewSize(itemWidth);
            addBookView.setViewMode(isListMode);
        }
    }

    /**
     * Shows the shared operation field; it keeps no per-row state.
     */
    public class ShelfOperationViewHolder extends RecyclerView.ViewHolder {
        public final NewShelfOperationView operationView;

        public ShelfOperationViewHolder(View itemView) {
            super(itemView);
            this.operationView = (NewShelfOperationView) itemView;
        }

        public void bind() {
            operationView.setOperation("reading", operation);
        }
    }

    /**
     * Grid book cells and the grid add button take a third of the span count, and every other type
     * takes a full row. With a span count of 3 that is one span each, so three cells fit per row.
     * The lookup is installed only if the layout manager is a GridLayoutManager at attach time.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == 1 || viewType == 3) {
                        return layoutManager.getSpanCount() / 3;
                    } else {
                        return layoutManager.getSpanCount();
                    }
                }
            });
        }
    }

    /**
     * Dispatches on the holder's class. Book holders get the row and its position, and the add
     * button uses the list style when its view type is 4.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShelfListViewHolder) {
            ((ShelfListViewHolder) holder).bind(books.get(position), position);
        } else if (holder instanceof ShelfGridViewHolder) {
            ((ShelfGridViewHolder) holder).bind(books.get(position), position);
        } else if (holder instanceof AddBookViewHolder) {
            int viewType = getItemViewType(position);
            ((AddBookViewHolder) holder).bind(viewType == 4);
        } else if (holder instanceof ShelfOperationViewHolder) {
            ((ShelfOperationViewHolder) holder).bind();
        }
    }

    /**
     * Any type outside 2 to 5 falls through to the grid book holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            default:
                return new ShelfGridViewHolder(new NewBookGridItemView(parent.getContext()));
            case 2:
                return new ShelfListViewHolder(new NewBookListItemView(parent.getContext()));
            case 3:
            case 4:
                return new AddBookViewHolder(new NewAddBookView(parent.getContext()));
            case 5:
                return new ShelfOperationViewHolder(new NewShelfOperationView(parent.getContext()));
        }
    }

    /**
     * Marks the parameter of setShelfModule; with no members or meta-annotations, it places no
     * check on the value.
     */
    public @interface ShelfModule {
    }
}
