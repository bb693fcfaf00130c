/*
 * Holds the comic reader's state and drives chapter navigation, loading, purchase, download and
 * reporting, publishing results to the activity through LiveData fields. initFromIntent is the
 * entry point: it stores the activity, schedules a first chapter-list page load and builds the
 * XoFile to open on an IO thread, then sets up the debounced gem reward stream. Moving between
 * chapters goes through loadChapterContent, which either reopens the reader via openChapter when
 * the chapter is available or asks BookLoader to load or order it. Database work runs on
 * GnSchedulers.child threads, so values set there use postValue, while most network callbacks use
 * setValue; request disposables are collected in rxObManager.
 */
package com.cynonor.filinovel.ui.reader.comic.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.HttpGlobal;
import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.BookObserver;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.BookMark;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.BookMarkManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.ChapterRefreshInfo;
import com.cynonor.filinovel.model.EndBookInfo;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.ParagraphInfo;
import com.cynonor.filinovel.model.ReaderRecommendModel;
import com.cynonor.filinovel.model.ShareUrlModel;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.WebSchemeBook;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.NumUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import reader.xo.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ComicReaderViewModel extends BaseViewModel {

    /**
     * Set by initFromIntent; used to finish the screen and as the context for the pages this class
     * launches.
     */
    public ComicReaderActivity activity;
    /**
     * Filled by loadReaderRecommend and read by jumpToNextChapter to decide what follows the
     * book's last chapter.
     */
    public WebSchemeBook webSchemeBook;
    public MutableLiveData<XoFile> fileLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> readStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<ReaderRecommendModel> recommendLiveData = new MutableLiveData<>();
    /**
     * Set true when a download or a chapter load starts; cleared through hideLoading or directly
     * in callbacks.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Receives the merge result of a chapter-list page requested without ordering, and false when
     * a page request is empty or fails.
     */
    public MutableLiveData<Boolean> chapterLoadedLiveData = new MutableLiveData<>();
    /**
     * Receives the merge result of a chapter-list page requested with isNeedOrder, and true when
     * such a page is empty or the request cap is reached.
     */
    public MutableLiveData<Boolean> lockedChapterLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pageLoadingLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> gemCountLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLastChapterLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthorModel> authorLiveData = new MutableLiveData<>();
    /**
     * Created by initGemSubject; each value pushed into it is debounced and may turn into a gem
     * vote request.
     */
    public PublishSubject<Integer> gemSubject;
    public String bookId;
    /**
     * Count sent by requestGemReward, which resets it to 0 each time it builds a request.
     */
    public int gemCount;

    /**
     * Incremented per chapter-list page subscription in loadChapterPage; once it reaches 6,
     * further page requests are refused until resetReadCounters.
     */
    public int chapterRequestCount;
    /**
     * Id of the chapter last reported by reportReadEvents; a later call for the same id reports
     * nothing.
     */
    public long lastChapterId;
    /**
     * Bumped by each reportReadEvents call that passes its null checks, then scaled in
     * reportReadDuration to cap the reported time.
     */
    public int readDurationMinutes;

    public ComicReaderViewModel(@NonNull Application application) {
        super((Application) application);
        chapterRequestCount = 0;
        readDurationMinutes = 0;
    }

    /**
     * 更新章节列表
     *
     * @param chapterRefreshInfo
     */
    public final void refreshChapterList(String bookId, ChapterRefreshInfo chapterRefreshInfo) {
        // The caller in loadReaderRecommend null-checks the info; an empty list means no cached
        // content needs dropping.
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                // Only a strictly newer remote version triggers work, e.g. local 3 and remote 4
                // delete the listed contents and store 4. The version is stored after the
                // deletion, so a later refresh with the same version finds nothing to do.
                if (book.chapterContentVersion < chapterRefreshInfo.getChapterContentVersion()) {
                    // 本地版本低于远端版本
                    BookLoader.getInstance().deleteChapterContents(chapterRefreshInfo.getChapterList(), null, bookId);
                    // 更新远端的版本号
                    DBUtils.getBookInstance().updateChapterContentVersion(bookId, chapterRefreshInfo.getChapterContentVersion());
                }
            }
        });
    }

    public final void hideLoading() {
        // Posted to the main thread so background runnables and callbacks alike can call it;
        // setValue itself has to run on the main thread.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                loadingLiveData.setValue(false);
            }
        });
    }


    public void downloadBook(XoFile xoFile) {
        // A null file or book id ends the flow at once with the nothing-to-download toast, and
        // loading is never switched on.
        if (xoFile == null || xoFile.bookId == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        loadingLiveData.setValue(true);
        // 本地无章节列表时先拉取，再获取批量下载信息
        GnSchedulers.child(new ChapterPrefetchTask(this, xoFile));
    }

    /**
     * 加载作者信息
     */
    public void loadAuthor(String bid, String authorId) {
        // An empty id or "0" means there is no author to load, so no request is made.
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) {
            return;
        }
        RequestApiLib.getInstance().getAuthorInfo(authorId, false, new BaseObserver<AuthorModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(AuthorModel authorModel) {
                authorLiveData.setValue(authorModel != null ? authorModel : null);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 请求API更新本地章节列表
     */
    public void loadChapterList(String bookId, final int chapterListVersion) {
        // Count 0 and chapter id 0 request the whole list; on success the stored chapters are
        // reconciled and chapterListVersion is recorded, while failures and empty lists are
        // ignored.
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, chapterListVersion);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 查找下一个章节
     */
    public XoFile findNextChapterFile(String bookId, String cId) {
        // Returns null when either id is empty, when there is no next chapter or when it is not
        // yet available. A returned chapter's index is also saved as the book's current index, and
        // the file is built with progress -1.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(cId)) {
            return null;
        }
        try {
            Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, cId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ComicReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查找上一个章节
     */
    public XoFile findPrevChapterFile(String bookId, String cId) {
        // Mirror of findNextChapterFile, using the previous chapter instead of the next one.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(cId)) {
            return null;
        }
        try {
            Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, cId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ComicReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取段落评论数量
     */
    public void loadParagraphComments(String bid, final String cid) {
        RequestApiLib.getInstance().getParagraphs(bid, cid, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onSuccess(List<ParagraphInfo> paragraphInfoList) {
                // A null or empty list posts nothing and leaves the previous value in place.
                // postValue is used because recordReadProgress calls this from a background
                // thread.
                if (paragraphInfoList != null && paragraphInfoList.size() > 0) {
                    CommentsInfo info = new CommentsInfo();
                    info.chapterId = cid;
                    info.paragraphComments = new HashMap<String, String>();
                    for (ParagraphInfo p : paragraphInfoList) {
                        // Keyed by paragraph id with the count as a string; a repeated id keeps
                        // the last count seen.
                        info.paragraphComments.put(p.getParagraphId(), String.valueOf(p.getCommentCount()));
                    }
                    commentsLiveData.postValue(info);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void loadReaderRecommend(final String bookId, final String chapterId) {
        // With no stored book nothing is requested, since the book's chapterContentVersion is part
        // of the request.
        final Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            return;
        }
        // The link flag stays true only until SpData records the link as shown.
        boolean link = !SpData.isShowedLink();
        RequestApiLib.getInstance().getReaderRecommend(
                bookId,
                chapterId,
                book.chapterContentVersion,
                link,
                new BaseObserver<ReaderRecommendModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(ReaderRecommendModel readerRecommendModel) {
                        // A null model is still published as null so observers can clear their
                        // state.
                        if (readerRecommendModel == null) {
                            recommendLiveData.setValue(null);
                            return;
                        }
                        MemberManager.getInstance().updateFnMember2(
                                readerRecommendModel.fnMember, readerRecommendModel.fnMemberStatus, "ComicReaderViewModel-getReaderRecommendInfo");
                        // A DELETE status means the book has been withdrawn: the local record is
                        // removed, the reader closes, and none of the updates below run.
                        if (TextUtils.equals("DELETE", readerRecommendModel.getStatus())){
                            // 本地删除存储，ui清理
                            DBUtils.getBookInstance().deleteBook(book);
                            NRTrackLog.INSTANCE.logForceDeleteBook(bookId, "mhydq", "DELETE");
                            ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
                            activity.finish();
                            return;
                        }
                        // Tagged with the requested chapter so observers can match the result to
                        // it.
                        readerRecommendModel.setCid(chapterId);
                        recommendLiveData.setValue(readerRecommendModel);
                        // Both checks hop to background threads: the first may refetch the whole
                        // chapter list, the second may drop cached chapter contents.
                        refreshChapterListIfStale(bookId, readerRecommendModel.getChapterListVersion());
                        if(readerRecommendModel.getChapterRefreshInfo() != null) {
                            refreshChapterList(bookId, readerRecommendModel.getChapterRefreshInfo());
                        }
                        // Only a positive promotion type is stored on the book.
                        if(readerRecommendModel.getPromotionType() > 0) {
                            PromotionInfo promotionInfo = new PromotionInfo();
                            promotionInfo.setEndTime(readerRecommendModel.getPromotionEndTime());
                            promotionInfo.setPromotionType(readerRecommendModel.getPromotionType());
                            promotionInfo.setReductionRatio(readerRecommendModel.getReductionRatio());
                            updatePromotionInfo(bookId,promotionInfo);
                        }
                        // Kept for jumpToNextChapter's end-of-book handling.
                        webSchemeBook = readerRecommendModel.getWebSchemeBook();
                        DBUtils.getChapterInstance().updateNoteNoteInfo(bookId, chapterId, readerRecommendModel.getNotePraiseCount(), readerRecommendModel.isPraise());
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        recommendLiveData.setValue(null);
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

    public void loadShareUrl(final String bookId) {
        RequestApiLib.getInstance().getShareUrl(
                bookId,
                new BaseObserver<ShareUrlModel>() {
                    @Override
                    public void onSuccess(ShareUrlModel shareUrlModel) {
                        if (shareUrlModel != null && !TextUtils.isEmpty(shareUrlModel.getShareUrl())) {
                            shareUrlLiveData.setValue(shareUrlModel.getShareUrl());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

    public void jumpToNextChapter(final String bid, final String cid) {
        // Skipped once the activity is finishing, because every branch below opens pages from it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideLoading();
        // A stored next chapter is loaded going forward; with none, this is the end of the book
        // and the end flow below runs.
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bid, cid);
        if (chapter != null) {
            loadChapterContent(chapter, true, false);
        } else {
            // Defaults used when no recommendation has arrived: empty type and empty target id.
            String bookId = "";
            String type = "";
            String isSeries = "";
            if (webSchemeBook != null) {
                type = webSchemeBook.getSchemeType();
                bookId = webSchemeBook.getBookId();
                isSeries = webSchemeBook.getIsSeriesBook() + "";
            }
            // Final copies so the anonymous observer can capture them.
            String finalType = type;
            String finalBookId = bookId;
            String finalIsSeries = isSeries;
            BookManager.getInstance().getBook(bid, new BookObserver() {
                @Override
                public void onBook(Book book) {
                    // Type "C" can only come from a non-null webSchemeBook. It opens the
                    // recommended comic directly and posts the end info on the bus, while any
                    // other type, empty included, opens the book end page.
                    boolean isC = TextUtils.equals(finalType, "C");
                    if (isC) {
                        EndBookInfo info = new EndBookInfo(webSchemeBook.getBonusCount(), bid, book.getWriteStatus(), cid, finalBookId);
                        FnLog.getInstance().logExposureDetailed("zztj", "2", "zztj", "EndRecommend", "0", "zztjsj", "EndRecommendBook", "0", finalBookId,
                                "", "0", "BOOK", bid, TimeUtils.getFormatDate(), "", finalBookId, finalIsSeries, "C", "", "", "", "");
                        JumpPageUtils.openReaderComicAndChangeGHInfo(activity, finalBookId);
                        RxBus.getDefault().post(new BusEvent(10057, info));
                    } else {
                        JumpPageUtils.launchBookEndPage(bid, cid, finalType, book.getWriteStatus(), activity);
                    }
                    // An empty type is logged as "unknown".
                    String typeName = TextUtils.isEmpty(finalType) ? "unknown" : finalType;
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("sourceBid", bid);
                    hashMap.put("openBid", finalBookId);
                    hashMap.put("type", typeName);
                    FnLog.getInstance().logEvent("kdzztj", hashMap);
                }

                @Override
                public void onFailed(int code, String msg) {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            });

        }
    }

    /**
     * 初始化礼物统计
     */
    public void initGemSubject() {
        // Each call replaces gemSubject with a new subject and a new subscription chain.
        gemSubject = PublishSubject.create();
        // debounce only emits after 1280 ms without a new value, so taps at 0, 500 and 1000 ms
        // give one emission at about 2280 ms. Values of 0 or less are dropped, and switchMap drops
        // a request still in flight when a newer one starts.
        gemSubject.debounce(1280L, TimeUnit.MILLISECONDS).filter(integer -> {
            LogUtils.d("test-totalNum: " + integer);
            return integer > 0;
        }).switchMap(integer -> requestGemReward(integer))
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
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        gemCountLiveData.postValue(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        gemCount = 0;
                        gemCountLiveData.postValue(0);
                        initGemSubject();
                    }
                });
    }

    /**
     * 首次加载章节 据自身章节和第一章节判断
     */

    public final void loadFirstChapter(String bookId, long cid) {
        // A first stored chapter with an index above 0 means the stored list does not begin at the
        // book's start, so the page is requested with id -1. Otherwise the request continues after
        // the last stored chapter, or from the intent's cid when nothing is stored. Both requests
        // ask for 100 chapters without ordering.
        Chapter begin = ChapterManager.getInstance().findFirstChapter(bookId);
        if (begin != null && begin.index > 0) {
            loadChapterPage(bookId, 100, -1, false);
        } else {
            Chapter chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
            loadChapterPage(bookId, 100, chapter != null ? chapter.id : cid, false);
        }
    }

    /**
     * 请求打赏的数据
     */
    public final Observable requestGemReward(Integer totalNum) throws Exception {
        // Called through switchMap with the debounced value, which is only logged; the request
        // carries the gemCount field. The count and its LiveData are reset to 0 before the request
        // is returned, so later taps start a new total.
        LogUtils.d("apply-totalNum: " + totalNum);
        HashMap<String, Object> params = new HashMap<>();
        params.put("gemCount", gemCount);
        params.put("bookId", bookId);
        params.put("source", 2);
        gemCountLiveData.postValue(0);
        gemCount = 0;
        LogUtils.d("stop GemAnimation");
        return HttpGlobal.getApi().getRetrofit().create(RequestService.class)
                .voteGem(params);
    }

    /**
     * An XoFile from the intent is used as is. Otherwise one is built from the stored book and the
     * chapter with id cid at the given progress, failing with FileErrorException when that chapter
     * is not stored. In both cases the file's path is then checked on disk.
     */
    public final void generateFileOrError(XoFile file, final String bookId, final long cid, final int progress, SingleEmitter emitter) throws Exception {
        //生成文件
        if (file == null) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, cid);
            if (chapter == null) {
                emitter.tryOnError(new FileErrorException());
                return;
            }
            file = ComicReaderUtils.generateGnFile(book, chapter, progress);
            if (book != null) {
                // Author info is loaded only when the file is built here, not for a file passed
                // in.
                loadAuthor(bookId, book.authorId);
            }
        }
        File targetFile = new File(file.filePath);
        if (!targetFile.exists()) {
            emitter.tryOnError(new FileErrorException());
        }
        emitter.onSuccess(file);
    }

    //提前下载
    public void downloadNextChapters(final String bookId, final long cid) {
        // The database lookups run on a background thread, hence postValue for the early exits.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = BookManager.getInstance().findBookInfo(bookId);
                if (book == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLiveData.postValue(false);
                    return;
                }
                // The starting point is the book's stored currentCatalogId rather than the cid
                // argument; findNextNotDown supplies the chapter after it that is not yet
                // downloaded.
                Chapter chapter = DBUtils.getChapterInstance().findNextNotDown(bookId, book.currentCatalogId);
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLiveData.postValue(false);
                    return;
                }
                final long nextId = chapter.id;
                // Stored as the raw index text, e.g. index 7 gives "7", without the +1 used for
                // display elsewhere.
                final String nextCidNumb = chapter.index + "";
                RequestApiLib.getInstance().getBulkOrderInfo(
                        bookId,
                        nextId,
                        new BaseObserver<BulkOrderInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                rxObManager.add(d);
                            }

                            @Override
                            public void onSuccess(BulkOrderInfo bulkOrderInfo) {
                                loadingLiveData.setValue(false);
                                // bookConsumeFlag means nothing needs buying, so no bulk order is
                                // published.
                                if (bulkOrderInfo != null && bulkOrderInfo.bookConsumeFlag) {
                                    ToastAlone.showShort(R.string.str_no_need_buy);
                                    return;
                                }
                                // There is nothing to offer when the response has neither a
                                // chapter list nor a book-level order.
                                if (bulkOrderInfo == null || (ListUtils.isEmpty(bulkOrderInfo.list) && bulkOrderInfo.bookLoadOrderInfo == null)) {
                                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                                    return;
                                }
                                // Stamped with the first undownloaded chapter's id and index
                                // before it is published to bulkOrderLiveData.
                                bulkOrderInfo.nextNoDownLoadId = nextId;
                                bulkOrderInfo.nextCidNumb = nextCidNumb;
                                bulkOrderLiveData.setValue(bulkOrderInfo);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                loadingLiveData.setValue(false);
                                // Code 4100 gets its own fallback message; every other failure
                                // falls back to the network message.
                                if (4100 == code) {
                                    ErrorUtils.errorToast(code, msg, R.string.str_limite_download_error);
                                } else
                                    ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                            }
                        });
            }
        });
    }

    public void jumpToNextPage(XoFile file, BaseActivity activity) {
        // Needs both a file and a stored book for it.
        if (file == null) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(file.bookId);
        if (book == null) {
            return;
        }
        // With no stored next chapter a local book has nothing more to show. For other books the
        // next page of 100 chapters after the current id is requested with ordering, so its merge
        // result arrives through lockedChapterLiveData.
        Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(file.bookId, file.chapterId);
        if (nextChapter != null) {
            loadChapterContent(nextChapter, true, false);
        } else {
            if (book.isLocalBook()) {
                ToastAlone.showShort(R.string.str_last_page);
            } else {
                try {
                    // A non-numeric chapterId is only logged, and no request is made.
                    long id = Long.parseLong(file.chapterId);
                    loadingLiveData.postValue(true);
                    loadChapterPage(file.bookId, 100, id, true);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }

    public void jumpToPrevPage(XoFile file) {
        if (file == null) {
            return;
        }
        // The current chapter is looked up first because the previous-chapter query takes the
        // chapter record; with no previous chapter the first-page toast is shown.
        Chapter currentChapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
        Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(currentChapter);
        if (prevChapter != null) {
            loadChapterContent(prevChapter, false, false);
        } else {
            ToastAlone.showShort(R.string.str_first_page);
        }
    }

    public void release() {

    }

    public void recordReadProgress(final Context context, final XoFile file, int progress) {
        if (file == null) {
            return;
        }
        ALog.cmtDebug("bookName:" + file.bookName + ";chapterName:" + file.chapterName);
        ALog.cmtDebug("bookId:" + file.bookId + ";chapterId:" + file.chapterId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(file.bookId);
                if (book == null) {
                    return;
                }
                // Remembers the book id and chapter id, joined into one string.
                SpData.addReadChapter(file.bookId + file.chapterId);
                // Must run before hasRead is set below, because reportReadEvents captures
                // first-read status from book.hasRead when it is called.
                reportReadEvents(context, file, book);
                book.hasRead = 1;
                try {
                    // A non-numeric chapterId leaves currentCatalogId unchanged, but the book is
                    // still saved.
                    book.currentCatalogId = Long.parseLong(file.chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                book.lastReadTime = System.currentTimeMillis() + "";
                DBUtils.getBookInstance().updateBook(book);
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
                if (chapter == null) {
                    return;
                }
                chapter.isRead = "0";
                DBUtils.getChapterInstance().updateChapter(chapter);
                loadParagraphComments(file.bookId, file.chapterId);

                // Only books with bookfrom 1 preload the following chapters.
                if (book.bookfrom == 1) {
                    BookLoader.getInstance().preloadNextChapters(book, chapter.id);
                }
            }
        });
    }

    public void submitReaderAction(String bookId, String chapterId, boolean praise, String tag) {
        // Sends the praise toggle; the result and any failure are ignored.
        RequestApiLib.getInstance().praiseChapter(bookId, chapterId, praise, tag, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void initFromIntent(Intent intent, ComicReaderActivity activity) {
        if (intent == null) {
            return;
        }
        this.activity = activity;
        // bid and cid are absent when openChapter calls this, giving a null book id and cid -1, so
        // the doc extra is what gets opened.
        final String bookId = intent.getStringExtra("bid");
        final long cid = intent.getLongExtra("cid", -1);
        final int progress = intent.getIntExtra("progress", -1);
        final XoFile file = intent.getParcelableExtra("doc");
        // The chapter-list page load runs on its own background thread, in parallel with the file
        // build below.
        scheduleFirstChapter(bookId, cid);
        // Built on an IO thread. The observer is not moved to the main thread, hence postValue,
        // and any error, including FileErrorException, closes the activity.
        Single.<XoFile>create(emitter -> generateFileOrError(file, bookId, cid, progress, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<XoFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(XoFile xoFile) {
                        fileLiveData.postValue(xoFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
        // Only the first call creates the gem stream; reopening chapters through openChapter keeps
        // the existing one.
        if (gemSubject == null) {
            initGemSubject();
        }
    }

    /**
     * 章节上报内容
     */
    public final void reportReadEvents(final Context context, final XoFile file, final Book book) {
        if (file == null) {
            return;
        }
        if (book == null) {
            return;
        }
        // Counted on the calling thread, before the background checks that may still skip the
        // report.
        readDurationMinutes++;
        // Captured now because recordReadProgress sets hasRead to 1 right after calling this.
        final boolean firstRead = book.hasRead != 1;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                ReaderConfig config = ReaderConfig.getInstance();
                int colorStyleIndex = config.getColorStyleIndex();
                int textSizeIndex = config.getTextSizeIndex();
                int layoutStyle = config.getLayoutStyle();
                // Page style 0 reports as Scroll and any other value as Slide; font types 1 and 2
                // map to named fonts, anything else to the default.
                String pageStyle = config.getPageStyle() == 0 ? "Scroll" : "Slide";
                int fontType_ = config.getFontType();
                String font = "Default Font";
                if (fontType_ == 1) {
                    font = "Merriweather";
                } else if (fontType_ == 2) {
                    font = "Roboto Slab";
                }

                String bid = file.bookId;
                String bookName = file.bookName;
                try {
                    long cid = Long.parseLong(file.chapterId);
                    // Skips an empty book id, id 0 and the chapter reported last, so repeated
                    // progress updates within one chapter report only once.
                    if (TextUtils.isEmpty(bid) || cid == 0 || cid == lastChapterId) {
                        return;
                    }
                    //进入新章节时，上报章节id和所属书籍
                    Chapter sourceChapter = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
                    if (sourceChapter == null) {
                        return;
                    }
                    // True is posted when the last reported chapter is this chapter's next one,
                    // that is, the reader stepped back: last 12 with current 11, whose next is 12,
                    // gives true.
                    if (lastChapterId != sourceChapter.nextChapterId) {
                        isLastChapterLiveData.postValue(false);
                    } else {
                        isLastChapterLiveData.postValue(true);
                    }
                    String isEnd = "ongoing";
                    if (TextUtils.equals("Completed", book.writeStatus)) {
                        isEnd = "completed";
                    }
                    boolean isFirstRead = false;
                    if (firstRead) {
                        isFirstRead = true;
                    }
                    // One-based position: index 0 reports as chapter 1.
                    int cidNum = sourceChapter.index + 1;
                    boolean isRead = true;
                    // A stored isRead of "0" reports as not read; any other value reports as read.
                    if (TextUtils.equals("0", sourceChapter.isRead)) {
                        isRead = false;
                    }

                    HashMap<String, Object> report = new HashMap<>();
                    report.put("bid", bid);
                    report.put("cid", cid);
                    report.put("isPay", sourceChapter.charged);
                    report.put("cidNum", cidNum);
                    report.put("readNum", SpData.getReadChapterNum() + "");
                    report.put("colorStyleIndex", colorStyleIndex);
                    report.put("textSizeIndex", textSizeIndex);
                    report.put("layoutStyle", layoutStyle);
                    report.put("pageStyle", pageStyle);
                    report.put("font", font);
                    report.put("consumeType", sourceChapter.consumeType);
                    report.put("chapterType", sourceChapter.type);
                    // An empty read source is reported as "other"; it is cleared after the
                    // chapter-begin event below, so one value applies to one chapter start.
                    if (TextUtils.isEmpty(AppConst.readSource)) {
                        AppConst.readSource = "other";
                    }
                    HashMap<String, Object> addReaderFromMap = GHUtils.addReaderFrom(report, book.readerFrom);
                    FnLog.getInstance().logActivityPv((BaseActivity) context, addReaderFromMap);

                    // The chapter-begin event is sent only when the reader did not step back from
                    // the next chapter.
                    if (lastChapterId != sourceChapter.nextChapterId) {
                        SensorLog.getInstance().readChapterBegin(
                                bid,
                                bookName,
                                cid,
                                sourceChapter.index + 1,
                                sourceChapter.chapterName,
                                sourceChapter.wordNum,
                                AppConst.readSource,
                                isEnd,
                                isFirstRead,
                                isRead,
                                sourceChapter.buyWay,
                                sourceChapter.payWay,
                                pageStyle,
                                textSizeIndex,
                                sourceChapter.type);
                        AppConst.readSource = "";
                    }

                    // Updated only after the checks above pass, so skipped calls keep the previous
                    // chapter as the last reported one.
                    lastChapterId = cid;

                    // Firebase Analytics events are sent only for books with initStatus 4, for
                    // free chapters among the first 30, and when the stored day equals today.
                    // Chapter index 4, for example, gives cidNum 5 and a tag built from
                    // numToEnglish(5).
                    if (book.initStatus == 4 &&
                            sourceChapter.price <= 0 && TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay()) && cidNum <= 30) {
                        String tag = "reader_" + NumUtils.numToEnglish(cidNum);
                        if (!TextUtils.isEmpty(tag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bid", bid);
                            bundle.putString("cid", String.valueOf(cid));
                            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(tag, bundle);
                            LogUtils.d("firebaseLog_" + tag);
                        }
                        Chapter chapter = DBUtils.getChapterInstance().findFirstTollChapter(bid);
                        // The chapter just before the first paid chapter also logs a last-free
                        // event.
                        if (chapter != null && cid == chapter.prevChapterId) {
                            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                        }
                    }
                    // Server-side events are sent for books whose paramType is neither empty nor
                    // "8", within the first 30 chapters.
                    if (book.initStatus == 4 && !TextUtils.isEmpty(book.paramType) && !TextUtils.equals("8", book.paramType) && cidNum <= 30) {
                        // The de-duplication key is bid and cid joined, so bid "12" and cid 345
                        // give "12345". A saved entry for either event matches through contains,
                        // and a match also returns before the chapter event at the end.
                        String localEventReport = bid + cid;
                        String localEvents = SpData.getUploadEvent();
                        if (localEvents.contains(localEventReport)) {
                            return;
                        }
                        String tag = null;
                        // Only chapters 3, 4, 5, 7 and 10 send a numbered event.
                        if (cidNum == 3 || cidNum == 4 || cidNum == 5 || cidNum == 7 || cidNum == 10) {
                            tag = "reader_" + NumUtils.numToEnglish(cidNum);
                            if (!TextUtils.isEmpty(tag)) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("bookId", bid);
                                hashMap.put("chapterId", String.valueOf(cid));
                                hashMap.put("paramType", book.paramType);
                                uploadFacebookEvent(tag, hashMap);
                                SpData.saveUploadEvent("&" + localEventReport);
                            }
                        }
                        Chapter chapter = DBUtils.getChapterInstance().findFirstTollChapter(bid);
                        if (chapter != null && cid == chapter.prevChapterId) {
                            HashMap<String, Object> hashMapFree = new HashMap<>();
                            hashMapFree.put("bookId", bid);
                            hashMapFree.put("chapterId", String.valueOf(cid));
                            hashMapFree.put("paramType", book.paramType);
                            uploadFacebookEvent("reader_last_free", hashMapFree);
                            SpData.saveUploadEvent("&" + localEventReport + "free");
                        }
                    }
                    AdjustLog.logReadChapterEvent(bid, cid + "");
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    public void uploadFacebookEvent(String event_name, HashMap<String, Object> hashMap) {
        // Sends the event through reportEvent with a fixed channel tag and flag 1; only failures
        // are surfaced.
        RequestApiLib.getInstance().reportEvent(event_name, "FACEBOOK", 1, hashMap, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void resetReadCounters() {
        // Lifts the chapter-page request cap and restarts the count that reportReadDuration uses.
        chapterRequestCount = 0;
        readDurationMinutes = 0;
    }

    /**
     * 更新阅读进度
     */
    public void reportReadDuration(final XoFile file, long duration) {
        if (file == null) {
            return;
        }
        // Each counted chapter allows 600,000 of duration, and the smaller of that and the given
        // duration is sent. With 3 chapters counted the cap is 1,800,000, so a duration of
        // 2,000,000 reports 1,800,000.
        long tick = readDurationMinutes * 60 * 1000 * 10;
        final long reportTick = Math.min(tick, duration);
        // No report is sent for a chapter missing from the database, since its index is part of
        // the request.
        final Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
        if (chapter == null) {
            return;
        }
        RequestApiLib.getInstance().reportReadProgress(file.bookId, file.chapterId, chapter.index, reportTick, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Reopens the reader through initFromIntent with just the file. chapterPos 0 starts a forward
     * move at the top, and Integer.MAX_VALUE is used when moving backward.
     */
    public final void openChapter(Chapter chapter, boolean next) {
        if (chapter == null) {
            return;
        }
        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        // Built with progress -1; the start position comes from chapterPos below.
        XoFile xoFile = ComicReaderUtils.generateGnFile(book, chapter, -1);
        if (next) {
            xoFile.chapterPos = 0;
        } else {
            xoFile.chapterPos = Integer.MAX_VALUE;
        }
        Intent intent = new Intent();
        intent.putExtra("doc", xoFile);
        // Reuses the stored activity; the intent carries only the doc extra, see initFromIntent.
        initFromIntent(intent, activity);
    }

    public void showUnlockChapter(ChapterOrderInfo chapterOrderInfo, Chapter chapter, boolean next, String bookId) {
        // Repeated taps within the double-click window are ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        SimpleChapterInfo simpleChapterInfo = null;
        if (chapter != null) {
            simpleChapterInfo = new SimpleChapterInfo();
            simpleChapterInfo.setBookId(bookId);
            simpleChapterInfo.setChapterId(chapter.id + "");
            simpleChapterInfo.setChapterName(chapter.chapterName);
            // Display info uses a one-based chapter index.
            simpleChapterInfo.setChapterIndex(chapter.index + 1);
        }
        chapterOrderInfo.indexChapter = chapter;
        // Posted sticky under "chapter_unlock" so a subscriber that registers after the unlock
        // page opens still receives it.
        RxBus.getDefault().postSticky(chapterOrderInfo, "chapter_unlock");
        JumpPageUtils.launchComicUnlockChapter(activity, next, bookId, Constants.pageSource, chapterOrderInfo.style, chapterOrderInfo.waitModel, simpleChapterInfo);
    }

    //加载章节列表
    public void loadChapterPage(final String bookId, final int count, final long cid, final boolean isNeedOrder) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // After 6 page requests, counted at subscribe, further calls only clear loading and, when
        // ordering, report the chapter as locked until resetReadCounters.
        if (chapterRequestCount >= 6) {
            hideLoading();
            if (isNeedOrder) {
                lockedChapterLiveData.postValue(true);
            }
            return;
        }
        RequestApiLib.getInstance().getChapterList(bookId, count, cid, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
                chapterRequestCount++;
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                // An empty page means there are no more chapters: the loaded flag goes false, and
                // an ordering caller is told the chapter stays locked.
                if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                    hideLoading();
                    chapterLoadedLiveData.setValue(false);
                    if (isNeedOrder) {
                        lockedChapterLiveData.setValue(true);
                    }
                } else {
                    // The merge target depends on isNeedOrder, so jumpToNextPage's requests report
                    // through lockedChapterLiveData and first-chapter loads report through
                    // chapterLoadedLiveData.
                    if (!isNeedOrder) {
                        BookLoader.getInstance().mergeChaptersAsync(chapterListInfo.list, chapterLoadedLiveData, bookId, false);
                    } else {
                        BookLoader.getInstance().mergeChaptersAsync(chapterListInfo.list, lockedChapterLiveData, bookId, false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                chapterLoadedLiveData.setValue(false);
            }
        });
    }

    //保存进度
    public void saveReadProgress(final XoFile file) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Writes file.chapterPos for that chapter off the main thread.
                DBUtils.getChapterInstance().updateReaderProgress(file.bookId, file.chapterId, file.chapterPos);
            }
        });
    }

    //添加到书架
    public void addToBookshelf(XoFile file, boolean isShowToast) {
        // The server request and the local update run independently; the toast reflects only the
        // local update.
        requestAddToShelf(file.bookId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(file.bookId);
                if (book != null) {
                    // readerFrom is replaced only when a last log record exists.
                    if (GHUtils.lastLogInfo != null) {
                        book.readerFrom = GHUtils.lastLogInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.bookMark = "normal";
                    // Setting initStatus to 2 also ends the initStatus 4 analytics in
                    // reportReadEvents for this book.
                    book.initStatus = 2;
                    DBUtils.getBookInstance().updateBook(book);
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                    if (isShowToast) {
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    }
                } else {
                    if (isShowToast) {
                        ToastAlone.showFailure(R.string.str_add_book_fail);
                    }
                }
            }
        });
    }

    //请求添加到书架
    public void requestAddToShelf(String bookId) {
        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void loadChapterContent(Chapter chapter, boolean next, boolean read) {
        if (chapter == null) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        //没有选中的书籍
        if (book == null) {
            return;
        }
        // An available chapter opens at once; only other chapters go through BookLoader, which may
        // load it, order it, ask for login or ask for unlocking.
        if (chapter.isAvailable()) {
            openChapter(chapter, next);
            return;
        }
        BookLoader.getInstance().loadChapterAndOrder(
                book,
                chapter,
                true,
                read,
                false, "READER",
                new BookLoader.LoadSingleChapterListener() {
                    @Override
                    public void onError(int code, String message) {
                        hideLoading();
                        // Code 3015 posts bus event 10074 and shows the read-in-order message;
                        // other errors get the generic failure fallback.
                        if (code == 3015) {
                            RxBus.getDefault().post(new BusEvent(10074));
                            ToastAlone.showShort(R.string.str_read_in_order);
                        } else {
                            ErrorUtils.errorToast(code, message, R.string.str_fail);
                        }
                    }

                    @Override
                    public void onLoaded(ChapterOrderInfo orderInfo) {
                        hideLoading();
                        if (orderInfo != null && !ListUtils.isEmpty(orderInfo.list)) {
                            // 打开阅读界面
                            Chapter two = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id.longValue());
                            if (two != null) {
                                openChapter(two, next);
                            }
                        }
                    }

                    @Override
                    public void onNeedOrder(ChapterOrderInfo orderInfo) {
                        hideLoading();
                        // The unlock page is opened with the same direction flag.
                        showUnlockChapter(orderInfo, chapter, next, book.bookId);
                    }

                    @Override
                    public void onNeedLogin(ChapterOrderInfo orderInfo) {
                        hideLoading();
                        JumpPageUtils.lunchLogin(activity);
                    }

                    @Override
                    public void onStart() {
                        // onStart and onStop bracket BookLoader's work with the loading flag.
                        loadingLiveData.setValue(true);
                    }

                    @Override
                    public void onStop() {
                        hideLoading();
                    }
                }
        );
    }

    /**
     * Posts 0 when any bookmark on this chapter starts in [chapterPos, pageEnd), otherwise 4. For
     * example, with start 100 and end 200, a mark at 200 does not count.
     */
    public void loadBookmarkStatus(final XoFile file) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                BookMarkManager dbUtils = DBUtils.getBookMarkInstance();
                List<BookMark> marks = dbUtils.getMarksByChapter(file.bookId, file.chapterId);
                // A null list is treated like no bookmarks and posts 4.
                if (marks != null) {
                    int start = file.chapterPos;
                    int end = file.pageEnd;
                    for (BookMark mark : marks) {
                        long pos = mark.startPos;
                        if (pos >= start && pos < end) {
                            readStatusLiveData.postValue(0);
                            return;
                        }
                    }
                }
                readStatusLiveData.postValue(4);
            }
        });
    }

    public final void scheduleFirstChapter(final String bookId, final long cid) {
        // Moves loadFirstChapter's database lookups off the calling thread.
        GnSchedulers.child(() -> loadFirstChapter(bookId, cid));
    }

    /**
     * 判断是否需要拉取最新章节列表
     */
    public final void refreshChapterListIfStale(final String bookId, final int remoteVersion) {
        // Only a strictly higher remote version refetches the list; e.g. local 5 and remote 6 call
        // loadChapterList, which records 6 with the merged chapters.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                if (book.chapterListVersion < remoteVersion) {
                    loadChapterList(bookId, remoteVersion);
                }
            }
        });
    }

    public final void updatePromotionInfo(String bookId, PromotionInfo promotionInfo) {
        // Skipped for an empty id or a book that is not stored; otherwise saved through
        // BookManager on a background thread.
        GnSchedulers.child(() -> {
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                book.promotionInfo = promotionInfo;
                BookManager.getInstance().updateBook(book);
            }
        });
    }
}
