/*
 * Backs a book detail view. It loads the book detail from the network, keeps shelf status in step
 * with the local book table, lists local chapters, and drives buying, unlocking, hiding comments
 * and bulk chapter downloads. Results reach the view through the MutableLiveData fields.
 * loadBookDetail, buyBook and the download path all set and clear loading3, which acts as a shared
 * busy flag. downloadBook hands its work to DownloadBookRunnable, and that path ends in
 * downloadChapters, either directly or through ChapterFetchObserver.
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
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComicDetailViewModel extends BaseViewModel {
    // 加载状态
    public MutableLiveData<Boolean> loading3 = new MutableLiveData<>();
    /**
     * True once the book is on the shelf. addToShelf returns early while it is true, and
     * checkShelfStatus derives it from the local record.
     */
    public MutableLiveData<Boolean> inShelf = new MutableLiveData<>();
    /**
     * Set by downloadChapters only when the bulk order response has a non-empty list, with
     * nextCidNumb filled in from the first undownloaded chapter.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrder = new MutableLiveData<>();
    // 漫画详情
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    // 本地章节列表
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();

    // 隐藏评论
    public MutableLiveData<Boolean> hideCommentState = new MutableLiveData<>();

    // 隐藏回复
    public MutableLiveData<Boolean> hideReplyState = new MutableLiveData<>();

    // 隐藏内容
    public MutableLiveData<String> hideCommentContent = new MutableLiveData<>();

    public ComicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加入书架
     */
    public void addToShelf() {
        // A true value ends the call early; a null value counts as not on the shelf.
        if (inShelf != null && inShelf.getValue() != null && inShelf.getValue()) {
            return;
        }
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }

        // 一进来就给处理数据库
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // An existing record is updated in place, so fields already stored locally are
                // kept, while a missing one is inserted from the detail's book object. Both paths
                // set isAddBook to 1, initStatus to 2 and bookMark to "normal", the two values
                // checkShelfStatus tests.
                Book book = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
                if (book == null) {
                    Book newBook = detail.book;
                    if(GHUtils.lastLogInfo != null){
                        newBook.readerFrom = GHUtils.lastLogInfo.toString();
                    }
                    newBook.isAddBook = 1;
                    newBook.initStatus = 2;
                    newBook.bookMark = "normal";
                    // 如果没加进书架
                    DBUtils.getBookInstance().insertBook(newBook);
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    if(GHUtils.lastLogInfo != null){
                        book.readerFrom = GHUtils.lastLogInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    book.chapterCount =  detail.book.chapterCount;
                    DBUtils.getBookInstance().updateBook(book);
                }

                // 添加进入书架
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(detail.book.getBookName(), detail.book.getBookId());
            }
        });

        // inShelf is posted right away without waiting for the database work above or the server
        // call below, and neither server outcome changes it.
        inShelf.postValue(true);

        // 之前没加进书架
        RequestApiLib.getInstance().addToShelf(detail.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * 下载漫画
     * <p>
     * 本地没有该书时先存入数据库，然后下载章节
     */
    public void downloadBook() {
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null || TextUtils.isEmpty(detail.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        // loading3 stays true until the DownloadBookRunnable path reaches a result;
        // ChapterFetchObserver or downloadChapters clears it.
        loading3.setValue(true);

        GnSchedulers.child(new DownloadBookRunnable(this, detail));

    }

    /**
     * Reads the local book record on the calling thread and uses setValue, which LiveData requires
     * on the main thread. Only isAddBook 1 together with bookMark "normal" counts as on the shelf,
     * and a missing record counts as not.
     */
    public void checkShelfStatus(String bookId) {
        // 从数据库读取状态
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                inShelf.setValue(true);
            } else {
                inShelf.setValue(false);
            }
        } else {
            inShelf.setValue(false);
        }
    }

    /**
     * Reads chapters on the io scheduler and publishes them on the main thread. A lastChapterId of
     * zero or less loads the whole book, while a positive one goes through findOtherChapters with
     * that id. An empty bookId does nothing.
     */
    public void loadChapters(String bookId, long lastChapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Chapter>> emitter) throws Exception {
                        List<Chapter> list;
                        if (lastChapterId <= 0) {
                            list = DBUtils.getChapterInstance().findAllByBookId(bookId);
                        } else {
                            list = DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterId);
                        }
                        emitter.onSuccess(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Chapter> list) {

                        chapters.setValue(list);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * A type of 1 targets a comment and any other value targets a reply. Every outcome sets
     * hideCommentContent first and then the matching state, true on success and false on error or
     * failure. This lets an observer of the state read the content that goes with it.
     */
    public void hideComment(int type, String commentId, final String content) {
        RequestApiLib.getInstance().hideUserComment(type, commentId, content, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSuccess(hideUserCommentModel hideUserCommentModel) {
                // type 为 1 时更新评论状态，否则更新回复状态
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(true);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(false);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(false);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Finds the first chapter not yet downloaded and asks the server for a bulk order starting at
     * it. With none left it toasts, posts false to loading3 and to the error LiveData. Otherwise
     * loading3 is cleared once the server answers, whether it succeeds or fails.
     */
    public void downloadChapters(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null ) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loading3.postValue(false);
                    getError().postValue(false);
                    return;
                }
                // nextCid is the chapter's index as text: index 12 gives "12". It is attached to
                // the order as nextCidNumb.
                String nextCid = chapter.index + "";
                RequestApiLib.getInstance().getBulkOrderInfo(bookId,chapter.id,  new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
                        loading3.setValue(false);
                        if (bulkOrderInfo == null || ListUtils.isEmpty(bulkOrderInfo.list)) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                            return;
                        }
                        bulkOrderInfo.nextCidNumb = nextCid;
                        bulkOrder.setValue(bulkOrderInfo);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading3.setValue(false);

                        ErrorUtils.errorToast(code, message, R.string.hw_network_connection_no);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
            }
        });
    }

    /**
     * 获取详情
     */
    public void loadBookDetail(String bookId){
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // 需要请求网络，拿到书籍详情
        List<String> idList = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail(bookId, idList, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onSuccess(BookDetailInfo bookDetailInfo) {
                if (bookDetailInfo != null) {
                    bookDetail.setValue(bookDetailInfo);
                }
                loading3.setValue(false);
            }

            @Override
            public void onFailure(int code, String message) {
                ErrorUtils.errorToast(code, message, R.string.str_book_find_null);

                loading3.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void unlockBook(Activity activity) {
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.bookOrderInfo == null || detail.book == null) {
            return;
        }
        // The order info is posted as a sticky event under "book_unlock" before the page is
        // launched, so a subscriber that registers after the launch still receives it.
        RxBus.getDefault().postSticky(detail.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false,
                detail.book.bookId, Constants.PAGE_SOURCE, detail.bookOrderInfo.getStyle(), 0, "BOOK", null);
    }

    /**
     * Sends the purchase through getChapterReferInfo with chapter id 0 and the given count. On
     * success it sets loading3 and reloads the detail, whose callbacks clear it again. On failure
     * it toasts with an empty fallback text.
     */
    public void buyBook(String bookId, int number) {
        RequestApiLib.getInstance().getChapterReferInfo(bookId, 0L, number, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                loading3.setValue(true);
                loadBookDetail(bookId);
            }

            @Override
            public void onFailure(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * 加载章节目录
     */
    public void loadChapterList(String bookId, int pageNo, long chapterId) {
        LogUtils.d("DETAIL: 加载章节目录");
        // A null response reports false through getSuccess. Otherwise BookLoader merges the page's
        // chapters and is handed getSuccess to report the result. A network failure toasts and
        // reports false.
        RequestApiLib.getInstance().getChapterList(bookId, pageNo, chapterId, new BaseObserver<ChapterListInfo>() {

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo == null) {
                    getSuccess().setValue(false);
                    return;
                }
                BookLoader.getInstance().mergeChaptersAsync(chapterListInfo.list, getSuccess(), bookId, false);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getSuccess().setValue(false);
            }
        });
    }
}
