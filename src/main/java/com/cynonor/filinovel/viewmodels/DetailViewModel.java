/*
 * Backs the book detail screen: it loads details, shelf state and chapters, follows the author,
 * hides or unhides a user's comments, unlocks or buys the book and starts whole-book downloads,
 * reporting results through LiveData fields. A download begins in downloadBook, runs
 * ChapterDownloadTask on a background thread and, when chapters are stored locally, reaches
 * downloadMissingChapters, which fills bulkOrder. Gem votes are batched: accumulateGem counts taps
 * in pendingGemCount and feeds gemCountSubject, whose debounced stream sends the count through
 * requestGemGain. initGemSubject must run before the first accumulateGem, since the subject is
 * null until then.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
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
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DetailViewModel extends BaseViewModel {
    /**
     * Set true by downloadBook and by a successful purchaseAndReload; cleared when
     * loadBookDetail's request finishes and on every outcome of downloadMissingChapters.
     */
    public MutableLiveData<Boolean> downloading = new MutableLiveData<>();
    public MutableLiveData<Boolean> inShelf = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrder = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> gemCountLive = new MutableLiveData<>();
    /**
     * Null until initGemSubject runs; replaced by a new subject after the gem stream errors.
     */
    public PublishSubject<Integer> gemCountSubject;
    /**
     * Taps not yet sent to the server; raised by accumulateGem and zeroed when a request is built
     * or the stream errors.
     */
    public int pendingGemCount;
    public MutableLiveData<Boolean> authorFollowed = new MutableLiveData<>();

    /**
     * Only accumulateGem assigns this field, and requestGemGain reads it; the other methods use
     * their own bookId parameters.
     */
    public String bookId;
    public MutableLiveData<Boolean> commentsHidden = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentsUnhidden = new MutableLiveData<>();
    public MutableLiveData<String> commentsUserId = new MutableLiveData<>();

    /**
     * Called from the debounced stream; totalNum is only logged, and the request sends
     * pendingGemCount as read now. Being synchronized with accumulateGem, reading and zeroing the
     * count cannot interleave with a tap, so each tap lands in this batch or the next. Posting 0
     * resets the on-screen count before the request's Observable is returned to flatMap.
     */
    private synchronized Observable requestGemGain(Integer totalNum) throws Exception {
        LogUtils.d("apply-totalNum: " + totalNum);
        HashMap<String, Object> params = new HashMap<>();
        params.put("gemCount", pendingGemCount);
        params.put("bookId", bookId);
        params.put("source", 1);
        pendingGemCount = 0;
        gemCountLive.postValue(pendingGemCount);
        LogUtils.d("stop GemAnimation");
        return HttpGlobal.getApi().getRetrofit().create(RequestService.class)
                .voteGem(params);
    }

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs 70 ms after the first tap of a batch and publishes the count reached by then, which
     * later taps may already have raised.
     */
    private synchronized void flushGemCount() {
        gemCountLive.postValue(pendingGemCount);
        gemCountSubject.onNext(pendingGemCount);
    }

    /**
     * An empty bookId returns before downloading is cleared. The request also sends the ids from
     * findShelfBookIdLimit20, read on the calling thread; a null detail leaves bookDetail
     * unchanged, but downloading is cleared on success and on failure.
     */
    public void loadBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();

        RequestApiLib.getInstance().getBookDetail(bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onSuccess(final BookDetailInfo bookDetailInfo) {
                if (bookDetailInfo != null) {
                    bookDetail.setValue(bookDetailInfo);
                }
                downloading.setValue(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                //接口调用失败的操作，errorCode:错误码 msg：错误描述
                ErrorUtils.errorToast(errorCode, msg, R.string.str_book_find_null);
                downloading.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }


    /**
     * 进入解锁章节界面
     */
    public void unlockBook(Activity activity) {
        if (bookDetail == null) {
            return;
        }
        // Returns without any toast when the detail, its order info or its book is missing.
        final BookDetailInfo detail = bookDetail.getValue();
        if (detail == null
                || detail.bookOrderInfo == null
                || detail.book == null) {
            return;
        }
        RxBus.getDefault().postSticky(detail.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false, detail.book.bookId, Constants.UNLOCK_SOURCE,
                detail.bookOrderInfo.getStyle(), 0, "BOOK", null);
    }

    /**
     * Requests getChapterReferInfo with chapter id 0; on success it raises downloading and reloads
     * the detail, whose callbacks clear the flag again. Failure shows a toast with an empty
     * fallback message.
     */
    public void purchaseAndReload(String bookId, int payType) {
        RequestApiLib.getInstance().getChapterReferInfo(bookId, 0L, payType,
                new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        downloading.setValue(true);
                        //重新加载
                        loadBookDetail(bookId);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ErrorUtils.errorToast(errorCode, msg, "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    /**
     * 累计礼物数量
     */
    public synchronized void accumulateGem(final String bookId) {
        // Example: taps at 0, 30 and 50 ms give counts 1, 2 and 3. The first schedules
        // flushGemCount for 70 ms, the next two post 2 and 3 at once, and the flush posts 3 again.
        // The debounce then waits 1280 ms after the last value and requestGemGain sends 3, after
        // which the next tap starts again at 1 with its own delay.
        pendingGemCount++;
        // Every tap overwrites bookId, so a batch is sent for whichever book was tapped last.
        this.bookId = bookId;
        if (pendingGemCount == 1) {
            GnSchedulers.childDelay(DetailViewModel.this::flushGemCount, 70L);
        } else {
            gemCountLive.postValue(pendingGemCount);
            gemCountSubject.onNext(pendingGemCount);
        }
    }

    public void followAuthor(String pseudonymId, int followAction) {
        RequestApiLib.getInstance().followUser(pseudonymId, followAction, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // authorFollowed is true on success and false on failure, and failure also shows
                // a toast.
                authorFollowed.setValue(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                authorFollowed.setValue(false);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }


    /**
     * 加载章节列表
     *
     * @param bookNumb 每次加载章节的数量
     */
    public void loadChapterList(String bookId, int bookNumb, long catalogId) {
        // Same flow as DetailChapterListViewModel.loadChapterListFromNet, but getSuccess() here is
        // the inherited one rather than listLoaded, and with no onSubscribe override this
        // request's Disposable is not added to rxObManager.
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, bookNumb, catalogId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo == null) {
                    getSuccess().setValue(false);
                    return;
                }
                BookLoader.getInstance().mergeChaptersAsync(chapterListInfo.list, getSuccess(), bookId, false);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getSuccess().setValue(false);
            }
        });
    }


    /**
     * 添加到书架操作
     */
    public void addToShelf() {
        // Returns at once, with no toast, when inShelf already holds true.
        if (inShelf != null
                && inShelf.getValue() != null
                && inShelf.getValue()) {
            return;
        }
        if (bookDetail == null) {
            return;
        }
        final BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }

        // The database write runs on a background thread; inShelf is posted true straight after
        // scheduling it, without waiting for it or for the server call below.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A new row is detail.book itself and gets the success toast; an existing row
                // keeps its other columns and takes only chapterCount from the detail. Both set
                // isAddBook to 1 and bookMark to "normal", the values checkShelfStatus tests.
                Book book = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
                if (book == null) {
                    book = detail.book;

                    if (GHUtils.lastLogInfo != null){
                        book.readerFrom = GHUtils.lastLogInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(book);

                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    if (GHUtils.lastLogInfo != null){
                        book.readerFrom = GHUtils.lastLogInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    book.chapterCount = detail.book.chapterCount;
                    DBUtils.getBookInstance().updateBook(book);
                }

                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(detail.book.getBookName(),detail.book.getBookId());
            }
        });

        inShelf.postValue(true);

        // The server call is made whatever the local result, and its callbacks change no state.
        RequestApiLib.getInstance().addToShelf(detail.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                //接口调用失败的操作，errorCode:错误码 msg：错误描述
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * 下载整本的操作
     */
    public void downloadBook() {
        if (bookDetail == null) {
            return;
        }
        // A missing detail, book or bookId shows the no-chapter toast and leaves downloading
        // untouched.
        final BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null || TextUtils.isEmpty(detail.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        downloading.setValue(true);
        GnSchedulers.child(new ChapterDownloadTask(this, detail));
    }

    /**
     * Queries the database on the calling thread and uses setValue, so it must be called on the
     * main thread. A book counts as shelved only when isAddBook is 1 and bookMark is "normal"; a
     * missing row counts as not shelved.
     */
    public void checkShelfStatus(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook
                    && "normal".equals(book.bookMark)) {
                inShelf.setValue(true);
            } else {
                inShelf.setValue(false);
            }
        } else {
            inShelf.setValue(false);
        }
    }


    /**
     * Same query as DetailChapterListViewModel.loadChaptersFromDb: chapterId 0 or less loads all
     * chapters, a positive id uses findOtherChapters. Here there is no loading flag, and an error
     * leaves chapters unchanged.
     */
    public void loadChapters(final String bookId, final long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> chapters;
                if (chapterId <= 0) {
                    chapters = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    chapters = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                }
                emitter.onSuccess(chapters);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapterList) {
                        chapters.setValue(chapterList);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    public void hideUserComment(final int commentType, String commentId, final String userId) {
        RequestApiLib.getInstance().hideUserComment(commentType, commentId, userId, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSuccess(hideUserCommentModel hideUserCommentModel) {
                    // Type 1 drives commentsHidden and any other value drives commentsUnhidden.
                    // The userId is echoed on success and on both failure paths so the screen can
                    // find that user's comments.
                    if(commentType == 1){
                        commentsUserId.setValue(userId);
                        commentsHidden.setValue(true);
                    }else {
                        commentsUserId.setValue(userId);
                        commentsUnhidden.setValue(true);
                    }
            }

            // Failure and a stream error both run the base handling first, then report false on
            // the field that success would have set.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if(commentType == 1){
                    commentsUserId.setValue(userId);
                    commentsHidden.setValue(false);
                }else {
                    commentsUserId.setValue(userId);
                    commentsUnhidden.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(commentType == 1){
                    commentsUserId.setValue(userId);
                    commentsHidden.setValue(false);
                }else {
                    commentsUserId.setValue(userId);
                    commentsUnhidden.setValue(false);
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
     * Each call builds a new subject and subscription. debounce passes on a count only after 1280
     * ms with no newer one, on RxJava's computation scheduler, so requestGemGain runs off the main
     * thread and uses postValue; filter drops counts of 0, and results arrive on the main thread.
     */
    public void initGemSubject() {
        gemCountSubject = PublishSubject.create();
        gemCountSubject
                .debounce(1280, TimeUnit.MILLISECONDS)
                .filter(totalNum -> {
                    LogUtils.d("test-totalNum: " + totalNum);
                    return totalNum > 0;
                })
                .flatMap(totalNum -> requestGemGain(totalNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onSuccess(GemInfo gemInfoResult) {
                        // The server's user gem total replaces the stored one in SpData.
                        if (gemInfoResult != null) {
                            gemInfo.setValue(gemInfoResult);
                            //重设用户礼物数目
                            SpData.setUserGem(gemInfoResult.getUserGemCount());
                            LogUtils.d("stop GemAnimation-onNetSuccess");
                        }
                    }

                    // requestGemGain has already zeroed pendingGemCount, so this only resets the
                    // displayed count.
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                        gemCountLive.postValue(0);
                        LogUtils.d("stop GemAnimation-onNetError");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the Rx chain, so later onNext calls would reach no
                        // subscriber; the count is reset and initGemSubject builds a fresh subject
                        // and subscription.
                        pendingGemCount = 0;
                        gemCountLive.postValue(0);
                        initGemSubject();
                        LogUtils.d("stop GemAnimation-onError");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    /**
     * Runs the lookup on a background thread, so the no-chapter path uses postValue. Otherwise it
     * asks the server for bulk order info for that chapter's id and attaches the chapter's index
     * as text, for example index 12 gives nextCidNumb "12".
     */
    public void downloadMissingChapters(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // 根据 bookId 查第一个没有下载的 chapter
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    downloading.postValue(false);
                    getError().postValue(false);
                    return;
                }
                final String nextCidNumb = "" + chapter.index;
                RequestApiLib.getInstance().getBulkOrderInfo(bookId,
                        chapter.id, new BaseObserver<BulkOrderInfo>() {
                            @Override
                            public void onSuccess(BulkOrderInfo orderInfo) {
                                downloading.setValue(false);
                                // downloading is cleared before the reply is checked, so it ends
                                // false whether or not there are chapters to order; an empty list
                                // shows the no-chapter toast instead of setting bulkOrder.
                                if (orderInfo == null
                                        || ListUtils.isEmpty(orderInfo.list)) {
                                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                                } else {
                                    orderInfo.nextCidNumb = nextCidNumb;
                                    bulkOrder.setValue(orderInfo);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                downloading.setValue(false);
                                ErrorUtils.errorToast(errorCode, msg, R.string.hw_network_connection_no);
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
}
