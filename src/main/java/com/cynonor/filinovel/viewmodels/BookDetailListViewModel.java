/*
 * Backs a book detail screen with LiveData fields that the view observes. It can add the shown
 * book to the shelf, bulk-download its chapters, check shelf status and open the unlock page. Each
 * action reads the BookDetailInfo held in bookDetail, and returns early or shows a toast when that
 * value is empty. Downloading starts in ChapterLoadTask on a background thread, which stores the
 * book, fetches the catalog through ChapterListObserver when no chapters are stored, and ends in
 * loadBulkOrder. loadBulkOrder puts its result in bulkOrderInfo, while downloadLoading tracks
 * progress. Network subscriptions join the base class's rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.AdjustLog;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.Constants;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public class BookDetailListViewModel extends BaseViewModel {

    /**
     * Set true when a download starts and false on every exit of the chain: no pending chapter,
     * empty or failed catalog, or any bulk-order result.
     */
    public MutableLiveData<Boolean> downloadLoading = new MutableLiveData<>();
    /**
     * Written by checkShelfStatus and addToShelf; addToShelf does nothing while it holds true.
     */
    public MutableLiveData<Boolean> addedToShelf = new MutableLiveData<>();
    /**
     * Holds a bulk order whose nextCidNumb has been set to the index of the first chapter not yet
     * downloaded.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderInfo = new MutableLiveData<>();
    /**
     * Read by addToShelf, downloadBook and unlockBook; none of the methods here assign it, so
     * whoever owns the view model must fill it first.
     */
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> intValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> shelfFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkFlag = new MutableLiveData<>();
    public MutableLiveData<String> messageText = new MutableLiveData<>();

    public BookDetailListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Saves the book in bookDetail to the local shelf and sends addToShelf to the server. The
     * database write runs on a background thread through GnSchedulers.child. addedToShelf is
     * posted and the request is sent right away, without waiting for that write.
     */
    public void addToShelf() {
        if (null != addedToShelf && null != addedToShelf.getValue()
                && addedToShelf.getValue()) {
            return;
        }
        if (bookDetail == null) {
            return;
        }

        final BookDetailInfo info = bookDetail.getValue();
        if (info == null || null == info.book) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                // An existing row is updated in place so its other stored fields are kept; with no
                // row, the detail's own Book object is inserted.
                Book book = DBUtils.getBookInstance().findBookInfo(info.book.bookId);
                if (null == book) {
                    book = info.book;
                    // When GHUtils.lastLogInfo is set, its JSON text is stored in readerFrom.
                    JSONObject logJson = GHUtils.lastLogInfo;
                    if (logJson != null) {
                        book.readerFrom = logJson.toString();
                    }

                    // Both branches set the same flags; isAddBook 1 together with bookMark
                    // "normal" is exactly what checkShelfStatus reads as on the shelf.
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";

                    DBUtils.getBookInstance().insertBook(book);
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    JSONObject logJson = GHUtils.lastLogInfo;
                    if (logJson != null) {
                        book.readerFrom = logJson.toString();
                    }

                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    // Only the update branch copies chapterCount from the fetched detail, because
                    // the inserted object already is the fetched book.
                    book.chapterCount = info.book.chapterCount;

                    DBUtils.getBookInstance().updateBook(book);
                }

                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(info.book.getBookName(),info.book.getBookId());


            }
        });
        // Posted before the background write finishes, so observers see the book as shelved at
        // once and a repeated call returns early.
        addedToShelf.postValue(true);

        RequestApiLib.getInstance().addToShelf(info.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the disposable lets rxObManager dispose this request together with
                // the view model's other subscriptions.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(ShelfAdded added) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void downloadBook() {
        if (bookDetail == null) {
            return;
        }

        BookDetailInfo info = bookDetail.getValue();
        if (info == null || null == info.book || TextUtils.isEmpty(info.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        // setValue only works on the main thread, so downloadBook must be called there.
        downloadLoading.setValue(true);

        /*
        * 第一步，存储书籍信息和章节列表
        * 第二步，找到第一个未下载的章节
        * 第三步，加载批量下载信息接口
        * */
        GnSchedulers.child(new ChapterLoadTask(this,info));


    }

    /**
     * Runs the database query on the calling thread and uses setValue, so the caller has to be on
     * the main thread. The result is true only when isAddBook is 1 and bookMark is "normal". A
     * missing row, or any other bookMark text, gives false.
     */
    public void checkShelfStatus(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (null != book) {
            if(1 == book.isAddBook  && "normal".equals(book.bookMark)){
                addedToShelf.setValue(true);
            }else {
                addedToShelf.setValue(false);
            }
        } else {
            addedToShelf.setValue(false);
        }
    }

    /**
     * Looks up the first chapter not yet downloaded on a background thread, then requests
     * bulk-order info starting from it. It expects the chapters to be stored already, which
     * ChapterLoadTask and ChapterListObserver ensure before calling it.
     */
    public void loadBulkOrder(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                // No pending chapter means nothing is left to download. Loading stops and getError
                // receives false, using postValue because this code runs off the main thread.
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    downloadLoading.postValue(false);
                    getError().postValue(false);
                    return;
                }

                // Captured as text for the callback, so index 12 becomes "12" in nextCidNumb.
                final String chapterIndex = "" + chapter.index;


                //获取批量下载信息
                RequestApiLib.getInstance().getBulkOrderInfo(bookId, chapter.id,new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(BulkOrderInfo info) {
                        // Loading stops for every response; an empty list shows the same
                        // no-chapter toast and leaves bulkOrderInfo unchanged.
                        downloadLoading.setValue(false);
                        if (info == null || ListUtils.isEmpty(info.list)) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                            return;
                        }

                        info.nextCidNumb = chapterIndex;
                        bulkOrderInfo.setValue(info);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        downloadLoading.setValue(false);
                        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                    }
                });
            }
        });
    }

    public void unlockBook(Activity activity) {
        if (bookDetail == null) {
            return;
        }

        BookDetailInfo info = bookDetail.getValue();
        // Acts only when the detail, its bookOrderInfo and its book are all present. The order
        // info is posted as a sticky RxBus event under "book_unlock" before the unlock page opens,
        // so that page can still receive it after subscribing later.
        if (info != null && null != info.bookOrderInfo && info.book != null) {
            RxBus.getDefault().postSticky(info.bookOrderInfo, "book_unlock");
            JumpPageUtils.launchUnlockChapter(activity, false, info.book.bookId, Constants.unlockChapterId
                    , info.bookOrderInfo.getStyle(),0,  "BOOK", null);
        }
    }
}
