/*
 * Backs a screen that lists operation-configured books, each with a shelf toggle. loadBooks
 * fetches one page on a worker task, sends a locally filtered id list with the request, and then
 * publishes either the page or an error flag. checkOnShelf reads the local book table to fill
 * shelfStatus. addToShelf and removeFromShelf change the local book table through
 * GnSchedulers.child, call the shelf API, and report through addResult and removeResult. The
 * subscriptions from addToShelf and loadBooks are added to rxObManager, which comes from
 * BaseViewModel.
 */
package com.cynonor.filinovel.viewmodels.newshelf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.AdjustLog;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.OperationBookInfo;
import com.cynonor.filinovel.model.RecommendBookVo;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OperationListViewModel extends BaseViewModel {
    /**
     * Holds the latest page that has at least one book from loadBooks, or a page pushed in through
     * setBookInfo.
     */
    public MutableLiveData<OperationBookInfo> bookInfo = new MutableLiveData<>();
    /**
     * Set by checkOnShelf. It is true only when a local row exists with isAddBook 1 and bookMark
     * "normal".
     */
    public MutableLiveData<Boolean> shelfStatus = new MutableLiveData<>();
    /**
     * Posts false for a null book or a null id. Otherwise it posts true once the worker task is
     * scheduled, before the local write or the server call has finished.
     */
    public MutableLiveData<Boolean> addResult = new MutableLiveData<>();
    /**
     * Posted from the worker thread. It is true after the local delete and the server request have
     * been started, and false when the book id is null.
     */
    public MutableLiveData<Boolean> removeResult = new MutableLiveData<>();

    public OperationListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends a delete request for the given ids, and returns before any request when the list is
     * null or empty. Success is ignored and failure only shows a toast with an empty fallback
     * text, so callers get nothing back from here. This subscription is not added to rxObManager.
     */
    private void removeBooksFromServer(List<String> deletedBookId) {
        if (ListUtils.isEmpty(deletedBookId)) {
            return;
        }
        RequestApiLib.getInstance().deleteShelfBooks(deletedBookId, null, new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Marks a recommended book as on the shelf, both locally and on the server. On the worker, a
     * missing row is built fresh from the recommendation fields. An existing row keeps its stored
     * data and only gets the shelf flags and a new chapter count. Both paths set isAddBook 1 and
     * bookMark "normal", which are the two fields checkOnShelf tests.
     */
    public void addToShelf(RecommendBookVo recommendBook) {
        if (recommendBook == null || recommendBook.getBookId() == null) {
            addResult.postValue(false);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book lastBook = DBUtils.getBookInstance().findBookInfo(recommendBook.getBookId());
                if (lastBook == null) {
                    Book book = new Book();
                    book.bookId = recommendBook.getBookId();
                    book.bookType = recommendBook.getBookType();
                    book.bookName = recommendBook.getBookName();
                    book.chapterCount = recommendBook.getChapterCount();
                    book.bookDetailCover = recommendBook.getBookDetailCover();
                    book.bookGemCountDisplay = recommendBook.getGemCountDisplay();
                    book.cover = recommendBook.getCover();
                    // The last chapter time arrives as a string. A null or non-numeric value makes
                    // parseLong throw NumberFormatException, which ends the Runnable before
                    // insertBook and the analytics calls.
                    book.lastChapterTime = Long.parseLong(recommendBook.getLastChapterTime());
                    book.pseudonym = recommendBook.getPseudonym();
                    book.writeStatus = recommendBook.getWriteStatus();
                    // 字段信息有可能会在本地没有
                    JSONObject logInfo = GHUtils.lastLogInfo;
                    if (logInfo != null) {
                        // Stores the JSON text of the last logged source. When no log info exists,
                        // readerFrom stays unset on the new book.
                        book.readerFrom = logInfo.toString();
                    }
                    book.isAddBook = 1;
                    // 补齐Book的其他相关属性值去加入列表
                    book.initStatus = 0x02;
                    book.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(book);
                } else {
                    // 字段信息有可能会在本地没有
                    JSONObject logInfo = GHUtils.lastLogInfo;
                    if (logInfo != null) {
                        // On an existing row, readerFrom is overwritten only when log info is
                        // present, so an older source is kept otherwise.
                        lastBook.readerFrom = logInfo.toString();
                    }
                    lastBook.isAddBook = 1;
                    lastBook.initStatus = 0x02;

                    lastBook.bookMark = "normal";
                    // Only the chapter count is refreshed from the recommendation. Name, cover and
                    // the other stored fields stay as they were.
                    lastBook.chapterCount = recommendBook.getChapterCount();
                    DBUtils.getBookInstance().updateBook(lastBook);
                }

                // Both analytics events run in the same worker task, after the insert or update.
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(recommendBook.getBookName(), recommendBook.getBookId());
            }
        });
        // Runs right after the worker task is scheduled, so observers see true whatever the local
        // write or the server call later does.
        addResult.postValue(true);
        // The server request runs independently of the local write, and both its success and its
        // failure callbacks are empty.
        RequestApiLib.getInstance().addToShelf(recommendBook.getBookId(), new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the disposable lets the view model dispose this request together
                // with its other subscriptions.
                rxObManager.add(d);
            }
        });
    }

    /**
     * Removes a book on a worker. The local row is deleted using a Book that carries the id and a
     * few display fields, then a one-element id list goes to removeBooksFromServer. Only the id is
     * null-checked, so recommendBook itself must not be null.
     */
    public void removeFromShelf(RecommendBookVo recommendBook) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (recommendBook.getBookId() != null) {
                    Book book = new Book();
                    book.bookId = recommendBook.getBookId();
                    book.bookType = recommendBook.getBookType();
                    book.bookName = recommendBook.getBookName();
                    book.chapterCount = recommendBook.getChapterCount();
                    book.bookDetailCover = recommendBook.getBookDetailCover();
                    book.bookGemCountDisplay = recommendBook.getGemCountDisplay();
                    DBUtils.getBookInstance().deleteBook(book);

                    List<String> deleteIds = new ArrayList<>();
                    deleteIds.add(recommendBook.getBookId());
                    removeBooksFromServer(deleteIds);
                    // Reports true once the delete request is sent, not when the server answers; a
                    // server failure only produces a toast.
                    removeResult.postValue(true);
                } else {
                    removeResult.postValue(false);
                }
            }
        });


    }

    /**
     * Reads the table on the calling thread and publishes with setValue, so it must run on the
     * main thread. For example, a row with isAddBook 1 but a bookMark other than "normal" gives
     * false.
     */
    public void checkOnShelf(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook
                    && "normal".equals(book.bookMark)) {
                shelfStatus.setValue(true);
            } else {
                shelfStatus.setValue(false);
            }
        } else {
            shelfStatus.setValue(false);
        }
    }

    /**
     * Requests one page of the given type, along with the ids from findFilterBookIdLimit20. A
     * reply with books sets bookInfo and clears the error flag. A null reply or an empty list sets
     * the error flag, and a failure also shows a toast. Every path clears the empty flag first.
     */
    public void loadBooks(String type,int page) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                //最多20条历史记录
                List<String> checkIds = DBUtils.getBookInstance().findFilterBookIdLimit20();
                RequestApiLib.getInstance().getOperationBook(type, page, checkIds, new BaseObserver<OperationBookInfo>() {
                    @Override
                    public void onSuccess(OperationBookInfo operationBookInfo) {
                        setEmpty(false);
                        if (operationBookInfo != null && !ListUtils.isEmpty(operationBookInfo.getBooks())) {
                            // The error paths leave bookInfo unchanged, so observers keep the last
                            // good page.
                            bookInfo.setValue(operationBookInfo);
                            setError(false);
                        } else {
                            setError(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setEmpty(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        setError(true);
                    }
                });
            }
        });
    }

    /**
     * Publishes a caller-supplied page with setValue, so it must be called on the main thread.
     */
    public void setBookInfo(OperationBookInfo operationBookInfo) {
        bookInfo.setValue(operationBookInfo);
    }
}
