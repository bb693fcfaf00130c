/*
 * Shows a book's chapter list in a bottom sheet and opens the reader at a tapped chapter once the
 * host detail screen allows reading. Chapters arrive in batches: loadChapters reads the next batch
 * from the local database on an IO thread. onChaptersLoaded then appends it to the adapter, moves
 * the lastChapterId cursor to the batch's last chapter and tells the list whether more exist; on a
 * first load it also scrolls to the current chapter. The Book record read in initData supplies the
 * current chapter and the book type that picks the comic or text reader.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
import com.module.common.utils.AppConst;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CatalogAdapter;
import com.cynonor.filinovel.ui.detail.BookDetailActivity;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicDetailActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CatalogBottomDialog extends BaseDialog {
    /**
     * Must be an Activity, since item clicks cast it. It is also matched against the three detail
     * screens that can host the list.
     */
    public Context context;

    public TextView titleText;
    public ImageView closeButton;
    public PullLoadMoreRecyclerView recyclerView;
    public CatalogAdapter adapter;

    public String bookName;
    public String bookId;
    /**
     * Count shown in the title. For example, 120 gives "120 " followed by the chapters label.
     */
    public int chapterCount;
    public boolean isReverseOrder;
    public int bookStatus;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Handle to the latest database query, disposed on dismiss.
     */
    public Disposable disposable;
    /**
     * Local book record, or null when none is stored. Without it, taps open no reader and no
     * scrolling to the current chapter happens.
     */
    public Book book;
    /**
     * Sent with the click event; it stays 0 unless a caller assigns it.
     */
    public int pageFrom;
    /**
     * Id of the last chapter loaded so far, passed to the next database query as the point to
     * continue from. It is 0 before the first batch.
     */
    public long lastChapterId = 0;

    public CatalogBottomDialog(@NonNull Context context, String bookName, String bookId, int chapterCount
            , boolean isReverseOrder, int bookStatus) {
        super(context);
        this.context = context;
        this.bookName = bookName;
        this.bookId = bookId;
        this.isReverseOrder = isReverseOrder;
        this.chapterCount = chapterCount;
        this.bookStatus = bookStatus;
        setContentView(R.layout.item_book_detail_chapter_list);
    }

    @Override
    public void initData() {
        // Uses recyclerView, which initView assigns, so initView must have run first.
        adapter = new CatalogAdapter(context, bookName, bookId, isReverseOrder, bookStatus);
        recyclerView.setAdapter(adapter);
        book = DBUtils.getBookInstance().findBookInfo(bookId);

    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.title);
        closeButton = findViewById(R.id.close);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.useLinearLayoutManager();
        // Pull-to-refresh is off; only load-more at the bottom is used.
        recyclerView.setPullRefreshEnable(false);
        // Nested scrolling goes to the inner RecyclerView and not its refresh wrapper, so list
        // scrolls can be coordinated with the bottom sheet.
        recyclerView.getSwipeRefreshLayout().setNestedScrollingEnabled(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(true);

        TextViewUtils.setText(titleText, chapterCount + " " + StringUtil.getStrWithResId(context, R.string.str_chapters));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing stops an unfinished chapter query from reaching onChaptersLoaded after the
        // dialog has closed.
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void initListener() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_layout));
        // The expanded sheet sits flush with the top, and the collapsed sheet peeks 720dp high.
        bottomSheetBehavior.setExpandedOffset(0);

        bottomSheetBehavior.setPeekHeight(DimensionPixelUtil.dip2px(context, 720));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dragging the sheet away closes the whole dialog. Resetting it to collapsed first
                // means a later show starts from the collapsed sheet, not the hidden one.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    CatalogBottomDialog.this.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        adapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {
                // Fast repeated taps are ignored, and nothing opens once the host activity is
                // destroyed.
                if(CheckDoubleClick.isFastDoubleClick())
                    return ;

                if(CheckUtils.activityIsDestroy((Activity) context))
                    return ;

                // Each known host checks read access in its own way. When access is not yet
                // granted, opening is handed to that host's grade check as a Runnable. A host of
                // any other type opens nothing.
                if(context instanceof BookDetailActivity) {
                    BookDetailActivity activity = (BookDetailActivity) context;
                    // 阅读权限允许
                    if(activity.isReadAllowed()) openChapter(activity, chapterId);
                    else {
                        activity.checkGradePermission(new Runnable() {
                            @Override
                            public void run() {
                                openChapter(activity, chapterId);
                            }
                        });
                    }
                } else
                if(context instanceof  ComicDetailActivity) {
                    ComicDetailActivity activity = (ComicDetailActivity) context;
                    // 阅读权限允许
                    if(activity.canReadBook()) openChapter(activity, chapterId);
                    else {
                        activity.checkGradeThen(new Runnable() {
                            @Override
                            public void run() {
                                openChapter(activity, chapterId);
                            }
                        });
                    }
                } else
                if(context instanceof BookDetailListActivity) {
                    BookDetailListActivity activity = (BookDetailListActivity)  context;
                    // 阅读权限允许
                    if(activity.isGradeAccessible()) openChapter(activity, chapterId);
                    else {
                        activity.checkGradeThen(new Runnable() {
                            @Override
                            public void run() {
                                openChapter(activity, chapterId);
                            }
                        });
                    }
                }
            }
        });

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Scrolling to the end fetches the next batch after lastChapterId.
                loadChapters();
            }
        });

    }

    public final void openChapter(Activity activity, long chapterId) {
        if(CheckUtils.activityIsDestroy(activity))
            return ;

        // The entry source is set to "catalogPage" only when no source has been recorded yet.
        if(TextUtils.isEmpty(AppConst.getBookEnterWay()))
            AppConst.setBookEnterWay("catalogPage");

        HashMap<String, Object> params = new HashMap<>();
        if(book != null) {
            params.put("bookType", book.bookType);
            // bookType 2 opens the comic reader and any other type opens the text reader, both at
            // the tapped chapter.
            if(book.bookType == 2)
                JumpPageUtils.openComicReader((BaseActivity) activity, bookId, chapterId, false, true);
            else
                JumpPageUtils.openReader((BaseActivity) activity, bookId, chapterId, false, true);
        }
        // The click is logged even with no book record, and then the params hold only pageFrom.
        params.put("pageFrom", pageFrom);

        FnLog.getInstance().logClick("sjxq", "xqml", bookId, params);
    }

    public void loadChapters() {
        // Without a book id there is nothing to query.
        if(TextUtils.isEmpty(bookId))
            return ;
        Single.create(new SingleOnSubscribe<List<Chapter>>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<List<Chapter>> e) throws Exception {
                // Runs on the IO scheduler from subscribeOn, and observeOn delivers the result on
                // the main thread, where the adapter is updated.
                List<Chapter> list = DBUtils.getChapterInstance()
                        .findOtherChapters(bookId, lastChapterId);
                e.onSuccess(list);
            }
        }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest query is kept, so dismiss cancels the one most recently started.
                disposable = d;
            }

            @Override
            public void onSuccess(@NonNull List<Chapter> chapters) {
                onChaptersLoaded(chapters, false);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });

    }

    public final void scrollToCurrentChapter() {
        if(book == null)
            return ;

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the list has laid out the new items. The current chapter
                // id is matched as a string, and a negative or out-of-range position leaves the
                // list where it is.
                final int index = adapter.findChapterPosition("" + book.currentCatalogId);
                if(index < 0 || index >= adapter.getItemCount())
                    return ;

                recyclerView.scrollToItem(index);
                // An offset of 0 puts the current chapter at the top of the list instead of just
                // bringing it into view.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });
    }



    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * 追加章节数据, 首次加载时定位到当前章节
     */
    public void onChaptersLoaded(List<Chapter> chapters, boolean isFirstLoad) {
        // A null or empty batch changes nothing except ending the loading state, and hasMore keeps
        // its previous value.
        if(!ListUtils.isEmpty(chapters)) {
            adapter.setChapters(chapters, book,isFirstLoad);
            if(isFirstLoad)
            scrollToCurrentChapter();

            // For example, a batch ending with chapter 905 whose nextChapterId is 906 moves the
            // cursor to 905 and keeps load-more on. A nextChapterId of 0 marks the end.
            int lastIndex = chapters.size() -1;
            lastChapterId = chapters.get(lastIndex).id;
            boolean hasMore = chapters.get(lastIndex).nextChapterId > 0;
            recyclerView.setHasMore(hasMore);
        }

        // Runs for every batch, empty or not, so the load-more spinner always stops.
        recyclerView.finishLoading();
    }



    @Override
    public void show() {
        super.show();
    }
}
