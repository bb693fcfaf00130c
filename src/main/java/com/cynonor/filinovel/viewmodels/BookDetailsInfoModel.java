/*
 * Backs a book details screen. It loads the book detail and chapter catalog from the server and
 * chapter lists from the database, hides comments or replies, calls followUser and sends gem
 * votes, reporting through LiveData fields. Gem taps are batched: addGem and sendGemCount push the
 * growing pendingGemCount into debounceSubject. The pipeline from initPublishSubject waits for a
 * pause in the taps, sends the accumulated count for gemBookId in one voteGem request, and zeroes
 * the counter. pendingGemCount and gemBookId are changed under the view model's own lock.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BookDetailsInfoModel extends BaseViewModel {
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<Boolean> successFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> replyFlag = new MutableLiveData<>();
    public MutableLiveData<String> commentText = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> gemCountLive = new MutableLiveData<>();


    /**
     * Null until initPublishSubject runs; it is replaced by a new subject after a stream error.
     */
    public PublishSubject<Integer> debounceSubject;
    /**
     * Taps counted since the last vote was sent; incremented by addGem and zeroed inside the
     * pipeline, both under the same lock.
     */
    public int pendingGemCount = 0;

    /**
     * The latest addGem call wins, so taps on different books before one send are all voted to the
     * last book.
     */
    public String gemBookId;

    public BookDetailsInfoModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取章节目录
     */
    public void loadChapterCatalog(String bookId, final int ordinal, final long cataLogId) {
        // On success, BookLoader merges the list into the database asynchronously and reports
        // through getSuccess. A null body sets getSuccess false, and a failure does the same after
        // showing a toast.
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, ordinal, cataLogId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getSuccess().setValue(false);
            }

            @Override
            public void onSuccess(ChapterListInfo listInfo) {
                //将章节存储
                if (listInfo == null) {
                    getSuccess().setValue(false);
                    return;
                }
                BookLoader.getInstance().mergeChaptersAsync(listInfo.list, getSuccess(), bookId, false);
            }
        });
    }

    /**
     * Reads on an io thread and delivers on the main thread. A cataLogId of 0 or less loads all of
     * the book's chapters; a positive id uses findOtherChapters. An empty bookId returns with no
     * change, and because onError is empty, chapters keeps its old value on failure.
     */
    public void loadChapters(final String bookId, final long cataLogId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> chapterList;
                if (cataLogId <= 0) {
                    chapterList = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    chapterList = DBUtils.getChapterInstance().findOtherChapters(bookId, cataLogId);
                }
                emitter.onSuccess(chapterList);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        BookDetailsInfoModel.this.chapters.setValue(chapters);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    //屏蔽用户评论
    public void hideUserComment(int type, String commentId, String status) {
        // type 1 reports through commentFlag and any other type through replyFlag. commentText
        // always receives the status passed in, so the view can tell which request finished.
        // Success sets the flag true; both onError and onFailure set it false.
        RequestApiLib.getInstance().hideUserComment(type, commentId, status, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(hideUserCommentModel model) {
                if (type == 1) {
                    commentText.setValue(status);
                    commentFlag.setValue(true);
                } else {
                    commentText.setValue(status);
                    replyFlag.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    commentText.setValue(status);
                    commentFlag.setValue(false);
                } else {
                    commentText.setValue(status);
                    replyFlag.setValue(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                //屏蔽用户评论失败回复
                if (type == 1) {
                    commentText.setValue(status);
                    commentFlag.setValue(false);
                } else {
                    commentText.setValue(status);
                    replyFlag.setValue(false);
                }
            }
        });
    }


    /**
     * Must run before addGem or sendGemCount, which push into debounceSubject. A new count resets
     * the 1280 ms wait, so a burst of taps sends one vote. Counts of 0 are dropped. flatMap
     * keeps an earlier vote request running when a newer count passes the debounce.
     */
    public void initPublishSubject() {
        debounceSubject = PublishSubject.create();
        debounceSubject.debounce(1280, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer totalNum) throws Exception {
                        LogUtils.d("test-totalNum: " + totalNum);
                        return totalNum > 0;
                    }
                })
                .flatMap((Function<Integer, Observable<BaseEntity<GemInfo>>>) totalNum -> {

                    LogUtils.d("apply-totalNum: " + totalNum);
                    HashMap<String, Object> params = new HashMap<>();
                    // The lock makes reading and zeroing pendingGemCount atomic against addGem, so
                    // taps that arrive while the request is built count toward the next vote.
                    // totalNum is used only for the filter and the log; the value sent is the live
                    // counter. For example, taps 1, 2, 3 and then a pause send gemCount 3.
                    synchronized (BookDetailsInfoModel.this) {
                        params.put("gemCount", pendingGemCount);
                        params.put("bookId", gemBookId);
                        params.put("source", 1);
                        pendingGemCount = 0;
                        gemCountLive.postValue(0);
                    }

                    LogUtils.d("stop GemAnimation");

                    return HttpGlobal.getApi().getRetrofit()
                            .create(RequestService.class)
                            .voteGem(params);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(GemInfo gemInfo) {
                        if (gemInfo != null) {
                            BookDetailsInfoModel.this.gemInfo.setValue(gemInfo);
                            // The user's remaining gem count from the response is also saved to
                            // SpData.
                            SpData.setUserGem(gemInfo.getUserGemCount());

                            LogUtils.d("stop GemAnimation-onNetSuccess");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        // Resets the displayed count even though the server rejected the vote; the
                        // pending taps were already cleared when the request was built.
                        gemCountLive.postValue(0);

                        LogUtils.d("stop GemAnimation-onNetError");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error terminates the stream, so the counter is cleared and a new
                        // subject and pipeline are built; later pushes go into the new subject.
                        synchronized (BookDetailsInfoModel.this) {
                            pendingGemCount = 0;
                            gemCountLive.postValue(0);
                            //重置
                            initPublishSubject();
                        }

                        LogUtils.d("stop GemAnimation-onError");
                    }
                });
    }

    /**
     * Synchronized so it publishes the same count that addGem last wrote. debounceSubject must
     * already exist.
     */
    public final synchronized void sendGemCount() {
        gemCountLive.postValue(pendingGemCount);
        debounceSubject.onNext(pendingGemCount);
    }


    public void loadBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        //加载数据
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail(bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BookDetailInfo bookDetailInfo) {
                // A null body leaves bookDetail unchanged; loadingFlag turns false in every case.
                if (bookDetailInfo != null) {
                    bookDetail.setValue(bookDetailInfo);
                }
                loadingFlag.setValue(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
                loadingFlag.setValue(false);
            }
        });
    }


    //添加书籍到书架
    public void addBookToShelf(String bookId, int chapterIndex) {
        // Calls getChapterReferInfo with catalog id 0 and the given chapter index. On success it
        // shows loading and reloads the detail so the view sees the new state; a failure toasts
        // with an empty fallback text.
        RequestApiLib.getInstance().getChapterReferInfo(bookId, 0L, chapterIndex, new BaseObserver() {
            @Override
            public void onSuccess(Object object) {
                loadingFlag.setValue(true);
                loadBookDetail(bookId);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }


    /**
     * The first tap of a batch, when the count goes from 0 to 1, schedules sendGemCount through
     * GnSchedulers.childDelay. Each later tap posts and pushes at once, restarting the debounce.
     * With three quick taps, the pushes carry 2, 3, and whatever the delayed task reads, and after
     * the pause one vote of 3 is sent.
     */
    public synchronized void addGem(String bookId) {
        pendingGemCount++;
        gemBookId = bookId;
        if (pendingGemCount == 1) {
            GnSchedulers.childDelay(() -> sendGemCount(),70);
        } else {
            gemCountLive.postValue(pendingGemCount);
            debounceSubject.onNext(pendingGemCount);

        }
    }

    /**
     * Sends followUser with the given ids and reports the outcome in successFlag; a failure also
     * shows a toast.
     */
    public void updateBookStatus(String bookId, int userType) {
        RequestApiLib.getInstance().followUser(bookId, userType, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                successFlag.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                successFlag.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);

            }
        });
    }
}
